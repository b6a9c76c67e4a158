/*
 * Concrete binding that looks up eight views by id in a FrameLayout-rooted layout, hands them to
 * AbstractAirPmBinding and keeps the root FrameLayout privately. Setup runs in a fixed order: map
 * the views, pass them up, clear the root tag, register the binding on the root, then invalidate.
 * The layout binds no variables, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

public class AirPmBinding extends AbstractAirPmBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // ll_row_air and tv_data_time use the same slots as in AirInfoBinding, but here slot 1
        // becomes airInfoContainer.
        VIEW_IDS.put(R.id.ll_row_air, 1);
        VIEW_IDS.put(R.id.tv_data_time, 2);
        VIEW_IDS.put(R.id.cv_pm10, 3);
        VIEW_IDS.put(R.id.tv_pm10_title, 4);
        VIEW_IDS.put(R.id.tv_pm10, 5);
        VIEW_IDS.put(R.id.cv_pm25, 6);
        VIEW_IDS.put(R.id.tv_pm25_title, 7);
        VIEW_IDS.put(R.id.tv_pm25, 8);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout container;

    public AirPmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES,
                        VIEW_IDS));
    }

    private AirPmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each card's title id feeds the label field and its plain id feeds the status field. For
        // example, tv_pm10_title (slot 4) goes to tvPm10Label and tv_pm10 (slot 5) goes to
        // tvPm10Status.
        super(bindingComponent, root, 0, (CardView) bindings[3],
                (CardView) bindings[6], (LinearLayout) bindings[1],
                (TextView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[8],
                (TextView) bindings[7]);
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
