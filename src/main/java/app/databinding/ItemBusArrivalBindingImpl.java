/*
 * Binds a row layout that holds eight text views, a LinearLayout row and a FrameLayout end block,
 * and passes them to the superclass in its constructor order. The slots are not passed in id-table
 * order: slot 9 is the second argument and slot 4 the third, so each cast must follow the
 * superclass parameters rather than the table. The outer LinearLayout at slot 0 is kept privately.
 * A dirty flag, set by invalidateAll and cleared by executeBindings, decides whether a rebind is
 * pending.
 */
package app.databinding;

import android.view.View;

import com.galvedex.busrodaejeon.R;

public class ItemBusArrivalBindingImpl extends RowWidgetDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ten ids fill slots 1 to 10. R.id.ll_row_end goes to slot 9 and is cast to FrameLayout, so
     * that view in the layout must be a FrameLayout or the cast throws.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_row, 1);
        viewsWithIds.put(R.id.tv_rt_name, 2);
        viewsWithIds.put(R.id.tv_arr_time, 3);
        viewsWithIds.put(R.id.tv_arr_st_count, 4);
        viewsWithIds.put(R.id.tv_direction, 5);
        viewsWithIds.put(R.id.tv_first_last, 6);
        viewsWithIds.put(R.id.tv_current_station, 7);
        viewsWithIds.put(R.id.tv_current_garage, 8);
        viewsWithIds.put(R.id.ll_row_end, 9);
        viewsWithIds.put(R.id.tv_rt_name_end, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemBusArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 plus the ten mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private ItemBusArrivalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
