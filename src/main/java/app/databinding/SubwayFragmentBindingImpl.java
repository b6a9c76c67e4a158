/*
 * Binds the subway fragment layout: four ids fill slots 1 to 4 around a FrameLayout root at slot
 * 0. The private constructor casts them into the button, empty layout, progress bar and list
 * fields. The constructor's invalidateAll sets the dirty flag to 1 and requests a rebind, and
 * executeBindings clears it, since no expressions are bound.
 */
package app.databinding;

import android.view.View;

import com.galvedex.busrodaejeon.R;

public class SubwayFragmentBindingImpl extends SubwayFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rv_subway, 1);
        viewsWithIds.put(R.id.ll_subway_empty, 2);
        viewsWithIds.put(R.id.btn_subway_reload, 3);
        viewsWithIds.put(R.id.pb_loading_subway, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public SubwayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private SubwayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes first because the superclass takes the reload button first; the list from
        // slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
