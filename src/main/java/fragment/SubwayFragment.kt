/*
 * Loads every subway station from the server on the IO dispatcher, decrypts and parses the reply,
 * then fetches each station's up and down timetables concurrently before showing the list. The
 * stations are kept in the fragment, and the adapter both renders them and calls back here through
 * SubwayStationListener. A row can open the station's timetable dialog or refetch just that
 * station's two timetables, after which the whole list goes to the adapter again. Any failure ends
 * in the empty layout with its reload button.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.SubwayFragmentBinding
import app.network.ApiClientFactory
import app.network.DjSubwayApi
import app.prefs.BusUtils
import app.prefs.ResponseDecryptor
import app.subway.timetable.SubwayTimeDialogFragment
import app.ui.adapter.SubwayStationAdapter
import app.viewmodel.SubwayTimeViewModel
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.model.dto.SubwayInfoAllDto
import com.galvedex.busrodaejeon.model.dto.SubwayInfoAllDto.Response.Body.Items.StationItem
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse

/**
 * Tab 3: the subway stations with their facilities and the next up and down trains of today's
 * timetable. A row's timetable button opens the station's timetable dialog and its arrival button
 * reloads the station's next trains.
 */
class SubwayFragment : Fragment(), SubwayStationAdapter.SubwayStationListener {

    private lateinit var binding: SubwayFragmentBinding
    private lateinit var adapter: SubwayStationAdapter
    /**
     * Created with the fragment rather than with its view, so it outlives a view being recreated.
     */
    private val api: DjSubwayApi = ApiClientFactory.instance.createSubwayApi()
    private lateinit var timeViewModel: SubwayTimeViewModel
    /**
     * Starts empty so the adapter can be built before the first load; it is replaced only by a
     * non-empty result.
     */
    private var stations: List<StationItem> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subway, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so later loads reuse the same SubwayTimeViewModel.
        timeViewModel = ViewModelProvider(this).get(SubwayTimeViewModel::class.java)
        adapter = SubwayStationAdapter(requireActivity(), stations, this)
        binding.subwayList.adapter = adapter
        binding.subwayReloadButton.setOnClickListener { loadStations() }
        loadStations()
    }

    private fun loadStations() {
        binding.loadingProgress.visibility = View.VISIBLE
        binding.subwayEmptyLayout.visibility = View.GONE
        val serverKey = BusUtils.getServerKey(requireContext())
        // Tied to the view lifecycle, so leaving the view cancels a load in progress and the
        // binding is not touched after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            val stationList = withContext(Dispatchers.IO) {
                try {
                    // A missing body throws through !!, and the catch below turns it into null
                    // along with any network, decryption or parse failure.
                    val body = api.getAllStationInfo(serverKey).awaitResponse().body()!!.string()
                    val list = Gson().fromJson(ResponseDecryptor.decrypt(body), SubwayInfoAllDto::class.java).response.body.items.itemList
                    // Waits for every station; stations fetch concurrently, and if one throws, the
                    // scope cancels the rest and the whole load falls to the catch.
                    coroutineScope { list.map { async { loadNextTrains(it) } }.awaitAll() }
                    list
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            binding.loadingProgress.visibility = View.GONE
            // Null from a failure and an empty list both show the empty layout; the previous
            // stations stay in the adapter but the list is hidden.
            if (stationList.isNullOrEmpty()) {
                binding.subwayEmptyLayout.visibility = View.VISIBLE
                binding.subwayList.visibility = View.GONE
            } else {
                binding.subwayList.visibility = View.VISIBLE
                stations = stationList
                adapter.updateItems(stations)
            }
        }
    }

    /**
     * Today's up ("0") and down ("1") timetables of the station, from which the adapter computes
     * the next trains.
     */
    private suspend fun loadNextTrains(station: StationItem) {
        // Within one station the two directions are fetched one after the other; concurrency
        // exists only across stations.
        val dayType = BusUtils.getWeekendFlag()
        station.upTimeList = timeViewModel.fetchTimeList(station.stationCode, dayType, "0")
        station.downTimeList = timeViewModel.fetchTimeList(station.stationCode, dayType, "1")
    }

    override fun onStationDetailRequested(nodeId: String, nodeNm: String) {
        val bundle = Bundle()
        bundle.putString("stationCode", nodeId)
        bundle.putString("stationName", nodeNm)
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        SubwayTimeDialogFragment.newInstance(bundle).show(childFragmentManager, "subway_time_table")
    }

    override fun onTimetableRequested(nodeId: String) {
        // A code that matches no loaded station does nothing.
        val station = stations.firstOrNull { it.stationCode == nodeId } ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // Only this station's two time lists are replaced in place; the full list is then
            // given to the adapter again so it recomputes the next trains.
            withContext(Dispatchers.IO) { loadNextTrains(station) }
            adapter.updateItems(stations)
        }
    }
}
