/*
 * Declares a Retrofit call for real-time air-pollution readings by province, returned as a Gson
 * JsonElement, plus a static helper that swaps in fixed defaults for chosen arguments before
 * calling it.
 */
package app.network;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AirInfoApi {

    /**
     * The service key goes into the query without further URL encoding, so it must already be
     * URL-safe; the other three parameters are encoded normally.
     */
    @GET("/B552584/ArpltnInforInqireSvc/getCtprvnRltmMesureDnsty")
    Call<JsonElement> requestAirInfoNew(
            // ArpltnInforInqireSvc : 대기오염 정보 조회 서비스
            // getCtprvnRltmMesureDnsty : 측정 정보 함수
            @Query(value = "serviceKey", encoded = true) String serviceKey,
            @Query("sidoName") String sidoName,
            @Query("ver") String resultVerReq,
            @Query("returnType") String returnType
    );

    // Fills in the default for each argument whose bit is set in the mask
    public static abstract class DefaultArgs {
        /**
         * Bits 2, 4 and 8 select the defaults for cityName, resultVerReq and returnType;
         * serviceKey has none, so bit 1 is ignored. Mask 10 (2 | 8) sends "대전" and "json" but
         * keeps the given version. A non-null dummy throws.
         */
        public static Call<JsonElement> requestAirInfoNew(AirInfoApi api, String serviceKey,
                                                          String cityName,
                                                          String resultVerReq,
                                                          String returnType,
                                                          int mask,
                                                          Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestAirInfoNew");
            }
            return api.requestAirInfoNew(
                    serviceKey,
                    (mask & 2) != 0 ? "대전" : cityName,
                    (mask & 4) != 0 ? "1.3" : resultVerReq,
                    (mask & 8) != 0 ? "json" : returnType
            );
        }
    }
}
