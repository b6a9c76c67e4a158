/*
 * Maps an inflated station row onto ItemStationListBinding's fields: mapBindings fills a five-slot
 * array, with the CardView root at slot 0 and the ids in VIEW_IDS at slots 1 to 4. The constructor
 * passes the slots on as the buttons and texts, keeps the root, and marks a first bind pending.
 * With no variables, executeBindings only clears the one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

/**
 * Binds item_station_list; the root CardView is slot 0.
 */
public class ItemStationListBindingImpl extends ItemStationListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_station_name, 1);
        VIEW_IDS.put(R.id.tv_station_no, 2);
        VIEW_IDS.put(R.id.btn_arrival_info, 3);
        VIEW_IDS.put(R.id.btn_station_map, 4);
    }

    private long dirtyFlags = -1L;
    private final CardView cardView;

    public ItemStationListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES,
                        VIEW_IDS));
    }

    private ItemStationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is arrival button, map button, name, number, so the slots go 3, 4, 1,
        // 2 rather than in VIEW_IDS order.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[4],
                (TextView) bindings[1], (TextView) bindings[2]);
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

    /**
     * hasPendingBindings stays true from here until the rebind this requests runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
