/*
 * Shows a weather forecast that is shared through a Firestore document and refreshed from a
 * weather API when that copy is stale. refreshIfStale is the entry point: when the stored hour key
 * differs from the current one, it reads the "data" collection and looks for the "weather"
 * document. If that document is missing, empty or older than the current hour,
 * requestWeatherForecast calls the API and saveForecast writes the result back to Firestore. Every
 * path that yields forecast JSON ends in cacheAndBroadcast, which stores the JSON in preferences
 * and sends a local broadcast so that listeners can reload it.
 */
package com.galvedex.busrodaejeon.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.galvedex.busrodaejeon.model.ForecastData

import app.network.ApiClientFactory
import app.network.WeatherInfoApi
import app.prefs.BusUtils
import logging.DebugLogger
import app.prefs.PreferenceStore

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.awaitResponse

class WeatherInfoViewModel(application: Application) : AndroidViewModel(application) {
    private val apiService: WeatherInfoApi = ApiClientFactory.instance.createWeatherApi()
    private val preferences: PreferenceStore = PreferenceStore(appContext)
    private val gson: Gson = Gson()
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    init {
        // Native library that provides the weather server key
        System.loadLibrary("keys")
    }

    /**
     * Passing the CoroutineExceptionHandler companion as the key makes this element the context's
     * exception handler, so failures in launched coroutines (network errors, for example) are
     * printed instead of crashing the app.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    private fun loadForecastFromFirestore() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The completion listener runs outside this coroutine, so the IO dispatcher only
            // covers issuing the query.
            firestore.collection("data").get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Every returned document is scanned and only the one with id "weather" is
                    // kept, copied into a new map.
                    var forecastMap: Map<String, Any?>? = null
                    for (doc in task.result) {
                        if (doc.id == "weather") {
                            forecastMap = HashMap(doc.data)
                        }
                    }

                    // A missing or empty weather document is treated as stale, so the API is asked
                    // for a fresh forecast.
                    if (forecastMap.isNullOrEmpty()) {
                        requestWeatherForecast()
                        return@addOnCompleteListener
                    }

                    try {
                        // Both keys are compared as numbers, so a stored 100 against a current 101
                        // counts as stale. A non-numeric value throws here, is caught below and
                        // only printed, and nothing is broadcast.
                        val checkTime = forecastMap["checkTime"].toString().toLong()
                        val currentTime = BusUtils.currentHourKey().toLong()
                        // When automatic time is off, the stored forecast is used even if it is
                        // older than the current hour.
                        if (BusUtils.isAutoTimeEnabled(appContext) && checkTime < currentTime) {
                            requestWeatherForecast()
                        } else {
                            cacheAndBroadcast(forecastMap["forecast"].toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    DebugLogger.error("test", "Error getting documents." + task.exception)
                }
            }
        }
    }

    private fun requestWeatherForecast() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // awaitResponse suspends until the HTTP call completes; any thrown failure goes to
            // exceptionHandler.
            val result = WeatherInfoApi.DefaultArgs.requestWeatherInfo(apiService, getServerKeyWeather(), null, 2, null).awaitResponse()
            DebugLogger.debug("test", "requestWeatherForecast :: " + result.raw())
            withContext(Dispatchers.Main) {
                // Unsuccessful responses are dropped without caching or broadcasting anything.
                if (result.isSuccessful) {
                    val data = result.body()
                    saveForecast(data)
                }
            }
        }
    }

    /**
     * Stamps the forecast with the current hour key so later reads treat it as fresh. set replaces
     * the whole "weather" document, and a null body is serialized by Gson as "null". The local
     * cache and broadcast happen right away, without waiting for the Firestore write to finish.
     */
    private fun saveForecast(data: ForecastData?) {
        val checkTime = BusUtils.currentHourKey()
        val forecastJson = gson.toJson(data)
        val param: MutableMap<String, String> = HashMap()
        param["checkTime"] = checkTime
        param["forecast"] = forecastJson

        firestore.collection("data").document("weather").set(param)
            .addOnSuccessListener { logWriteSuccess(it) }
            .addOnFailureListener { logWriteError(it) }

        cacheAndBroadcast(forecastJson)
    }

    private fun logWriteSuccess(aVoid: Void?) {
        DebugLogger.debug("test", "DocumentSnapshot successfully written!")
    }

    private fun logWriteError(e: Exception) {
        DebugLogger.debug("test", "Error writing document$e")
    }

    private fun cacheAndBroadcast(data: String) {
        preferences.putString("weather_info", data)
        val intent = Intent("com.galvedex.busrodaejeonaction_refresh_weather_info")
        intent.setPackage(appContext.packageName)
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent)
    }

    fun refreshIfStale() {
        // Note that the "weather_info_time" key read here is a separate key from the
        // "weather_info" key used for the JSON.
        val cachedTime = preferences.getString("weather_info_time", "")
        val currentTime = BusUtils.currentHourKey()
        if (cachedTime != currentTime) {
            loadForecastFromFirestore()
        }
    }

    /**
     * The preferences initializer uses this property during construction; that works because it
     * only calls getApplication.
     */
    val AndroidViewModel.appContext: Context
        get() = getApplication<Application>().applicationContext

    /**
     * JNI function supplied by the library loaded in init.
     */
    private external fun getServerKeyWeather(): String

    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
