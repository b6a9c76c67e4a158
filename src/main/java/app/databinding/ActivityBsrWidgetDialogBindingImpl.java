/*
 * Concrete binding for the dialog: it collects the layout's views by resource id, passes them to
 * the abstract parent and tracks a single dirty flag. Construction maps the views, clears the root
 * tag, attaches the binding to the root and schedules a rebind. No variables are bound, so
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.busrodaejeon.R;

/**
 * Arrival dialog binding; the root layout itself is the inherited rootLayout.
 */
public class ActivityBsrWidgetDialogBindingImpl extends ActivityBsrWidgetDialogBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so the ids start at 1.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_station_name, 1);
        VIEW_IDS.put(R.id.tv_ars_id, 2);
        VIEW_IDS.put(R.id.ib_reload, 3);
        VIEW_IDS.put(R.id.lv_info, 4);
        VIEW_IDS.put(R.id.pb_loading, 5);
        VIEW_IDS.put(R.id.btn_close, 6);
        VIEW_IDS.put(R.id.btn_run_app, 7);
        VIEW_IDS.put(R.id.fl_ad_view, 8);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings runs.
     * invalidateAll replaces this value with 1.
     */
    private long dirtyFlags = -1L;

    public ActivityBsrWidgetDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES,
                        VIEW_IDS));
    }

    private ActivityBsrWidgetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not by order. For example, stationNameText is slot 1
        // (tv_station_name) and arsIdText is slot 2, yet they are passed last and second-to-last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0],
                (Button) bindings[6], (Button) bindings[7],
                (FrameLayout) bindings[8], (ImageButton) bindings[3],
                (RecyclerView) bindings[4], (ProgressBar) bindings[5],
                (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
