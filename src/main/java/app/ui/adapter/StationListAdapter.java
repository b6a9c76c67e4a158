/*
 * Shows a list of bus stops, each row giving the stop's name and formatted number plus two
 * buttons: one opens the stop's arrival screen and one opens its map. bindItem reads the
 * StationList at a position and builds fresh click listeners that capture that stop's name, id and
 * coordinates. setItems swaps the whole list and redraws it.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemStationListBinding;

import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.activity.BSRBusStationArrivalActivity;
import com.galvedex.busrodaejeon.activity.BSRStationMapActivity;
import com.galvedex.busrodaejeon.model.StationList;

import java.util.ArrayList;

public class StationListAdapter extends RecyclerView.Adapter {
    private Context context;
    private CommonAppMgr appManager;
    private ArrayList items;


    public StationListAdapter(Context context, ArrayList items) {

        this.context = context;
        // The application context is cast to CommonAppMgr, which this adapter uses only to format
        // stop numbers for display.
        this.appManager = (CommonAppMgr)context.getApplicationContext();
        this.items = items;
    }

    public static class StationViewHolder extends RecyclerView.ViewHolder {
        public ItemStationListBinding binding;

        public StationViewHolder(@NonNull ItemStationListBinding itemStationListBinding) {
            super(itemStationListBinding.getRoot());
            binding = itemStationListBinding;
        }
    }

    public void bindItem(StationViewHolder holder, int position) {
        // Each value is read into a final local so the listeners below keep this row's stop even
        // after the holder is recycled and rebound to another position.
        final String busStopName = ((StationList) items.get(position)).getBusStopName();
        final String busStopId = ((StationList) items.get(position)).getBusStopId();
        final String gpsLati = ((StationList)items.get(position)).getGpsLati();
        final String gpsLong = ((StationList)items.get(position)).getGpsLong();
        holder.binding.tvStationName.setText(busStopName);
        // busStopId goes through appManager.formatStationNo for display, and the raw id is still
        // what goes into the intents.
        holder.binding.tvStationNo.setText(appManager.formatStationNo(busStopId));

        holder.binding.btnArrivalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stop id of "0" opens no arrival screen and instead shows the
                // toast_msg_no_station_data message; any other id, an empty one included, starts
                // the arrival activity.
                if(!busStopId.equals("0")) {
                    Intent intent = new Intent(context, BSRBusStationArrivalActivity.class);

                    intent.putExtra("arsId", busStopId);
                    intent.putExtra("stName", busStopName);
                    // gpsX takes the longitude and gpsY the latitude, the same mapping used by the
                    // map button below.
                    intent.putExtra("gpsX", gpsLong);
                    intent.putExtra("gpsY", gpsLati);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, context.getString(R.string.toast_msg_no_station_data), Toast.LENGTH_LONG).show();
                }
            }
        });

        // The map button has no id check, so it also opens for a stop whose id is "0", with
        // whatever coordinates the item holds.
        holder.binding.btnStationMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BSRStationMapActivity.class);
                intent.putExtra("stName", busStopName);
                intent.putExtra("arsId", busStopId);
                intent.putExtra("gpsX", gpsLong);
                intent.putExtra("gpsY", gpsLati);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public StationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStationListBinding itemStationListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_station_list, parent, false);
        return new StationViewHolder(itemStationListBinding);
    }

    /**
     * Replaces the list reference and redraws; no stable ids are declared, so every visible row is
     * rebound.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((StationViewHolder)holder, position);
    }
}
