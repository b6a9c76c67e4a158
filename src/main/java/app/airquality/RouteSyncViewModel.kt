/*
 * Refreshes the local station and route tables and records when that was done. updateData runs on
 * one IO coroutine. It first calls importStations, which turns a bundled CSV asset into station
 * rows, then refreshRoutes, which downloads two route lists, decrypts and parses them, and maps
 * them to route rows. Each table is replaced by a delete followed by a bulk insert, and only when
 * the new list is non-empty, so an empty source keeps the old data. The update date is written
 * last, after both steps have returned without throwing.
 */
package app.airquality

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.model.RouteEntity
import app.model.StationEntity
import com.google.gson.Gson
import com.opencsv.CSVReader
import com.galvedex.busrodaejeon.model.dto.BaseRouteInfoDto
import com.galvedex.busrodaejeon.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.DebugLogger
import mapper.RouteMapper
import mapper.StationMapper
import app.network.ApiClientFactory
import app.network.DjBusApi
import app.prefs.BusUtils
import app.prefs.DateUtil
import app.prefs.PreferenceStore
import app.prefs.ResponseDecryptor
import retrofit2.awaitResponse
import java.io.InputStreamReader

class RouteSyncViewModel(application: Application) : BaseViewModel(application) {
    private val database: AppDatabase? = AppDatabase.getDatabase(application.applicationContext)
    private val routeApi: DjBusApi = ApiClientFactory.instance.createDjBusApi()
    private val prefsStore: PreferenceStore = PreferenceStore(application.applicationContext)

    //Coroutin Case
    fun updateData() {
        // The steps run in sequence on one coroutine, so a throw from either step skips everything
        // after it, including the date write.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            importStations()
            refreshRoutes()
            prefsStore.putInt("last_update_date", DateUtil.getCurrentDate().toInt())
        }
    }

    //Retrofit Case
    private suspend fun fetchRoutes(routeType: String): List<BaseRouteInfoDto.ServiceResult.MsgBody.RouteItem> {
        val call = routeApi.getAllRoutes(BusUtils.getServerKey(getApplication<Application>()), routeType)
        val response = call.awaitResponse()
        DebugLogger.log("response :: $response")

        // A null body yields an empty list rather than an error, and refreshRoutes then leaves the
        // stored routes as they are.
        val body = response.body()
        if (body != null) {
            try {
                val responseString = body.string()
                val json = ResponseDecryptor.decrypt(responseString)
                // A parse or decrypt failure is printed and thrown on, so updateData stops before
                // the stored routes and the update date change.
                return Gson().fromJson(json, BaseRouteInfoDto::class.java).serviceResult.msgBody.itemList
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }

        return emptyList()
    }

    private fun readStationCsv(): List<Array<String>> {
        val assetManager = getApplication<Application>().applicationContext.assets
        val inputStream = assetManager.open("dj_station_20230329.csv")
        // The asset bytes are decoded as EUC-KR; use closes the reader and the asset stream after
        // readAll.
        val csvReader = CSVReader(InputStreamReader(inputStream, "EUC-KR"))
        val rows = csvReader.use { it.readAll() }

        // Copied to a mutable list so the header can be removed; an asset with no rows makes
        // removeAt throw, which ends updateData before any table changes.
        val mutableRows = rows.toMutableList()
        // first row is the header
        mutableRows.removeAt(0)
        return mutableRows
    }

    private fun importStations() {
        val stationEntities = ArrayList<StationEntity>()

        for (row in readStationCsv()) {
            stationEntities.add(StationMapper.toEntity(row))
        }

        if (database != null && !stationEntities.isEmpty()) {
            database.getStationDao().deleteAll()
            database.getStationDao().insertAll(stationEntities)
        }
    }

    private suspend fun refreshRoutes() {
        val routeEntities = ArrayList<RouteEntity>()
        // Pages "1" and "2" of the route list are fetched one after the other and merged into a single list.
        val allRoutes = fetchRoutes("1").toMutableList()
        allRoutes.addAll(fetchRoutes("2"))

        for (entity in allRoutes) {
            routeEntities.add(RouteMapper.toEntity(entity))
        }

        if (database != null && !routeEntities.isEmpty()) {
            database.getRouteDao().deleteAll()
            database.getRouteDao().insertAll(routeEntities)
        }
    }
}
