/*
 * Builds the search result binding from an inflated view. mapBindings returns eight slots: the
 * LinearLayout root at 0 and the seven ids from sViewsWithIds at 1 to 7. The private constructor
 * casts each slot into the parent field of matching type. No variables are bound, so
 * executeBindings just resets mDirtyFlags, and hasPendingBindings reports whether a rebind was
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.busrodaejeon.R;

public class SearchResultBindingImpl extends SearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers differ from the parent's parameter order. For example,
        // ll_current_search sits at 4 but is passed first to super, while nsv_view at 1 is passed
        // fifth.
        sViewsWithIds.put(R.id.nsv_view, 1);
        sViewsWithIds.put(R.id.ll_empty, 2);
        sViewsWithIds.put(R.id.ll_searching, 3);
        sViewsWithIds.put(R.id.ll_current_search, 4);
        sViewsWithIds.put(R.id.rv_current_search, 5);
        sViewsWithIds.put(R.id.ll_no_result, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SearchResultBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eight is the highest slot, 7, plus one, which also covers the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    private SearchResultBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (NestedScrollView) bindings[1], (RecyclerView) bindings[5], (RecyclerView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag that mapBindings used to find it. setRootTag then records
        // this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
