package com.galvedex.busrodaejeon.model.dto

import com.google.gson.annotations.SerializedName

/**
 * One direction's timetable of a subway station: one item per hour, tmZone "HH" and tmList the
 * space-separated minutes of that hour.
 */
data class SubwayTimeDto(
    @SerializedName("response")
    val response: Response
) {
    data class Response(
        @SerializedName("body")
        val body: Body
    ) {
        data class Body(
            @SerializedName("items")
            val items: Items
        ) {
            data class Items(
                @SerializedName("item")
                val itemList: List<TimeItem>
            ) {
                data class TimeItem(
                    @SerializedName("tmZone")
                    val tmZone: String,
                    @SerializedName("tmList")
                    val tmList: String
                )
            }
        }
    }
}
