package app.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import app.prefs.BusUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.DebugLogger

/**
 * Base of the app's view models: the application context, the stored service key and a
 * coroutine handler that logs failures.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        DebugLogger.e(javaClass.simpleName, exception.toString())
    }

    fun getAppContext(): Context = getApplication<Application>().applicationContext

    /** The stored service key ("" before it is stored). */
    fun getApiKey(): String = BusUtils.getServerKey(getAppContext())
}
