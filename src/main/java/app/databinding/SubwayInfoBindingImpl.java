/*
 * Maps an inflated subway info layout onto SubwayInfoBinding's fields: mapBindings fills a
 * five-slot array from VIEW_IDS, with the LinearLayout root at slot 0. The constructor passes
 * slots 4, 3, 1, 2 to match the superclass parameter order, keeps the root, and marks a first bind
 * pending. With no variables, executeBindings only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

/**
 * Binds include_subway_info; the root LinearLayout is slot 0.
 */
public class SubwayInfoBindingImpl extends SubwayInfoBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_toilet, 1);
        VIEW_IDS.put(R.id.tv_unload_door, 2);
        VIEW_IDS.put(R.id.tv_platform, 3);
        VIEW_IDS.put(R.id.layout_no_time, 4);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public SubwayInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES,
                        VIEW_IDS));
    }

    private SubwayInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tv_toilet is slot 1 but the third view parameter, so bindings[1] becomes
        // tvToilet, while bindings[3] (tv_platform) becomes tvPlatform.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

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
        // The flag is set under the same lock hasPendingBindings takes, so a reader sees either
        // the old value or 1.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
