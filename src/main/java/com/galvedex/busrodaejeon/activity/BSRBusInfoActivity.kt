/*
 * Shows one bus route as a scrollable list of stops, marks the stops where buses currently are,
 * and lets the user jump between the two directions of travel. Loading starts in onCreate with
 * fetchRouteData. Each station list that arrives through the view model's stations observer fills
 * the adapter, labels, slider and scroll position, then requests bus positions. Those positions
 * come back through busPositions and are merged into the same routeStationList before the adapter is
 * refreshed. The stop whose type is "2" is the turning point: turnIndex splits the list into the
 * outbound and return halves that the direction buttons, the slider and the scroll listener all
 * follow.
 */
package com.galvedex.busrodaejeon.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.androidslidr.Slidr
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.galvedex.busrodaejeon.CommonAppMgr
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.model.BusPosition
import com.galvedex.busrodaejeon.model.BusStationList
import com.galvedex.busrodaejeon.model.FavoriteItem
import app.ui.adapter.BusStationAdapter
import app.databinding.RouteDetailBinding
import db.FavoriteDbHelper
import dialog.RouteInfoDialog
import util.AnalyticsHelper
import app.prefs.BusUtils
import app.airquality.RouteViewModel
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class BSRBusInfoActivity : AppCompatActivity() {

    /**
     * Tells which direction button to highlight: TURN covers stops up to and including turnIndex,
     * END covers the stops after it.
     */
    private enum class ButtonState {
        TURN, END
    }

    private lateinit var binding: RouteDetailBinding
    private lateinit var appManager: CommonAppMgr
    private lateinit var dbOpenHelper: FavoriteDbHelper
    private lateinit var adapter: BusStationAdapter
    private var menu: Menu? = null
    /**
     * Index of the last stop of type "2" seen by updateRouteLabels; other classes can read it but
     * only this activity sets it. It stays 0 until a station list arrives.
     */
    var turnIndex = 0
        private set

    private val viewModel: RouteViewModel by viewModels()
    /**
     * Replaced as a whole by each station list from the view model, and changed in place when bus
     * positions are merged in.
     */
    private var routeStationList: ArrayList<BusStationList> = ArrayList()
    private var busRouteId = ""
    private var busRouteName = ""
    /**
     * Readable from outside but set only from the intent. It picks the header color and the route
     * label text.
     */
    var busRouteType = ""
        private set
    private var arsId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bsr_bus_info)

        appManager = applicationContext as CommonAppMgr
        appManager.addActivity(this)
        dbOpenHelper = appManager.favoriteDbHelper

        // Missing extras become empty strings, so later checks such as busRouteId.isNotEmpty()
        // never meet null.
        busRouteId = intent.getStringExtra("busRouteId") ?: ""
        busRouteName = intent.getStringExtra("busRouteNm") ?: ""
        busRouteType = intent.getStringExtra("busRouteType") ?: ""
        arsId = intent.getStringExtra("arsId") ?: ""

        // setupViews must run before observeViewModel, because the observers use the adapter it
        // creates.
        setupViews()
        observeViewModel()
        loadBannerAd()
        applyRouteHeader(busRouteName, busRouteType)
        fetchRouteData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_bsr_bus_info, menu)
        this.menu = menu
        // Icons are tinted white here, right after inflation, because tintMenuIcons does nothing
        // while menu is still null.
        tintMenuIcons()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> { finish(); true }
            R.id.action_favorite -> { addFavorite(); true }
            R.id.action_go_main -> { appManager.finishAllActivities(); true }
            R.id.action_information -> {
                val argument = Bundle().apply {
                    putString("busRouteId", busRouteId)
                    // The direction labels are read from the button text, which updateRouteLabels
                    // sets as "<stop> 방면". Before any station list loads, the buttons still show
                    // their layout text.
                    putString("turnDirection", binding.btnStTurn.text.toString())
                    putString("endDirection", binding.btnStEnd.text.toString())
                }
                RouteInfoDialog.newInstance(argument).show(supportFragmentManager, "dialog")
                true
            }
            R.id.action_map_station -> {
                // Without a loaded list or a route id the tap is still consumed and nothing opens.
                // The list is passed as a Serializable extra under "busStationList".
                if (routeStationList.isNotEmpty() && busRouteId.isNotEmpty()) {
                    val bundle = Bundle()
                    val intent = Intent(this, BSRStationListMapActivity::class.java).apply {
                        putExtra("busRouteNm", busRouteName)
                        bundle.putSerializable("busStationList", routeStationList)
                        putExtras(bundle)
                    }
                    startActivity(intent)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the menu may not be inflated yet, so this call only has an effect on
        // later resumes.
        tintMenuIcons()
    }

    /**
     * Public so other code can bring the route back to its first stop with the header fully
     * expanded.
     */
    fun scrollToTop() {
        binding.appBar.setExpanded(true)
        binding.routeList.smoothScrollToPosition(0)
    }

    // Keeps the slider and the direction buttons in sync with the list position.
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        // The slider follows the first visible row. With turnIndex 10, a first visible row of 10
        // keeps TURN highlighted and 11 switches to END.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstPosition =
                (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
            binding.slidr.currentValue = firstPosition.toFloat()
            if (firstPosition <= turnIndex) updateTurnButtons(ButtonState.TURN)
            else updateTurnButtons(ButtonState.END)
        }
    }

    /**
     * The refresh button cannot be clicked while it spins, so repeated taps cannot start a new
     * request mid-animation.
     */
    private fun animateRotateButton() {
        val rotateAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_to_left)
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.fabRefreshBus.isClickable = false
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.fabRefreshBus.isClickable = true
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.fabRefreshBus.startAnimation(rotateAnimation)
    }

    private fun addFavorite() {
        // The check uses the same "BS" type and route id that saveFavorite writes, so a second tap
        // shows the already-saved message and does not add a duplicate.
        if (!dbOpenHelper.hasFavorite("BS", busRouteId)) {
            saveFavorite()
            Snackbar.make(binding.contentsLayout, getString(R.string.msg_add_favorite), Snackbar.LENGTH_LONG)
                .setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
                .setAction("Action", null).show()
        } else {
            Snackbar.make(binding.contentsLayout, getString(R.string.msg_already_favorite), Snackbar.LENGTH_LONG)
                .setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
                .setAction("Action", null).show()
        }
    }

    // Marks each station where a bus is currently located.
    private fun applyBusPositionsToRoute(positionList: ArrayList<BusPosition>) {
        for (i in routeStationList.indices) {
            val station = routeStationList[i]
            routeStationList[i].isBusPosInfo = "N"
            for (position in positionList) {
                if (station.buS_STOP_ID == position.buS_STOP_ID) {
                    routeStationList[i].isBusPosInfo = "Y"
                    routeStationList[i].plainNo = position.platE_NO
                    break
                }
            }
        }

        // Hiding the progress bar here ends the spinner shown by requestBusPositions.
        adapter.setItems(routeStationList)
        binding.loadingProgress.visibility = View.GONE
    }

    private fun observeViewModel() {
        viewModel.stations.observe(this, Observer { list ->
            val items = ArrayList(list)
            routeStationList = items
            adapter.setItems(items)
            updateRouteLabels(items)
            scrollToArsStation(items)
            setupSlider(items)
            requestBusPositions(busRouteId)
        })

        // Every position update from the view model is merged into the current station list.
        viewModel.busPositions.observe(this, Observer { positions ->
            applyBusPositionsToRoute(ArrayList(positions))
        })
    }

    /**
     * The slider runs from 0 to size-1, one step per stop, with a single marked step at the last
     * stop of type "2". For 30 stops with the turn at 15, max is 29 and the step is labelled "회차".
     * If the turn is the last stop, the label is left empty.
     */
    private fun setupSlider(itemList: ArrayList<BusStationList>) {
        if (itemList.isNotEmpty()) {
            val size = itemList.size
            var turnPosition = 0
            for (i in itemList.indices) {
                val item = itemList[i]
                if (item.busstoP_TP == "2") turnPosition = i
            }

            binding.slidr.max = (size - 1).toFloat()
            val label = if (binding.slidr.max > turnPosition.toFloat()) "회차" else ""
            binding.slidr.addStep(
                Slidr.Step(
                    label, turnPosition.toFloat(),
                    ContextCompat.getColor(this, R.color.colorSatationBg),
                    ContextCompat.getColor(this, R.color.colorSatationBgTurn)
                )
            )
            val stationLayoutManager = binding.routeList.layoutManager as LinearLayoutManager?
            val firstPosition = stationLayoutManager!!.findFirstVisibleItemPosition()
            binding.slidr.currentValue = firstPosition.toFloat()
            // While the slider is dragged the list listener is detached; on release the list
            // jumps to the chosen stop and the listener is attached again.
            binding.slidr.setOnTouchListener { view: View?, motionEvent: MotionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    // The scroll listener is detached during a drag so list movement cannot pull
                    // the slider back while the finger is on it.
                    binding.routeList.removeOnScrollListener(scrollListener)
                } else if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                    // After release (or a cancelled drag), the list moves to the chosen stop after
                    // 100 ms and the listener is added back after 500 ms, so the jump itself does
                    // not feed back into the slider. Returning false lets the slider handle the
                    // touch itself.
                    Handler(Looper.getMainLooper()).postDelayed({ scrollToSliderPosition(stationLayoutManager) }, 100)
                    Handler(Looper.getMainLooper()).postDelayed({ restoreScrollListener() }, 500)
                }
                false
            }
            // Replaces the empty formatter set in setupViews, so the thumb shows a stop name only
            // once stops exist.
            binding.slidr.setTextFormatter { value: Float -> sliderStationLabel(size, itemList, value) }
        }
    }

    private fun scrollToSliderPosition(stationLayoutManager: LinearLayoutManager?) {
        val position = binding.slidr.currentValue.toInt()
        stationLayoutManager?.scrollToPositionWithOffset(position, 0)
    }

    /**
     * Adds scrollListener back to the list; it is called 500 ms after a slider release.
     */
    private fun restoreScrollListener() {
        binding.routeList.addOnScrollListener(scrollListener)
    }

    /**
     * Turns the slider value into a stop name, clamped to valid indices. With 20 stops, 19.6
     * rounds to 20 and is clamped to 19, the last stop.
     */
    private fun sliderStationLabel(size: Int, itemList: ArrayList<BusStationList>, value: Float): String {
        var index = value.roundToInt()
        if (index < 0) index = 0
        else if (index >= size) index = size - 1
        return itemList[index].busstoP_NM
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter starts empty and receives arsId, then is refilled by setItems whenever
        // stations or positions arrive.
        adapter = BusStationAdapter(this, ArrayList<BusStationList>(), arsId)
        binding.routeList.adapter = adapter
        binding.routeList.addOnScrollListener(scrollListener)

        binding.fabFavoriteBus.setOnClickListener {
            addFavorite()
            AnalyticsHelper.logEvent(this, "bsr_favorite_station", Bundle())
        }
        binding.fabRefreshBus.setOnClickListener {
            requestBusPositions(busRouteId)
            animateRotateButton()
        }
        // scrollRange goes from minus the total scroll range when expanded up to 0 when collapsed.
        // Item 0 shows only within 200 px of full collapse. With a 600 px range and an offset of
        // -450, the value is -150, so the item is visible.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = verticalOffset.absoluteValue - appBarLayout.totalScrollRange
            menu?.getItem(0)?.isVisible = scrollRange > -200
        })

        binding.slidr.setTextMin("기점")
        binding.slidr.setTextMax("종점")
        binding.slidr.setTextFormatter { value: Float -> "" }
    }

    private fun loadBannerAd() {
        // The ad size is set before loadAd, because the ad view cannot load without one.
        val adView = AdView(this)
        adView.adUnitId = getString(R.string.banner_ad_unit_id)
        binding.adViewContainer.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.setAdSize(appManager.getAdSize(this))
        adView.loadAd(adRequest)
    }

    /**
     * Shows the loading spinner. Its result arrives later through the busPositions observer, which
     * hides it again.
     */
    private fun requestBusPositions(requestBusRouteId: String) {
        binding.loadingProgress.visibility = View.VISIBLE
        viewModel.loadBusPositions(requestBusRouteId)
    }

    /**
     * Route info and the station list are requested together. Bus positions follow only after the
     * stations observer runs.
     */
    private fun fetchRouteData() {
        viewModel.loadRouteInfo(busRouteId)
        viewModel.loadRouteStations(busRouteId)
    }

    private fun saveFavorite() {
        val favoriteItem = FavoriteItem()
        favoriteItem.busRouteId = busRouteId
        favoriteItem.busRouteName = busRouteName
        favoriteItem.busRouteType = busRouteType
        favoriteItem.dataType = "BS"
        dbOpenHelper.addFavorite(favoriteItem)
    }

    private fun applyRouteHeader(busRouteName: String?, busRouteType: String?) {
        title = busRouteName
        binding.toolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBarBus)
        binding.toolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)

        // The route-type color is used for the status bar, the collapsed toolbar scrim and the app
        // bar background, so the header matches the bus type.
        val busColor = BusUtils.getRouteColorRes(busRouteType ?: "")
        window.statusBarColor = ContextCompat.getColor(this, busColor)
        binding.toolbarLayout.setContentScrimColor(ContextCompat.getColor(this, busColor))
        binding.appBar.setBackgroundResource(busColor)
    }

    /**
     * Exactly one button is highlighted at a time: blue for the turn direction or red for the end
     * direction, with the other set to the disabled look.
     */
    private fun updateTurnButtons(state: ButtonState) {
        when (state) {
            ButtonState.TURN -> {
                binding.btnStTurn.setBackgroundResource(R.drawable.bg_round_rect_line_blue)
                binding.btnStEnd.setBackgroundResource(R.drawable.bg_round_rect_line_dis)
                binding.btnStTurn.setTextColor(ContextCompat.getColor(this@BSRBusInfoActivity, R.color.colorSatationBg))
                binding.btnStEnd.setTextColor(ContextCompat.getColor(this@BSRBusInfoActivity, R.color.roundButtonTextDisabled))
            }

            ButtonState.END -> {
                binding.btnStTurn.setBackgroundResource(R.drawable.bg_round_rect_line_dis)
                binding.btnStEnd.setBackgroundResource(R.drawable.bg_round_rect_line_red)
                binding.btnStTurn.setTextColor(ContextCompat.getColor(this@BSRBusInfoActivity, R.color.roundButtonTextDisabled))
                binding.btnStEnd.setTextColor(ContextCompat.getColor(this@BSRBusInfoActivity, R.color.colorSatationBgTurn))
            }
        }
    }

    /**
     * Assumes the inflated menu holds at least four items, and tints each icon white.
     */
    private fun tintMenuIcons() {
        menu?.let {
            val white = ContextCompat.getColor(this@BSRBusInfoActivity, android.R.color.white)
            it.getItem(0).icon?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(white, BlendModeCompat.SRC_ATOP)
            it.getItem(1).icon?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(white, BlendModeCompat.SRC_ATOP)
            it.getItem(2).icon?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(white, BlendModeCompat.SRC_ATOP)
            it.getItem(3).icon?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(white, BlendModeCompat.SRC_ATOP)
        }
    }

    /**
     * Keeps the last stop of each type: "1" is the start, "2" the turn (which also sets
     * turnIndex), "3" the end. The end-direction button is hidden when no stop has type "3".
     */
    private fun updateRouteLabels(stationList: ArrayList<BusStationList>) {
        var startPoint = ""
        var endPoint = ""
        var turnPoint = ""
        if (stationList.isNotEmpty()) {
            for (i in stationList.indices) {
                when (stationList[i].busstoP_TP) {
                    "1" -> startPoint = stationList[i].busstoP_NM
                    "2" -> {
                        turnPoint = stationList[i].busstoP_NM
                        turnIndex = i
                    }
                    "3" -> endPoint = stationList[i].busstoP_NM
                }
            }
        }
        // Marks the text view as selected, which lets a marquee-style view scroll text that is too
        // long to fit.
        binding.tvStEdName.text = "$startPoint  ↔ $turnPoint"
        binding.tvStEdName.isSelected = true
        binding.tvRouteType.text = "[${BusUtils.getRouteTypeLabel(busRouteType)}버스]"
        binding.btnStTurn.text = "$turnPoint 방면"
        if (endPoint.isNotEmpty()) {
            binding.btnStEnd.visibility = View.VISIBLE
            binding.btnStEnd.text = "$endPoint 방면"
        } else {
            binding.btnStEnd.visibility = View.GONE
        }
        // The turn button goes back to the first stop, and the end button goes to the first stop
        // after the turn.
        binding.btnStTurn.setOnClickListener { view: View? ->
            binding.routeList.smoothScrollToPosition(0)
            updateTurnButtons(ButtonState.TURN)
        }
        binding.btnStEnd.setOnClickListener { view: View? ->
            val stationLayoutManager = binding.routeList.layoutManager as LinearLayoutManager?
            stationLayoutManager?.scrollToPositionWithOffset(turnIndex + 1, 0)
            updateTurnButtons(ButtonState.END)
        }
    }

    /**
     * Finds the stop matching arsId and scrolls so the row before it sits at the top, leaving one
     * stop of context above. It switches to END when that stop lies past turnIndex.
     */
    private fun scrollToArsStation(stationList: ArrayList<BusStationList>) {
        for (i in stationList.indices) {
            val station = stationList[i]
            if (station.buS_STOP_ID == arsId) {
                val stationLayoutManager = binding.routeList.layoutManager as LinearLayoutManager?
                stationLayoutManager?.scrollToPositionWithOffset(i - 1, 0)
                if (i > turnIndex) updateTurnButtons(ButtonState.END)
                break
            }
        }
    }
}
