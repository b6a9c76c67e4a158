package app.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ua.i0_2;

/**
 * Retrofit description of the Daejeon subway station and timetable endpoints; the serviceKey must
 * be passed already URL-encoded.
 */
public interface DjSubwayApi {

    @GET("/OpenAPI/service/StationInfoSVC/getAllStationInfo")
    Call<i0_2> getAllStationInfo(
            @Query(value = "serviceKey", encoded = true) String serviceKey
    );

    @GET("/OpenAPI/service/TimeTableSVC/getTimeTable")
    Call<i0_2> getTimeTable(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("dayType") String dayType,
            @Query("drctType") String drctType,
            @Query("stNum") String stNum
    );

}
