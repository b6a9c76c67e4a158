package app.network

/** The weather forecast service, WeatherInfoApi, under the name its callers use. */
typealias WeatherApi = WeatherInfoApi
