package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiClientFactory
import app.network.DjBikeApi
import app.prefs.BusUtils
import com.galvedex.busrodaejeon.model.dto.BikeStationDto
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse

/**
 * Rental-bike stations: loadStations fetches the whole list once, getStationsWithin1Km picks the
 * ones around a point from it.
 */
class BikeStationViewModel : ViewModel() {

    private val api: DjBikeApi = ApiClientFactory.instance.createBikeStationApi()
    private var stationList: List<BikeStationDto.BikeStation> = emptyList()
    private val loaded = MutableLiveData<Boolean>()
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        loaded.postValue(false)
    }

    /** True once a list arrived, false when the request failed. */
    fun getLoaded(): LiveData<Boolean> = loaded

    fun loadStations() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The api-token header keeps its default value (bit 1).
            val call = DjBikeApi.DefaultArgs.getAllBikeStation(api, null, 1, null)
            val resp = call.awaitResponse()

            withContext(Dispatchers.Main) {
                if (resp.isSuccessful && resp.body() != null) {
                    stationList = resp.body()!!.results
                }
                loaded.value = resp.isSuccessful && resp.body() != null
            }
        }
    }

    /**
     * Copies of the stations at most 1000 m from the point, each with its distance filled in,
     * nearest first.
     */
    fun getStationsWithin1Km(latitude: Double, longitude: Double): List<BikeStationDto.BikeStation> {
        return stationList
            .map { station ->
                station.copy().apply {
                    distance = BusUtils.vincentyDistance(latitude, longitude, xPos, yPos).toInt()
                }
            }
            .filter { it.distance <= 1000 }
            .sortedBy { it.distance }
    }
}
