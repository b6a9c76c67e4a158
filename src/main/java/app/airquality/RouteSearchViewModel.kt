package app.airquality

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClientFactory
import app.network.BusApi
import app.prefs.BusUtils
import app.prefs.Logger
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

    private val database = AppDatabase.getInstance(getApplication())
    private val api: BusApi = ApiClientFactory.instance.createBusApi()

    private val mutableRoutes = MutableLiveData<List<BusList>>()
    val routes: LiveData<List<BusList>> = mutableRoutes

    // Looks up the saved station's name, with a fallback text when it is unknown
    private fun resolveStationName(nodeId: String?): String {
        return database?.getStationDao()?.findByStationNo(nodeId ?: "")?.busStopName ?: "정보없음"
    }

    fun searchRoutes(routeNo: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                val response = api.getStationsByPos(
                        BusUtils.getRouteColor(getCityCode()),
                    routeNo = routeNo
                ).awaitResponse()

                Logger.log("test", "searchRoute :: $response")

                if (response.isSuccessful) {
                    try {
                        val busList = ArrayList<BusList>()
                        val strXml = response.body()!!.string()
                        val isInput = InputSource(StringReader(strXml))
                        val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(isInput)
                        val xpath = XPathFactory.newInstance().newXPath()
                        val expression = "//item"
                        val nodeList = xpath.evaluate(expression, doc, XPathConstants.NODESET) as NodeList

                        if (nodeList.length > 0) {
                            for (i in 0 until nodeList.length) {
                                val childNodeList = nodeList.item(i).childNodes
                                val nodeValue = BusList()
                                for (index in 0 until childNodeList.length) {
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
        val busList = ArrayList<BusList>()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            database?.getRouteDao()?.let { routeDao ->
                val savedRoutes = routeDao.getAllRoutes()
                for (route in savedRoutes) {
                    val startNodeId = resolveStationName(route.startNodeName)
                    val endNodeId = resolveStationName(route.endNodeName)
                    val routeList = BusList()
                    routeList.routeid = route.routeid
                    routeList.routeno = route.routeno
                    routeList.routetp = route.routetp
                    routeList.startnodenm = startNodeId
                    routeList.endnodenm = endNodeId
                    routeList.startvehicletime = route.startVehicleTime
                    routeList.endvehicletime = route.endVehicleTime
                    busList.add(routeList)
                }
                mutableRoutes.postValue(busList)
            }
        }
    }
}
