/*
 * Fetches subway station listings and per-station timetables as unparsed ResponseBody objects.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface DjSubwayApi {

    @GET("/OpenAPI/service/StationInfoSVC/getAllStationInfo")
    Call<ResponseBody> getAllStationInfo(
            @Query(value = "serviceKey", encoded = true) String serviceKey
    );

    /**
     * dayType, drctType and stNum are URL-encoded normally; only the service key skips encoding.
     */
    @GET("/OpenAPI/service/TimeTableSVC/getTimeTable")
    Call<ResponseBody> getTimeTable(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("dayType") String dayType,
            @Query("drctType") String drctType,
            @Query("stNum") String stNum
    );

}
