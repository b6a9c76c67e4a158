/*
 * Holds a route's fields as mutable strings, each defaulting to empty, so an instance can be built
 * with no arguments and filled one field at a time.
 */
package com.galvedex.busrodaejeon.model.dto

/**
 * The alloInterval, originStart, originEnd, turnStart and turnEnd fields each come in unsuffixed,
 * Sat and Sun variants; as a data class, equality, hashing and copy cover all twenty-seven fields.
 */
data class RouteDefaultInfoDto(
    var alloInterval: String = "",
    var alloIntervalSat: String = "",
    var alloIntervalSun: String = "",
    var originStart: String = "",
    var originStartSat: String = "",
    var originStartSun: String = "",
    var originEnd: String = "",
    var originEndSat: String = "",
    var originEndSun: String = "",
    var routeCd: String = "",
    var routeNo: String = "",
    var routeTp: String = "",
    var startNodeId: String = "",
    var startStopId: String = "",
    var endNodeId: String = "",
    var endStopId: String = "",
    var turnStart: String = "",
    var turnStartSat: String = "",
    var turnStartSun: String = "",
    var turnEnd: String = "",
    var turnEndSat: String = "",
    var turnEndSun: String = "",
    var turnNodeId: String = "",
    var turnStopId: String = "",
    var startStopName: String = "",
    var endStopName: String = "",
    var turnStopName: String = ""
)
