/*
 * Builds one Retrofit-backed client per remote service and exposes itself as the singleton
 * instance. All the clients share one OkHttp client and one null-on-empty converter factory. Every
 * create call builds a new Retrofit and proxy. The host passes through baseUrl, so a single system
 * property can redirect every API.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

public final class ApiClientFactory {

    /**
     * Shared by every API; connecting times out after one minute and reading or writing after 60
     * seconds, as set in the static initializer.
     */
    private static OkHttpClient client;

    private final static NullOnEmptyConverterFactory nullOnEmptyFactory;

    /**
     * The system property busrodaejeon.baseUrl (e.g. "http://127.0.0.1:8089"), when set, replaces
     * every service host; it is read each time an API is created.
     */
    private static String baseUrl(String host) {
        return System.getProperty("busrodaejeon.baseUrl", host);
    }

    public final AirInfoApi createAirQualityApi() {
        return (new Retrofit.Builder()
                .baseUrl(baseUrl("https://apis.data.go.kr"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build())
                .create(AirInfoApi.class);
    }

    public final AllBusApi createBusApi() {
        return (new Retrofit.Builder()
                .baseUrl(baseUrl("https://apis.data.go.kr"))
                .client(client)
                .build())
                .create(AllBusApi.class);
    }

    /**
     * Retrofit's built-in converters come before this factory and answer the ResponseBody type
     * themselves.
     */
    public final DjBusApi createDjBusApi() {
        return (new Retrofit.Builder()
                .baseUrl(baseUrl("http://openapitraffic.daejeon.go.kr"))
                .client(client)
                .addConverterFactory(nullOnEmptyFactory)
                .build())
                .create(DjBusApi.class);
    }

    /**
     * The null-on-empty factory is added before Gson, so a body with a declared length of 0
     * becomes null and any other body goes on to Gson to build the BikeStationDto.
     */
    public final DjBikeApi createBikeStationApi() {
        return (new Retrofit.Builder()
                .baseUrl(baseUrl("https://bikeapp.tashu.or.kr:50041"))
                .client(client)
                .addConverterFactory(nullOnEmptyFactory)
                .addConverterFactory(GsonConverterFactory.create())
                .build())
                .create(DjBikeApi.class);
    }

    public final DjSubwayApi createSubwayApi() {
        return (new Retrofit.Builder()
                .baseUrl(baseUrl("http://www.djtc.kr"))
                .client(client)
                .addConverterFactory(nullOnEmptyFactory)
                .build())
                .create(DjSubwayApi.class);
    }

    public final WeatherInfoApi createWeatherApi() {
        return (new Retrofit.Builder()
                .baseUrl(baseUrl("https://api.openweathermap.org"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build())
                .create(WeatherInfoApi.class);
    }

    static {
        client = new OkHttpClient.Builder().connectTimeout(1L, TimeUnit.MINUTES).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS).build();
        nullOnEmptyFactory = new NullOnEmptyConverterFactory();
    }

    public static final ApiClientFactory instance;

    private ApiClientFactory() {
    }

    static {
        instance = new ApiClientFactory();
    }
}
