/*
 * Concrete binding for a layout whose root is a FrameLayout: it looks up six views by id, passes
 * them to AbstractAirInfoBinding and keeps the root privately. No variables are bound. The dirty
 * flag only records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

public class AirInfoBinding extends AbstractAirInfoBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ll_row_air, 1);
        VIEW_IDS.put(R.id.tv_data_time, 2);
        VIEW_IDS.put(R.id.ll_air_info, 3);
        VIEW_IDS.put(R.id.tv_pm10, 4);
        VIEW_IDS.put(R.id.tv_pm25, 5);
        VIEW_IDS.put(R.id.tv_o3, 6);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout container;

    public AirInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 covers slot 0 for the root plus the six ids mapped above.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES,
                        VIEW_IDS));
    }

    private AirInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the slot order. ll_air_info (slot 3) becomes
        // layoutAirInfo, and tv_o3 (slot 6) is passed before tv_pm10 (4) and tv_pm25 (5).
        super(bindingComponent, root, 0, (LinearLayout) bindings[3],
                (LinearLayout) bindings[1], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[5]);
        // The root is kept here because the parent has no field for it. It is needed only so its
        // tag can be cleared after mapping.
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
