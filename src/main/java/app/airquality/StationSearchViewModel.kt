/*
 * Fills one LiveData list of StationList rows either from a remote station search, parsing each
 * item element of the XML reply, or from the stations saved in the local Room database.
 * searchStations and loadSavedStations both run on the IO dispatcher and post to mutableStations,
 * so the later of two overlapping calls overwrites the other's result. Both paths put a stop's
 * number in busStopId and its node id in busNodeId.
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
import com.galvedex.busrodaejeon.model.StationList
import com.galvedex.busrodaejeon.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource
import retrofit2.awaitResponse
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory

class StationSearchViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The database may be null; the saved-station load then posts nothing.
     */
    private val database = AppDatabase.getDatabase(getApplication())
    private val api: AllBusApi = ApiClientFactory.instance.createBusApi()

    /**
     * Written only from background coroutines, hence postValue; stations exposes it read-only.
     */
    private val mutableStations = MutableLiveData<List<StationList>>()
    val stations: LiveData<List<StationList>> = mutableStations

    fun searchStations(stationNo: String, stationName: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                // Exceptions from the request itself happen outside the try below and reach the
                // base class's exceptionHandler; an unsuccessful status posts nothing and keeps
                // the previous list.
                val response = AllBusApi.DefaultArgs.requestStationSearch(api,
                        getApiKey(), null, null,
                    stationNo,
                    stationName, 6, null
                ).awaitResponse()

                DebugLogger.log("test", "searchStation :: $response")

                if (response.isSuccessful) {
                    try {
                        val stationList = ArrayList<StationList>()
                        // A null body throws inside the try, so it is caught, printed, and nothing
                        // is posted.
                        val strXml = response.body()!!.string()
                        val isInput = InputSource(StringReader(strXml))
                        val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(isInput)
                        val xpath = XPathFactory.newInstance().newXPath()
                        // Matches item elements at any depth, one StationList per match in
                        // document order.
                        val expression = "//item"
                        val node = xpath.evaluate(expression, doc, XPathConstants.NODESET)
                        val nodeList: NodeList = node as NodeList

                        // With no items an empty list is still posted, clearing earlier results.
                        if (nodeList.length > 0) {
                            for (i in 0 until nodeList.length) {
                                val n: Node = nodeList.item(i)
                                val childNodeList = n.childNodes
                                val nodeValue = StationList()
                                for (index in 0 until childNodeList.length) {
                                    val nNode: Node = childNodeList.item(index)
                                    // Text and whitespace children match no branch and are
                                    // skipped; missing elements leave StationList() defaults, and
                                    // a node id such as "X-45" is stored as "45".
                                    when (nNode.nodeName) {
                                        // Only the digits of the node id are kept
                                        "nodeid" -> nodeValue.busNodeId =
                                            nNode.textContent.replace("[^0-9]".toRegex(), "")
                                        "nodenm" -> nodeValue.busStopName = nNode.textContent
                                        "nodeno" -> nodeValue.busStopId = nNode.textContent
                                        "gpslati" -> nodeValue.gpsLati = nNode.textContent
                                        "gpslong" -> nodeValue.gpsLong = nNode.textContent
                                    }
                                }
                                // Items are added even when no child matched, giving a row of
                                // defaults.
                                stationList.add(nodeValue)
                            }
                        }

                        mutableStations.postValue(stationList)
                    } catch (e: Exception) {

                        e.printStackTrace()
                    }
                }
        }
    }

    fun loadSavedStations() {
        // Created on the calling thread but filled and posted only inside the IO coroutine.
        val busList = ArrayList<StationList>()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // When the database or station DAO is null nothing is posted.
            database?.getStationDao()?.let { stationDao ->
                val savedStations = stationDao.getAll()
                for (station in savedStations) {
                    val stationList = StationList()
                    // arsId goes into busStopId and stationId into busNodeId, the same fields the
                    // search fills from nodeno and nodeid.
                    stationList.busStopId = station.arsId
                    stationList.busNodeId = station.stationId
                    stationList.busStopName = station.stationName
                    stationList.gpsLati = station.latitude
                    stationList.gpsLong = station.longitude
                    busList.add(stationList)
                }
                mutableStations.postValue(busList)
            }
        }
    }
}
