/*
 * Finds bus stops around a coordinate and publishes them as LiveData. loadAroundList() remembers
 * the coordinate, requests stops near it on the IO dispatcher, then parses the XML reply on the
 * main thread. Each item element becomes an AroundList whose fields are filled from matching child
 * elements. Only stops whose citycode is "25" are kept. The filtered list is posted to the
 * LiveData that getAroundData() exposes.
 */
package app.airquality

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClientFactory
import app.network.AllBusApi
import app.prefs.BusUtils
import logging.DebugLogger
import com.galvedex.busrodaejeon.model.AroundList
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.w3c.dom.NodeList
import org.xml.sax.InputSource
import retrofit2.awaitResponse

/**
 * AroundList ViewModel
 */
class AroundListViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Updated before the request starts, so it holds the last requested coordinate even if that
     * request fails.
     */
    var lat: Double = 0.0
        private set
    var lng: Double = 0.0
        private set

    private val api: AllBusApi = ApiClientFactory.instance.createBusApi()
    /**
     * Only this class posts to it; observers get the read-only view from getAroundData().
     */
    private var aroundData = MutableLiveData<ArrayList<AroundList>>()
    private val exceptionHandler = AroundExceptionLogger()

    /**
     * 좌표 주변의 BusStop 리스트 요청
     */
    fun loadAroundList(lat: Double, lng: Double) {
        this.lat = lat
        this.lng = lng

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The coordinates are sent as their default Double strings, for example 36.35 becomes
            // "36.35".
            val resp = AllBusApi.DefaultArgs.requestStationByPos(api, BusUtils.getServerKey1(getApplication()), null, "$lat", "$lng", 2, null).awaitResponse()
            DebugLogger.i("test", "requestAroundList :: $resp")

            withContext(Dispatchers.Main) {
                // An unsuccessful response posts nothing, so observers keep the previous list.
                if(resp.isSuccessful) {
                    try {
                        val dataList = ArrayList<AroundList>()
                        // The body is read fully into a string before parsing.
                        val source = InputSource(StringReader(resp.body()!!.string()))
                        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source)
                        val xpath = XPathFactory.newInstance().newXPath()
                        val expression = "//item"

                        // //item matches item elements at any depth in the reply.
                        val items = xpath.evaluate(expression, document, XPathConstants.NODESET) as NodeList
                        if(items.length > 0) {
                            // With no items the loop is skipped and an empty list is still posted.
                            for(idx in 0 until items.length) {
                                val itemChildNodes = items.item(idx).childNodes
                                // This local hides the LiveData field of the same name inside the
                                // loop; the postValue call after the loop refers to the field.
                                val aroundData = AroundList()

                                for(nIdx in 0 until itemChildNodes.length) {
                                    // Child names not listed here, including whitespace text
                                    // nodes, are ignored, and their fields keep their defaults.
                                    when (itemChildNodes.item(nIdx).nodeName) {
                                        "citycode" -> aroundData.citycode = itemChildNodes.item(nIdx).textContent
                                        "nodeid" -> aroundData.nodeid = itemChildNodes.item(nIdx).textContent
                                        "nodenm" -> aroundData.nodenm = itemChildNodes.item(nIdx).textContent
                                        "nodeno" -> aroundData.setNodeno(itemChildNodes.item(nIdx).textContent)
                                        "gpslati" -> aroundData.gpslati = itemChildNodes.item(nIdx).textContent
                                        "gpslong" -> aroundData.gpslong = itemChildNodes.item(nIdx).textContent
                                    }
                                }

                                if(aroundData.getCitycode().equals("25")) {
                                    dataList.add(aroundData)
                                }
                            }
                        }

                        aroundData.postValue(dataList)
                    }catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    fun getAroundData(): LiveData<ArrayList<AroundList>> {
        return aroundData
    }

    private class AroundExceptionLogger: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
