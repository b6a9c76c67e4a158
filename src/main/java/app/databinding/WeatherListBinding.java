/*
 * Concrete binding for a NestedScrollView-rooted layout with a FrameLayout that hosts an included
 * layout, alongside two ProgressBars and a RecyclerView. The included layout's binding is adopted
 * with setContainedBinding and driven from here. invalidateAll cascades to it, executeBindings
 * runs it, and hasPendingBindings stays true while either binding is dirty. The root and the
 * FrameLayout are both kept privately, only so their tags can be cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.busrodaejeon.R;

public class WeatherListBinding extends ListLoadingBinding {

    /**
     * Six entries, one per array slot; only slot 1, the FrameLayout, has an include.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // include_air_info sits in view 1 and is bound at index 2
        INCLUDES.setIncludes(1, new String[]{"include_air_info"}, new int[]{2}, new int[]{R.layout.include_air_info});
        VIEW_IDS.put(R.id.pb_loading_air, 3);
        VIEW_IDS.put(R.id.pb_loading_weather, 4);
        VIEW_IDS.put(R.id.rv_list, 5);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final FrameLayout container;

    public WeatherListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES,
                        VIEW_IDS));
    }

    private WeatherListBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Slot 2 comes back from mapBindings as the include's binding object rather than a View,
        // hence the cast to AbstractAirInfoBinding.
        super(bindingComponent, root, 1, (AbstractAirInfoBinding) bindings[2],
                (ProgressBar) bindings[3], (ProgressBar) bindings[4],
                (RecyclerView) bindings[5]);
        // airInfo is only set once super() returns, so this call must come after it.
        this.setContainedBinding(this.airInfo);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (FrameLayout) bindings[1];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding right away rather than waiting for its own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.airInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A clean outer flag is not enough; pending changes in the included binding also count.
        if (this.airInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.airInfo.invalidateAll();
        this.requestRebind();
    }
}
