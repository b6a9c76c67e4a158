/*
 * Hosts two search screens in a two-page ViewPager, with page 0 for stations and page 1 for buses,
 * and keeps the tab buttons in sync with the visible page. Typed text comes in through search,
 * which sends it to the page now showing and records it in the view model with its kind and a
 * timestamp. The page fragments are created in onViewCreated before the pager adapter needs them.
 * When state is saved, they are stored through the activity's fragment manager and looked up again
 * in onCreate.
 */
package app.telriro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.airquality.SearchViewModel
import app.databinding.SearchTabBinding
import app.model.CurrentSearch
import app.ui.adapter.TransitPagerAdapter
import com.galvedex.busrodaejeon.CommonAppMgr
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.activity.BSRMainActivity

class SearchTabFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: SearchTabBinding
    private lateinit var appManager: CommonAppMgr
    /**
     * Both child pages stay null until setupClickListeners runs, or until onCreate restores them.
     * Any code that reads them before that has to use a null check.
     */
    private var stationFragment: StationSearchFragment? = null
    private var busFragment: BusSearchFragment? = null

    /**
     * The view model is scoped to this fragment, so saved searches go through an instance that
     * lives as long as this fragment does.
     */
    private val viewModel: SearchViewModel by viewModels()

    /**
     * The cast throws if the fragment is detached or its host is not a BSRMainActivity, so read
     * this only while attached.
     */
    private val mainActivity: BSRMainActivity
        get() = activity as BSRMainActivity

    /**
     * This must run before setupViewPager, whose non-null assertions fail if either page fragment
     * is still null.
     */
    private fun setupClickListeners() {
        // 프래그먼트 초기화
        stationFragment = StationSearchFragment()
        busFragment = BusSearchFragment()
        
        binding.btnAll.setOnClickListener(this)
        binding.btnStation.setOnClickListener(this)
        binding.btnBus.setOnClickListener(this)
    }

    private fun setupViewPager() {
        // The list order fixes the page indexes that search, onClick and updateTabButtons rely on:
        // station is 0 and bus is 1.
        val adapter = TransitPagerAdapter(
            mainActivity,
            mainActivity.supportFragmentManager,
            arrayListOf(stationFragment!!, busFragment!!)
        )
        
        binding.viewPager.adapter = adapter
        
        // ViewPager 페이지 변경 리스너 추가
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            // Swiping and button taps both arrive here, so the activity's search mode and the
            // button styling are updated in one place. Indexes other than 0 and 1 change nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> mainActivity.showNormalSearch()
                    1 -> mainActivity.showBusNumberSearch()
                }
                updateTabButtons(position)
            }
        })
    }

    /**
     * This swaps the enabled and disabled background and text colour between the two buttons. For
     * example, index 1 lights up the bus button and dims the station button.
     */
    private fun updateTabButtons(selectedIndex: Int) {
        when (selectedIndex) {
            0 -> {
                binding.btnStation.setBackgroundResource(R.drawable.bg_round_rect_tour_enable)
                binding.btnBus.setBackgroundResource(R.drawable.bg_round_rect_tour_disable)
                binding.btnStation.setTextColor(ContextCompat.getColor(requireActivity(), R.color.roundButtonTextEnabled))
                binding.btnBus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.roundButtonTextDisabled))
            }
            1 -> {
                binding.btnStation.setBackgroundResource(R.drawable.bg_round_rect_tour_disable)
                binding.btnBus.setBackgroundResource(R.drawable.bg_round_rect_tour_enable)
                binding.btnStation.setTextColor(ContextCompat.getColor(requireActivity(), R.color.roundButtonTextDisabled))
                binding.btnBus.setTextColor(ContextCompat.getColor(requireActivity(), R.color.roundButtonTextEnabled))
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_search_station_bus, container, false)
        return binding.root
    }

    /**
     * A page is stored only if it is added. Otherwise putFragment would reject a fragment the
     * manager does not hold.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stationFragment?.let {
            if (it.isAdded) {
                requireActivity().supportFragmentManager.putFragment(outState, "fm_station", it)
            }
        }
        busFragment?.let {
            if (it.isAdded) {
                requireActivity().supportFragmentManager.putFragment(outState, "fm_bus", it)
            }
        }
    }

    /**
     * Leading and trailing spaces are removed first, so "  301 " is passed on and saved as "301",
     * and blank input does nothing.
     */
    fun search(searchText: String) {
        val text = searchText.trim()
        
        when (getCurrentTabIndex()) {
            0 -> { // 정류장 검색
                // The search is saved even when the station page is not added and so never
                // receives the text.
                if (text.isNotEmpty()) {
                    stationFragment?.let {
                        if (it.isAdded) {
                            it.onSearchTextChanged(text)
                        }
                    }
                    // 검색어 자동 저장
                    viewModel.addSearch(CurrentSearch("station", searchText.trim(), System.currentTimeMillis()))
                }
            }
            1 -> { // 버스 검색
                // The saved entry is tagged "bus", so the history records which tab the query came
                // from.
                if (text.isNotEmpty()) {
                    busFragment?.let { fragment ->
                        if (fragment.isAdded) {
                            fragment.search(text)
                        }
                    }
                    // 검색어 자동 저장
                    viewModel.addSearch(CurrentSearch("bus", searchText.trim(), System.currentTimeMillis()))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This assumes the application class is CommonAppMgr; any other application type makes
        // this cast throw.
        appManager = (requireActivity().applicationContext as CommonAppMgr)
        setupClickListeners()
        setupViewPager()
    }

    fun getCurrentTabIndex(): Int {
        // This returns 0 when reading the pager throws, for example if binding is not yet
        // initialised. In that case search treats the query as a station search.
        return try  { binding.viewPager.currentItem } catch (e: Exception) { e.printStackTrace(); 0 }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There is nothing to restore on a first launch. If a key is missing, the matching field
        // stays null until setupClickListeners assigns a new page.
        if (savedInstanceState != null) {
            stationFragment = requireActivity().supportFragmentManager.getFragment(savedInstanceState, "fm_station") as StationSearchFragment?
            busFragment = requireActivity().supportFragmentManager.getFragment(savedInstanceState, "fm_bus") as BusSearchFragment?
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The all button lists every station or route saved in Room, for the visible tab.
            R.id.btn_all -> {
                // The all action is sent only to the visible page, and only if that page is added.
                when (binding.viewPager.currentItem) {
                    0 -> stationFragment?.let { if (it.isAdded) it.showSavedStations() }
                    1 -> busFragment?.let { if (it.isAdded) it.showSavedRoutes() }
                }
            }
            // Changing the page fires onPageSelected, which updates the buttons and the activity's
            // search mode, so the click handler does not repeat that work.
            R.id.btn_bus -> binding.viewPager.setCurrentItem(1)
            R.id.btn_station -> binding.viewPager.setCurrentItem(0)
        }
    }
}
