/*
 * Lists the stops of one bus route, followed by a single footer row whose button scrolls the list
 * back to the top. Positions 0 to itemList.size - 1 are stops and position itemList.size is the
 * footer, so the footer exists even when the list is empty. Binding a stop reads the route type
 * and turn index from the hosting BSRBusInfoActivity, so the context must be that activity. Each
 * stop row does several things: it highlights the selected stop, shows a bus marker with a
 * shortened plate when a bus is there, picks a bus icon by route type, colors the route line
 * around the turn, and wires a click that opens the stop's arrival screen or shows a toast.
 */
package app.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractDualRowBinding
import app.databinding.BusInfoBinding
import com.galvedex.busrodaejeon.CommonAppMgr
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.activity.BSRBusInfoActivity
import com.galvedex.busrodaejeon.activity.BSRBusStationArrivalActivity
import com.galvedex.busrodaejeon.model.BusStationList

/**
 * selectedArsId is compared with each stop's BUS_STOP_ID to choose the one highlighted row (red
 * arrow and colorSelStBg).
 */
class BusStationAdapter(private val context: Context, private var itemList: ArrayList<BusStationList>, private val selectedArsId: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val appMgr: CommonAppMgr = context.applicationContext as CommonAppMgr
    /**
     * Caches the activity's turn index. 0 means not yet read, so the index is read again on each
     * bind until the activity reports a nonzero value.
     */
    private var turnPosition = 0

    fun setItems(items: ArrayList<BusStationList>) {
        this.itemList = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With 8 stops this returns 9; an empty list still returns 1, the footer.
        return itemList.size + 1 // +1 for the footer
    }

    class FooterViewHolder(val binding: AbstractDualRowBinding) : RecyclerView.ViewHolder(binding.root)

    class StationViewHolder(val binding: BusInfoBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewType comes from getItemViewType: 2 for the footer and 1 for every stop row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FOOTER) {
            // 푸터 레이아웃 설정
            val footerBinding = DataBindingUtil.inflate<AbstractDualRowBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_station_footer,
                parent,
                false
            )
            FooterViewHolder(footerBinding)
        } else {
            // 일반 아이템 레이아웃 설정
            val stationBinding = DataBindingUtil.inflate<BusInfoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_bus_station_list,
                parent,
                false
            )
            StationViewHolder(stationBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The layout to bind is chosen by holder type, not by position.
        if (holder is StationViewHolder) {
            val busStationList = itemList[position]
            val busStopName = busStationList.getBUSSTOP_NM()
            val busStopId = busStationList.getBUS_STOP_ID()
            val gpsLongitude = busStationList.getGPS_LONG()
            val gpsLatitude = busStationList.getGPS_LATI()
            val isBusPosInfo = busStationList.getIsBusPosInfo()
            var plainNo = busStationList.getPlainNo()
            var busStopType = busStationList.getBUSSTOP_TP()

            holder.binding.tvStationName.text = busStopName

            // busStopId와 selectedArsId를 비교하여 배경색 설정
            if (busStopId == selectedArsId) {
                holder.binding.ivArrow.setBackgroundResource(R.drawable.icon_red_arrow) // 빨간색 배경으로 변경
                holder.binding.layoutStation.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSelStBg))
            } else {
                holder.binding.ivArrow.setBackgroundResource(R.drawable.icon_direction_arrow) // 기본 배경으로 설정
                holder.binding.layoutStation.setBackgroundColor(Color.WHITE)
            }

            // Only the exact string "Y" counts as a bus at this stop. The bus marker then takes
            // the place of the direction arrow.
            if ("Y" == isBusPosInfo) {
                holder.binding.layoutBusPosition.visibility = View.VISIBLE
                holder.binding.ivArrow.visibility = View.GONE
                // Plates longer than five characters keep only what follows the fifth character,
                // so a nine-character plate shows its last four. Plates of five or fewer
                // characters show unchanged.
                if (plainNo.length > 5) {
                    plainNo = plainNo.substring(5, plainNo.length)
                }
                holder.binding.tvPlainNo.text = plainNo
            } else {
                holder.binding.layoutBusPosition.visibility = View.GONE
                holder.binding.ivArrow.visibility = View.VISIBLE
            }
            // Every branch of the when below assigns iconKey, so this starting value never reaches
            // the icon name.
            var iconKey = "6"

            // 노선 유형에 따라 버스 아이콘 번호 결정
            val resolvedRouteType = (context as BSRBusInfoActivity).busRouteType
            // Branches are tried in order and the first match wins. Numeric codes match exactly
            // and names match by substring, so "1" and "3" both give "6", "2" and "8" give "3",
            // and any unmatched type gives "0".
            when {
                resolvedRouteType.equals("1", ignoreCase = true) || resolvedRouteType.contains("급행") -> {
                    iconKey = "6"
                }
                resolvedRouteType.equals("2", ignoreCase = true) || resolvedRouteType.contains("도시") || resolvedRouteType.contains("간선") -> {
                    iconKey = "3"
                }
                resolvedRouteType.equals("3", ignoreCase = true) || resolvedRouteType.contains("광역") -> {
                    iconKey = "6"
                }
                resolvedRouteType.equals("4", ignoreCase = true) || resolvedRouteType.contains("외곽") -> {
                    iconKey = "5"
                }
                resolvedRouteType.equals("5", ignoreCase = true) || resolvedRouteType.contains("마을") -> {
                    iconKey = "2"
                }
                resolvedRouteType.equals("6", ignoreCase = true) || resolvedRouteType.contains("첨단") -> {
                    iconKey = "4"
                }
                resolvedRouteType.equals("7", ignoreCase = true) -> { // Only specific "7" maps to 8
                    iconKey = "8"
                }
                resolvedRouteType.equals("8", ignoreCase = true) -> { // Only specific "8" maps to 3
                    iconKey = "3"
                }
                resolvedRouteType.equals("9", ignoreCase = true) || resolvedRouteType.contains("순환") -> {
                    iconKey = "5"
                }
                else -> {
                    iconKey = "0"
                }
            }

            // For example, route type "5" builds the name icon_bus_arr_2.
            val iconResourceName = "icon_bus_arr_$iconKey"

            // safely try to set the icon, falling back to icon_bus_arr_0
            try {
                // The drawable is looked up by name at runtime. If this block throws, the catch
                // path sets icon_bus_arr_0 instead.
                val resourceId = context.resources.getIdentifier(iconResourceName, "drawable", context.packageName)
                holder.binding.ivBusIcon.setBackgroundResource(resourceId)
            } catch (e: Exception) {
                e.printStackTrace()
                val fallbackIconResourceName = "icon_bus_arr_0"
                val fallbackResourceId = context.resources.getIdentifier(fallbackIconResourceName, "drawable", context.packageName)
                holder.binding.ivBusIcon.setBackgroundResource(fallbackResourceId)
            }

            // Only stop type "2" shows the stop-type marker.
            if ("2".equals(busStopType)) {
                holder.binding.viewStopType.visibility = View.VISIBLE
            } else {
                holder.binding.viewStopType.visibility = View.GONE
            }

            // turnIndex is read during binding, so the activity must set it before rows are bound
            // for the turn coloring to take effect.
            if (turnPosition == 0) {
                turnPosition = (context as BSRBusInfoActivity).turnIndex
            }
            // Stops after the turn index use the turn color and the others use the normal color.
            // With turnPosition 12, positions 13 onward get colorSatationBgTurn. When turnPosition
            // is 0, neither color is set here.
            if (turnPosition > 0) {
                if (position > turnPosition) {
                    holder.binding.viewLineTop.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSatationBgTurn))
                    holder.binding.viewLineBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSatationBgTurn))
                } else {
                    holder.binding.viewLineTop.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSatationBg))
                    holder.binding.viewLineBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSatationBg))
                }
            }

            // A blank id (after trimming) shows 미정차 and only a toast on tap. An id of exactly "0"
            // shows the formatted number but also only a toast. Any other id opens the arrival
            // screen for that stop.
            if (busStopId.trim() == "") {
                holder.binding.tvStationId.text = "미정차"
                holder.binding.layoutStation.setOnClickListener { onNoDataClick() }
            } else if (busStopId.trim() == "0") {
                holder.binding.tvStationId.text = appMgr.formatStationNo(busStopId)
                holder.binding.layoutStation.setOnClickListener { onNoDataInfoClick() }
            } else {
                holder.binding.tvStationId.text = appMgr.formatStationNo(busStopId)
                holder.binding.layoutStation.setOnClickListener { openStationArrival(busStopId, busStopName, gpsLongitude, gpsLatitude) }
            }
        } else if (holder is FooterViewHolder) {
            // The footer button is made visible on every bind; tapping it hands off to the
            // activity's scrollToTop.
            holder.binding.btnFooter.visibility = View.VISIBLE
            holder.binding.btnFooter.setOnClickListener{ scrollToTop() }
        }
    }

    private fun onNoDataClick() {
        Toast.makeText(context, "데이터가 없습니다.", Toast.LENGTH_SHORT).show()
    }

    private fun onNoDataInfoClick() {
        Toast.makeText(context, "데이터가 없습니다.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Passes the stop id, the name, the longitude as gpsX and the latitude as gpsY to
     * BSRBusStationArrivalActivity.
     */
    private fun openStationArrival(busStopId: String, busStopName: String, longitude: String, latitude: String) {
        val intent = Intent(context, BSRBusStationArrivalActivity::class.java)
        intent.putExtra("arsId", busStopId)
        intent.putExtra("stName", busStopName)
        intent.putExtra("gpsX", longitude)
        intent.putExtra("gpsY", latitude)
        context.startActivity(intent)
    }

    /**
     * With 8 stops, position 8 is the footer.
     */
    private fun isFooterPosition(position: Int): Boolean {
        return position == itemList.size // Footer is the last position
    }

    override fun getItemViewType(position: Int): Int {
        return if (isFooterPosition(position)) TYPE_FOOTER else 1
    }

    /**
     * The cast throws ClassCastException on tap if the adapter was built with any context other
     * than BSRBusInfoActivity.
     */
    private fun scrollToTop() {
        (context as BSRBusInfoActivity).scrollToTop()
    }

    companion object {
        private const val TYPE_FOOTER = 2
    }
}
