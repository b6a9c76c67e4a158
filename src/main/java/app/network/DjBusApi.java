package app.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ua.i0_2;

/**
 * Retrofit description of the Daejeon bus endpoints; every call takes an arsId or a busRouteId
 * alone together with a pre-encoded serviceKey.
 */
public interface DjBusApi {

    // 대전 노선 조회
    @GET("/api/rest/busRouteInfo/getRouteInfoAll")
    Call<i0_2> getAllRoutes(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("reqPage") String page
    );

    // 정류장(Station) 정보 조회
    @GET("/api/rest/stationinfo/getStationByUid")
    Call<i0_2> getStationInfo(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("arsId") String arsId
    );


    // 버스 도착정보 조회
    @GET("/api/rest/arrive/getArrInfoByUid")
    Call<i0_2> getArrivalInfo(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("arsId") String arsId
    );

    // 버스 위치 조회
    @GET("/api/rest/busposinfo/getBusPosByRtid")
    Call<i0_2> getBusPositions(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("busRouteId") String routeId
    );

    // 특정 노선의 경유 정류장 조회
    @GET("/api/rest/busRouteInfo/getStaionByRoute")
    Call<i0_2> getStationsByRoute(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("busRouteId") String routeId
    );

}
