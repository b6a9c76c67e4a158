/*
 * Concrete binding for a header layout whose root is a LinearLayout. It maps three ids, passes
 * them with the root to AbstractHeaderBinding, then clears the root tag, registers itself on the
 * root and invalidates. The only state is a dirty flag, and since no variables are bound, a rebind
 * does nothing but reset it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

public class HeaderBinding extends AbstractHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ib_back, 1);
        VIEW_IDS.put(R.id.tv_header_title, 2);
        VIEW_IDS.put(R.id.tv_traffic, 3);
    }

    private long dirtyFlags = -1L;

    public HeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus ib_back, tv_header_title and tv_traffic.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES,
                        VIEW_IDS));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed up as container, so no extra root field is needed.
        super(bindingComponent, root, 0, (ImageButton) bindings[1],
                (LinearLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.container.setTag(null);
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

    /**
     * Setting the flag to 1 marks the binding as pending, and requestRebind schedules
     * executeBindings. Until that runs, hasPendingBindings returns true.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
