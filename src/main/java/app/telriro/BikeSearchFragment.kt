/*
 * Shows bike stations as a list whose contents the host activity supplies. The layout is inflated
 * and kept in onCreateView, and onViewCreated then builds the adapter with an empty list. If the
 * activity already holds search text, it is asked to filter again. Results arrive through
 * setItems, and tapping a row asks the activity to show that station on the map.
 */
package app.telriro

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.RecyclerViewBinding
import app.ui.adapter.BikeStationAdapter
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.activity.BSRBikeActivity
import com.galvedex.busrodaejeon.model.dto.BikeStationDto

class BikeSearchFragment : Fragment() {

    private lateinit var binding: RecyclerViewBinding
    private lateinit var listAdapter: BikeStationAdapter
    /**
     * Resolved on every access by casting the host, so it is only usable while attached to a
     * BSRBikeActivity.
     */
    private val bikeActivity: BSRBikeActivity

        get() = activity as BSRBikeActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<RecyclerViewBinding>(inflater, R.layout.fragment_bike_search, container, false)
        .apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built first because setItems reads the lateinit listAdapter and would
        // throw if the filter fed results back before it existed.
        setupRecyclerView()

        val searchText = bikeActivity.getSearchText()
        // A null or empty search text skips filtering and leaves the list empty.
        if (!TextUtils.isEmpty(searchText)) {
            bikeActivity.filterStations(searchText)
        }
    }

    private fun setupRecyclerView() {
        listAdapter = BikeStationAdapter(requireContext(), emptyList<BikeStationDto.BikeStation>(), object : BikeStationAdapter.OnBikeStationClickListener {
            override fun onStationSelected(bikeStation: BikeStationDto.BikeStation) {
                bikeActivity.showStationOnMap(bikeStation)
            }
        })
        binding.recyclerView.adapter = listAdapter
    }

    /**
     * Only valid after onViewCreated has run setupRecyclerView; earlier calls throw on the
     * uninitialized adapter.
     */
    fun setItems(itemList: List<BikeStationDto.BikeStation>) {
        listAdapter.setItems(itemList)
    }

}
