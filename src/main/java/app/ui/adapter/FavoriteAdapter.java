/*
 * Feeds a RecyclerView of saved favorites, each either a bus stop or a bus route, into one row
 * layout, and lets the user reorder them by drag. bindItem reads the FavoriteItem at a position,
 * fills the block for its type, and wires taps to open the arrival or route screen. The delete and
 * memo buttons hand the item's _ID to the fragment's dialogs. onItemMove keeps the list order, the
 * items' orderNum values and the fragment in step during a drag. Stable ids come from each item's
 * _ID, so those ids must be unique across the list.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.telriro.FavoriteFragment;
import app.databinding.ItemBusDetailBinding;
import app.prefs.BusUtils;
import app.ui.touch.ItemTouchHelperAdapter;

import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.activity.BSRBusInfoActivity;
import com.galvedex.busrodaejeon.activity.BSRBusStationArrivalActivity;
import com.galvedex.busrodaejeon.model.FavoriteItem;

import java.util.ArrayList;
import java.util.Collections;

public class FavoriteAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter {
    /**
     * Obtained by casting the application context, so the app's Application class must be
     * CommonAppMgr or the constructor throws ClassCastException.
     */
    private CommonAppMgr appManager;
    private Context context;
    private FavoriteFragment listener;
    /**
     * Raw list of FavoriteItem shared by reference with the caller; onItemMove reorders it in
     * place, so the caller's list follows the drag order too.
     */
    private ArrayList items;
    /**
     * One listener serves every row's long press; it only shows a hint that rows can be reordered
     * by dragging, and returning true marks the press as handled.
     */
    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            Toast.makeText(context, "드래그하여 순서를 변경할 수 있습니다.", Toast.LENGTH_SHORT).show();
            return true;
        }
    };

    public FavoriteAdapter(Context context, FavoriteFragment listener, ArrayList items) {

        this.appManager = (CommonAppMgr)context.getApplicationContext();
        this.context = context;
        this.listener = listener;
        this.items = items;
        // Pairs with getItemId, which returns each item's _ID; two favorites with the same _ID
        // would break RecyclerView's tracking of which row is which.
        setHasStableIds(true);
    }

    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public ItemBusDetailBinding binding;

        public FavoriteViewHolder(@NonNull ItemBusDetailBinding itemBusDetailBinding) {
            super(itemBusDetailBinding.getRoot());

            binding = itemBusDetailBinding;
        }
    }

    /**
     * One layout serves both types: llStation is the station block and llBus the bus block, and
     * each branch shows its own block and hides the other.
     */
    public void bindItem(FavoriteViewHolder holder, int position) {
        // Every field is copied into a local so the click listeners built below capture this
        // position's values; a recycled row gets fresh listeners on its next bind, so taps never
        // act on the item it showed before.
        FavoriteItem favItem = (FavoriteItem) items.get(position);
        String dataType = favItem.dataType;                    // 데이터타입 (ST=정류장, BS=버스)
        int id = favItem._ID;
        String arsId = favItem.arsId;
        String stationName = favItem.stationName;
        String gpsLati = favItem.gpsLati;
        String gpsLong = favItem.gpsLong;
        String busRouteId = favItem.busRouteId;
        String busRouteName = favItem.busRouteName;
        String busRouteType = favItem.busRouteType;
        String memoDesc = favItem.memoDesc;         // 메모내용
        int bgColorId;

        // Only "ST" and "BS" are handled; any other type skips both branches, and the row keeps
        // whatever text and visibility its previous bind left.
        if(dataType.equals("ST")) {
            holder.binding.tvStationName.setText(stationName);
            // An empty arsId shows a fixed placeholder instead of being passed to formatStationNo.
            if(!arsId.equals(""))
                holder.binding.tvArsId.setText(appManager.formatStationNo(arsId));
            else
                holder.binding.tvArsId.setText("00-000");

            holder.binding.llStation.setVisibility(View.VISIBLE);
            holder.binding.llBus.setVisibility(View.GONE);
            // The station branch resets llRow to white because a recycled row may still carry a
            // bus route's colored background.
            holder.binding.llRow.setBackgroundColor(Color.parseColor("#ffffff"));
            // The station memo view is drawn in black on the white row, while the bus branch draws
            // its own memo view in white on the route color.
            holder.binding.tvMemoSt.setTextColor(Color.parseColor("#000000"));

            // An empty memo hides the view so no blank line takes space; the text is only set when
            // the memo is shown.
            if(!memoDesc.equals("")) {
                holder.binding.tvMemoSt.setText(memoDesc);
                holder.binding.tvMemoSt.setVisibility(View.VISIBLE);
            } else
                holder.binding.tvMemoSt.setVisibility(View.GONE);

            // 홀더 클릭 리스너
            holder.binding.llStation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent stationArrivalIntent = new Intent(context, BSRBusStationArrivalActivity.class);
                    // gpsX carries the longitude and gpsY the latitude, the same mapping
                    // StationListAdapter uses for this activity.
                    stationArrivalIntent.putExtra("arsId", arsId);
                    stationArrivalIntent.putExtra("stName", stationName);
                    stationArrivalIntent.putExtra("gpsX", gpsLong);
                    stationArrivalIntent.putExtra("gpsY", gpsLati);
                    context.startActivity(stationArrivalIntent);
                }
            });

            holder.binding.llStation.setOnLongClickListener(longClickListener);

            // 삭제버튼 클릭 리스너
            holder.binding.ibDeleteSt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion itself is left to the fragment; the adapter only passes the item's
                    // _ID and the name to show in the dialog.
                    listener.showDeleteDialog(id, stationName);
                }
            });

            // 메모 클릭 리스너
            holder.binding.ibMemoSt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showEditMemoDialog(id, memoDesc);
                }
            });
        }

        if(dataType.equals("BS")) {
            holder.binding.tvRouteName.setText(busRouteName);

            holder.binding.llBus.setVisibility(View.VISIBLE);
            holder.binding.llStation.setVisibility(View.GONE);
            holder.binding.tvMemoBus.setTextColor(Color.parseColor("#ffffff"));

            if(!memoDesc.equals("")) {
                holder.binding.tvMemoBus.setText(memoDesc);
                holder.binding.tvMemoBus.setVisibility(View.VISIBLE);
            } else
                holder.binding.tvMemoBus.setVisibility(View.GONE);

            // The route type becomes a bracketed label and a color resource from BusUtils, and
            // that color paints the whole row; the station branch resets it if the holder is later
            // reused for a stop.
            holder.binding.tvRouteType.setText("[" + BusUtils.getRouteTypeLabel(busRouteType) + "]");
            bgColorId = BusUtils.getRouteColorRes(busRouteType);
            holder.binding.llRow.setBackgroundResource(bgColorId);

            // 홀더 클릭 리스너
            holder.binding.llBus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent busInfoIntent = new Intent(context, BSRBusInfoActivity.class);
                    busInfoIntent.putExtra("busRouteId", busRouteId);
                    busInfoIntent.putExtra("busRouteNm", busRouteName);
                    busInfoIntent.putExtra("busRouteType", busRouteType);
                    context.startActivity(busInfoIntent);
                }
            });

            holder.binding.llBus.setOnLongClickListener(longClickListener);

            // 삭제버튼 클릭 리스너
            holder.binding.ibDeleteBus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showDeleteDialog(id, busRouteName);
                }
            });

            // 메모 클릭 리스너
            holder.binding.ibMemoBus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showEditMemoDialog(id, memoDesc);
                }
            });
        }
    }

    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, because stop and bus favorites share item_favorite_list and differ
        // only in which block bindItem shows.
        ItemBusDetailBinding itemBusDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_favorite_list, parent,false);

        return new FavoriteViewHolder(itemBusDetailBinding);
    }


    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Runs while a row is dragged from one position to another; the fragment's swapOrder
        // receives both items before their orderNum values change, so it still sees the old
        // numbers. For example, dragging position 2 (orderNum 3) onto position 1 (orderNum 2)
        // leaves the dragged item with 2 and the other with 3, and then the two trade places in
        // the list.
        FavoriteItem fromItem = (FavoriteItem) items.get(fromPosition);
        FavoriteItem toItem = (FavoriteItem) items.get(toPosition);

        listener.swapOrder(fromItem, toItem);

        int fromItemOrder = fromItem.orderNum;
        fromItem.setOrderNum(toItem.orderNum);
        toItem.setOrderNum(fromItemOrder);

        // The list swap and notifyItemMoved must agree so RecyclerView's positions match items; a
        // move across several rows still exchanges only these two entries.
        Collections.swap(items, fromPosition, toPosition);

        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list reference outright and redraws every row; the old list is no longer
     * touched.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The int _ID widens to a long, and it must stay the same for an item across rebinds for
        // the stable ids declared in the constructor to hold.
        return ((FavoriteItem)items.get(position))._ID;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((FavoriteViewHolder)holder, position);
    }
}
