/*
 * Shows a bus route search screen that switches between an empty prompt, a searching indicator, a
 * no-result message, a result list and a panel of past searches. Two view models feed it: the
 * history one emits past "bus" searches and the route one emits results, and each emission picks a
 * view state through updateViewState. A local broadcast reloads history; its receiver is
 * registered in onViewCreated and removed in onDestroyView. The host must be a BSRMainActivity.
 */
package app.telriro

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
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
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.activity.BSRMainActivity
import app.ui.adapter.BusRouteAdapter
import app.ui.adapter.SearchHistoryAdapter
import app.databinding.SearchResultBinding
import app.prefs.BusUtils
import app.airquality.RouteSearchViewModel
import app.airquality.SearchViewModel

class BusSearchFragment : Fragment() {
	private lateinit var binding: SearchResultBinding
	private val searchViewModel by viewModels<RouteSearchViewModel>()
	private lateinit var adapter: BusRouteAdapter
	private val historyViewModel by viewModels<SearchViewModel>()

	/**
	 * Reloads the bus search history when the clear-search-text action arrives, so the history
	 * panel can reappear once the search text is cleared.
	 */
	private val clearReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			if (intent.action == "com.galvedex.busrodaejeonaction_clear_search_text") {
				historyViewModel.loadResults("bus")
			}
		}
	}

	/**
	 * Throws ClassCastException if the fragment is attached to any other activity type.
	 */
	private fun mainActivity(): BSRMainActivity = activity as BSRMainActivity

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		// attachToParent is false because the fragment manager adds the returned root itself.
		binding = DataBindingUtil.inflate(
				inflater, R.layout.fragment_bus_search, container, false
		)
		return binding.root
	}

	private fun observeViewModels() {
		// Each emission builds a new SearchHistoryAdapter with a fresh listener; a non-empty list
		// shows state 500 (history panel), an empty one falls back to 100 (empty prompt).
		historyViewModel.busList.observe(viewLifecycleOwner) { history ->
			if (history.isNotEmpty()) {
				val context = requireContext()
				val listener: SearchHistoryAdapter.OnHistoryActionListener =
					object : SearchHistoryAdapter.OnHistoryActionListener {
						override fun onItemSelected(searchText: String) {
							// Runs the search and mirrors the chosen text into the activity's
							// search field.
							search(searchText)
							mainActivity().setSearchText(searchText)
						}

						override fun onItemDeleted(searchText: String) {
							historyViewModel.deleteSearch("bus", searchText)
						}

						override fun onClearAll() {
							val builder: AlertDialog.Builder = AlertDialog.Builder(
								requireActivity()
							)
							val dialog: AlertDialog = builder
								.setTitle("검색 기록 삭제")
								.setMessage("버스 검색 기록을 삭제하시겠습니까?")
								.setPositiveButton("삭제") { di: DialogInterface, _ ->
									di.dismiss()
									// The refreshed, now empty history comes back through the
									// busList observer, which then shows state 100.
									historyViewModel.resetSearch("bus")
								}
								.setNegativeButton("취소") { di: DialogInterface, _ ->
									di.dismiss()
								}
								.create()
							dialog.show()
						}
					}
				binding.rvCurrentSearch.adapter = SearchHistoryAdapter(context, "bus", history, listener)
				updateViewState(500)
			} else {
				updateViewState(100)
			}
		}
		// A non-empty result replaces the adapter items with a copy and shows state 400; an empty
		// result shows 300.
		searchViewModel.routes.observe(viewLifecycleOwner) { routes ->
			if (routes.size > 0) {
				adapter.setItems(ArrayList(routes))
				updateViewState(400)
			} else {
				updateViewState(300)
			}
		}
	}

	private fun setupRecyclerView() {
		// adapter must exist before observeViewModels runs, because the routes observer calls
		// setItems on this lateinit field.
		adapter = BusRouteAdapter(requireActivity(), ArrayList())
		binding.rvList.adapter = adapter
		updateViewState(100)
		mainActivity().setupRecyclerScroll(binding.rvList)
	}

	private fun registerClearReceiver() {
		val filter = IntentFilter()
		filter.addAction("com.galvedex.busrodaejeonaction_clear_search_text")
		val manager = LocalBroadcastManager.getInstance(requireActivity())
		manager.registerReceiver(clearReceiver, filter)
	}

	/**
	 * 뷰 상태 조작하는 메소드
	 *
	 * @param nextState 조작하고자 하는 뷰의 상태
	 */
	private fun updateViewState(nextState: Int) {
		// Each state shows exactly one of the five inner views: 100 empty, 200 searching, 300 no
		// result, 400 list, 500 history; nsvView is hidden only in 400, when the list stands
		// alone. Unknown values change nothing.
		when (nextState) {
			100 -> {
				binding.nsvView.visibility = View.VISIBLE
				binding.llEmpty.visibility = View.VISIBLE
				binding.llSearching.visibility = View.GONE
				binding.llNoResult.visibility = View.GONE
				binding.rvList.visibility = View.GONE
				binding.llCurrentSearch.visibility = View.GONE
			}

			200 -> {
				binding.nsvView.visibility = View.VISIBLE
				binding.llEmpty.visibility = View.GONE
				binding.llSearching.visibility = View.VISIBLE
				binding.llNoResult.visibility = View.GONE
				binding.rvList.visibility = View.GONE
				binding.llCurrentSearch.visibility = View.GONE
			}

			300 -> {
				binding.nsvView.visibility = View.VISIBLE
				binding.llEmpty.visibility = View.GONE
				binding.llSearching.visibility = View.GONE
				binding.llNoResult.visibility = View.VISIBLE
				binding.rvList.visibility = View.GONE
				binding.llCurrentSearch.visibility = View.GONE
			}

			400 -> {
				binding.nsvView.visibility = View.GONE
				binding.llEmpty.visibility = View.GONE
				binding.llSearching.visibility = View.GONE
				binding.llNoResult.visibility = View.GONE
				binding.rvList.visibility = View.VISIBLE
				binding.llCurrentSearch.visibility = View.GONE
			}

			500 -> {
				binding.nsvView.visibility = View.VISIBLE
				binding.llEmpty.visibility = View.GONE
				binding.llSearching.visibility = View.GONE
				binding.llNoResult.visibility = View.GONE
				binding.rvList.visibility = View.GONE
				binding.llCurrentSearch.visibility = View.VISIBLE
			}

			else -> {}
		}
		// Runs after every call, including the no-op else branch.
		BusUtils.hideKeyboard(requireActivity())
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Order matters: the adapter exists before observers attach, and loadResults runs last so
		// its first emission reaches an attached observer.
		setupRecyclerView()
		observeViewModels()
		registerClearReceiver()
		historyViewModel.loadResults("bus")
	}

	override fun onDestroyView() {
		// Pairs with registerClearReceiver so a recreated view does not leave an extra
		// registration.
		val manager = LocalBroadcastManager.getInstance(requireActivity())
		manager.unregisterReceiver(clearReceiver)
		super.onDestroyView()
	}

	fun search(searchKeyword: String) {
		// The searching indicator stays until routes emits, which switches to 400 or 300.
		updateViewState(200)
		searchViewModel.searchRoutes(searchKeyword)
	}

	fun showSavedRoutes() {
		// Saved routes arrive through the same routes observer as a search, so they show as list
		// or no-result state.
		searchViewModel.loadSavedRoutes()
	}
}
