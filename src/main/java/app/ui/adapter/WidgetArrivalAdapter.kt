/*
 * Shows bus arrival rows for one stop in a widget dialog, one row per StationArrivalInfo. Each
 * bind first reads every field, then fills in the route number, direction and last stop. It then
 * picks a countdown or a scheduled-departure line by message type, bolds rows whose remaining-time
 * text contains 도착, and tags first and last buses. When the destination is 정보없음, it swaps in a
 * no-information layout instead. setItems replaces the whole list and redraws all rows.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowWidgetDialogBinding
import app.prefs.BusUtils
import com.galvedex.busrodaejeon.CommonAppMgr
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.model.StationArrivalInfo

class WidgetArrivalAdapter(mContext: Context, mItems: ArrayList<StationArrivalInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context = mContext
    private var items: ArrayList<StationArrivalInfo> = mItems
    /**
     * The cast requires the application class to be CommonAppMgr; otherwise construction throws
     * ClassCastException.
     */
    private val appMgr: CommonAppMgr = context.applicationContext as CommonAppMgr

    fun setItems(items: ArrayList<StationArrivalInfo>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Ids equal positions, so an id belongs to the slot, not to the arrival shown in it.
     */
    override fun getItemId(position: Int): Long {
        // 아이템 ID를 정수형으로 반환 (Java의 long과 호환)
        return position.toLong()
    }

    class ArrivalViewHolder(val binding: RowWidgetDialogBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RowWidgetDialogBinding>(LayoutInflater.from(parent.context),
            R.layout.row_widget_dialog,
            parent,
            false
        )
        return ArrivalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ArrivalViewHolder) {
            // stationArrivalInfo에서 필요한 필드를 미리 읽기
            val stationArrivalInfo = items[position]
            val routeNo = stationArrivalInfo.getRouteNo()
            val routeType = stationArrivalInfo.getROUTE_TP()
            // EXTIME_SEC is formatted twice: as a remaining time for the countdown, and through
            // BusUtils as an arrival clock time for scheduled rows.
            val remainingTime = appMgr.formatRemainingTime(stationArrivalInfo.getEXTIME_SEC())
            val stopCount = stationArrivalInfo.getSTATUS_POS()
            val lastCategory = stationArrivalInfo.getLAST_CAT()
            val messageType = stationArrivalInfo.getMSG_TP()
            val destination = stationArrivalInfo.getDESTINATION()
            val lastStopName = stationArrivalInfo.getLast_stop_name()
            val arrivalTime = BusUtils.formatArrivalTime(stationArrivalInfo.getEXTIME_SEC())

            // 데이터 바인딩
            holder.binding.tvRouteNo.text = routeNo
            // Both branches of the message-type check below set this text again.
            holder.binding.tvArrivalTime.text = remainingTime
            holder.binding.tvDirection.text = "$destination 방향"
            holder.binding.tvLastStopName.text = lastStopName

            // Message type "07" blanks the countdown, shows the formatted time followed by 출발예정,
            // and shows the scheduled marker. Any other type shows the countdown and the stop
            // count, so STATUS_POS 3 gives [3번째 전].
            if ("07" == messageType) {
                //향후예정
                holder.binding.tvArrivalTime.text = ""
                holder.binding.tvStatus.text = "$arrivalTime 출발예정"
                holder.binding.viewScheduled.visibility = View.VISIBLE
            } else {
                holder.binding.tvArrivalTime.text = remainingTime
                holder.binding.tvStatus.text = "[${stopCount}번째 전]"
                holder.binding.viewScheduled.visibility = View.GONE
            }

            // This test runs on the remaining-time text even for "07" rows. A scheduled row whose
            // text contains 도착 therefore also hides its status line.
            if (remainingTime.contains("도착")) {
                holder.binding.tvArrivalTime.setTypeface(null, Typeface.BOLD)
                holder.binding.tvStatus.visibility = View.GONE
            } else {
                holder.binding.tvArrivalTime.setTypeface(null, Typeface.NORMAL)
                holder.binding.tvStatus.visibility = View.VISIBLE
            }

            val routeColorRes = BusUtils.getRouteColorRes(routeType)
            holder.binding.tvRouteNo.setTextColor(ContextCompat.getColor(context, routeColorRes))
            holder.binding.tvDirection.setTextColor(ContextCompat.getColor(context, routeColorRes))

            // 첫차/막차 표시
            when(lastCategory){
                "1" -> {
                    // "1" tags a first bus in black and "2" a last bus in red. Any other value
                    // hides the tag, which also clears a tag left over on a recycled row.
                    holder.binding.tvBusCategory.text = "첫차"
                    holder.binding.tvBusCategory.visibility = View.VISIBLE
                    holder.binding.tvBusCategory.setTextColor(android.graphics.Color.parseColor("#000000"))
                    holder.binding.tvBusCategory.setBackgroundResource(R.drawable.line_bg_black)
                }
                "2" -> {
                    holder.binding.tvBusCategory.text = "막차"
                    holder.binding.tvBusCategory.visibility = View.VISIBLE
                    holder.binding.tvBusCategory.setTextColor(android.graphics.Color.parseColor("#ff5353"))
                    holder.binding.tvBusCategory.setBackgroundResource(R.drawable.line_bg_red)
                }
                else -> {
                    holder.binding.tvBusCategory.visibility = View.GONE
                }
            }

            // Only the exact destination 정보없음 switches layouts, and the no-info layout shows just
            // the route number.
            if (destination == "정보없음") {
                holder.binding.layoutArrival.visibility = View.GONE
                holder.binding.layoutNoInfo.visibility = View.VISIBLE
                holder.binding.tvNoInfoRouteNo.text = routeNo
            } else {
                holder.binding.layoutArrival.visibility = View.VISIBLE
                holder.binding.layoutNoInfo.visibility = View.GONE
            }
        }
    }
}
