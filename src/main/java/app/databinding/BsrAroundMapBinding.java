/*
 * Splits the around map root into three slots: the root frame, the header include's own binding
 * and the compass. The constructor keeps these three. The header binding is registered as
 * contained, so executing, checking for pending work and invalidating all pass through to it. No
 * variables are bound, so apart from clearing flags a rebind only runs the header's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;
import com.naver.maps.map.widget.CompassView;

/**
 * Binds the around map screen: the header include (toolbar) and the compass (mapView). The map
 * fragment goes into fm_map, which needs no field. The root FrameLayout is slot 0.
 */
public class BsrAroundMapBinding extends ViewDataBinding {

    /**
     * Sized to the three slots. setIncludes(0, ...) below says the view in slot 0 holds
     * include_header_map, whose binding lands in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"include_header_map"}, new int[]{1}, new int[]{R.layout.include_header_map});
        VIEW_IDS.put(R.id.compass, 2);
    }

    @NonNull
    public final CompassView mapView;
    @NonNull
    public final AbstractHeaderBinding toolbar;

    private long dirtyFlags = -1L;
    private final FrameLayout container;

    public BsrAroundMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES,
                        VIEW_IDS));
    }

    private BsrAroundMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mapView = (CompassView) bindings[2];
        this.toolbar = (AbstractHeaderBinding) bindings[1];
        this.setContainedBinding(this.toolbar);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the header's pending work is done in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too, even when this binding's own
        // flags are zero.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The header is invalidated before requestRebind, so the rebind finds both bindings dirty.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
}
