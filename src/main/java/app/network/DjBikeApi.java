/*
 * Fetches every public bike station in one GET, sending the token in the api-token header; Gson
 * maps the response into a BikeStationDto.
 */
package app.network;

import com.galvedex.busrodaejeon.model.dto.BikeStationDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface DjBikeApi {

    @GET("/v1/openapi/station")
    Call<BikeStationDto> getAllBikeStation(
        @Header("api-token") String token
    );

    // Fills in the default for each argument whose bit is set in the mask
    abstract class DefaultArgs {
        /**
         * Bit 1 replaces the token with the fixed literal; any other mask passes the caller's
         * token. A non-null dummy throws.
         */
        public static Call<BikeStationDto> getAllBikeStation(DjBikeApi api, String bikeStationApiToken, int mask, Object dummy) {
            if (dummy != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllBikeStation");
            }
            return api.getAllBikeStation((mask & 1) != 0 ? "YOUR_API_TOKEN" : bikeStationApiToken);
        }
    }

}
