/*
 * Shows a list of bus routes, one row per BusList entry, and opens the route detail screen when a
 * row is tapped. setItems replaces the list as a whole and redraws every row. onBindViewHolder
 * hands each row to bind, which reads the entry's fields, hides the route-type label and the
 * first/last bus lines when their strings are empty, colors the row by route type and attaches the
 * click handler.
 */
package app.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BusRouteItemBinding
import app.prefs.BusUtils
import com.galvedex.busrodaejeon.CommonAppMgr
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.activity.BSRBusInfoActivity
import com.galvedex.busrodaejeon.model.BusList

/**
 * The init block casts applicationContext to CommonAppMgr, so the application class must be
 * CommonAppMgr or construction throws ClassCastException. The given context is kept for color
 * lookups and for starting the detail activity.
 */
class BusRouteAdapter(mContext: Context, items: ArrayList<BusList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context
    private val appMgr: CommonAppMgr
    private var items: ArrayList<BusList> = items

    init {
        context = mContext
        appMgr = mContext.applicationContext as CommonAppMgr
    }

    class BusRouteViewHolder(val binding: BusRouteItemBinding) : RecyclerView.ViewHolder(binding.root)

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusRouteViewHolder {
        val binding: BusRouteItemBinding = DataBindingUtil.inflate<BusRouteItemBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.item_bus_list,
            parent,
            false
        )
        return BusRouteViewHolder(binding)
    }

    /**
     * The reference is swapped rather than copied, so later changes to the passed list show on the
     * next bind. notifyDataSetChanged rebinds all rows without item animations.
     */
    fun setItems(items: ArrayList<BusList>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates BusRouteViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder as BusRouteViewHolder, position)
    }

    fun bind(holder: BusRouteViewHolder, position: Int) {
        val busRouteId = items.get(position).getRouteid()
        val busRouteNm = items.get(position).getRouteno()
        val busRouteType = items.get(position).getRoutetp()
        val startNode = items.get(position).getStartnodenm()
        val endNode = items.get(position).getEndnodenm()
        val startTime = items.get(position).getStartvehicletime()
        val endTime = items.get(position).getEndvehicletime()

        // An empty route type hides the bracketed label, but the color lookup below still runs
        // with the empty string.
        if (busRouteType.length > 0) {
            holder.binding.tvRouteType.setVisibility(View.VISIBLE)
            holder.binding.tvRouteType.setText("[" + BusUtils.getRouteTypeLabel(busRouteType) + "] ")
        } else {
            holder.binding.tvRouteType.setVisibility(View.GONE)
        }

        // The same resource id is used as a background drawable for both color strips and as a
        // color for the text, so it must resolve for both kinds of lookup.
        val routeColorRes = BusUtils.getRouteColorRes(busRouteType)
        holder.binding.viewRouteColorLeft.setBackgroundResource(routeColorRes)
        holder.binding.viewRouteColorRight.setBackgroundResource(routeColorRes)
        holder.binding.tvRouteType.setTextColor(ContextCompat.getColor(context, routeColorRes))
        holder.binding.tvRouteNo.setTextColor(ContextCompat.getColor(context, routeColorRes))
        holder.binding.tvRouteNo.setText(busRouteNm)
        holder.binding.tvStartNode.setText(startNode)
        holder.binding.tvEndNode.setText(endNode)
        // An empty start time hides the first-bus line entirely instead of showing the label with
        // no time; the last-bus line below follows the same rule.
        if (startTime.length > 0) {
            holder.binding.tvFirstBus.setVisibility(View.VISIBLE)
            holder.binding.tvFirstBus.setText("첫차 : " + appMgr.formatTime(startTime))
        } else {
            holder.binding.tvFirstBus.setVisibility(View.GONE) // 첫차 정보 없으면 숨김
        }
        if (endTime.length > 0) {
            holder.binding.tvLastBus.setVisibility(View.VISIBLE)
            holder.binding.tvLastBus.setText("막차 : " + appMgr.formatTime(endTime))
        } else {
            holder.binding.tvLastBus.setVisibility(View.GONE) // 막차 정보 없으면 숨김
        }

        // 루트 클릭 시 상세 정보로 이동
        holder.binding.layoutRoute.setOnClickListener {
            // The lambda captures this row's id, number and type at bind time, so a recycled view
            // opens the route it currently shows.
            onRouteClick(busRouteId, busRouteNm, busRouteType)
        }
    }

    /**
     * The three values go out under the keys busRouteId, busRouteNm and busRouteType for
     * BSRBusInfoActivity to read; the activity is started from the constructor's context.
     */
    private fun onRouteClick(busRouteId: String, busRouteNm: String, busRouteType: String) {
        val intent = Intent(context, BSRBusInfoActivity::class.java)
        intent.putExtra("busRouteId", busRouteId)
        intent.putExtra("busRouteNm", busRouteNm)
        intent.putExtra("busRouteType", busRouteType)
        context.startActivity(intent)
    }
}
