/*
 * Shows a pull-to-refresh list of stations near the device, loaded through an activity-scoped view
 * model. onViewCreated sets up the adapter and observes the view model's around-list data.
 * Location fixes from the GPS and network providers, or the last known fix, reach
 * locationListener, which calls loadAroundList; each emission then fills the adapter or shows the
 * empty view and stops the spinner. onResume requests updates again when the stored hour key
 * differs from the current one, and onDestroyView removes the listener. mCommon and mPref are set
 * in onViewCreated, which runs before onResume, so onResume can read them.
 */
package app.telriro

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import app.airquality.AroundListViewModel
import app.databinding.FragmentAroundListBinding
import app.prefs.PreferenceStore
import app.ui.adapter.AroundStationAdapter

import com.galvedex.busrodaejeon.CommonAppMgr
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.activity.BSRMainActivity

class AroundListFragment : Fragment() {
    private lateinit var binding: FragmentAroundListBinding
    private lateinit var mCommon: CommonAppMgr
    private lateinit var mPref: PreferenceStore
    private lateinit var mAdapter: AroundStationAdapter
    /**
     * activityViewModels scopes the view model to the host activity, so every fragment of that
     * activity using it shares one instance and its loaded list.
     */
    private val viewModel : AroundListViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DataBindingUtil을 사용하여 레이아웃 인플레이션
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_around_list,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // This compares the hour key stored under "main_pause_time" with the current one. When
        // they match, no new location request is made on resume.
        val lastWorkTimeKey = mPref.getString("main_pause_time", "")
        // 저장된 시간 키가 현재 시간 키와 다르면 위치 요청을 다시 시도한다
        if (lastWorkTimeKey != mCommon.getCurrentHourKey() ) {
            restoreLocationUpdates()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCommon = requireActivity().applicationContext as CommonAppMgr
        mPref = PreferenceStore(requireActivity())
        setupList()

        observeLocations()
    }

    /**
     * Stays null until requestLocationUpdates first fetches the system service, so
     * stopLocationUpdates does nothing before any request.
     */
    private var locationManager: LocationManager? = null
    /**
     * Each fix passes only its latitude and longitude to loadAroundList. The provider and status
     * callbacks are empty overrides.
     */
    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            val latitude: Double = location.latitude
            val longitude: Double = location.longitude
            viewModel.loadAroundList(latitude, longitude)
        }
        override fun onProviderDisabled(provider: String) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    /**
     * 위치정보 사용 설정이 저장되어 있으면 화면에 다시 들어올 때 위치를 다시 요청한다.
     */
    private fun restoreLocationUpdates() {
        val isLocationUse = mPref.getBoolean("location_use", false)
        // A true result means permission is missing, which blocks the request even when the
        // setting is on.
        val lacksPermission = getMainActivity().lacksLocationPermission()
        // Updates are requested only when the stored setting is on and lacksLocationPermission
        // returns false.
        if (isLocationUse && !lacksPermission) {
            requestLocationUpdates()
        }
    }

    private fun getMainActivity(): BSRMainActivity {
        // This unchecked cast throws when the fragment is detached or hosted by a different
        // activity type.
        return activity as BSRMainActivity
    }

    private fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    private fun observeLocations() {
        // 주변 목록 관찰
        viewModel.getAroundData().observe(viewLifecycleOwner) { locationList ->
            if (locationList.isNotEmpty()) {
                // Besides the list, the view model's stored lat and lng are passed so the adapter
                // gets the position the list was loaded for.
                mAdapter.updateStations(locationList, viewModel.lat, viewModel.lng)
                applyViewState(STATE_SHOW)
            } else {
                applyViewState(STATE_EMPTY)
            }
            // Each emission ends the refresh spinner, whether or not the list is empty.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setupList() {
        // 어댑터 초기화
        mAdapter = AroundStationAdapter(requireActivity(), arrayListOf<Any>())
        binding.recyclerView.adapter = mAdapter

        // Set up pull-down to refresh
        binding.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        requestLocationUpdates()
    }

    private fun stopLocationUpdates() {
        try {
            // One removeUpdates call on the shared listener stops both the GPS and network
            // requests made in requestLocationUpdates.
            locationManager?.removeUpdates(locationListener)
        } catch (ex: SecurityException) {
            ex.printStackTrace()
        }
    }

    /**
     * Each known state makes at most one of the progress, empty and list views visible. Any other
     * value leaves visibility unchanged.
     */
    private fun applyViewState(state: Int) {
        when (state) {
            STATE_NO_ACTION -> {
                binding.progressView.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }
            STATE_PROGRESS -> {
                binding.progressView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }
            STATE_EMPTY -> {
                binding.progressView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
            STATE_SHOW -> {
                binding.progressView.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    fun requestLocationUpdates() {
        try {
            // Posting to the view queues the spinner change on the UI thread after any pending
            // layout.
            binding.swipeRefresh.post {
                showRefreshing()
            }

            if (locationManager == null) {
                locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            }

            // Both providers use the same listener, with a minimum interval of 30000 ms and a
            // minimum distance of 30 m between updates.
            locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 30000, 30f, locationListener)
            locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 30000, 30f, locationListener)
            // A refresh reloads the list at once from the last known fix, which a device that has
            // not moved 30 metres would otherwise never report again.
            (locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER))?.let { locationListener.onLocationChanged(it) }
        } catch (ex: Exception) {
            // Any failure, such as a SecurityException when permission is missing, means no fix
            // reaches loadAroundList. The observer would then never clear the spinner, so it is
            // cleared here.
            ex.printStackTrace()
            binding.swipeRefresh.post { binding.swipeRefresh.isRefreshing = false }
        }
    }

    /**
     * These values only need to be distinct so that applyViewState can choose a branch.
     */
    companion object {
        private const val STATE_NO_ACTION = 100
        private const val STATE_PROGRESS = 200
        private const val STATE_EMPTY = 300
        private const val STATE_SHOW = 400
    }
}
