/*
 * Loads bus arrivals for one stop and publishes them as a single list to UI observers.
 * getArrivalInfo runs the whole flow in one coroutine: it parses the arrival XML into sorted rows,
 * then fetches the stop's own record to learn which route numbers serve it. It then appends a
 * placeholder row for each such route that has no arrival and fills every row's last-stop name
 * from the local station table. The arrivals LiveData is the only state shared with observers, and
 * it is written once per run, on the main thread.
 */
package app.airquality

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.ApiClientFactory
import app.network.DjBusApi
import app.prefs.BusUtils
import logging.DebugLogger
import app.prefs.PreferenceStore
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.model.StationArrivalInfo
import com.galvedex.busrodaejeon.model.StationList
import com.galvedex.busrodaejeon.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.w3c.dom.NodeList
import org.xml.sax.InputSource
import retrofit2.awaitResponse
import java.io.Reader
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory

/**
 * 정류장 도착 정보 ViewModel. 도착 목록은 시간순 또는 노선순으로 정렬된다.
 */
class ArrivalViewModel(application: Application) : BaseViewModel(application) {

    private val apiService: DjBusApi = ApiClientFactory.instance.createDjBusApi()
    /**
     * Nullable. When it is null, getStationName skips the lookup and every row gets the fallback
     * name.
     */
    private val database: AppDatabase? = AppDatabase.getDatabase(application)
    /**
     * Written only inside getArrivalInfo, and only after all rows are built, so observers never
     * see a half-filled list.
     */
    private val arrivals: MutableLiveData<ArrayList<StationArrivalInfo>> = MutableLiveData<ArrayList<StationArrivalInfo>>()
    private val preferences: PreferenceStore = PreferenceStore(application)

    /**
     * Holds null until the first getArrivalInfo run finishes.
     */
    fun getArrivals(): LiveData<ArrayList<StationArrivalInfo>> {
        return arrivals
    }

    /**
     * Each itemList element becomes one StationArrivalInfo, and each child element is routed to a
     * setter by its tag name. Tags not listed are ignored, and missing tags leave that field as
     * the model's default. A failed HTTP status, or any exception thrown inside the try, gives an
     * empty list. A failure in awaitResponse itself happens before the try and propagates to the
     * caller.
     */
    private suspend fun requestArrivalInfo(currentStationId: String): ArrayList<StationArrivalInfo> {
        val response = apiService.getArrivalInfo(getApiKey(), currentStationId).awaitResponse()
        DebugLogger.log("test", "requestArrivalInfo :: $response")

        if (response.isSuccessful) {
            try {
                val result = ArrayList<StationArrivalInfo>()
                // A null body throws here, inside the try, so the method returns an empty list.
                val reader: Reader = StringReader(response.body()!!.string())
                val source = InputSource(reader)

                val builderFactory = DocumentBuilderFactory.newInstance()
                val docBuilder = builderFactory.newDocumentBuilder()
                val doc = docBuilder.parse(source)

                val xPathFactory = XPathFactory.newInstance()
                val xPath = xPathFactory.newXPath()
                val expression = "//itemList"
                // The leading // matches itemList elements at any depth, not only direct children
                // of the root.
                val itemNodes = xPath.evaluate(expression, doc, XPathConstants.NODESET) as NodeList
                val itemCount = itemNodes.length
                if (itemCount > 0) {

                    for (i in 0 until itemCount) {
                        val itemNode = itemNodes.item(i)
                        // childNodes also contains whitespace text nodes; their name is "#text",
                        // so they match no branch below.
                        val itemParams = itemNode.childNodes

                        val item = StationArrivalInfo()
                        val itemParamNum = itemParams.length
                        for (j in 0 until itemParamNum) {
                            val paramName = itemParams.item(j).nodeName
                            when (paramName) {
                                "EXTIME_MIN" -> item.setEXTIME_MIN(itemParams.item(j).textContent)
                                "EXTIME_SEC" -> item.setEXTIME_SEC(itemParams.item(j).textContent)
                                "MSG_TP" -> item.setMSG_TP(itemParams.item(j).textContent)
                                "BUS_NODE_ID" -> item.setBUS_NODE_ID(itemParams.item(j).textContent)
                                "LAST_CAT" -> item.setLAST_CAT(itemParams.item(j).textContent)
                                "BUS_STOP_ID" -> item.setBUS_STOP_ID(itemParams.item(j).textContent)
                                "STOP_NAME" -> item.setSTOP_NAME(itemParams.item(j).textContent)
                                "CAR_REG_NO" -> item.setCAR_REG_NO(itemParams.item(j).textContent)
                                "DESTINATION" -> item.setDESTINATION(itemParams.item(j).textContent)
                                "STATUS_POS" -> item.setSTATUS_POS(itemParams.item(j).textContent)
                                "ROUTE_CD" -> item.setROUTE_CD(itemParams.item(j).textContent)
                                "ROUTE_NO" -> item.setRouteNo(itemParams.item(j).textContent)
                                "ROUTE_TP" -> item.setROUTE_TP(itemParams.item(j).textContent)
                                "LAST_STOP_ID" -> item.setLAST_STOP_ID(itemParams.item(j).textContent)
                                "INFO_OFFER_TM" -> item.setINFO_OFFER_TM(itemParams.item(j).textContent)
                            }
                        }

                        result.add(item)
                    }

                    // When no order has been saved, the default is the route label, so route order
                    // is used unless time order was explicitly chosen.
                    val sortType: String =
                        preferences.getString(
                            "arrival_list_order", getApplication<Application>().getString(R.string.text_sort_route)
                        )

                    // The saved value is compared with the localized resource text, so only an
                    // exact match of that text selects time order.
                    if (sortType == getApplication<Application>().getString(R.string.text_sort_time)) {
                        // 도착시간 순 정렬
                        result.sortWith(Comparator { item: StationArrivalInfo, item2: StationArrivalInfo ->
                            compareByEtaSeconds(item, item2)
                        })
                    } else {
                        // 노선 번호별 정렬
                        BusUtils.sortByRouteNo(result)
                    }
                }

                return result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ArrayList<StationArrivalInfo>()
    }

    /**
     * Each itemList element writes into the same StationList, so when there are several, fields
     * from later elements overwrite earlier ones. There is no try here, so a null body or a parse
     * error propagates out of the coroutine. A failed status returns a StationList that no setter
     * has touched.
     */
    private suspend fun getStationDefaultInfo(currentStationId: String): StationList {
        val response = apiService.getStationInfo(getApiKey(), currentStationId).awaitResponse()
        DebugLogger.log("test", "getStationDefaultInfo :: $response")
        val item = StationList()

        if (response.isSuccessful) {
            val reader: Reader = StringReader(response.body()!!.string())
            val source = InputSource(reader)

            val builderFactory = DocumentBuilderFactory.newInstance()
            val docBuilder = builderFactory.newDocumentBuilder()
            val doc = docBuilder.parse(source)

            val xPathFactory = XPathFactory.newInstance()
            val xPath = xPathFactory.newXPath()
            val expression = "//itemList"
            val itemNodes = xPath.evaluate(expression, doc, XPathConstants.NODESET) as NodeList
            val itemCount = itemNodes.length
            if (itemCount > 0) {

                for (i in 0 until itemCount) {
                    val itemNode = itemNodes.item(i)
                    val itemParams = itemNode.childNodes

                    val itemParamNum = itemParams.length
                    for (j in 0 until itemParamNum) {
                        val paramName = itemParams.item(j).nodeName
                        when (paramName) {
                            "BUSSTOP_ENG_NM" -> item.setBusStopEngName(itemParams.item(j).textContent)
                            "GPS_LATI" -> item.setGpsLati(itemParams.item(j).textContent)
                            "GPS_LONG" -> item.setGpsLong(itemParams.item(j).textContent)
                            "ARO_BUSSTOP_ID" -> item.setBusStopId(itemParams.item(j).textContent)
                            "ROUTE_NO" -> item.setRouteNo(itemParams.item(j).textContent)
                        }
                    }
                }
            }
        }
        return item
    }

    /**
     * Orders by EXTIME_SEC parsed as an integer; for example, 90 versus 300 gives -1, so the
     * 90-second bus comes first. A non-numeric value throws NumberFormatException. Because sorting
     * runs inside requestArrivalInfo's try, the whole list then comes back empty.
     */
    private fun compareByEtaSeconds(
        item: StationArrivalInfo, item2: StationArrivalInfo
    ): Int {
        val time1 = Integer.parseInt(item.getEXTIME_SEC())
        val time2 = Integer.parseInt(item2.getEXTIME_SEC())
        return if (time1 < time2) -1 else ((if (time1 == time2) 0 else 1))
    }

    /**
     * The two requests run one after the other, not in parallel. Placeholder rows are appended
     * after sorting, so they always sit at the end, in the station's route order. Example: routes
     * "102, 105" become "102,105" and then ["102", "105"]; if only 102 has an arrival, one row for
     * 105 with destination "정보없음" is added.
     */
    fun getArrivalInfo(arsId: String) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // 도착 정보 API 결과
            val arrivalInfoResponse = requestArrivalInfo(arsId)

            // 정류장 정보 요청 (노선 목록 확인)
            val stationInfoResponse = getStationDefaultInfo(arsId)

            // 노선번호 체크.
            val routeNos = stationInfoResponse.getRouteNo().replace(" ", "").split(",")
            // Each placeholder is added to the list being searched, so a route number listed twice
            // by the station still yields only one placeholder.
            for (routeNo: String? in routeNos) {
                if (!containRouteNo(arrivalInfoResponse, routeNo)) {
                    val empty = StationArrivalInfo()
                    empty.setRouteNo(routeNo)
                    empty.setDESTINATION("정보없음")
                    arrivalInfoResponse.add(empty)
                }
            }

            // 종착지 정보 남기기.
            fillLastStopNames(arrivalInfoResponse)

            // LiveData.setValue must be called on the main thread, and this block runs on
            // Dispatchers.Default, hence the switch.
            withContext(Dispatchers.Main) {
                arrivals.setValue(arrivalInfoResponse)
            }
        }
    }

    /**
     * Linear scan that stops at the first match. Kotlin's == is null-safe, so a null route number
     * matches a row whose route number is also null.
     */
    private fun containRouteNo(
        arrivalInfoResponse: ArrayList<StationArrivalInfo>, routeNo: String?
    ): Boolean {
        for (item: StationArrivalInfo in arrivalInfoResponse) {
            if (item.getRouteNo() == routeNo) {
                return true
            }
        }
        return false
    }

    /**
     * Runs for every row, placeholders included, with one database query per row. It is called
     * from the Default dispatcher, so the queries stay off the main thread.
     */
    private fun fillLastStopNames(items: ArrayList<StationArrivalInfo>) {
        for (item: StationArrivalInfo in items) {
            val stopId = item.getLAST_STOP_ID()
            item.setLast_stop_name(getStationName(stopId))
        }
    }

    /**
     * Returns "정보없음" in three cases: the database is null, no station has that ars id, or the
     * stored name is null.
     */
    private fun getStationName(stationId: String): String {
        var ret = "정보없음"
        if (database != null) {
            val station = database.getStationDao()
                .findByArsId(stationId)
            if (station != null && station.getStationName() != null) {
                ret = station.getStationName()
            }
        }
        return ret
    }
}
