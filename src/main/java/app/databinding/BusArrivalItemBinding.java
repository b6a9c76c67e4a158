/*
 * Concrete binding for an item layout whose root is a CardView. It maps fifteen ids to array
 * slots, casts each slot to its view type and hands all sixteen views, the root included, to its
 * parent constructor. The root is passed up as cardView, so this class keeps no root field and
 * clears the tag through that inherited field. The layout binds no variables, so invalidateAll and
 * executeBindings only set and clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

public class BusArrivalItemBinding extends BaseBusArrivalItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_type_left, 1);
        VIEW_IDS.put(R.id.ll_row, 2);
        VIEW_IDS.put(R.id.tv_rt_type, 3);
        VIEW_IDS.put(R.id.tv_rt_name, 4);
        VIEW_IDS.put(R.id.iv_badge, 5);
        VIEW_IDS.put(R.id.tv_arr_time, 6);
        VIEW_IDS.put(R.id.tv_arr_st_count, 7);
        VIEW_IDS.put(R.id.tv_direction, 8);
        VIEW_IDS.put(R.id.tv_current_station, 9);
        VIEW_IDS.put(R.id.tv_current_garage, 10);
        VIEW_IDS.put(R.id.tv_car_no, 11);
        VIEW_IDS.put(R.id.tv_first_last, 12);
        VIEW_IDS.put(R.id.ll_row_end, 13);
        VIEW_IDS.put(R.id.tv_rt_name_end, 14);
        VIEW_IDS.put(R.id.iv_type_right, 15);
    }

    private long dirtyFlags = -1L;

    public BusArrivalItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus ids 1 to 15.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES,
                        VIEW_IDS));
    }

    private BusArrivalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in id order. For example, slot 5
        // (iv_badge) comes before slot 1 (iv_type_left), and slot 13 (ll_row_end, cast to
        // FrameLayout) follows slot 2. A slot cast to the wrong view class throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (CardView) bindings[0],
                (ImageView) bindings[5], (ImageView) bindings[1],
                (ImageView) bindings[15], (LinearLayout) bindings[2],
                (FrameLayout) bindings[13], (TextView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[11],
                (TextView) bindings[10], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[12],
                (TextView) bindings[4], (TextView) bindings[14],
                (TextView) bindings[3]);
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Clears the flag without touching any view, since nothing in the layout is bound to data.
     */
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
