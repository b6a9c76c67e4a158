/*
 * Builds the bus route card binding from an inflated view. mapBindings returns nine slots: the
 * root CardView at index 0 and the eight ids in sViewsWithIds at 1 to 8. The private constructor
 * casts each slot into a BusRouteItemBinding field, clears the root's tag, records the binding on
 * the root and marks it for a rebind. No variables are bound, so executeBindings only resets
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

/**
 * Binds the bus route card; the root CardView is the layoutRoute field itself.
 */
public class BusRouteItemBindingImpl extends BusRouteItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers do not follow the parent's field order. For example, tv_bus_name at 3
        // becomes tvRouteNo, and iv_type_right at 8 becomes viewRouteColorRight.
        sViewsWithIds.put(R.id.iv_type_left, 1);
        sViewsWithIds.put(R.id.tv_bus_type, 2);
        sViewsWithIds.put(R.id.tv_bus_name, 3);
        sViewsWithIds.put(R.id.tv_st_station, 4);
        sViewsWithIds.put(R.id.tv_ed_station, 5);
        sViewsWithIds.put(R.id.tv_first_tm, 6);
        sViewsWithIds.put(R.id.tv_last_tm, 7);
        sViewsWithIds.put(R.id.iv_type_right, 8);
    }

    /**
     * Any nonzero value means a rebind is pending. The constructor sets it to 1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    public BusRouteItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Nine is one more than the highest slot in sViewsWithIds, which leaves index 0 for the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }


    private BusRouteItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[1], (ImageView) bindings[8], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4]);
        // The card is the root, so its tag is cleared through layoutRoute before setRootTag.
        this.layoutRoute.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
