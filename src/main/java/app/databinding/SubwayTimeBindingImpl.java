/*
 * Maps an inflated subway time layout onto SubwayTimeBinding's fields: mapBindings fills a
 * five-slot array from VIEW_IDS, with the FrameLayout root at slot 0. The constructor passes the
 * slots in the superclass's parameter order, keeps the root, and marks a first bind pending. With
 * no variables, executeBindings only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

/**
 * Binds include_subway_time; the root FrameLayout is slot 0.
 */
public class SubwayTimeBindingImpl extends SubwayTimeBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.layout_time_table, 1);
        VIEW_IDS.put(R.id.tv_up_time, 2);
        VIEW_IDS.put(R.id.tv_down_time, 3);
        VIEW_IDS.put(R.id.progress_bar, 4);
    }

    private long dirtyFlags = -1L;
    private final FrameLayout rootFrame;

    public SubwayTimeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES,
                        VIEW_IDS));
    }

    private SubwayTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go 1, 4, 3, 2: tv_down_time is slot 3 and tv_up_time is slot 2, so the down
        // view is passed before the up view, as the superclass expects.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ProgressBar) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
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
