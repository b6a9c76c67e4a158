/*
 * Binds the map fragment layout, whose included include_header_map layout becomes the child
 * binding headerMap in slot 1. The container and compass fill slots 2 and 3, and the root
 * FrameLayout takes slot 0. Rebinds, pending checks and invalidation are passed on to headerMap
 * after this binding's own flag is handled.
 */
package app.databinding;

import android.view.View;

import com.galvedex.busrodaejeon.R;

public class MapFragmentBindingImpl extends MapFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Four slots: the root, the included header, and the two ids below.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"include_header_map"}
            , new int[] {1}
            , new int[] {R.layout.include_header_map});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.fl_container, 2);
        viewsWithIds.put(R.id.compass, 3);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public MapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private MapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.naver.maps.map.widget.CompassView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (app.databinding.AbstractHeaderBinding) bindings[1]
            );
        // Registers headerMap as a contained binding before the first invalidateAll reaches it.
        setContainedBinding(this.headerMap);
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
        // Runs the header's pending bindings in the same pass, so the header updates together with
        // this binding.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerMap);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean flag here still reports pending when the header is dirty.
        if (headerMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        headerMap.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
