/*
 * Concrete binding for a CardView-rooted item layout whose ids fall into a _st set and a _bus set,
 * each with three texts and two ImageButtons, plus the ll_row, ll_station and ll_bus layouts. It
 * maps the thirteen ids, passes the resulting views to its parent and keeps the CardView root
 * privately. Its only state is one dirty flag: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

public class BusStationItemBinding extends ItemBusDetailBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ll_row, 1);
        VIEW_IDS.put(R.id.ll_station, 2);
        VIEW_IDS.put(R.id.tv_station_name, 3);
        VIEW_IDS.put(R.id.tv_ars_id, 4);
        VIEW_IDS.put(R.id.tv_memo_st, 5);
        VIEW_IDS.put(R.id.ib_delete_st, 6);
        VIEW_IDS.put(R.id.ib_memo_st, 7);
        VIEW_IDS.put(R.id.ll_bus, 8);
        VIEW_IDS.put(R.id.tv_route_type, 9);
        VIEW_IDS.put(R.id.tv_route_name, 10);
        VIEW_IDS.put(R.id.tv_memo_bus, 11);
        VIEW_IDS.put(R.id.ib_delete_bus, 12);
        VIEW_IDS.put(R.id.ib_memo_bus, 13);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final CardView cardView;

    public BusStationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES,
                        VIEW_IDS));
    }

    private BusStationItemBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Grouped by view type in the parent's parameter order: the four ImageButtons (slots 12,
        // 6, 13, 7), then three LinearLayouts (8, 1, 2), then six TextViews.
        super(bindingComponent, root, 0, (ImageButton) bindings[12],
                (ImageButton) bindings[6], (ImageButton) bindings[13],
                (ImageButton) bindings[7], (LinearLayout) bindings[8],
                (LinearLayout) bindings[1], (LinearLayout) bindings[2],
                (TextView) bindings[4], (TextView) bindings[11],
                (TextView) bindings[5], (TextView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[3]);
        // The parent has no field for the root, so the CardView is cast from slot 0 and kept here
        // in order to clear its tag.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
