/*
 * Concrete binding for a FrameLayout-rooted layout that holds an included header layout, a
 * container and a CompassView. The included layout has its own binding, which this binding adopts
 * through setContainedBinding and then drives. invalidateAll cascades to it, executeBindings runs
 * it, and hasPendingBindings reports pending while either binding is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.naver.maps.map.widget.CompassView;
import com.galvedex.busrodaejeon.R;

public class MapHeaderBinding extends MapContainerBinding {

    /**
     * Sized 4 to match the binding array; only slot 0, the root, has includes.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // include_header_map sits in the root view and is bound at index 1
        INCLUDES.setIncludes(0, new String[]{"include_header_map"}, new int[]{1}, new int[]{R.layout.include_header_map});
        VIEW_IDS.put(R.id.fl_container, 2);
        VIEW_IDS.put(R.id.compass, 3);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;

    public MapHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES,
                        VIEW_IDS));
    }

    private MapHeaderBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Unlike most bindings here, this one passes 1 as the local field count. Slot 1 comes back
        // as the include's binding object, not as a View, hence the cast to AbstractHeaderBinding.
        super(bindingComponent, root, 1, (CompassView) bindings[3],
                (FrameLayout) bindings[2], (AbstractHeaderBinding) bindings[1]);
        // This call must follow super(), because headerMap is only set there. It ties the included
        // binding's lifecycle to this one.
        this.setContainedBinding(this.headerMap);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.headerMap);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1; any nonzero value marks a pending rebind. The included binding
            // is invalidated separately below.
            this.dirtyFlags = 2L;
        }
        this.headerMap.invalidateAll();
        this.requestRebind();
    }
}
