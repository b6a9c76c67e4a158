/*
 * Describes, as nested Gson-mapped classes, a subway station listing response: the root wraps a
 * response that holds a header and a body, and the body's items hold the list of stations. Each
 * level's @SerializedName key must match the JSON key exactly for Gson to fill that field. Station
 * records keep every attribute as a raw String, and each record also carries two nullable, mutable
 * lists of SubwayTimeDto time items.
 */
package com.galvedex.busrodaejeon.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Root type of the parse; Gson decodes the whole payload into this class, starting at the
 * "response" key.
 */
data class SubwayInfoAllDto(
    @SerializedName("response")
    val response: Response
) {
    /**
     * Holds no logic: the header and the body sit side by side under the "response" key.
     */
    data class Response(
        @SerializedName("body")
        val body: Body,
        @SerializedName("header")
        val header: Header
    ) {
        data class Body(
            @SerializedName("items")
            val items: Items
        ) {
            /**
             * The JSON key "item" is read into itemList, so the Kotlin name differs from the wire
             * name.
             */
            data class Items(
                @SerializedName("item")
                val itemList: List<StationItem>
            ) {
                data class StationItem(
                    @SerializedName("bikeStorageYn")
                    val bikeStorageYn: String,
                    @SerializedName("elevatorFac")
                    val elevatorFac: String,
                    @SerializedName("elevatorYn")
                    val elevatorYn: String,
                    @SerializedName("lactationRoomYn")
                    val lactationRoomYn: String,
                    @SerializedName("lostPropertyCenterYn")
                    val lostPropertyCenterYn: String,
                    @SerializedName("platform")
                    val platform: String,
                    @SerializedName("screenDoor")
                    val screenDoor: String,
                    @SerializedName("stationAddr")
                    val stationAddr: String,
                    @SerializedName("stationArea")
                    val stationArea: String,
                    @SerializedName("stationCode")
                    val stationCode: String,
                    @SerializedName("stationExit")
                    val stationExit: String,
                    @SerializedName("stationName")
                    val stationName: String,
                    @SerializedName("stationOrigin")
                    val stationOrigin: String,
                    @SerializedName("stationPointInfo")
                    val stationPointInfo: String,
                    @SerializedName("stationStruct")
                    val stationStruct: String,
                    @SerializedName("stationTel")
                    val stationTel: String,
                    @SerializedName("supplyRoomYn")
                    val supplyRoomYn: String,
                    @SerializedName("toilet")
                    val toilet: String,
                    @SerializedName("transferParkingYn")
                    val transferParkingYn: String,
                    @SerializedName("unloadDoor")
                    val unloadDoor: String,
                    @SerializedName("wheelchairChargingYn")
                    val wheelchairChargingYn: String,
                    @SerializedName("wheelchairLiftYn")
                    val wheelchairLiftYn: String,

                    var upTimeList: List<SubwayTimeDto.Response.Body.Items.TimeItem>?,
                    var downTimeList: List<SubwayTimeDto.Response.Body.Items.TimeItem>?
                )
            }
        }

        /**
         * resultCode and resultMsg are kept as plain strings; nothing in this class checks them.
         */
        data class Header(
            @SerializedName("resultCode")
            val resultCode: String,
            @SerializedName("resultMsg")
            val resultMsg: String
        )
    }
}
