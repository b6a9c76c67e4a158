/*
 * Runs station searches and shows recent station searches, switching among five screen states.
 * After the view is created, the list is set up, both view models are observed, a clear-text
 * receiver is registered and the "station" history is loaded. History results fill a history
 * adapter and show RECENT or EMPTY. A query first shows LOADING, then the stations result shows
 * RESULTS or NO_RESULTS. The receiver reloads history on a local broadcast and is unregistered in
 * onDestroyView, and the host activity must be a BSRMainActivity.
 */
package app.telriro

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.airquality.SearchViewModel
import app.airquality.StationSearchViewModel
import app.databinding.FragmentStationSearchBinding
import app.prefs.BusUtils
import app.ui.adapter.SearchHistoryAdapter
import app.ui.adapter.StationListAdapter
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.activity.BSRMainActivity

class StationSearchFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStationSearchBinding
    /**
     * Created in setupList and reused for every result set, while the history list gets a new
     * adapter on each emission.
     */
    private lateinit var adapter: StationListAdapter

    private val searchViewModel: StationSearchViewModel by viewModels()
    private val historyViewModel: SearchViewModel by viewModels()
    /**
     * The cast is rechecked on each access and throws if the fragment is detached or hosted by
     * another activity type.
     */
    private val hostActivity: BSRMainActivity get() = activity as BSRMainActivity

    /**
     * On the clear-text action, the station history is reloaded, and the history observer then
     * shows RECENT or EMPTY depending on whether entries remain.
     */
    private val clearReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.galvedex.busrodaejeonaction_clear_search_text") {
                historyViewModel.loadResults("station")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_station_search, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with registerClearReceiver in onViewCreated, so each view lifetime holds one
        // registration and no broadcast reaches a destroyed binding.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(clearReceiver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupList runs before observeResults because the stations observer writes into adapter,
        // and the initial history load comes last, after its observer exists.
        setupList()
        observeResults()
        registerClearReceiver()
        historyViewModel.loadResults("station")
    }

    /**
     * An all-numeric query is passed as the number argument with empty text; any other query goes
     * as text with an empty number. For example, "1234" becomes searchStations("", "1234").
     */
    fun onSearchTextChanged(searchText: String) {
        if (BusUtils.isNumeric(searchText)) {
            searchStations("", searchText)
        } else {
            searchStations(searchText, "")
        }
    }

    fun showSavedStations() {
        searchViewModel.loadSavedStations()
    }

    private fun observeResults() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and do not touch a
        // stale binding.
        historyViewModel.stationList.observe(viewLifecycleOwner, { items ->
            if (items.isNotEmpty()) {
                binding.currentSearchList.adapter = SearchHistoryAdapter(requireActivity(), "station", items, HistoryActionHandler())
                setState(ViewState.RECENT)
            } else {
                setState(ViewState.EMPTY)
            }
        })

        searchViewModel.stations.observe(viewLifecycleOwner, {
            if (it.size > 0) {
                // The results are copied into a new ArrayList before being handed to the adapter.
                adapter.setItems(ArrayList(it))
                setState(ViewState.RESULTS)
            } else {
                setState(ViewState.NO_RESULTS)
            }
        })
    }

    private fun setupList() {
        // Starts with an empty list, and the EMPTY state is shown until history or search results
        // arrive.
        adapter = StationListAdapter(activity, arrayListOf<Any>())
        binding.searchList.adapter = adapter
        setState(ViewState.EMPTY)
        hostActivity.setupRecyclerScroll(binding.searchList)
    }

    private fun registerClearReceiver() {
        val filter = IntentFilter().apply { addAction("com.galvedex.busrodaejeonaction_clear_search_text") }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(clearReceiver, filter)
    }

    private fun searchStations(text: String, number: String) {
        setState(ViewState.LOADING)
        // The view model takes the number first and the text second, the reverse of this method's
        // parameters, so "1234" reaches it as ("1234", "").
        searchViewModel.searchStations(number, text)
    }

    /**
     * Each state shows exactly one content view: emptyLayout, noResultLayout, searchingLayout,
     * searchList or currentSearchLayout. The scroll view is hidden only for RESULTS, and a value
     * outside ViewState changes no visibility.
     */
    private fun setState(state: Int) {
        when (state) {
            ViewState.EMPTY -> {
                binding.scrollView.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.VISIBLE
                binding.noResultLayout.visibility = View.GONE
                binding.searchingLayout.visibility = View.GONE
                binding.searchList.visibility = View.GONE
                binding.currentSearchLayout.visibility = View.GONE
            }
            ViewState.NO_RESULTS -> {
                binding.scrollView.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE
                binding.noResultLayout.visibility = View.VISIBLE
                binding.searchingLayout.visibility = View.GONE
                binding.searchList.visibility = View.GONE
                binding.currentSearchLayout.visibility = View.GONE
            }
            ViewState.LOADING -> {
                binding.scrollView.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE
                binding.noResultLayout.visibility = View.GONE
                binding.searchingLayout.visibility = View.VISIBLE
                binding.searchList.visibility = View.GONE
                binding.currentSearchLayout.visibility = View.GONE
            }
            ViewState.RESULTS -> {
                binding.scrollView.visibility = View.GONE
                binding.emptyLayout.visibility = View.GONE
                binding.noResultLayout.visibility = View.GONE
                binding.searchingLayout.visibility = View.GONE
                binding.searchList.visibility = View.VISIBLE
                binding.currentSearchLayout.visibility = View.GONE
            }
            ViewState.RECENT -> {
                binding.scrollView.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE
                binding.noResultLayout.visibility = View.GONE
                binding.searchingLayout.visibility = View.GONE
                binding.searchList.visibility = View.GONE
                binding.currentSearchLayout.visibility = View.VISIBLE
            }
        }
        // Runs on every state change, including LOADING, so starting a search dismisses the
        // keyboard.
        BusUtils.hideKeyboard(requireActivity())
    }

    // Screen states shown by setState
    private object ViewState {
        /**
         * Only distinctness matters, since setState matches these values with when.
         */
        const val EMPTY = 100
        const val LOADING = 200
        const val NO_RESULTS = 300
        const val RESULTS = 400
        const val RECENT = 500
    }

    /**
     * Receives taps from the history list and routes them to the history view model or to a new
     * search.
     */
    private inner class HistoryActionHandler : SearchHistoryAdapter.OnHistoryActionListener {
        override fun onClearAll() {
            // Asks for confirmation first, and only the positive button clears the stored station
            // history. Cancel just closes the dialog.
            AlertDialog.Builder(requireActivity())
                .setTitle("검색 기록 삭제")
                .setMessage("정류소 검색 기록을 삭제하시겠습니까?")
                .setPositiveButton("삭제") { dialog, _ ->
                    dialog.dismiss()
                    historyViewModel.resetSearch("station")
                }
                .setNegativeButton("취소") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }

        override fun onItemSelected(searchText: String) {
            // Runs the search first, then pushes the chosen text into the host's search field so
            // the two stay in step.
            onSearchTextChanged(searchText)
            hostActivity.setSearchText(searchText)
        }

        override fun onItemDeleted(searchText: String) {
            // Removes a single entry from the "station" history, leaving the rest.
            historyViewModel.deleteSearch("station", searchText)
        }
    }
}
