/*
 * Reads a version number from the Firestore document app/update and posts it to versionSource for
 * observers.
 */
package app.airquality

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.DebugLogger

class VersionCheckViewModel(application: Application) : AndroidViewModel(application) {
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    private var versionMutable = MutableLiveData<Int>()
    val versionSource: LiveData<Int> get() = versionMutable

    fun checkVersion() {
        // get() is asynchronous, so this coroutine only registers the listeners; the result
        // arrives in a callback, which is why postValue is used.
        viewModelScope.launch(Dispatchers.IO) {
            firestore.collection("app").document("update")
                .get()
                .addOnSuccessListener { snapshot ->
                    val versionCode = snapshot.get("versionCode").toString().toInt()
                    versionMutable.postValue(versionCode)
                }
                .addOnFailureListener { exception ->
                    DebugLogger.log("Firestore Fail! :: ${exception.message}")
                }
        }
    }
}
