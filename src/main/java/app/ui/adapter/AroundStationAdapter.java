/*
 * Shows a list of nearby stops, each row giving the stop's name, formatted stop number and
 * distance from an origin point. Tapping a row opens the arrival screen, and tapping its map
 * button opens the map screen. updateStations swaps in a new list and origin together and redraws
 * every row, so distances are worked out again from the new origin. Until updateStations is first
 * called, the origin stays at 0.0, 0.0.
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

import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.activity.BSRAroundMapActivity;
import com.galvedex.busrodaejeon.activity.BSRBusStationArrivalActivity;
import com.galvedex.busrodaejeon.model.AroundList;

import java.util.ArrayList;

import app.databinding.StationItemBinding;

public class AroundStationAdapter extends RecyclerView.Adapter<AroundStationAdapter.StationViewHolder> {

    private Context context;
    private CommonAppMgr app;
    private ArrayList stations;

    private double latitude;
    private double longitude;

    public AroundStationAdapter(Context context, ArrayList stations) {
        this.context = context;
        app = (CommonAppMgr) context.getApplicationContext();
        this.stations = stations;
    }

    /**
     * Coordinates arrive as strings and go through Double.parseDouble, so a blank or malformed
     * gpslati or gpslong throws NumberFormatException during binding.
     */
    public void bindStation(final StationViewHolder holder, int position) {
        AroundList station = (AroundList)stations.get(position);

        final String nodeNo = station.getNodeno();
        final String nodeName = station.nodenm;
        final String nodeId = station.nodeid;
        final String gpsLati = station.gpslati;
        final String gpsLong = station.gpslong;

        double destLat = Double.parseDouble(station.gpslati);
        double destLon = Double.parseDouble(station.gpslong);
        // The distance is whatever app.calculateDistance returns for the origin and this stop,
        // with "m" appended as text.
        String distance = app.calculateDistance(latitude, longitude, destLat, destLon) + "m";

        holder.binding.stationNameText.setText(nodeName);
        holder.binding.nodeIdText.setText(app.formatStationNo(nodeNo));
        holder.binding.distText.setText(distance);

        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A node id of "0" opens nothing and shows a toast; any other id opens the arrival
                // screen.
                if(!nodeId.equals("0")) {
                    Intent intent = new Intent(context, BSRBusStationArrivalActivity.class);
                    intent.putExtra("arsId", nodeNo);
                    intent.putExtra("stName", nodeName);
                    // gpsX carries the longitude and gpsY the latitude, the same pairing the map
                    // button uses below.
                    intent.putExtra("gpsX", gpsLong);
                    intent.putExtra("gpsY", gpsLati);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, context.getString(R.string.toast_msg_no_station_data), Toast.LENGTH_LONG).show();
                }
            }
        });

        holder.binding.mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 정류소 지도 액티비티 호출
                Intent intent = new Intent(context, BSRAroundMapActivity.class);
                intent.putExtra("stName", nodeName);
                intent.putExtra("arsId", nodeNo);
                intent.putExtra("gpsX", gpsLong);
                intent.putExtra("gpsY", gpsLati);
                // The whole current list goes into the intent along with the tapped stop, so the
                // map screen gets every station, not just this one.
                intent.putExtra("busStationList", stations);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public AroundStationAdapter.StationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final StationItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_around_list,
                parent,
                false
        );

        return new StationViewHolder(binding);
    }

    public void updateStations(ArrayList stations, double lat, double lon) {
        this.stations = stations;
        this.latitude = lat;
        this.longitude = lon;
        // notifyDataSetChanged rebinds all rows because both the list and the origin have changed,
        // and the origin affects the distance on every row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }

    @Override
    public void onBindViewHolder(final StationViewHolder holder, int position) {
        bindStation(holder, position);
    }

    public static class StationViewHolder extends RecyclerView.ViewHolder {
        public StationItemBinding binding;

        public StationViewHolder(@NonNull StationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
