/*
 * Shows a subway station's timetable in a dialog, with separate up and down lists. onViewCreated
 * reads the station code and name from the arguments, wires the buttons and LiveData observers,
 * and only then gives the view model the station code and day type. Each list the view model emits
 * replaces that direction's rows with one inflated block per hour. The day buttons ask for "0" or
 * "1" data again and restyle themselves to match.
 */
package app.subway.timetable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.viewModels;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.DialogSubwayTimeTableBinding;
import app.databinding.TimeZoneBinding;
import app.prefs.BusUtils;
import app.ui.adapter.SubwayTimeAdapter;
import app.viewmodel.SubwayTimeViewModel;

import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.model.dto.SubwayTimeDto;

/**
 * The fragment is its own click listener, so one onClick handles the close button and both day
 * buttons by view id.
 */
class SubwayTimeDialogFragment : DialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogSubwayTimeTableBinding
    private val viewModel: SubwayTimeViewModel by viewModels()
    /**
     * Stays true until the up list contains the current hour, so a later reload, such as a day
     * switch, can still scroll if the first list had no match.
     */
    private var isInitialScroll = true // 첫 자동 스크롤 여부

    companion object {
        /**
         * The bundle should carry "stationCode" and "stationName" strings; a missing key later
         * reads as an empty string.
         */
        fun newInstance(bundle: Bundle): SubwayTimeDialogFragment {
            return SubwayTimeDialogFragment().apply { arguments = bundle }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title feature is requested here because the dialog's content view is not attached
        // yet, and the window rejects feature requests after that.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_subway_time_table, null, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so this is done in onStart: full width,
        // height wrapping the content, and a transparent background so only the layout's own
        // background is drawn.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val stationCode = arguments?.getString("stationCode", "") ?: ""
        val stationName = arguments?.getString("stationName", "") ?: ""

        setupClickListeners()
        observeTimeData()

        binding.tvCode.text = stationCode
        binding.tvName.text = stationName

        viewModel.setStationCode(stationCode)
        // The same weekend flag picks the highlighted day button in setupClickListeners, so the
        // data and the buttons start out matching.
        viewModel.setDayType(BusUtils.getWeekendFlag())
    }

    private fun getCurrentHour(): Int {
        // Gives the 24-hour hour as two digits, so "09" becomes 9, which matches an hour block
        // whose tmZone "09" also parses to 9.
        return BusUtils.formatNow("HH").toInt()
    }

    private fun observeTimeData() {
        // Each emission hides that direction's progress bar and rebuilds its rows from scratch.
        viewModel.upTimeList.observe(this, Observer { timeInfoList ->
            binding.pbUp.visibility = View.GONE
            addTimeItems(timeInfoList, TimeDirection.UP)
        })

        viewModel.downTimeList.observe(this, Observer { timeInfoList ->
            binding.pbDown.visibility = View.GONE
            addTimeItems(timeInfoList, TimeDirection.DOWN)
        })
    }

    private fun setupClickListeners() {
        binding.ibClose.setOnClickListener(this)
        binding.btnHoliday.setOnClickListener(this)
        binding.btnNormal.setOnClickListener(this)
        updateDayButtons(BusUtils.getWeekendFlag())
    }

    private fun updateDayButtons(dayType: String) {
        // "0" (weekday) lights btn_normal and "1" (holiday) btn_holiday; any other value leaves
        // both buttons in their layout defaults.
        when (dayType) {
            "1" -> {
                binding.btnHoliday.setBackgroundResource(R.drawable.bg_time_day_on)
                binding.btnHoliday.setTextColor(Color.WHITE)
                binding.btnNormal.setBackgroundResource(R.drawable.bg_time_day_off)
                binding.btnNormal.setTextColor(ContextCompat.getColor(requireContext(), R.color.roundButtonTextDisabled))
            }
            "0" -> {
                binding.btnHoliday.setBackgroundResource(R.drawable.bg_time_day_off)
                binding.btnHoliday.setTextColor(ContextCompat.getColor(requireContext(), R.color.roundButtonTextDisabled))
                binding.btnNormal.setBackgroundResource(R.drawable.bg_time_day_on)
                binding.btnNormal.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Each item becomes one hour block; for example, tmZone "05" with tmList "12 34" yields the
     * entries "05:12" and "05:34".
     */
    private fun addTimeItems(timeInfoList: List<SubwayTimeDto.Response.Body.Items.TimeItem>, direction: TimeDirection) {
        if (direction == TimeDirection.UP) {
            binding.llUp.removeAllViews()
            binding.tvUpNull.visibility = View.GONE
        } else if (direction == TimeDirection.DOWN) {
            binding.llDown.removeAllViews()
            binding.tvDownNull.visibility = View.GONE
        }

        if (timeInfoList.isNotEmpty()) {
            timeInfoList.forEach { item ->
                val times = mutableListOf<String>()
                // Minutes are separated by single spaces, and each piece gets the hour prefix.
                val timeListSplit = item.tmList.split(" ")

                for (time in timeListSplit) {
                    times.add("${item.tmZone}:$time")
                }

                val adapter = SubwayTimeAdapter(requireActivity(), times)
                val itemBinding =
                    DataBindingUtil.inflate<TimeZoneBinding>(layoutInflater, R.layout.item_subway_time_table, null, false)

                // 괄호가 포함된 시간표는 한 줄씩, 그 외는 2열 그리드로 표시
                if (item.tmList.contains("(")) {
                    itemBinding.rvList.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
                } else {
                    itemBinding.rvList.layoutManager = GridLayoutManager(context, 2)
                }

                itemBinding.rvList.adapter = adapter
                itemBinding.timeZone.text = item.tmZone

                if (direction == TimeDirection.UP) {
                    binding.llUp.addView(itemBinding.root)
                    // 현재 시간과 일치하는 시간대로 자동 스크롤
                    if (isInitialScroll && getCurrentHour() == item.tmZone.toInt()) {
                        // Posting waits for the next layout pass, since root.top stays 0 until the
                        // just-added block has been laid out.
                        binding.svUp.post {
                            binding.svUp.scrollTo(0, itemBinding.root.top)
                            isInitialScroll = false // 한 번만 실행
                        }
                    }
                } else if (direction == TimeDirection.DOWN) {
                    binding.llDown.addView(itemBinding.root)
                }
            }
        } else {
            // The "no data" label shows only for an empty result; each result first hides it.
            if (direction == TimeDirection.UP) {
                binding.tvUpNull.visibility = View.VISIBLE
            } else if (direction == TimeDirection.DOWN) {
                binding.tvDownNull.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_normal -> {
                // setDayType starts a new load; the up observer hides pbUp again when its list
                // arrives.
                binding.pbUp.visibility = View.VISIBLE
                // btn_normal sends "0" and updateDayButtons("0") lights it.
                viewModel.setDayType("0")
                updateDayButtons("0")
            }

            R.id.btn_holiday -> {
                binding.pbUp.visibility = View.VISIBLE
                viewModel.setDayType("1")
                updateDayButtons("1")
            }

            R.id.ib_close -> {
                // Dismissing closes the dialog, and the observers tied to this fragment stop with
                // it.
                dismiss()
            }
        }
    }

    /**
     * Chooses the container, the empty label and the progress bar to update; only UP gets the
     * automatic scroll to the current hour.
     */
    enum class TimeDirection {
        UP,
        DOWN
    }
}
