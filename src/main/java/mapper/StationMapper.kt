package mapper

import app.model.StationEntity

/** A row of the bundled station list (uid, stationId, arsId, stationName, latitude, longitude) as a StationEntity. */
object StationMapper {
    fun toEntity(row: Array<String>): StationEntity =
        StationEntity(row[0].toInt(), row[1], row[2], row[3], row[4], row[5])
}
