/*
 * Describes three Retrofit queries against a national bus information service: route numbers,
 * stations by number or name, and stations near a GPS position. Each returns an unparsed
 * ResponseBody, because the Retrofit built for it adds no converter. DefaultArgs lets callers pick
 * a fixed city code, a row count or blank station filters by bitmask instead of passing them.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface AllBusApi {

    /**
     * Looks up routes matching routeNo in the city given by cityCode, asking for at most rows
     * results.
     */
    @GET("/1613000/BusRouteInfoInqireService/getRouteNoList")
    Call<ResponseBody> requestRouteSearch(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("cityCode") String cityCode,
            @Query("numOfRows") String rows,
            @Query("routeNo") String routeNo
    );

    /**
     * nodeNo or nodeNm narrows the search; Retrofit sends an empty string as a parameter with no
     * value, while null drops the parameter.
     */
    @GET("/1613000/BusSttnInfoInqireService/getSttnNoList")
    Call<ResponseBody> requestStationSearch(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("cityCode") String cityCode,
            @Query("numOfRows") String rows,
            @Query("nodeNo") String nodeNo,
            @Query("nodeNm") String nodeNm
    );

    /**
     * Latitude and longitude are sent exactly as the caller formats them.
     */
    @GET("/1613000/BusSttnInfoInqireService/getCrdntPrxmtSttnList")
    Call<ResponseBody> requestStationByPos(
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("cityCode") String cityCode,
            @Query("gpsLati") String gpsLati,
            @Query("gpsLong") String gpsLong
    );

    // Fills in the default for each argument whose bit is set in the mask
    public static abstract class DefaultArgs {
        /**
         * Bit 2 sets cityCode to "25" and bit 4 sets rows to "100"; serviceKey and routeNo are
         * always taken as given, so mask 6 applies both defaults. A non-null dummy throws.
         */
        public static Call<ResponseBody> requestRouteSearch(AllBusApi api,
                                                    String serviceKey,
                                                    String cityCode,
                                                    String rows,
                                                    String routeNo,
                                                    int mask,
                                                    Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestRouteSearch");
            }
            return api.requestRouteSearch(
                    serviceKey,
                    (mask & 2) != 0 ? "25" : cityCode,
                    (mask & 4) != 0 ? "100" : rows,
                    routeNo
            );
        }

        /**
         * Bits 2 and 4 default cityCode and rows as above, and bits 8 and 16 blank nodeNo and
         * nodeNm. Mask 22 (2 | 4 | 16) searches by station number only, in city "25" with 100
         * rows.
         */
        public static Call<ResponseBody> requestStationSearch(
                AllBusApi api,
                String serviceKey,
                String cityCode,
                String rows,
                String nodeNo,
                String nodeNm,
                int mask,
                Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestStationSearch");
            }
            return api.requestStationSearch(
                    serviceKey,
                    (mask & 2) != 0 ? "25" : cityCode,
                    (mask & 4) != 0 ? "100" : rows,
                    (mask & 8) != 0 ? "" : nodeNo,
                    (mask & 16) != 0 ? "" : nodeNm
            );
        }

        /**
         * Only cityCode has a default here (bit 2); the coordinates must always be supplied.
         */
        public static Call<ResponseBody> requestStationByPos(
                AllBusApi api,
                String serviceKey,
                String cityCode,
                String gpsLati,
                String gpsLong,
                int mask,
                Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestStationByPos");
            }
            return api.requestStationByPos(
                    serviceKey,
                    (mask & 2) != 0 ? "25" : cityCode,
                    gpsLati,
                    gpsLong
            );
        }
    }

}
