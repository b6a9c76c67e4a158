package com.galvedex.busrodaejeon.model.dto

import com.google.gson.annotations.SerializedName

/**
 * The bike service's station list. xPos is read as the latitude and yPos as the longitude;
 * distance is not in the answer: the app fills it in (metres from a reference point).
 */
data class BikeStationDto(
    @SerializedName("results")
    val results: List<BikeStation>
) {
    data class BikeStation(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("xPos")
        val xPos: Double,
        @SerializedName("yPos")
        val yPos: Double,
        @SerializedName("parkingCount")
        val parkingCount: Int
    ) {
        var distance: Int = 0
    }
}
