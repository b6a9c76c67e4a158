package app.network

/** The national bus search service, AllBusApi, under the name its callers use. */
typealias BusApi = AllBusApi
