/*
 * Requests a weather forecast for a place query, with Gson mapping the JSON into ForecastData;
 * DefaultArgs can fill in the query.
 */
package app.network;

import com.galvedex.busrodaejeon.model.ForecastData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherInfoApi {

    /**
     * appid is sent without URL encoding.
     */
    @GET("/data/2.5/forecast")
    Call<ForecastData> requestWeatherInfo(
            @Query(value = "appid", encoded = true) String appId,
            @Query("q") String query
    );

    // Fills in the default for each argument whose bit is set in the mask
    public static abstract class DefaultArgs {
        /**
         * Bit 2 replaces query with "Daejeon,KR"; appId has no default, so bit 1 does nothing. A
         * non-null dummy throws.
         */
        public static Call<ForecastData> requestWeatherInfo(
                WeatherInfoApi api,
                String appId,
                String query,
                int mask,
                Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestWeatherInfo");
            }
            return api.requestWeatherInfo(
                    appId,
                    (mask & 2) != 0 ? "Daejeon,KR" : query
            );
        }
    }
}
