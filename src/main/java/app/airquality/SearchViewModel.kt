/*
 * Keeps a history of searches in the local database and publishes it per search type. Each public
 * call starts an IO coroutine that does nothing when the database is null. deleteSearch and
 * resetSearch reload the affected type after their delete, while addSearch only inserts.
 * loadResults reads on IO and hands the list to the main thread, where it lands in stationList or
 * busList. Any exception in these coroutines is only printed by SearchExceptionHandler.
 */
package app.airquality

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvedex.busrodaejeon.room.AppDatabase
import app.model.CurrentSearch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SearchViewModel(application: Application) : AndroidViewModel(application) {
    private val database: AppDatabase? = AppDatabase.getDatabase(application.applicationContext)
    private val stationMutable = MutableLiveData<List<*>>()
    val stationList: LiveData<List<*>> get() = stationMutable
    private val busMutable = MutableLiveData<List<*>>()
    val busList: LiveData<List<*>> get() = busMutable
    private val exceptionHandler = SearchExceptionHandler()

    fun resetSearch(searchType: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            database?.let {
                // Removes every entry of this type, then reloads so observers get the emptied
                // list.
                it.getSearchDao().deleteByType(searchType)
                loadResults(searchType)
            }
        }
    }

    fun deleteSearch(searchType: String, searchText: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            database?.let {
                it.getSearchDao().deleteByTypeAndText(searchType, searchText)
                // Reloading after the delete publishes the list without that entry.
                loadResults(searchType)
            }
        }
    }

    fun AndroidViewModel.getAppContext(): Context =
        getApplication<Application>().applicationContext

    fun loadResults(searchType: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            database?.let {
                val dataList = it.getSearchDao().findByType(searchType)
                // setValue must be called on the main thread, so publishing moves to a Main
                // coroutine; a searchType other than "station" or "bus" is read but published
                // nowhere.
                viewModelScope.launch(Dispatchers.Main) {
                    //vm에서 결과 던지고, ui에서는 observe sub
                    when (searchType) {
                        "station" -> {
                            stationMutable.setValue(dataList)
                        }
                        "bus" -> {
                            busMutable.setValue(dataList)
                        }
                    }
                }
            }
        }
    }

    fun addSearch(currentSearch: CurrentSearch) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            database?.let {
                it.getSearchDao().insert(currentSearch)
            }
        }
    }

    /**
     * Installed in each IO launch so a failed query is printed instead of reaching the default
     * handler.
     */
    private class SearchExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
