/*
 * Rental-bike stations around a position, on two pages over one container: the map page
 * (TelriRoFragment) and the list page (BikeSearchFragment). The position comes from the main
 * screen (gpsX latitude, gpsY longitude) or, with the location permission, from the device. The
 * station list is loaded once per refresh; both pages then take the stations within 1 km of the
 * position from BikeStationViewModel.
 */
package com.galvedex.busrodaejeon.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityBsrBikeBinding
import app.prefs.BusUtils
import app.telriro.BikeSearchFragment
import app.telriro.TelriRoFragment
import app.viewmodel.BikeStationViewModel
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.model.dto.BikeStationDto

class BSRBikeActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityBsrBikeBinding
    private val viewModel: BikeStationViewModel by viewModels()
    private val mapFragment = TelriRoFragment()
    private val searchFragment = BikeSearchFragment()

    var latitude = 0.0
    var longitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bsr_bike)

        latitude = intent.getDoubleExtra("gpsX", 0.0)
        longitude = intent.getDoubleExtra("gpsY", 0.0)

        binding.ibBack.setOnClickListener(this)
        binding.ibDeleteSearch.setOnClickListener(this)
        binding.fabRefresh.setOnClickListener(this)
        binding.llMap.setOnClickListener(this)
        binding.llSearch.setOnClickListener(this)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.ibDeleteSearch.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                filterStations(s.toString())
            }
        })

        viewModel.getLoaded().observe(this) { success ->
            binding.pbLoading.visibility = View.GONE
            if (success) {
                binding.tvDataTime.text = BusUtils.formatNow("HH시 mm분 ss초") + " 기준"
                filterStations(getSearchText())
                mapFragment.showPosition(latitude, longitude)
            }
        }

        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, mapFragment)
            .add(R.id.fl_container, searchFragment)
            .hide(searchFragment)
            .commit()

        if (lacksLocationPermission()) {
            loadNearbyStations()
        } else {
            startLocationUpdates()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ib_back -> finish()
            R.id.ib_delete_search -> binding.etSearch.setText("")
            R.id.fab_refresh -> loadNearbyStations()
            R.id.ll_map -> showFragment(PAGE_MAP)
            R.id.ll_search -> showFragment(PAGE_SEARCH)
        }
    }

    fun lacksLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
    }

    /** Takes the device's last known location as the position (when it has one), then loads. */
    fun startLocationUpdates() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        if (location != null) {
            latitude = location.latitude
            longitude = location.longitude
        }
        loadNearbyStations()
    }

    /** Reloads the station list with the progress view showing; the observer redraws both pages. */
    fun loadNearbyStations() {
        binding.pbLoading.visibility = View.VISIBLE
        viewModel.loadStations()
    }

    /** PAGE_SEARCH shows the list (refiltered around the current position), anything else the map. */
    fun showFragment(page: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        if (page == PAGE_SEARCH) {
            filterStations(getSearchText())
            transaction.hide(mapFragment).show(searchFragment)
        } else {
            transaction.hide(searchFragment).show(mapFragment)
        }
        transaction.commit()
    }

    fun getSearchText(): String = binding.etSearch.text.toString()

    /** The list page shows the stations within 1 km whose name contains the text. */
    fun filterStations(searchText: String) {
        searchFragment.setItems(viewModel.getStationsWithin1Km(latitude, longitude).filter { it.name.contains(searchText) })
    }

    fun showStationOnMap(bikeStation: BikeStationDto.BikeStation) {
        showFragment(PAGE_MAP)
        mapFragment.selectedStationId = bikeStation.id
        mapFragment.showPosition(bikeStation.xPos, bikeStation.yPos)
    }

    companion object {
        // The map page's number, as the map fragment passes it after a permission answer.
        const val PAGE_MAP = 100
        private const val PAGE_SEARCH = 101
    }
}
