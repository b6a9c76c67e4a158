/*
 * Fills one LiveData list of BusList rows from two sources: a remote route search whose XML reply
 * is parsed item by item, and the routes saved in the local Room database. searchRoutes and
 * loadSavedRoutes both run on the IO dispatcher and post to the same mutableRoutes, so whichever
 * coroutine finishes last decides what observers see. Saved routes take their start and end stop
 * names from the saved station table through resolveStationName, not from the network.
 */
package app.airquality

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClientFactory
import app.network.AllBusApi
import app.prefs.BusUtils
import logging.DebugLogger
import app.base.BaseViewModel
import com.galvedex.busrodaejeon.model.BusList
import com.galvedex.busrodaejeon.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.w3c.dom.NodeList
import org.xml.sax.InputSource
import retrofit2.awaitResponse
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory

class RouteSearchViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The database may be null; every use goes through safe calls, so a null database makes the
     * saved-route load post nothing.
     */
    private val database = AppDatabase.getDatabase(getApplication())
    private val api: AllBusApi = ApiClientFactory.instance.createBusApi()

    /**
     * Written only from background coroutines, hence postValue; routes exposes it read-only to
     * observers.
     */
    private val mutableRoutes = MutableLiveData<List<BusList>>()
    val routes: LiveData<List<BusList>> = mutableRoutes

    // Looks up the saved station's name, with a fallback text when it is unknown
    private fun resolveStationName(nodeId: String?): String {
        // A null id is looked up as an empty string, and any missing link in the chain (no
        // database, no DAO, no matching station, null name) yields the fallback text.
        return database?.getStationDao()?.findByArsId(nodeId ?: "")?.stationName ?: "정보없음"
    }

    fun searchRoutes(routeNo: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                // Exceptions from the request itself happen outside the try below, so they reach
                // the base class's exceptionHandler instead of being printed.
                val response = AllBusApi.DefaultArgs.requestRouteSearch(api,
                        getApiKey(), null, null,
                    routeNo, 6, null
                ).awaitResponse()

                DebugLogger.log("test", "searchRoute :: $response")

                // When the HTTP status is not successful nothing is posted, so observers keep the
                // previous list.
                if (response.isSuccessful) {
                    try {
                        val busList = ArrayList<BusList>()
                        // A null body makes this throw inside the try, so it is caught, printed,
                        // and no list is posted.
                        val strXml = response.body()!!.string()
                        val isInput = InputSource(StringReader(strXml))
                        val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(isInput)
                        val xpath = XPathFactory.newInstance().newXPath()
                        // Matches item elements at any depth in the reply, giving one BusList per
                        // match in document order.
                        val expression = "//item"
                        val nodeList = xpath.evaluate(expression, doc, XPathConstants.NODESET) as NodeList

                        // With no items an empty list is still posted below, which clears any
                        // earlier results.
                        if (nodeList.length > 0) {
                            for (i in 0 until nodeList.length) {
                                val childNodeList = nodeList.item(i).childNodes
                                val nodeValue = BusList()
                                for (index in 0 until childNodeList.length) {
                                    // childNodes also holds text and whitespace nodes, whose names
                                    // match no branch and are skipped; fields without a matching
                                    // element keep whatever BusList() starts with, and a route id
                                    // such as "AB12-3" is stored as "123".
                                    when (childNodeList.item(index).nodeName) {
                                        // Only the digits of the route id are kept
                                        "routeid" -> nodeValue.routeid =
                                            childNodeList.item(index).textContent.replace("[^0-9]".toRegex(), "")
                                        "routeno" -> nodeValue.routeno =
                                            childNodeList.item(index).textContent
                                        "routetp" -> nodeValue.routetp =
                                            childNodeList.item(index).textContent
                                        "startnodenm" -> nodeValue.startnodenm =
                                            childNodeList.item(index).textContent
                                        "endnodenm" -> nodeValue.endnodenm =
                                            childNodeList.item(index).textContent
                                        "startvehicletime" -> nodeValue.startvehicletime =
                                            childNodeList.item(index).textContent
                                        "endvehicletime" -> nodeValue.endvehicletime =
                                            childNodeList.item(index).textContent
                                    }
                                }
                                // Items are added even when no child matched, so a bare item gives
                                // a row of defaults.
                                busList.add(nodeValue)
                            }
                        }

                        mutableRoutes.postValue(busList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }

    fun loadSavedRoutes() {
        // The list is created on the calling thread but is filled and posted only inside the IO
        // coroutine.
        val busList = ArrayList<BusList>()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // When the database or its route DAO is null nothing is posted, leaving routes
            // unchanged.
            database?.getRouteDao()?.let { routeDao ->
                val savedRoutes = routeDao.getAll()
                for (route in savedRoutes) {
                    // Each saved route costs two station lookups, and names come only from
                    // stations saved locally.
                    val startNodeName = resolveStationName(route.startStopId)
                    val endNodeName = resolveStationName(route.endStopId)
                    val routeList = BusList()
                    routeList.routeid = route.routeCd
                    routeList.routeno = route.routeNo
                    routeList.routetp = route.routeTp
                    routeList.startnodenm = startNodeName
                    routeList.endnodenm = endNodeName
                    // originStart and originEnd fill the same time fields the search fills from
                    // startvehicletime and endvehicletime, so observers treat rows from both
                    // sources alike.
                    routeList.startvehicletime = route.originStart
                    routeList.endvehicletime = route.originEnd
                    busList.add(routeList)
                }
                mutableRoutes.postValue(busList)
            }
        }
    }
}
