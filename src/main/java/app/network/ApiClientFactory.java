package app.network;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

public final class ApiClientFactory {

    /**
     * Every API built here shares this one client, and with it the same timeouts and connection
     * pool.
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
        Object _api = (new Retrofit.Builder()
                .baseUrl(baseUrl("https://apis.data.go.kr"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build())
                .create(AirInfoApi.class);
        return (AirInfoApi) _api;
    }

    public final AllBusApi createBusApi() {
        Object _api = (new Retrofit.Builder()
                .baseUrl(baseUrl("https://apis.data.go.kr"))
                .client(client)
                .build())
                .create(AllBusApi.class);
        return (AllBusApi) _api;
    }

    /**
     * Retrofit's built-in converters come before this factory and answer the ResponseBody type
     * themselves.
     */
    public final DjBusApi createDjBusApi() {
        Object _api = (new Retrofit.Builder()
                .baseUrl(baseUrl("http://openapitraffic.daejeon.go.kr"))
                .client(client)
                .addConverterFactory(nullOnEmptyFactory)
                .build())
                .create(DjBusApi.class);
        return (DjBusApi) _api;
    }

    public final DjBikeApi createBikeStationApi() {
        // Converter order matters: the empty-body check runs first and hands non-empty bodies on
        // to Gson.
        Object _api = (new Retrofit.Builder()
                .baseUrl(baseUrl("https://bikeapp.tashu.or.kr:50041"))
                .client(client)
                .addConverterFactory(nullOnEmptyFactory)
                .addConverterFactory(GsonConverterFactory.create())
                .build())
                .create(DjBikeApi.class);
        return (DjBikeApi) _api;
    }

    public final DjSubwayApi createSubwayApi() {
        Object _api = (new Retrofit.Builder()
                .baseUrl(baseUrl("http://www.djtc.kr"))
                .client(client)
                .addConverterFactory(nullOnEmptyFactory)
                .build())
                .create(DjSubwayApi.class);
        return (DjSubwayApi) _api;
    }

    public final WeatherInfoApi createWeatherApi() {
        Object _api = (new Retrofit.Builder()
                .baseUrl(baseUrl("https://api.openweathermap.org"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build())
                .create(WeatherInfoApi.class);
        return (WeatherInfoApi) _api;
    }

    static {
        OkHttpClient.Builder _clientBuilder = (new OkHttpClient.Builder()).connectTimeout(1L, TimeUnit.MINUTES);
        TimeUnit _unit = TimeUnit.SECONDS;

        // Each of the three timeouts is set to one minute.
        client = _clientBuilder.readTimeout(60L, _unit).writeTimeout(60L, _unit).build();
        nullOnEmptyFactory = new NullOnEmptyConverterFactory();
    }

    /**
     * Declared after the first static block, so client and nullOnEmptyFactory are set before the
     * instance is created.
     */
    public static final ApiClientFactory instance;

    private ApiClientFactory() {
    }

    static {
        ApiClientFactory _instance = new ApiClientFactory();
        instance = _instance;
    }
}
