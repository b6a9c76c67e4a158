/*
 * Shows nearby bike stations as markers on a Naver map hosted in a child MapFragment.
 * onViewCreated creates the location source and attaches the map, and setupMap configures it once
 * it is ready. Each time the camera stops, stations within 1 km of the centre are fetched from the
 * view model shared with the activity, and up to 100 markers are redrawn. Tapping a marker records
 * its station id and pans the camera, and the redraw after that pan opens an info window on the
 * matching marker. Permission results go to the location source first, then drive the activity's
 * paging and location updates.
 */
package app.telriro

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.CompassMapBinding
import app.viewmodel.BikeStationViewModel
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraPosition
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.LocationTrackingMode
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.InfoWindow
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.util.FusedLocationSource
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.activity.BSRBikeActivity
import com.galvedex.busrodaejeon.model.dto.BikeStationDto

class TelriRoFragment : Fragment() {

    private lateinit var binding: CompassMapBinding
    private lateinit var mNaverMap: NaverMap
    /**
     * Markers currently attached to the map; emptied and refilled on every camera idle.
     */
    private var markerList = ArrayList<Marker>()
    /**
     * Compared with each station id in addMarker to decide which marker gets an info window.
     */
    var selectedStationId = ""
    /**
     * Kept in step with the camera so moveCameraTo can jump without resetting the user's zoom.
     */
    private var zoomLevel = 13.0

    private var locationSource: FusedLocationSource? = null

    private val viewModel: BikeStationViewModel by activityViewModels()
    private val bikeActivity: BSRBikeActivity

        get() = activity as BSRBikeActivity

    /**
     * mNaverMap is assigned only here, so the camera methods and the permission handler throw if
     * used before the map is ready.
     */
    private fun setupMap(naverMap: NaverMap) {
        this.mNaverMap = naverMap
        naverMap.locationSource = locationSource
        naverMap.setLocationTrackingMode(LocationTrackingMode.NoFollow)
        naverMap.setLayerGroupEnabled("ctt", false)
        naverMap.uiSettings.setLocationButtonEnabled(true)
        naverMap.uiSettings.setZoomControlEnabled(false)
        naverMap.uiSettings.setCompassEnabled(false)
        binding.compassView.map = naverMap
        val locationOverlay = naverMap.locationOverlay
        locationOverlay.isVisible = true

        naverMap.addOnCameraIdleListener {
            val latitude = naverMap.cameraPosition.target.latitude
            val longitude = naverMap.cameraPosition.target.longitude
            val list = viewModel.getStationsWithin1Km(latitude, longitude)
            // An empty result keeps the old markers and the activity's last coordinates.
            if (list.isNotEmpty()) {
                bikeActivity.latitude = latitude
                bikeActivity.longitude = longitude
                clearMarkers()
                // at most 100 markers are shown
                for (i in 0 until minOf(100, list.size)) {
                    addMarker(list[i])
                }
            }
        }
        naverMap.addOnCameraChangeListener { reason, animated ->
            zoomLevel = mNaverMap.cameraPosition.zoom
        }
    }

    private fun clearMarkers() {
        // Setting map to null detaches each marker before the list drops its reference.
        markerList.forEach { marker ->
            marker.map = null
        }
        markerList.clear()
    }

    private fun addMarker(bikeStation: BikeStationDto.BikeStation) {
        // xPos is used as latitude and yPos as longitude.
        val latitude = bikeStation.xPos.toDouble()
        val longitude = bikeStation.yPos.toDouble()
        val parkingCount = bikeStation.parkingCount

        val view = layoutInflater.inflate(R.layout.item_bike_count, null)
        val tvBikeCount = view.findViewById<TextView>(R.id.tv_bike_count)
        tvBikeCount.text = bikeStation.parkingCount.toString()
        // A count of zero or less gets the empty-style background.
        if (parkingCount > 0) {
            tvBikeCount.setBackgroundResource(R.drawable.bg_circle_bike_count)
        } else {
            tvBikeCount.setBackgroundResource(R.drawable.bg_circle_bike_count_empty)
        }

        val markerBike = Marker()
        markerBike.position = LatLng(latitude, longitude)
        // The inflated view is never attached to a window; fromView renders it into the marker
        // icon.
        markerBike.icon = OverlayImage.fromView(view.rootView)
        markerBike.map = mNaverMap
        markerList.add(markerBike)

        // Returning true consumes the click. The camera pan ends in an idle event whose redraw
        // opens the info window, as long as the station is still within 1 km.
        markerBike.onClickListener = Overlay.OnClickListener { overlay ->
            selectedStationId = bikeStation.id
            moveCameraDelayed(latitude, longitude)
            true
        }

        if (bikeStation.id == selectedStationId) {
            val infoWindow = InfoWindow()
            infoWindow.adapter = object : InfoWindow.DefaultTextAdapter(requireActivity()) {
                override fun getText(infoWindow: InfoWindow): CharSequence {
                    return bikeStation.name
                }
            }
            infoWindow.position = LatLng(latitude, longitude)
            infoWindow.open(markerBike)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<CompassMapBinding>(inflater, R.layout.fragment_bike_map, container, false)
        .apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The location source is created with request code 1000, which it uses to claim its
        // permission result in onRequestPermissionsResult.
        locationSource = FusedLocationSource(this, 1000)

        attachMapFragment()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        // Results the location source does not claim are passed on to the default handling.
        if (locationSource!!.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            // An active source keeps the location shown without following it; otherwise tracking
            // is turned off.
            if (locationSource!!.isActivated) {
                mNaverMap.locationTrackingMode = LocationTrackingMode.NoFollow
            } else {
                mNaverMap.locationTrackingMode = LocationTrackingMode.None
            }
            // Without permission, the map page is shown and nearby stations are
            // loaded anyway; with permission, live location updates start.
            if (bikeActivity.lacksLocationPermission()) {
                bikeActivity.showFragment(BSRBikeActivity.PAGE_MAP)
                bikeActivity.loadNearbyStations()
            } else {
                bikeActivity.startLocationUpdates()
            }
            return
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun attachMapFragment() {
        val fm = childFragmentManager
        // The MapFragment is this fragment's child: an existing one is reused, so recreating the
        // view does not add a second map into the same container.
        var fragment = fm.findFragmentById(R.id.fl_container_map) as MapFragment?
        if (fragment == null) {
            fragment = MapFragment.newInstance()
            // commit is asynchronous, but getMapAsync calls back once the map is ready.
            fm.beginTransaction().add(R.id.fl_container_map, fragment).commit()
        }

        fragment.getMapAsync { naverMap -> setupMap(naverMap) }
    }

    private fun moveCameraTo(latitude: Double, longitude: Double) {
        mNaverMap.cameraPosition = CameraPosition(LatLng(latitude, longitude), zoomLevel)
    }

    /**
     * The scroll is posted to the main thread 100 ms later. scrollTo changes only the target, so
     * the zoom stays.
     */
    fun moveCameraDelayed(latitude: Double, longitude: Double) {
        Handler(Looper.getMainLooper()).postDelayed({
            val cameraUpdate = CameraUpdate
                .scrollTo(LatLng(latitude, longitude))
                .animate(CameraAnimation.Easing)
            mNaverMap.moveCamera(cameraUpdate)
        }, 100)
    }

    /**
     * Unlike moveCameraDelayed this jumps at once, without animation, at the last recorded zoom,
     * then reveals the map container.
     */
    fun showPosition(latitude: Double, longitude: Double) {
        moveCameraTo(latitude, longitude)
        binding.mapContainer.visibility = View.VISIBLE
    }

}
