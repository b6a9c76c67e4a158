/*
 * Runs the main screen: five tab fragments in a ViewPager, a toolbar search field, a floating
 * action button, a banner ad and back-button handling. onCreate builds views and fragments,
 * registers the version observer and builds the tabs, then starts the rating prompt, the ad and
 * the daily data update; onResume asks for a version check again. Selecting a page sets the tab
 * icons, toolbar mode, FAB icon and location flow, and onClick routes the FAB by pager position.
 * For tab 2, location goes consent dialog, then requestLocationPermission, then
 * onRequestPermissionsResult with request code 100, then aroundFragment.requestLocationUpdates().
 */
package com.galvedex.busrodaejeon.activity

import app.ui.adapter.TransitPagerAdapter
import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import hotchemi.android.rate.AppRate
import com.galvedex.busrodaejeon.CommonAppMgr
import com.galvedex.busrodaejeon.R
import app.databinding.MainBinding
import dialog.SubwayInfoDialog
import app.telriro.AroundListFragment
import app.telriro.FavoriteFragment
import app.telriro.SearchTabFragment
import fragment.SubwayFragment
import app.telriro.WeatherFragment
import logging.DebugLogger
import app.prefs.BusUtils
import app.prefs.DateUtil
import app.prefs.PreferenceStore
import app.airquality.AroundListViewModel
import app.airquality.RouteSyncViewModel
import app.airquality.VersionCheckViewModel

class BSRMainActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: MainBinding
    private lateinit var commonAppMgr: CommonAppMgr
    private lateinit var prefs: PreferenceStore
    private lateinit var pagerAdapter: TransitPagerAdapter

    // 탭 프래그먼트들
    private var favoriteFragment: FavoriteFragment? = null
    private var searchFragment: SearchTabFragment? = null
    private var aroundFragment: AroundListFragment? = null
    private var subwayFragment: SubwayFragment? = null
    private var weatherFragment: WeatherFragment? = null

    // 마지막으로 뒤로 버튼을 누른 시각
    private var lastBackPressTime: Long = 0

    /**
     * On any tab other than 0 a back press returns to tab 0 and does not count toward exiting;
     * only on tab 0 does it go to the two-press exit check.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.pager.currentItem == 0) {
                handleBackPress()
            } else {
                binding.pager.currentItem = 0
            }
        }
    }

    private val versionCheckViewModel: VersionCheckViewModel by viewModels()
    private val aroundViewModel: AroundListViewModel by viewModels()
    private val dbViewModel: RouteSyncViewModel by viewModels()

    /**
     * Configures AppRate to prompt after 7 days from install and 7 launches, reminding after 5
     * days when "later" is chosen; monitor() must run before showRateDialogIfMeetsConditions so
     * the current launch is counted before the conditions are checked.
     */
    private fun showRatingDialog() {
        AppRate.with(this).setInstallDays(7)
            .setLaunchTimes(7)
            .setRemindInterval(5)
            .setShowLaterButton(true)
            .setTextLater("나중에 하기")
            .setTextNever("이미 했어요")
            .setOnClickButtonListener { which ->
                if (which == DialogInterface.BUTTON_POSITIVE) { // Positive 버튼을 눌렀을 때
                    val marketUrl = "market://details?id=$packageName"
                    val marketIntent = Intent(Intent.ACTION_VIEW)
                    marketIntent.data = Uri.parse(marketUrl)
                    startActivity(marketIntent)
                }
            }
            .setTitle("대전시버스로 앱 평가")
            .setMessage("평가는 앱의 발전에 큰 도움이 됩니다. 앱을 사용해 주셔서 대단히 감사합니다!")
            .monitor()
        AppRate.showRateDialogIfMeetsConditions(this)
    }

    private fun observeUpdateVersion() {
        // Each value the view model emits is compared with 49; only values above it show the
        // dialog, so 49 or lower shows nothing, and every qualifying emission builds a new dialog.
        versionCheckViewModel.versionSource.observe(this) { updateVersionCode ->

            if (49 < updateVersionCode) {
                val alert = AlertDialog.Builder(this).setTitle("업데이트 알림")
                    .setMessage("필수 업데이트가 있습니다. Play 스토어에서 앱을 업데이트 받으신 후 이용 부탁드립니다.")
                    .setPositiveButton("업데이트") { _, _ ->
                        val marketUrl = "market://details?id=$packageName"
                        val marketIntent = Intent(Intent.ACTION_VIEW)
                        marketIntent.data = Uri.parse(marketUrl)
                        startActivity(marketIntent)
                    }.setNegativeButton("종료") { dialog, _ ->
                        dialog.dismiss()
                        androidx.core.app.ActivityCompat.finishAffinity(this)
                    }.create()
                // Not cancelable, so back presses and outside taps cannot dismiss it; the user
                // must pick update or quit.
                alert.setCancelable(false)
                alert.show()
            }
        }
    }

    /**
     * Since onResume calls it, the update check runs on every return to the screen.
     */
    private fun checkVersion() {
        // The result arrives through versionSource; observeUpdateVersion is registered in
        // onCreate, before the first onResume, so the first check's result is already observed.
        versionCheckViewModel.checkVersion()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the back callback, setupViews and setupTabs run, because
        // all of them read binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bsr_main)
        commonAppMgr = applicationContext as CommonAppMgr
        prefs = PreferenceStore(this)

        onBackPressedDispatcher.addCallback(this, backPressCallback)

        setupViews()
        observeUpdateVersion()
        // setupTabs must follow setupViews because it puts the fragment instances created there
        // into the adapter list; if the order were swapped, the list would hold nulls.
        setupTabs()
        showRatingDialog() // 평가 다이얼로그

        loadAd()
        // Runs on every onCreate, including recreation, but only starts an update when the stored
        // date is behind today.
        checkDbUpdate()
    }



    // ── View 분리 ──────────────────────────────────────
    private fun setupViews() {
        // 상태바 색상
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        // 툴바 버튼
        binding.toolbarInclude.ibSearch.setOnClickListener(this)
        binding.toolbarInclude.ibSearchClear.setOnClickListener(this)
        binding.toolbarInclude.ibBike.setOnClickListener(this)
        binding.toolbarInclude.ibSettings.setOnClickListener(this)
        binding.leftButton.setOnClickListener(this)
        binding.rightButton.setOnClickListener(this)

        // 검색창 - 입력 감지 (X 버튼 표시/숨김)
        binding.toolbarInclude.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    when (it.length) {
                        0 -> binding.toolbarInclude.ibSearchClear.visibility = View.GONE
                        else -> binding.toolbarInclude.ibSearchClear.visibility = View.VISIBLE
                    }
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 키보드 검색 버튼 클릭 감지
        binding.toolbarInclude.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // Only the keyboard's search action is consumed (true); other actions return false so
            // the default handling still applies.
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStations()
                    return true
                }
                return false
            }
        })

        // FAB
        binding.fab.setOnClickListener(this)

        // 키보드 감지
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val heightDiff = binding.contentLayout.rootView.height - binding.contentLayout.height
            if (heightDiff > BusUtils.dpToPx(this, 200)) { // 키보드 올라옴
                // The bottom bar and search focus are only brought up while the search tab (index
                // 1) is current; on other tabs an open keyboard changes nothing here.
                if(binding.pager.currentItem == 1) {
                    binding.bottomBar.visibility = View.VISIBLE
                    binding.toolbarInclude.etSearch.requestFocus()
                }
            } else {
                // Runs on every layout pass where the difference is at or below the threshold, so
                // the bottom bar is hidden and focus dropped whenever the keyboard closes,
                // whatever the tab.
                binding.bottomBar.visibility = View.GONE
                binding.toolbarInclude.etSearch.clearFocus()
            }
        }

        // 프래그먼트 초기화
        favoriteFragment = FavoriteFragment()
        searchFragment = SearchTabFragment()
        aroundFragment = AroundListFragment()
        subwayFragment = SubwayFragment()
        weatherFragment = WeatherFragment()
    }

    private fun loadAd() {
        // Banner AD
        val adView = AdView(this)
        // The unit id is set and the view is attached before the size and request are applied,
        // then loadAd starts the request.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id))
        binding.frame.addView(adView)

        val adRequest = AdRequest.Builder().build()
        adView.setAdSize(commonAppMgr.getAdSize(this))
        adView.loadAd(adRequest)
    }

    /**
     * Shared by the FAB on tab 2 and the tab-2 selection path: it asks for permission when it is
     * missing, otherwise it asks the around fragment for new location updates directly.
     */
    private fun requestLocationOrRefresh() {
        if (lacksLocationPermission()) {
            requestLocationPermission()
        } else {
            aroundFragment?.requestLocationUpdates()
        }
    }


    private fun setKeyboardType(keyType: String) {
        // Only the two keys below are handled; any other string leaves the input type and button
        // styles unchanged. The yellow background and enabled text colour mark the active mode,
        // left for text and right for numbers.
        when(keyType) {
            "key_normal" -> {
                binding.toolbarInclude.etSearch.inputType = InputType.TYPE_CLASS_TEXT
                binding.leftButton.setBackgroundResource(R.drawable.bg_round_rect_yellow)
                binding.rightButton.setBackgroundResource(R.drawable.bg_round_rect_tour_disable)
                binding.leftButton.setTextColor(ContextCompat.getColor(this, R.color.keyboardButtonTextEnabled))
                binding.rightButton.setTextColor(ContextCompat.getColor(this, R.color.roundButtonTextDisabled))
            }
            "key_number" -> {
                binding.toolbarInclude.etSearch.inputType = InputType.TYPE_CLASS_NUMBER
                binding.leftButton.setBackgroundResource(R.drawable.bg_round_rect_tour_disable)
                binding.rightButton.setBackgroundResource(R.drawable.bg_round_rect_yellow)
                binding.leftButton.setTextColor(ContextCompat.getColor(this, R.color.roundButtonTextDisabled))
                binding.rightButton.setTextColor(ContextCompat.getColor(this, R.color.keyboardButtonTextEnabled))
            }
        }
    }

    // ── 탭 초기화 ──────────────────────────────────────
    private fun setupTabs() {
        // The list order fixes the page indices used everywhere else: 0 favorites, 1 search, 2
        // around, 3 subway, 4 weather, matching onPageSelected and the FAB branches in onClick.
        val fragments = ArrayList<Any?>().apply {
            add(favoriteFragment)
            add(searchFragment)
            add(aroundFragment)
            add(subwayFragment)
            add(weatherFragment)
        }

        pagerAdapter = TransitPagerAdapter(this, supportFragmentManager, fragments)
        binding.pager.apply {
            adapter = pagerAdapter
            // A limit of 4 with five pages keeps every page within range of any current page, so
            // all five fragments stay created while the user switches tabs.
            offscreenPageLimit = 4
        }
        binding.tabs.setupWithViewPager(binding.pager)

        // 탭 아이콘 초기화
        binding.tabs.getTabAt(0)?.setIcon(R.drawable.icon_tab_favorite)
        binding.tabs.getTabAt(1)?.setIcon(R.drawable.icon_tab_empty)
        binding.tabs.getTabAt(2)?.setIcon(R.drawable.icon_tab_empty)
        binding.tabs.getTabAt(3)?.setIcon(R.drawable.icon_tab_empty)
        binding.tabs.getTabAt(4)?.setIcon(R.drawable.icon_tab_empty)

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // Each branch gives only the selected tab its own icon and resets the other four
                // to the empty icon, so exactly one tab looks selected.
                when (position) {
                    0 -> {
                        binding.tabs.getTabAt(0)?.setIcon(R.drawable.icon_tab_favorite)
                        binding.tabs.getTabAt(1)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(2)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(3)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(4)?.setIcon(R.drawable.icon_tab_empty)
                        showSearchInput()
                        binding.fab.hide()
                        // Favorites are reloaded each time tab 0 is selected, so changes made on
                        // other tabs show up on return.
                        favoriteFragment?.loadFavorites()
                    }
                    1 -> {
                        binding.tabs.getTabAt(0)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(1)?.setIcon(R.drawable.icon_tab_search)
                        binding.tabs.getTabAt(2)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(3)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(4)?.setIcon(R.drawable.icon_tab_empty)
                        searchFragment?.let {
                            // The toolbar mode follows the search fragment's inner tab: index 0
                            // gives station search with a text keyboard, index 1 gives bus number
                            // search with a number keyboard; any other index leaves the toolbar as
                            // it was.
                            when (it.getCurrentTabIndex()) {
                                0 -> showNormalSearch()
                                1 -> showBusNumberSearch()
                            }
                        }
                        // The FAB is hidden, given the tab's icon and then shown again; tabs 0 and
                        // 4 only hide it, matching their empty branches in onClick.
                        binding.fab.hide()
                        binding.fab.setImageResource(R.drawable.icon_search_black)
                        binding.fab.show()
                    }
                    2 -> {
                        binding.tabs.getTabAt(0)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(1)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(2)?.setIcon(R.drawable.icon_tab_around)
                        binding.tabs.getTabAt(3)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(4)?.setIcon(R.drawable.icon_tab_empty)
                        showSearchInput()
                        binding.fab.hide()
                        binding.fab.setImageResource(R.drawable.icon_refresh)
                        binding.fab.show()
                        // Consent is stored in prefs: once accepted, later visits skip the dialog
                        // and go straight to the permission check; while it is false or unset,
                        // every visit to tab 2 shows the consent dialog.
                        if (prefs.getBoolean("location_use", false)) {
                            requestLocationOrRefresh()
                        } else {
                            showLocationConsentDialog()
                        }
                    }
                    3 -> {
                        binding.tabs.getTabAt(0)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(1)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(2)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(3)?.setIcon(R.drawable.icon_tab_subway)
                        binding.tabs.getTabAt(4)?.setIcon(R.drawable.icon_tab_empty)
                        showSearchInput()
                        binding.fab.hide()
                        binding.fab.setImageResource(R.drawable.icon_information)
                        binding.fab.show()
                    }
                    4 -> {
                        binding.tabs.getTabAt(0)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(1)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(2)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(3)?.setIcon(R.drawable.icon_tab_empty)
                        binding.tabs.getTabAt(4)?.setIcon(R.drawable.icon_tab_weather)
                        showSearchInput()
                        binding.fab.hide()
                    }

                }
            }
        })
    }

    // ── 위치정보 동의 다이얼로그 ──────────────────────────────────────
    private fun showLocationConsentDialog() {
        // Each button writes the consent flag; only the positive one goes on to location, with the
        // same branch as requestLocationOrRefresh.
        AlertDialog.Builder(this)
            .setTitle("위치정보 이용 동의")
            .setMessage("주변 정류소 검색을 위해 사용자의 현재 위치 정보가 필요합니다. 위치정보 이용에 동의하시겠습니까?")
            .setPositiveButton("동의") { dialog, _ ->
                prefs.putBoolean("location_use", true)
                if (lacksLocationPermission()) {
                    requestLocationPermission()
                } else {
                    aroundFragment!!.requestLocationUpdates()
                }
                dialog.dismiss()
            }
            .setNegativeButton("미동의") { dialog, _ ->
                prefs.putBoolean("location_use", false)
                // Declining keeps the pager on tab 2, where this dialog is opened from, and leaves
                // the flag false, so the dialog returns on the next visit.
                binding.pager.currentItem = 2
                dialog.dismiss()
            }
            .setNeutralButton("이용방침") { _, _ ->
                prefs.putBoolean("location_use", false)
                binding.pager.currentItem = 2
                // The neutral button also stores false, so the dialog shows again the next time
                // tab 2 is selected.
                startActivity(Intent(applicationContext, BSRLocationGuideActivity::class.java))
            }
            .create()
            .show()
    }

    // 마지막 갱신일이 오늘보다 이전이면 DB 갱신
    private fun checkDbUpdate() {
        // A missing key reads as 0, which is below any positive value of today, so on first launch
        // the update always runs; today is compared as an integer.
        val lastUpdateDate = prefs.getInt("last_update_date", 0)
        val today = DateUtil.getCurrentDate()
        if (lastUpdateDate < today.toInt()) {
            DebugLogger.log("DB update")
            dbViewModel.updateData()
        }
    }

    /**
     * Does nothing once the permission is granted, because lacksLocationPermission() is true only
     * while it is missing.
     */
    fun requestLocationPermission() {
        // The rationale branch shows a Toast; otherwise a Snackbar offers an action that opens
        // this app's settings page. In both cases the system permission request below is still
        // made.
        if (lacksLocationPermission()) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // 권한이 거부된 적이 있으면 설명 메시지 표시
                Toast.makeText(this, "위치 기능 사용을 위해 권한이 필요합니다.", Toast.LENGTH_LONG).show()
            } else {
                Snackbar.make(binding.coordinator, "위치정보 권한 설정이 필요합니다.", Snackbar.LENGTH_LONG)
                    .setAction("설정") {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:$packageName")
                        startActivityForResult(intent, 0)
                        Toast.makeText(applicationContext, "위치 권한 부여를 해주세요.", Toast.LENGTH_LONG).show(
                    )
                }
                    .setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
                    .show()

            }
            // Request code 100 must match the check in onRequestPermissionsResult, or the result
            // will be ignored.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100)
        }
    }

    // 위치 권한이 아직 허용되지 않았으면 true
    fun lacksLocationPermission(): Boolean {
        // Returns true when ACCESS_FINE_LOCATION is NOT granted: callers branch on "true" to ask
        // for the permission and on "false" to go straight to location updates.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * Switches the toolbar to bus number search: header hidden, search bar shown, number keyboard
     * and right button highlighted; clearing focus lets the keyboard listener take over when the
     * user taps the field.
     */
    fun showBusNumberSearch() {
        binding.toolbarInclude.tvHeaderTitle.visibility = View.GONE
        binding.toolbarInclude.searchBar.visibility = View.VISIBLE
        binding.toolbarInclude.etSearch.hint = "버스 번호 입력"
        binding.toolbarInclude.etSearch.clearFocus()
        setKeyboardType("key_number")
    }

    /**
     * Same toolbar switch as showBusNumberSearch, but with the station hint and the text keyboard
     * with the left button highlighted.
     */
    fun showNormalSearch() {
        binding.toolbarInclude.tvHeaderTitle.visibility = View.GONE
        binding.toolbarInclude.searchBar.visibility = View.VISIBLE
        binding.toolbarInclude.etSearch.hint = "정류소명, 번호 입력"
        binding.toolbarInclude.etSearch.clearFocus()
        setKeyboardType("key_normal")
    }

    /**
     * Lets callers toggle the FAB without touching its icon; the icon stays as the last
     * onPageSelected set it.
     */
    fun setFabVisible(visible: Boolean) {
        if(visible) binding.fab.show()
        else binding.fab.hide()
    }

    override fun onClick(view: View?) {
        // A null view has a null id, which matches no branch, so the click is ignored.
        when (view?.id) {
            R.id.ib_search -> searchStations()
            R.id.ib_search_clear -> {
                // The field is cleared first, which makes the TextWatcher hide the clear button;
                // the broadcast is then sent locally with this package set.
                binding.toolbarInclude.etSearch.setText("")
                val intent = Intent("com.galvedex.busrodaejeonaction_clear_search_text").apply {
                    setPackage(packageName)
                }
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
            R.id.ib_bike -> {
                val intent = Intent(this, BSRBikeActivity::class.java)
                // The around view model's lat and lng values are passed as the extras gpsX and
                // gpsY.
                intent.putExtra("gpsX", aroundViewModel.lat)
                intent.putExtra("gpsY", aroundViewModel.lng)
                startActivity(intent)
            }
            R.id.ib_settings -> startActivity(Intent(this, BSRSettingsActivity::class.java))
            // The FAB action depends on the current page: search on tab 1, location refresh on tab
            // 2, the subway info dialog on tab 3, nothing on tabs 0 and 4.
            R.id.fab_main -> when (binding.pager.currentItem) {
                0 -> {}
                1 -> searchStations()
                2 -> requestLocationOrRefresh()
                3 -> SubwayInfoDialog(this).show()
                4 -> {}
            }
            R.id.btn_normal -> setKeyboardType("key_normal")
            R.id.btn_number -> setKeyboardType("key_number")
        }
    }

    private fun handleBackPress() {
        val now = System.currentTimeMillis()
        // A press two seconds or more after the last one starts a new window and shows the hint; a
        // second press within it finishes. For example, presses at t=10000 and t=11500 differ by
        // 1500ms, so the activity finishes; a second press at t=12500 differs by 2500ms and only
        // restarts the window.
        if (now - lastBackPressTime >= 2000) {
            lastBackPressTime = now
            Snackbar.make(binding.coordinator, "뒤로 버튼을 한번 더 누르면 종료됩니다.", Snackbar.LENGTH_SHORT)
                .setAction("취소") { lastBackPressTime = 0 }
                .setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
                .show()
        } else {
            finish()
        }
    }

    /**
     * Used by tabs 0, 2, 3 and 4: it shows the header title, hides the search bar and closes the
     * soft keyboard, the reverse of the two search modes used on tab 1.
     */
    private fun showSearchInput() {
        binding.toolbarInclude.tvHeaderTitle.visibility = View.VISIBLE
        binding.toolbarInclude.searchBar.visibility = View.GONE
        BusUtils.hideSoftInput(this, binding.toolbarInclude.etSearch)
    }

    private fun searchStations() {
        // Leading and trailing spaces are trimmed, so input of only spaces becomes an empty
        // string, which is still passed on; nothing happens if searchFragment is null.
        val text = binding.toolbarInclude.etSearch.text.toString().trim()
        searchFragment?.search(text)
    }

    override fun onPause() {
        super.onPause()
        // Stores the current hour key from commonAppMgr at every pause, overwriting the previous
        // value.
        prefs.putString("main_pause_time", commonAppMgr.getCurrentHourKey())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            // An empty grantResults, as when the request is interrupted, counts as a denial, and
            // only the log line runs.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DebugLogger.debug("busro", "권한 획득")
                aroundFragment?.requestLocationUpdates()
            } else DebugLogger.debug("busro", "거부")
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The keys must match those used in onSaveInstanceState; getFragment returns null for a
        // key that was not saved, leaving that field null so the ?. calls elsewhere skip it.
        favoriteFragment = supportFragmentManager.getFragment(savedInstanceState, "fm_favorite_list") as FavoriteFragment?
        searchFragment = supportFragmentManager.getFragment(savedInstanceState, "fm_search_station_bus") as SearchTabFragment?
        aroundFragment = supportFragmentManager.getFragment(savedInstanceState, "fm_around_list") as AroundListFragment?
        subwayFragment = supportFragmentManager.getFragment(savedInstanceState, "fm_subway") as SubwayFragment?
        weatherFragment = supportFragmentManager.getFragment(savedInstanceState, "fm_weather") as WeatherFragment?
    }

    override fun onResume() {
        super.onResume()
        checkVersion()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A fragment is saved only when isAdded is true, since putFragment needs a fragment attached
        // to this manager.
        favoriteFragment?.let { if (it.isAdded) supportFragmentManager.putFragment(outState, "fm_favorite_list", it) }
        // Each key pairs one field with its entry read back in onRestoreInstanceState; changing
        // one side without the other loses that fragment reference.
        searchFragment?.let { if (it.isAdded) supportFragmentManager.putFragment(outState, "fm_search_station_bus", it) }
        aroundFragment?.let { if (it.isAdded) supportFragmentManager.putFragment(outState, "fm_around_list", it) }
        subwayFragment?.let { if (it.isAdded) supportFragmentManager.putFragment(outState, "fm_subway", it) }
        weatherFragment?.let { if (it.isAdded) supportFragmentManager.putFragment(outState, "fm_weather", it) }
    }

    // 스크롤을 시작하면 키보드 숨김
    fun setupRecyclerScroll(recyclerView: RecyclerView) {
        // Hides the keyboard only when a user drag begins, not during idle or settling states, so
        // programmatic scrolls leave the keyboard alone.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    commonAppMgr.hideKeyboard(this@BSRMainActivity)
                }
            }
        })
    }

    fun setSearchText(searchText: String) {
        // Setting text here runs the TextWatcher, so non-empty text also shows the clear button.
        binding.toolbarInclude.etSearch.setText(searchText)
    }
}
