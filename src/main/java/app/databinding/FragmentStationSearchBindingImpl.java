/*
 * Builds the station search binding from an inflated view tree. A static table maps each view id
 * to a slot, the library fills an eight-slot array from the root, and the private constructor
 * casts each slot into the matching base-class field. No expressions are bound, so the dirty flag
 * only tracks whether a rebind was requested. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import com.galvedex.busrodaejeon.R;

public class FragmentStationSearchBindingImpl extends FragmentStationSearchBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives one slot per view id, with slot 0 reserved for the root. For example, R.id.nsv_view
     * lands in slot 1, and the constructor casts it to become scrollView.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.nsv_view, 1);
        viewsWithIds.put(R.id.ll_empty, 2);
        viewsWithIds.put(R.id.ll_searching, 3);
        viewsWithIds.put(R.id.ll_current_search, 4);
        viewsWithIds.put(R.id.rv_current_search, 5);
        viewsWithIds.put(R.id.ll_no_result, 6);
        viewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentStationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the array size: the root plus the seven ids in viewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private FragmentStationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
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
