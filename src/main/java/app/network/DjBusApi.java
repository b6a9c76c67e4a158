/*
 * Declares the city bus queries: all routes page by page, one station by arsId, live arrivals at a
 * station, bus positions on a route and the stations along a route. Each returns a raw
 * ResponseBody for the caller to parse.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

/**
 * Every method sends the service key without URL encoding; arsId selects a station for two calls
 * and busRouteId selects a route for two others.
 */
public interface DjBusApi {

    // 대전 노선 조회
    @GET("/api/rest/busRouteInfo/getRouteInfoAll")
    Call<ResponseBody> getAllRoutes(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("reqPage") String page
    );

    // 정류장(Station) 정보 조회
    @GET("/api/rest/stationinfo/getStationByUid")
    Call<ResponseBody> getStationInfo(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("arsId") String arsId
    );


    // 버스 도착정보 조회
    @GET("/api/rest/arrive/getArrInfoByUid")
    Call<ResponseBody> getArrivalInfo(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("arsId") String arsId
    );

    // 버스 위치 조회
    @GET("/api/rest/busposinfo/getBusPosByRtid")
    Call<ResponseBody> getBusPositions(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("busRouteId") String routeId
    );

    // 특정 노선의 경유 정류장 조회
    @GET("/api/rest/busRouteInfo/getStaionByRoute")
    Call<ResponseBody> getStationsByRoute(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("busRouteId") String routeId
    );

}
