/*
 * Keeps one hourly summary of air-quality readings, shared through a Firestore document and the
 * app's preferences. refresh() starts the chain: loadFromFirestore() reads the shared document and
 * either reuses it or calls fetchAirInfo(). fetchAirInfo() requests fresh readings, averages them
 * into the summary map with computeSummary(), and stores the result with writeToFirestore(). Every
 * path that yields data ends in cacheAndBroadcast(), which saves the summary as JSON and sends a
 * local broadcast. The summary map is a single shared field, so each fetch overwrites its keys
 * rather than starting from an empty map.
 */
package app.airquality

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.network.AirInfoApi
import app.network.ApiClientFactory
import app.prefs.BusUtils
import logging.DebugLogger
import app.prefs.PreferenceStore
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.galvedex.busrodaejeon.model.AirInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.awaitResponse

/**
 * 미세먼지 정보를 조회하고 캐시하는 뷰모델
 */
class AirInfoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the keys dataTime, pm10, pm25 and o3, and checkTime once written. All values are
     * strings so the map can be sent to Firestore and turned into JSON as is.
     */
    private val summary = hashMapOf<String,String>()
    private val api: AirInfoApi = ApiClientFactory.instance.createAirQualityApi()
    /**
     * appContext() is already usable here because the Application is passed to the superclass
     * constructor before this initializer runs.
     */
    private val prefs = PreferenceStore(appContext())

    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Attached to every launch in this class, so an uncaught exception inside these coroutines is
     * printed instead of crashing the app.
     */
    private val exceptionHandler = AirExceptionLogger()


    /**
     * 파이어스토어의 data 컬렉션에서 air 문서를 읽어 캐시한다.
     * 문서가 없거나 저장된 시간이 지났으면 [fetchAirInfo] 를 호출한다.
     */
    private fun loadFromFirestore() {
        // The coroutine only starts the query; the listener body runs later, when the query
        // completes, and outside this coroutine and its exception handler.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            firestore.collection("data").get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    var snapshot: HashMap<String, Any>? = null

                    // Scans every document in the collection and keeps only the one whose id is
                    // "air".
                    task.result.forEach {
                        if(it.id == "air") {
                            snapshot = HashMap<String,Any>(it.data)
                        }
                    }

                    if(snapshot != null && snapshot!!.isNotEmpty()) {
                        try {
                            // If checkTime is missing or not numeric, this throws and the catch
                            // below only prints it, so nothing is cached or broadcast.
                            val checkTime = snapshot!!["checkTime"].toString().toLong()
                            val nowTime = BusUtils.currentHourKey().toLong()

                            // 조건을 만족하고 저장된 시간이 지났으면 새로 조회
                            if(BusUtils.isAutoTimeEnabled(getApplication()) && checkTime < nowTime) {
                                fetchAirInfo()
                            }else {
                                cacheAndBroadcast(snapshot!!)
                            }
                        }catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }else {
                        fetchAirInfo()
                    }
                } else {
                    DebugLogger.e("test", "Error getting documents." + task.exception)
                }
            }
        }
    }

    /**
     * 미세먼지 조회
     */
    private fun fetchAirInfo() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // A failed HTTP response is only logged; nothing is cached or broadcast.
            val resp = AirInfoApi.DefaultArgs.requestAirInfoNew(api, BusUtils.getServerKey(getApplication()), null, null, null, 14, null).awaitResponse()
            DebugLogger.i("test", "requestAirInfoNew :: ${resp.raw()}")

            withContext(Dispatchers.Main) {
                if (resp.isSuccessful) {
                    try {
                        // The readings sit under response.body in the JSON, and Gson maps that
                        // object onto AirInfo.
                        val jo = JSONObject(resp.body().toString()).getJSONObject("response").getJSONObject("body")
                        val gson = Gson()
                        val data = gson.fromJson(jo.toString(), AirInfo::class.java)
                        val alist = data.items

                        // 평균값 계산
                        computeSummary(alist)

                        // 요약 항목이 모두 채워졌으면 저장 (저장 후에는 checkTime 도 들어 있다)
                        if (summary.size >= 4) {
                            writeToFirestore()
                        }
                    }catch (ex: Exception) {
                        ex.printStackTrace()
                        // Parse failures still produce a stored, broadcast summary with zero
                        // values and an empty dataTime.
                        fillDefaults()
                        writeToFirestore()
                    }
                }
            }
        }
    }

    /**
     * Firestore write
     */
    private fun writeToFirestore() {
        // Stamps the summary with the current hour key; loadFromFirestore compares this value with
        // the current hour to decide whether to fetch again.
        summary["checkTime"] = BusUtils.currentHourKey() //Data update checkTime 으로 1시간 체크를 넣는다.
        // set() replaces the whole air document with the summary map.
        firestore.collection("data").document("air")
            .set(summary)
            .addOnSuccessListener { logWriteSuccess(it) }
            .addOnFailureListener { e -> logWriteError(e) }
        // Runs at once without waiting for the write result, so local listeners are updated even
        // if the Firestore write later fails.
        cacheAndBroadcast(summary)
    }

    private fun logWriteSuccess(void: Void?) {
        DebugLogger.i("test", "DocumentSnapshot successfully written!")
    }

    private fun logWriteError(e: Exception) {
        DebugLogger.i("test", "Error writing document" + e)
    }

    /**
     * pm10, pm25, o3 : 0보다 큰 값들의 총합 / 0보다 큰 값의 갯수 => 평균값 출력
     */
    private fun computeSummary(list: ArrayList<AirInfo.AirItem>) {
        // Values that don't parse or are not above zero count as missing. For example, pm10 values
        // "30", "-" and "45" give a sum of 75 over 2 readings, and integer division stores "37".
        if (list.isNotEmpty()) {
            var pm10Sum = 0
            var pm10Count = 0

            var pm25Sum = 0
            var pm25Count = 0

            var o3Sum = 0.0
            var o3Count = 0

            var dataTime = ""

            for (item in list) {
                val pm10 = item.pm10Value.toIntOrNull() ?: 0
                val pm25 = item.pm25Value.toIntOrNull() ?: 0
                val o3 = item.o3Value.toDoubleOrNull() ?: 0.0
                // Overwritten on each pass, so the summary takes its dataTime from the last item.
                dataTime = item.dataTime

                if (pm10 > 0) {
                    pm10Sum += pm10
                    pm10Count++
                }

                if (pm25 > 0) {
                    pm25Sum += pm25
                    pm25Count++
                }

                if (o3 > 0.0) {
                    o3Sum += o3
                    o3Count++
                }
            }

            summary["dataTime"] = dataTime
            // A sum of zero means no valid reading, which also keeps the division from running
            // with a count of zero.
            if (pm10Sum > 0) {
                summary["pm10"] = (pm10Sum / pm10Count).toString()
            } else {
                summary["pm10"] = "0"
            }

            if (pm25Sum > 0) {
                summary["pm25"] = (pm25Sum / pm25Count).toString()
            } else {
                summary["pm25"] = "0"
            }

            if(o3Sum > 0.0) {
                // Averaged as a double and kept to three decimals; o3 values 0.020 and 0.040 give
                // "0.030".
                summary["o3"] = "%.3f".format((o3Sum / o3Count))
            } else {
                summary["o3"] = "0"
            }

        } else {
            fillDefaults()
        }
    }

    private fun cacheAndBroadcast(snapshot: Map<String, Any?>) {
        // Receivers get no data in the intent; they must read the JSON from the "air_info"
        // preference.
        val jobj = JSONObject(snapshot)
        prefs.putString("air_info", jobj.toString())

        val i = Intent("com.galvedex.busrodaejeonaction_refresh_air_info")
        i.setPackage(appContext().packageName)
        val lm = LocalBroadcastManager.getInstance(appContext())
        lm.sendBroadcast(i)
    }

    private fun fillDefaults() {
        summary["dataTime"] = ""
        summary["pm10"] = "0"
        summary["pm25"] = "0"
        summary["o3"] = "0"
    }

    /**
     * 외부에서 갱신을 요청해올 때
     */
    fun refresh() {
        // The fetch chain is skipped only when the stored hour key equals the current one.
        val lastHour = prefs.getString("air_info_time", "")
        val currentHour = BusUtils.currentHourKey()

        if (lastHour != currentHour) {
            loadFromFirestore()
        }
    }

    /**
     * Declared as an extension so it can be called on this view model, including from property
     * initializers.
     */
    fun AndroidViewModel.appContext(): Context {
        return getApplication<Application>().applicationContext
    }

    /**
     * Works as both the context element and the handler, and only prints the stack trace.
     */
    private class AirExceptionLogger: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
