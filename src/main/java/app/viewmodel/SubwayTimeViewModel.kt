package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiClientFactory
import app.network.DjSubwayApi
import app.prefs.BusUtils
import app.prefs.ResponseDecryptor
import com.galvedex.busrodaejeon.model.dto.SubwayTimeDto
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.awaitResponse

/**
 * Timetable of one subway station: setDayType ("0" weekday, "1" holiday) loads the up ("0") and
 * down ("1") directions of the station set by setStationCode. A failed or empty answer gives an
 * empty list.
 */
class SubwayTimeViewModel(application: Application) : AndroidViewModel(application) {

    private val api: DjSubwayApi = ApiClientFactory.instance.createSubwayApi()
    private var stationCode = ""

    val upTimeList = MutableLiveData<List<SubwayTimeDto.Response.Body.Items.TimeItem>>()
    val downTimeList = MutableLiveData<List<SubwayTimeDto.Response.Body.Items.TimeItem>>()

    fun setStationCode(stationCode: String) {
        this.stationCode = stationCode
    }

    fun setDayType(dayType: String) {
        loadTimeTable(dayType, "0", upTimeList)
        loadTimeTable(dayType, "1", downTimeList)
    }

    private fun loadTimeTable(dayType: String, drctType: String, target: MutableLiveData<List<SubwayTimeDto.Response.Body.Items.TimeItem>>) {
        val code = stationCode
        viewModelScope.launch(Dispatchers.IO) {
            target.postValue(fetchTimeList(code, dayType, drctType) ?: emptyList())
        }
    }

    /**
     * One direction's timetable of a station, or null when the call or its answer fails.
     */
    suspend fun fetchTimeList(stationCode: String, dayType: String, drctType: String): List<SubwayTimeDto.Response.Body.Items.TimeItem>? {
        return try {
            val body = api.getTimeTable(BusUtils.getServerKey(getApplication()), dayType, drctType, stationCode).awaitResponse().body()!!.string()
            Gson().fromJson(ResponseDecryptor.decrypt(body), SubwayTimeDto::class.java).response.body.items.itemList
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
