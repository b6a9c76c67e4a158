/*
 * Loads data for one bus route and exposes it to observers through three LiveData streams. Route
 * timetable and endpoint details come from the local Room database, with stop names resolved
 * through the station table. Live vehicle positions and the stop list come from DjBusApi as XML.
 * The two network loaders fetch on the IO dispatcher, then switch to the main thread to parse the
 * XML with DOM and XPath and publish the result. Each load method is independent and may be called
 * in any order, and every call starts a new coroutine in viewModelScope.
 */
package app.airquality

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.network.ApiClientFactory
import app.network.AllBusApi
import app.network.DjBusApi
import app.prefs.BusUtils
import com.galvedex.busrodaejeon.model.BusPosition
import com.galvedex.busrodaejeon.model.BusStationList
import com.galvedex.busrodaejeon.model.dto.RouteDefaultInfoDto
import com.galvedex.busrodaejeon.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.DebugLogger
import org.w3c.dom.NodeList
import org.xml.sax.InputSource
import retrofit2.awaitResponse
import java.io.StringReader
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPath
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory

/**
 * 노선 정보 ViewModel.
 * routeId 기반 차량 위치/정류장/노선 정보를 LiveData로 제공합니다.
 */
class RouteViewModel(application: Application) : BaseViewModel(application) {

    private val allBusApi: AllBusApi = ApiClientFactory.instance.createBusApi()
    /**
     * Used by both network loaders; each request passes the key from getApiKey() and the route id.
     */
    private val busApi: DjBusApi = ApiClientFactory.instance.createDjBusApi()
    /**
     * Nullable: when it is null, loadRouteInfo publishes nothing and getRouteStationName returns
     * an empty string.
     */
    private val database: AppDatabase? = AppDatabase.getDatabase(application)

    /**
     * Each private MutableLiveData is written only inside this class and exposed read-only through
     * the public property after it.
     */
    private val _routeInfo = MutableLiveData<RouteDefaultInfoDto>()
    val routeInfo: LiveData<RouteDefaultInfoDto> = _routeInfo

    private val _stations = MutableLiveData<List<BusStationList>>()
    val stations: LiveData<List<BusStationList>> = _stations

    private val _busPositions = MutableLiveData<List<BusPosition>>()
    val busPositions: LiveData<List<BusPosition>> = _busPositions

    /**
     * Holds the turn stop id of the route last loaded by loadRouteInfo, or an empty string before
     * any load or when the row has no turn stop. It is written from the IO dispatcher.
     */
    var stopId: String = ""
    /**
     * Looks the stop up by ARS id in the station table. A null id is searched as an empty string,
     * and a missing database, missing row or null name all yield an empty string, so the result is
     * never null.
     */
    private fun getRouteStationName(stId: String?): String {
        return database?.getStationDao()?.findByArsId(stId ?: "")?.stationName ?: ""
    }


    /**
     * Replaces busPositions with one BusPosition per itemList element in the response; an
     * unsuccessful HTTP response or a parse failure leaves the previous value in place.
     */
    fun loadBusPositions(routeId: String) {
        // Exceptions thrown outside the try block below, such as a network error from
        // awaitResponse, go to exceptionHandler rather than to the catch.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val xml = busApi.getBusPositions(getApiKey(), routeId).awaitResponse()
            DebugLogger.debug("test", "getBusPositionList :: $xml")
            // Setting value requires the main thread, so parsing and publishing happen after this
            // switch.
            withContext(Dispatchers.Main) {
                if (xml.isSuccessful) {
                    try {
                        var position: BusPosition? = null
                        var tagName: String?
                        val itemList = ArrayList<BusPosition>()
                        val db: DocumentBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        // A null body makes the !! throw, and the catch below handles that like
                        // any parse error.
                        val doc = db.parse(
                            InputSource(StringReader(xml.body()!!.string()))
                        )
                        val xPath: XPath = XPathFactory.newInstance().newXPath()
                        // The // prefix matches itemList elements at any depth, so the wrapping
                        // structure of the response does not matter.
                        val resultObject =
                            xPath.evaluate("//itemList", doc, XPathConstants.NODESET)
                        val nodes = resultObject as NodeList
                        var i = 0
                        val max: Int = nodes.length
                        // j is declared outside the loops, so it must be reset to 0 for every
                        // item; without the reset only the first item would have its fields read.
                        var j: Int = 0
                        var max1: Int
                        if (max > 0) {
                            while (i < max) {
                                // A new object for each itemList element keeps items from sharing
                                // fields.
                                position = BusPosition()
                                val nds = nodes.item(i).childNodes
                                max1 = nds.length
                                j = 0
                                while (j < max1) {
                                    tagName = nds.item(j).nodeName
                                    // Children are matched by exact, case-sensitive element name;
                                    // whitespace text nodes and unlisted tags match no branch and
                                    // are skipped. For example, an item with only PLATE_NO and DIR
                                    // children gets just those two setters called.
                                    when (tagName) {
                                        "PLATE_NO" -> position.setPLATE_NO(nds.item(j).getTextContent())
                                        "STRE_DT" -> position.setSTRE_DT(nds.item(j).getTextContent())
                                        "BUS_NODE_ID" -> position.setBUS_NODE_ID(nds.item(j).getTextContent())
                                        "BUS_STOP_ID" -> position.setBUS_STOP_ID(nds.item(j).getTextContent())
                                        "ud_type" -> position.setUd_type(nds.item(j).getTextContent())
                                        "ARR_TIME" -> position.setARR_TIME(nds.item(j).getTextContent())
                                        "GPS_LATI" -> position.setGPS_LATI(nds.item(j).getTextContent())
                                        "GPS_LONG" -> position.setGPS_LONG(nds.item(j).getTextContent())
                                        "TOTAL_DIST" -> position.setTOTAL_DIST(nds.item(j).getTextContent())
                                        "DIR" -> position.setDIR(nds.item(j).getTextContent())
                                        "ROUTE_CD" -> position.setROUTE_CD(nds.item(j).getTextContent())
                                        "EVT_CD" -> position.setEVT_CD(nds.item(j).getTextContent())
                                    }
                                    j++
                                }
                                // An item is added even when none of its children matched, so the
                                // list size always equals the number of itemList elements.
                                itemList.add(position)
                                i++
                            }
                        }
                        // With zero itemList elements this publishes an empty list rather than
                        // skipping the update.
                        _busPositions.value= (itemList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }



        }
    }

    /**
     * Reads the route row by code on the IO dispatcher and posts a RouteDefaultInfoDto in which
     * every null column becomes an empty string.
     */
    fun loadRouteInfo(routeId: String) {
        DebugLogger.log("routeId :: $routeId")

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (database != null) {
                val dto = database.getRouteDao().findByCode(routeId)

                // routeCd is taken from the argument rather than the row, and the three stop names
                // are looked up from the start, end and turn stop ids.
                val routeInfoDto = RouteDefaultInfoDto(
                    alloInterval = dto.alloInterval ?: "",
                    alloIntervalSat = dto.alloIntervalSat ?: "",
                    alloIntervalSun = dto.alloIntervalSun ?: "",
                    originStart = dto.originStart ?: "",
                    originStartSat = dto.originStartSat ?: "",
                    originStartSun = dto.originStartSun ?: "",
                    originEnd = dto.originEnd ?: "",
                    originEndSat = dto.originEndSat ?: "",
                    originEndSun = dto.originEndSun ?: "",
                    routeCd = routeId,
                    routeNo = dto.routeNo ?: "",
                    routeTp = dto.routeTp ?: "",
                    startNodeId = dto.startNodeId ?: "",
                    startStopId = dto.startStopId ?: "",
                    endNodeId = dto.endNodeId ?: "",
                    endStopId = dto.endStopId ?: "",
                    turnStart = dto.turnStart ?: "",
                    turnStartSat = dto.turnStartSat ?: "",
                    turnStartSun = dto.turnStartSun ?: "",
                    turnEnd = dto.turnEnd ?: "",
                    turnEndSat = dto.turnEndSat ?: "",
                    turnEndSun = dto.turnEndSun ?: "",
                    turnNodeId = dto.turnNodeId ?: "",
                    turnStopId = dto.turnStopId ?: "",
                    startStopName = getRouteStationName(dto.startStopId),
                    endStopName = getRouteStationName(dto.endStopId),
                    turnStopName = getRouteStationName(dto.turnStopId)
                )
                // Runs on a background dispatcher, so the value is posted
                _routeInfo.postValue(routeInfoDto)
                // Taken from the same row, so it matches the turnStopId in the route info just
                // posted.
                stopId = dto.turnStopId ?: ""
            }
        }
    }

    /**
     * Follows the same fetch, parse and publish flow as loadBusPositions, but builds one
     * BusStationList per itemList element and publishes the list to stations.
     */
    fun loadRouteStations(routeId: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val xml = busApi.getStationsByRoute(getApiKey(), routeId).awaitResponse()
            DebugLogger.debug("test", "gettRouteStation :: $xml")

            withContext(Dispatchers.Main) {
                if (xml.isSuccessful) {
                    try {
                        var station: BusStationList? = null
                        var tagName: String?
                        val itemList = ArrayList<BusStationList>()
                        val db: DocumentBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        val doc = db.parse(
                            InputSource(StringReader(xml.body()!!.string()))
                        )
                        val xPath: XPath = XPathFactory.newInstance().newXPath()
                        val resultObject =
                            xPath.evaluate("//itemList", doc, XPathConstants.NODESET)
                        val nodes = resultObject as NodeList
                        val max: Int = nodes.length
                        if (max > 0) {
                            // Stations are kept in response order; the BUSSTOP_SEQ value is stored
                            // but not used for sorting.
                            for (i in 0 until max) {
                                station = BusStationList()
                                val nds = nodes.item(i).childNodes
                                val max1: Int = nds.length
                                for (j in 0 until max1) {
                                    tagName = nds.item(j).nodeName
                                    // The else branch skips whitespace text nodes and any tag not
                                    // listed, so extra elements in the response do not stop
                                    // parsing.
                                    when (tagName) {
                                        "BUSSTOP_NM" -> station!!.setBUSSTOP_NM(nds.item(j).getTextContent())
                                        "BUSSTOP_TP" -> station!!.setBUSSTOP_TP(nds.item(j).getTextContent())
                                        "BUSSTOP_ENG_NM" -> station!!.setBUSSTOP_ENG_NM(nds.item(j).getTextContent())
                                        "BUS_NODE_ID" -> station!!.setBUS_NODE_ID(nds.item(j).getTextContent())
                                        "BUS_STOP_ID" -> station!!.setBUS_STOP_ID(nds.item(j).getTextContent())
                                        "GPS_LATI" -> station!!.setGPS_LATI(nds.item(j).getTextContent())
                                        "GPS_LONG" -> station!!.setGPS_LONG(nds.item(j).getTextContent())
                                        "TOTAL_DIST" -> station!!.setTOTAL_DIST(nds.item(j).getTextContent())
                                        "ROAD_NM_ADDR" -> station!!.setROAD_NM_ADDR(nds.item(j).getTextContent())
                                        "BUSSTOP_SEQ" -> station!!.setBUSSTOP_SEQ(nds.item(j).getTextContent())
                                        "ROUTE_CD" -> station!!.setROUTE_CD(nds.item(j).getTextContent())
                                        "ROAD_NM" -> station!!.setROAD_NM(nds.item(j).getTextContent())
                                        else -> {}
                                    }
                                }
                                // station was assigned at the start of this iteration, so the !!
                                // cannot fail here.
                                itemList.add(station!!)
                            }
                        }
                        // Runs on the main thread; a failed request or a caught exception leaves
                        // the previous station list unchanged.
                        _stations.value= (itemList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
