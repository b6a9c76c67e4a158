/*
 * Finds the compass map layout's views once, through the library's mapBindings, and passes them to
 * the parent as typed fields. The root FrameLayout takes slot 0, fl_container_map takes slot 1 and
 * the compass takes slot 2, which makes 3 slots. With no bound expressions, the dirty flag only
 * records that a rebind was asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvedex.busrodaejeon.R;

public class CompassMapBindingImpl extends CompassMapBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container_map, 1);
        sViewsWithIds.put(R.id.compass, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * All bits are set until invalidateAll in the constructor sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CompassMapBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // 3 is one past the highest slot, 2, so the array holds the root and both id views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompassMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slot 2 goes first because the parent lists the compass before the container.
        super(bindingComponent, root, 0
            , (com.naver.maps.map.widget.CompassView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties this binding to the view.
        this.rootFrame.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
