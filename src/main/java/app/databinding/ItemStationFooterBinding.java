/*
 * Wraps an inflated station footer row: mapBindings collects the root and two id'd rows into a
 * three-slot array, the two rows go to the superclass constructor, and the root stays here. A
 * one-bit dirty flag is the only state: invalidateAll sets it and asks for a rebind, and
 * executeBindings, having no variables to apply, just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

/**
 * Binds the footer row of a route's station list: the footer button row and the space row below it.
 */
public class ItemStationFooterBinding extends AbstractDualRowBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These slot numbers must match the bindings indexes the private constructor casts: slot 1
        // is passed first and slot 2 second.
        VIEW_IDS.put(R.id.btn_footer, 1);
        VIEW_IDS.put(R.id.ll_footer_space, 2);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ItemStationFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES,
                        VIEW_IDS));
    }

    private ItemStationFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the first bind as pending by overwriting the all-ones initial value of dirtyFlags
        // with the single bit 1.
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
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
