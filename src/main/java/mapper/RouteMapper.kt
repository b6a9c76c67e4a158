package mapper

import app.model.RouteEntity
import com.galvedex.busrodaejeon.model.dto.BaseRouteInfoDto

/** A route of the city bus service's route list as a RouteEntity; uid 0 lets Room assign one. */
object RouteMapper {
    fun toEntity(item: BaseRouteInfoDto.ServiceResult.MsgBody.RouteItem): RouteEntity = RouteEntity(
        0, item.alloInterval, item.alloIntervalSat, item.alloIntervalSun,
        item.originStart, item.originStartSat, item.originStartSun,
        item.originEnd, item.originEndSat, item.originEndSun,
        item.routeCd, item.routeNo, item.routeTp,
        item.startNodeId, item.startStopId, item.endNodeId, item.endStopId,
        item.turnStart, item.turnStartSat, item.turnStartSun,
        item.turnEnd, item.turnEndSat, item.turnEndSun,
        item.turnNodeId, item.turnStopId
    )
}
