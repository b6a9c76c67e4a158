/*
 * Wraps an inflated around-list layout so its four id'd views can be reached as typed fields
 * without lookups. The public constructor has ViewDataBinding.mapBindings walk the view tree once
 * into a five-slot array, and the private constructor casts each slot to its field. The dirty flag
 * is the only state, and it has no variable bits, so a rebind just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvedex.busrodaejeon.R;

/**
 * Binds the around-list tab: pull to refresh, the station list, the progress and the empty message.
 * The root FrameLayout is slot 0.
 */
public class FragmentAroundListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each id's number is its slot in the array mapBindings fills, and the private constructor
        // reads the same numbers, so both must change together.
        VIEW_IDS.put(R.id.swipe_refresh, 1);
        VIEW_IDS.put(R.id.recycler_view, 2);
        VIEW_IDS.put(R.id.progress_view, 3);
        VIEW_IDS.put(R.id.empty_view, 4);
    }

    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private long dirtyFlags = -1L;
    private final FrameLayout rootFrame;

    public FragmentAroundListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES,
                        VIEW_IDS));
    }

    private FragmentAroundListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since the layout declares no variables.
        super(bindingComponent, root, 0);
        this.emptyView = (TextView) bindings[4];
        this.progressView = (ProgressBar) bindings[3];
        this.recyclerView = (RecyclerView) bindings[2];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.rootFrame = (FrameLayout) bindings[0];
        // Clearing the root's tag removes the layout marker data binding put there, and setRootTag
        // then stores this binding on the root so it can be found from the view.
        this.rootFrame.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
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
