/*
 * Inflates the dialog through data binding, titles its two timetable columns from the arguments,
 * then observes the activity-scoped RouteViewModel and asks it to load the route. Each time
 * routeInfo emits, the title, the interval line and the eight first and last bus times are
 * rewritten, and CommonAppMgr formats each time.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.airquality.RouteViewModel
import app.databinding.AbstractRouteDetailBinding
import com.galvedex.busrodaejeon.CommonAppMgr
import com.galvedex.busrodaejeon.R

/**
 * The route screen's information dialog: first and last buses from the start and from the turning
 * stop on weekdays and holidays, and the interval, from the route's Room row loaded by the screen's
 * RouteViewModel. Arguments: busRouteId, turnDirection and endDirection (the direction labels).
 */
class RouteInfoDialog : DialogFragment() {

    /**
     * Scoped to the hosting activity, so the dialog reads the same RouteViewModel instance as the
     * route screen.
     */
    private val viewModel: RouteViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AbstractRouteDetailBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_route_information, container, false)
        val appMgr = requireContext().applicationContext as CommonAppMgr
        // The start column takes turnDirection and the turn column takes endDirection;
        // requireArguments throws if the dialog was created without a bundle.
        binding.startTitleText.text = requireArguments().getString("turnDirection")
        binding.turnTitleText.text = requireArguments().getString("endDirection")
        binding.closeButton.setOnClickListener { dismiss() }
        // Bound to viewLifecycleOwner, so the observer is removed when the dialog's view is
        // destroyed and a recreated view adds only its own.
        viewModel.routeInfo.observe(viewLifecycleOwner) { info ->
            binding.routeTitleText.text = "${info.routeNo} (${info.startStopName} ↔ ${info.turnStopName})"
            binding.driveTermText.text = "배차간격 평일 ${info.alloInterval}분 · 휴일 ${info.alloIntervalSun}분"
            binding.startFirstNormalText.text = appMgr.formatTime(info.originStart)
            binding.startFirstHolidayText.text = appMgr.formatTime(info.originStartSun)
            binding.startLastNormalText.text = appMgr.formatTime(info.originEnd)
            binding.startLastHolidayText.text = appMgr.formatTime(info.originEndSun)
            binding.turnFirstNormalText.text = appMgr.formatTime(info.turnStart)
            binding.turnFirstHolidayText.text = appMgr.formatTime(info.turnStartSun)
            binding.turnLastNormalText.text = appMgr.formatTime(info.turnEnd)
            binding.turnLastHolidayText.text = appMgr.formatTime(info.turnEndSun)
        }
        // A missing busRouteId is sent as an empty string rather than null.
        viewModel.loadRouteInfo(requireArguments().getString("busRouteId") ?: "")
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(argument: Bundle): RouteInfoDialog {
            val dialog = RouteInfoDialog()
            dialog.arguments = argument
            return dialog
        }
    }
}
