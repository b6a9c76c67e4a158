package app.network;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ua.c0_2;

public final class ApiClientFactory {

    /**
     * Every API built here shares this one client, and with it the same timeouts and connection
     * pool.
     */
    private static c0_2 client;

    private final static NullOnEmptyConverterFactory nullOnEmptyFactory;

    public final AirInfoApi createAirQualityApi() {
        Object _api = (new Retrofit.Builder()
                .baseUrl("https://apis.data.go.kr")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build())
                .create(AirInfoApi.class);
        return (AirInfoApi) _api;
    }

    public final AllBusApi createBusApi() {
        Object _api = (new Retrofit.Builder()
                .baseUrl("https://apis.data.go.kr")
                .client(client)
                .build())
                .create(AllBusApi.class);
        return (AllBusApi) _api;
    }

    /**
     * This factory is the only converter added, so its delegate lookup must find a converter
     * further on for the i0_2 type.
     */
    public final DjBusApi createDjBusApi() {
        Object _api = (new Retrofit.Builder()
                .baseUrl("http://openapitraffic.daejeon.go.kr")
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
                .baseUrl("https://bikeapp.tashu.or.kr:50041")
                .client(client)
                .addConverterFactory(nullOnEmptyFactory)
                .addConverterFactory(GsonConverterFactory.create())
                .build())
                .create(DjBikeApi.class);
        return (DjBikeApi) _api;
    }

    public final DjSubwayApi createSubwayApi() {
        Object _api = (new Retrofit.Builder()
                .baseUrl("http://www.djtc.kr")
                .client(client)
                .addConverterFactory(nullOnEmptyFactory)
                .build())
                .create(DjSubwayApi.class);
        return (DjSubwayApi) _api;
    }

    public final WeatherInfoApi createWeatherApi() {
        Object _api = (new Retrofit.Builder()
                .baseUrl("https://api.openweathermap.org")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build())
                .create(WeatherInfoApi.class);
        return (WeatherInfoApi) _api;
    }

    static {
        c0_2.b_2 _clientBuilder = (new c0_2.b_2()).c(1L, TimeUnit.MINUTES);
        TimeUnit _unit = TimeUnit.SECONDS;

        // Each of the three timeouts is set to one minute.
        client = _clientBuilder.d(60L, _unit).e(60L, _unit).a();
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
