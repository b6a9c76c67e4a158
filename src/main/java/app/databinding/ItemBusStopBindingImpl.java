/*
 * Binds an item whose root is a CardView, mapping ten ids to four image views, three LinearLayouts
 * and three text views. The constructor hands them to the superclass grouped by type, so the slot
 * order jumps, for example 2, 10, 5, 6 for the images. Only the root card is kept in this class;
 * its tag is cleared and it is registered as the binding root. The dirty flag only records that a
 * rebind was requested.
 */
package app.databinding;

import android.view.View;

import com.galvedex.busrodaejeon.R;

public class ItemBusStopBindingImpl extends BusInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 1 to 10. For example, R.id.iv_bar_right goes to slot 10, which becomes the
     * second ImageView argument.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_row, 1);
        viewsWithIds.put(R.id.iv_bar_left, 2);
        viewsWithIds.put(R.id.ll_bus_pos, 3);
        viewsWithIds.put(R.id.tv_plain_no, 4);
        viewsWithIds.put(R.id.iv_bus_icon, 5);
        viewsWithIds.put(R.id.iv_st_arrow, 6);
        viewsWithIds.put(R.id.tv_station_name, 7);
        viewsWithIds.put(R.id.tv_ars_id, 8);
        viewsWithIds.put(R.id.ll_trans_yn, 9);
        viewsWithIds.put(R.id.iv_bar_right, 10);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemBusStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private ItemBusStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root, so this cast requires the layout's top view to be a CardView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
