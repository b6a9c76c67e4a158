/*
 * Maps the JSON of a route information response onto nested Kotlin classes through Gson, following
 * the same nesting: a top-level ServiceResult key that holds a message body with a list of route
 * items and a message header. Each SerializedName annotation ties a property to its exact JSON
 * key, so renaming a property is harmless, but a changed key string silently leaves that value
 * unset.
 */
package com.galvedex.busrodaejeon.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this root object by reflection and ignores Kotlin null checks, so a missing
 * ServiceResult key leaves this non-null property null at runtime.
 */
data class BaseRouteInfoDto(
    @SerializedName("ServiceResult")
    val serviceResult: ServiceResult
) {
    /**
     * Groups the message body and the message header that the response sends side by side under
     * ServiceResult.
     */
    data class ServiceResult(
        @SerializedName("msgBody")
        val msgBody: MsgBody,
        @SerializedName("msgHeader")
        val msgHeader: MsgHeader
    ) {
        /**
         * Holds the list of route items; an empty JSON array gives an empty list, while a missing
         * itemList key can leave the list null.
         */
        data class MsgBody(
            @SerializedName("itemList")
            val itemList: List<RouteItem>
        ) {
            /**
             * 기본 노선 정보 아이템
             * 모든 필드 nullable 처리
             */
            data class RouteItem(
                @SerializedName("ALLO_INTERVAL") val alloInterval: String?,
                @SerializedName("ALLO_INTERVAL_SAT") val alloIntervalSat: String?,
                @SerializedName("ALLO_INTERVAL_SUN") val alloIntervalSun: String?,
                @SerializedName("ORIGIN_START") val originStart: String?,
                @SerializedName("ORIGIN_START_SAT") val originStartSat: String?,
                @SerializedName("ORIGIN_START_SUN") val originStartSun: String?,
                @SerializedName("ORIGIN_END") val originEnd: String?,
                @SerializedName("ORIGIN_END_SAT") val originEndSat: String?,
                @SerializedName("ORIGIN_END_SUN") val originEndSun: String?,
                @SerializedName("ROUTE_CD") val routeCd: String?,
                @SerializedName("ROUTE_NO") val routeNo: String?,
                @SerializedName("ROUTE_TP") val routeTp: String?,
                @SerializedName("START_NODE_ID") val startNodeId: String?,
                @SerializedName("START_STOP_ID") val startStopId: String?,
                @SerializedName("END_NODE_ID") val endNodeId: String?,
                @SerializedName("END_STOP_ID") val endStopId: String?,
                @SerializedName("TURN_START") val turnStart: String?,
                @SerializedName("TURN_START_SAT") val turnStartSat: String?,
                @SerializedName("TURN_START_SUN") val turnStartSun: String?,
                @SerializedName("TURN_END") val turnEnd: String?,
                @SerializedName("TURN_END_SAT") val turnEndSat: String?,
                @SerializedName("TURN_END_SUN") val turnEndSun: String?,
                @SerializedName("TURN_NODE_ID") val turnNodeId: String?,
                @SerializedName("TURN_STOP_ID") val turnStopId: String?
            )
        }

        /**
         * The page numbers and counts here are declared as Strings, so they stay text and must be
         * parsed before any arithmetic; Gson can still leave any of them null if its key is
         * absent.
         */
        data class MsgHeader(
            @SerializedName("currentPage") val currentPage: String,
            @SerializedName("headerCd") val headerCd: String,
            @SerializedName("headerMsg") val headerMsg: String,
            @SerializedName("itemCnt") val itemCnt: String,
            @SerializedName("itemPageCnt") val itemPageCnt: String
        )
    }
}
