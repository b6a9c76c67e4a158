/*
 * Shows live bus arrivals for one station on a collapsing-toolbar screen, with a map marker, an
 * air-quality panel, a sort toggle, a favorite button and a banner ad. onCreate reads the
 * station's extras into fields that every later method uses, wires the views, subscribes to
 * ArrivalViewModel.arrivals, then starts the first fetch. Each refresh shows the spinner and asks
 * the view model for data; the arrivals observer fills the list or the empty state, hides the
 * spinner and restamps the header. The sort order lives in PreferenceStore under
 * "arrival_list_order", so a tap changes it there and then triggers a fresh fetch. The map is set
 * up asynchronously, and the marker and camera are placed only after onMapReady stores the map.
 */
package com.galvedex.busrodaejeon.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraPosition
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.galvedex.busrodaejeon.CommonAppMgr
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.model.FavoriteItem
import app.airquality.AirInfoViewModel
import app.airquality.ArrivalViewModel
import app.databinding.StationListBinding
import db.FavoriteDbHelper
import app.prefs.PreferenceStore
import util.AnalyticsHelper
import adapter.ArrivalAdapter
import kotlin.math.abs

class BSRBusStationArrivalActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Null until onCreateOptionsMenu runs, so tint updates before that only touch the navigation
     * icon.
     */
    private var optionsMenu: Menu? = null

    private lateinit var binding: StationListBinding

    private lateinit var common: CommonAppMgr
    private lateinit var prefs: PreferenceStore
    private lateinit var dbHelper: FavoriteDbHelper
    private lateinit var adapter: ArrivalAdapter

    private val viewModel: ArrivalViewModel by viewModels()

    /**
     * Holds the last non-empty list the observer received; an empty result leaves the previous
     * list here.
     */
    private var arrivalList: ArrayList<*>? = null
    /**
     * Set only in onMapReady; the marker and camera helpers read it, so they depend on that
     * callback having run.
     */
    private var naverMap: NaverMap? = null
    /**
     * Distance in pixels from the fully collapsed app bar: 0 when collapsed, minus the total
     * scroll range when fully expanded.
     */
    private var scrollOffset = 0

    private var arsId: String = ""
    private var stationName: String = ""
    private var gpsY: String = ""
    private var gpsX: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_bsr_bus_station_arrival
        )
        common = applicationContext as CommonAppMgr
        common.addActivity(this)
        prefs = PreferenceStore(this)
        dbHelper = common.favoriteDbHelper

        // Extras are read before setupViews because the toolbar title is taken from stationName
        // there.
        arsId = intent.getStringExtra("arsId") ?: ""
        stationName = intent.getStringExtra("stName") ?: ""
        // Missing coordinates default to "0", so the empty-location message only appears when the
        // caller passes empty strings.
        gpsY = intent.getStringExtra("gpsY") ?: "0"
        gpsX = intent.getStringExtra("gpsX") ?: "0"

        // Views and the adapter must exist before observing, because LiveData that already holds a
        // value delivers it as soon as observation starts.
        setupViews()
        observeArrivalInfo()
        loadBannerAd()
        setupMapFragment()
        // Runs after the observer is attached, so the first result reaches the list and hides the
        // spinner.
        refreshArrivalInfo()
        showAirQuality()
        updateHeaderTexts()
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        binding.stationSortInclude.card.setOnClickListener(this)

        adapter = ArrivalAdapter(this, ArrayList())
        binding.stationList.adapter = adapter

        title = stationName

        binding.toolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBarSt)
        binding.toolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)

        // verticalOffset runs from 0 (expanded) down to minus totalScrollRange (collapsed); with a
        // range of 600 and an offset of -500, scrollOffset becomes 500 - 600 = -100.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            scrollOffset = abs(verticalOffset) - appBarLayout.totalScrollRange
            updateIconTints()
        })

        // A station is saved only when arsId is set and no "ST" favorite with that id already
        // exists, so repeated taps never insert duplicates; the analytics event is logged on every
        // tap.
        binding.fabFavoriteStation.setOnClickListener { view ->
            if (arsId.isNotEmpty()) {
                if (!dbHelper.hasFavorite("ST", arsId)) {
                    saveFavorite()
                    val snackbar = Snackbar.make(
                        view,
                        getString(R.string.msg_add_favorite),
                        Snackbar.LENGTH_LONG
                    ).setAnimationMode(Snackbar.ANIMATION_MODE_FADE).setAction("Action", null)
                    snackbar.show()
                } else {
                    val snackbar = Snackbar.make(
                        view,
                        getString(R.string.msg_already_favorite),
                        Snackbar.LENGTH_LONG
                    ).setAnimationMode(Snackbar.ANIMATION_MODE_FADE).setAction("Action", null)
                    snackbar.show()
                }
            }
            AnalyticsHelper.logEvent(this, "bsr_favorite_station", Bundle())
        }

        // The animation disables this button while it plays, so taps during the spin are ignored.
        binding.fabRefreshStation.setOnClickListener {
            refreshArrivalInfo()
            startRotateAnimation()
        }
    }

    private fun observeArrivalInfo() {
        // Both branches hide the spinner that refreshArrivalInfo showed, and both restamp the
        // update time, so the header records when the last response arrived.
        viewModel.getArrivals().observe(this) { list ->
            if (list.size > 0) {
                adapter.setItems(list)
                binding.stationList.setVisibility(View.VISIBLE)
                binding.emptyLayout.setVisibility(View.GONE)
                arrivalList = list
            } else {
                binding.stationList.setVisibility(View.GONE)
                binding.emptyLayout.setVisibility(View.VISIBLE)
            }
            binding.loadingProgress.setVisibility(View.GONE)
            updateHeaderTexts()
        }
    }

    private fun loadBannerAd() {
        val adView = AdView(this)
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id_arrival_info))
        binding.adViewContainer.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.setAdSize(common.getAdSize(this))
        adView.loadAd(adRequest)
    }

    /**
     * The spinner shown here stays visible until the arrivals observer fires.
     */
    private fun refreshArrivalInfo() {
        binding.loadingProgress.setVisibility(View.VISIBLE)
        viewModel.getArrivalInfo(arsId)
        // ViewModelProvider scoped to this activity returns the same AirInfoViewModel on each
        // call, so repeated refreshes reuse one instance.
        if (prefs.getBoolean("air_info_use", true)) {
            val airVM = ViewModelProvider(this).get(AirInfoViewModel::class.java)
            airVM.refresh()
        }
    }

    private fun setupMapFragment() {
        val fragmentManager = supportFragmentManager
        // Reusing a fragment already in the container keeps a recreated activity from stacking a
        // second map on top of the first.
        var mapFragment = fragmentManager.findFragmentById(R.id.fl_container) as MapFragment?
        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance()
            fragmentManager.beginTransaction().add(R.id.fl_container, mapFragment).commit()
        }
        mapFragment?.getMapAsync(this::onMapReady)
    }

    private fun onMapReady(naverMap: NaverMap) {
        // Stored before placeStationOnMap because the marker and camera helpers read the field,
        // not the parameter.
        this.naverMap = naverMap
        val uiSettings = naverMap.uiSettings
        uiSettings.setZoomControlEnabled(false)
        uiSettings.setScaleBarEnabled(false)
        placeStationOnMap()
    }

    private fun placeStationOnMap() {
        if (gpsY != "" && gpsX != "") {
            val lat = gpsY.toDouble()
            val lng = gpsX.toDouble()
            addStationMarker(lat, lng)
            moveCamera(lat, lng)
        } else {
            binding.tvEmptyLocation.setVisibility(View.VISIBLE)
        }
    }

    private fun addStationMarker(latitude: Double, longitude: Double) {
        val marker = Marker()
        marker.setWidth(common.dpToPx(this, 30))
        marker.setHeight(common.dpToPx(this, 40))
        marker.setPosition(LatLng(latitude, longitude))
        marker.map = naverMap
    }

    private fun moveCamera(latitude: Double, longitude: Double) {
        // Centers on the station at zoom level 16.
        val cameraPosition = CameraPosition(LatLng(latitude, longitude), 16.0)
        naverMap?.cameraPosition = cameraPosition
    }

    /**
     * Reads a cached JSON snapshot from preferences instead of waiting for the refresh, so the
     * panel shows whatever was last stored.
     */
    private fun showAirQuality() {
        if (prefs.getBoolean("air_info_use", true)) {
            binding.stationAirInclude.airInfoContainer.setVisibility(View.VISIBLE)
            try {
                val gson = Gson()
                val json = prefs.getString("air_info", "")
                // An empty stored string makes Gson return null, the non-null cast then throws,
                // and the catch below hides the panel.
                val airData = gson.fromJson(json, HashMap::class.java) as Map<String?, Any>
                val checkTime = airData["checkTime"].toString()
                val dataTime = airData["dataTime"].toString()
                val pm10 = airData["pm10"].toString()
                val pm25 = airData["pm25"].toString()
                val o3 = airData["o3"].toString()
                val pm10Val = pm10.toDouble()
                val pm25Val = pm25.toDouble()
                val o3Val = o3.toDouble()
                binding.stationAirInclude.tvAirDataTime.text =
                    "$dataTime 현재 / 제공 한국환경공단"
                // PM10 bands, checked from the top: above 150 very bad, above 80 bad, above 30
                // normal, above 0 good; a reading of 45 therefore shows normal. Zero or negative
                // values get the error style with red text on white.
                if (pm10Val > 150.0) {
                    binding.stationAirInclude.tvPm10Status.setText(R.string.air_very_bad)
                    binding.stationAirInclude.tvPm10Status.setTextColor(Color.WHITE)
                    binding.stationAirInclude.tvPm10Label.setTextColor(Color.WHITE)
                    binding.stationAirInclude.cardPm10.setCardBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorAirVeryBad)
                    )
                } else if (pm10Val > 80.0) {
                    binding.stationAirInclude.tvPm10Status.setText(R.string.air_bad)
                    binding.stationAirInclude.tvPm10Status.setTextColor(Color.WHITE)
                    binding.stationAirInclude.tvPm10Label.setTextColor(Color.WHITE)
                    binding.stationAirInclude.cardPm10.setCardBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorAirBad)
                    )
                } else if (pm10Val > 30.0) {
                    binding.stationAirInclude.tvPm10Status.setText(R.string.air_normal)
                    binding.stationAirInclude.tvPm10Status.setTextColor(Color.WHITE)
                    binding.stationAirInclude.tvPm10Label.setTextColor(Color.WHITE)
                    binding.stationAirInclude.cardPm10.setCardBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorAirNormal)
                    )
                } else if (pm10Val > 0.0) {
                    binding.stationAirInclude.tvPm10Status.setText(R.string.air_good)
                    binding.stationAirInclude.tvPm10Status.setTextColor(Color.WHITE)
                    binding.stationAirInclude.tvPm10Label.setTextColor(Color.WHITE)
                    binding.stationAirInclude.cardPm10.setCardBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorAirGood)
                    )
                } else {
                    binding.stationAirInclude.tvPm10Status.setText(R.string.air_error)
                    binding.stationAirInclude.tvPm10Status.setTextColor(Color.RED)
                    binding.stationAirInclude.tvPm10Label.setTextColor(Color.DKGRAY)
                    binding.stationAirInclude.cardPm10.setCardBackgroundColor(Color.WHITE)
                }
                // PM2.5 uses its own bands: above 75 very bad, above 35 bad, above 15 normal,
                // above 0 good, so 20 shows normal while the same 20 for PM10 shows good.
                if (pm25Val > 75.0) {
                    binding.stationAirInclude.tvPm25Status.setText(R.string.air_very_bad)
                    binding.stationAirInclude.tvPm25Status.setTextColor(Color.WHITE)
                    binding.stationAirInclude.tvPm25Label.setTextColor(Color.WHITE)
                    binding.stationAirInclude.cardPm25.setCardBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorAirVeryBad)
                    )
                } else if (pm25Val > 35.0) {
                    binding.stationAirInclude.tvPm25Status.setText(R.string.air_bad)
                    binding.stationAirInclude.tvPm25Status.setTextColor(Color.WHITE)
                    binding.stationAirInclude.tvPm25Label.setTextColor(Color.WHITE)
                    binding.stationAirInclude.cardPm25.setCardBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorAirBad)
                    )
                } else if (pm25Val > 15.0) {
                    binding.stationAirInclude.tvPm25Status.setText(R.string.air_normal)
                    binding.stationAirInclude.tvPm25Status.setTextColor(Color.WHITE)
                    binding.stationAirInclude.tvPm25Label.setTextColor(Color.WHITE)
                    binding.stationAirInclude.cardPm25.setCardBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorAirNormal)
                    )
                } else if (pm25Val > 0.0) {
                    binding.stationAirInclude.tvPm25Status.setText(R.string.air_good)
                    binding.stationAirInclude.tvPm25Status.setTextColor(Color.WHITE)
                    binding.stationAirInclude.tvPm25Label.setTextColor(Color.WHITE)
                    binding.stationAirInclude.cardPm25.setCardBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorAirGood)
                    )
                } else {
                    binding.stationAirInclude.tvPm25Status.setText(R.string.air_error)
                    binding.stationAirInclude.tvPm25Status.setTextColor(Color.RED)
                    binding.stationAirInclude.tvPm25Label.setTextColor(Color.DKGRAY)
                    binding.stationAirInclude.cardPm25.setCardBackgroundColor(Color.WHITE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.stationAirInclude.airInfoContainer.setVisibility(View.GONE)
            }
        } else {
            binding.stationAirInclude.airInfoContainer.setVisibility(View.GONE)
        }
    }

    /**
     * Reads the first two menu items whenever the menu exists, so the menu resource must keep at
     * least two entries.
     */
    private fun updateIconTints() {
        val whiteColor = ContextCompat.getColor(this, android.R.color.white)
        val transBlackColor = Color.parseColor("#99000000")

        // White icons near the collapsed state, translucent black otherwise
        if (scrollOffset > -200) {
            val navIcon = binding.toolbar.navigationIcon
            navIcon?.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(whiteColor, BlendModeCompat.SRC_ATOP)
            )
            optionsMenu?.let { menu ->
                menu.getItem(0).icon?.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(whiteColor, BlendModeCompat.SRC_ATOP)
                )
                menu.getItem(1).icon?.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(whiteColor, BlendModeCompat.SRC_ATOP)
                )
            }
        } else {
            val navIcon = binding.toolbar.navigationIcon
            navIcon?.setColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(transBlackColor, BlendModeCompat.SRC_ATOP)
            )
            optionsMenu?.let { menu ->
                menu.getItem(0).icon?.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(transBlackColor, BlendModeCompat.SRC_ATOP)
                )
                menu.getItem(1).icon?.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(transBlackColor, BlendModeCompat.SRC_ATOP)
                )
            }
        }
    }

    /**
     * Expanding the app bar and resetting the scroll view together returns both the header and the
     * content to their starting positions.
     */
    fun scrollToTop() {
        binding.appBar.setExpanded(true)
        binding.nestedScrollView.scrollTo(0, 0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_bsr_bus_station, menu)
        optionsMenu = menu
        // Stored so updateIconTints can recolor the menu icons when the app bar moves.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items report true; anything else defers to the superclass result.
        var result = true
        when (item.itemId) {
            R.id.action_map_station -> {
                // The map screen opens only when both coordinates are non-empty; otherwise the tap
                // does nothing and still counts as handled.
                if (!TextUtils.isEmpty(gpsY) && !TextUtils.isEmpty(gpsX)) {
                    val intent = Intent(this, BSRStationMapActivity::class.java)
                    intent.putExtra("stName", stationName)
                    intent.putExtra("arsId", arsId)
                    intent.putExtra("gpsY", gpsY)
                    intent.putExtra("gpsX", gpsX)
                    startActivity(intent)
                }
            }
            // Closes every activity registered through common.addActivity, including this one.
            R.id.action_go_main -> common.finishAllActivities()
            android.R.id.home -> finish()
            else -> result = super.onOptionsItemSelected(item)
        }
        return result
    }

    override fun onResume() {
        super.onResume()
        // The offset listener fires only on movement, so tints are reapplied here to match the
        // current position on return.
        updateIconTints()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_list_order -> {
                // Flips between route and time order; a stored value that matches neither is left
                // unchanged, but the list is still refetched.
                val currentOrder = prefs.getString(
                    "arrival_list_order",
                    getString(R.string.text_sort_route)
                )
                when {
                    currentOrder == getString(R.string.text_sort_route) ->
                        prefs.putString("arrival_list_order", getString(R.string.text_sort_time))
                    currentOrder == getString(R.string.text_sort_time) ->
                        prefs.putString("arrival_list_order", getString(R.string.text_sort_route))
                }
                // Refetches so the view model can apply the new order stored in preferences.
                refreshArrivalInfo()
            }
        }
    }

    private fun updateHeaderTexts() {
        // The time is formatted as hours, minutes and seconds with Korean unit labels.
        val now = common.formatCurrentTime("HH시 mm분 ss초")
        binding.stationSortInclude.tvUpdateTime.text = now
        // Shows the stored order label, with route order as the fallback when nothing has been
        // saved yet.
        val order = prefs.getString(
            "arrival_list_order",
            getString(R.string.text_sort_route)
        )
        binding.stationSortInclude.tvListOrder.text = order
    }

    /**
     * The record is stored with type "ST", the same key the favorite button checks, and keeps the
     * coordinates exactly as received from the intent.
     */
    private fun saveFavorite() {
        val item = FavoriteItem()
        item.arsId = arsId
        item.stationName = stationName
        item.dataType = "ST"
        item.gpsLati = gpsY
        item.gpsLong = gpsX
        dbHelper.addFavorite(item)
    }

    private fun startRotateAnimation() {
        // Loaded with the application context, so the animation does not keep a reference to this
        // activity.
        val animation = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.rotate_to_left
        )
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.fabRefreshStation.setClickable(false)
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.fabRefreshStation.setClickable(true)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.fabRefreshStation.startAnimation(animation)
    }
}
