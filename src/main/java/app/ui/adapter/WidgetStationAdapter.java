/*
 * Supplies rows for a list of favourite stops, each showing the stop name and formatted stop
 * number. A row view passed in for reuse is filled again, and row_widget_config is inflated only
 * when none is given.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.model.FavoriteItem;

import java.util.ArrayList;

public class WidgetStationAdapter extends BaseAdapter {
    private CommonAppMgr app;
    private LayoutInflater inflater;
    private ArrayList items;

    public WidgetStationAdapter(Context context, ArrayList items) {
        app = (CommonAppMgr) context.getApplicationContext();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged so the attached view asks for its rows
     * again.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids shift whenever setItems reorders or replaces
        // the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.row_widget_config, parent, false);

        FavoriteItem item = (FavoriteItem)items.get(position);

        // Both text views are looked up on each call, since no holder is stored on the row view.
        TextView tvStationName = convertView.findViewById(R.id.tv_station_name);
        TextView tvArsId = convertView.findViewById(R.id.tv_ars_id);

        tvStationName.setText(item.stationName);
        tvArsId.setText(app.formatStationNo(item.arsId));

        return convertView;
    }
}
