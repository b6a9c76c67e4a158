/*
 * Shows one card per StationArrivalInfo in a RecyclerView, reaching the row's views through the
 * binding held by ArrivalViewHolder. The list comes in through the constructor or setItems, and
 * onBindViewHolder picks one of two layouts per row. It fills route colour, direction, position,
 * arrival text and a first or last bus tag from the item's getters. Colour and type label come
 * from BusUtils and the remaining-time text from CommonAppMgr, so the application object must be
 * that type.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseBusArrivalItemBinding
import app.prefs.BusUtils
import com.galvedex.busrodaejeon.CommonAppMgr
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.model.StationArrivalInfo

/**
 * Arrival rows of the arrival screen (item_station_arrival_info). A row whose destination is
 * "정보없음" is a route of the stop without a coming bus and shows only its route number.
 */
class ArrivalAdapter(private val context: Context, private var items: ArrayList<StationArrivalInfo>) :
    RecyclerView.Adapter<ArrivalAdapter.ArrivalViewHolder>() {

    /**
     * The cast throws ClassCastException when the application context is not a CommonAppMgr, so
     * the adapter cannot be built in any other application.
     */
    private val appMgr: CommonAppMgr = context.applicationContext as CommonAppMgr

    class ArrivalViewHolder(val binding: BaseBusArrivalItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the given list itself, not a copy, and reports the whole data set as changed, so every
     * visible row is bound again.
     */
    fun setItems(items: ArrayList<StationArrivalInfo>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArrivalViewHolder {
        val binding = DataBindingUtil.inflate<BaseBusArrivalItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_station_arrival_info, parent, false
        )
        return ArrivalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ArrivalViewHolder, position: Int) {
        val item = items[position]
        val b = holder.binding
        // Both layouts use this colour, looked up as a colour resource from the route type.
        val routeColor = ContextCompat.getColor(context, BusUtils.getRouteColorRes(item.getROUTE_TP()))

        // Rows are recycled, so each branch sets the visibility of both llRow and llRowEnd. The
        // early return leaves the hidden llRow as an earlier bind set it.
        if (item.getDESTINATION() == "정보없음") {
            b.llRow.visibility = View.GONE
            b.llRowEnd.visibility = View.VISIBLE
            b.tvRtNameEnd.text = item.getRouteNo()
            b.ivTypeLeft.setBackgroundColor(routeColor)
            b.ivTypeRight.setBackgroundColor(routeColor)
            return
        }
        b.llRow.visibility = View.VISIBLE
        b.llRowEnd.visibility = View.GONE

        b.tvRtType.text = BusUtils.getRouteTypeLabel(item.getROUTE_TP())
        b.tvRtName.text = item.getRouteNo()
        b.tvRtName.setTextColor(routeColor)
        b.ivTypeLeft.setBackgroundColor(routeColor)
        b.ivTypeRight.setBackgroundColor(routeColor)
        b.tvDirection.text = "${item.getDESTINATION()} 방향"
        b.tvCurrentStation.text = item.getLast_stop_name()
        b.tvCarNo.text = item.getCAR_REG_NO()

        // "07": the bus has not left its garage yet; EXTIME_SEC then holds its departure time.
        if ("07" == item.getMSG_TP()) {
            b.tvArrTime.text = "${BusUtils.formatArrivalTime(item.getEXTIME_SEC())} 출발예정"
            b.tvArrTime.setTypeface(null, Typeface.NORMAL)
            b.tvArrStCount.visibility = View.GONE
            b.tvCurrentGarage.visibility = View.VISIBLE
        } else {
            val remaining = appMgr.formatRemainingTime(item.getEXTIME_SEC())
            b.tvArrTime.text = remaining
            // Bold only when the formatted text contains 도착. The typeface is set in both branches
            // because a recycled view keeps the last one.
            b.tvArrTime.setTypeface(null, if (remaining.contains("도착")) Typeface.BOLD else Typeface.NORMAL)
            // A STATUS_POS of 3 shows "[3번째 전]".
            b.tvArrStCount.text = "[${item.getSTATUS_POS()}번째 전]"
            b.tvArrStCount.visibility = View.VISIBLE
            b.tvCurrentGarage.visibility = View.GONE
        }

        // Any LAST_CAT other than "1" or "2", null included, hides the tag, so a recycled row does
        // not keep an earlier 첫차 or 막차.
        when (item.getLAST_CAT()) {
            "1" -> {
                b.tvFirstLast.text = "첫차"
                b.tvFirstLast.setTextColor(Color.BLACK)
                b.tvFirstLast.setBackgroundResource(R.drawable.line_bg_black)
                b.tvFirstLast.visibility = View.VISIBLE
            }
            "2" -> {
                b.tvFirstLast.text = "막차"
                b.tvFirstLast.setTextColor(Color.parseColor("#ff5353"))
                b.tvFirstLast.setBackgroundResource(R.drawable.line_bg_red)
                b.tvFirstLast.visibility = View.VISIBLE
            }
            else -> b.tvFirstLast.visibility = View.GONE
        }
    }
}
