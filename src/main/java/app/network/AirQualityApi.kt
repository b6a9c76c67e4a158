package app.network

/** The air-quality service, AirInfoApi, under the name its callers use. */
typealias AirQualityApi = AirInfoApi
