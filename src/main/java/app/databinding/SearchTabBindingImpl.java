/*
 * Builds the search tab binding from an inflated view. mapBindings fills five slots: the
 * LinearLayout root at 0, kept in mboundView0, then btn_all, btn_station, btn_bus and
 * vp_view_search at 1 to 4. The layout binds no variables, so the dirty flag only tells
 * hasPendingBindings whether invalidateAll ran after the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.busrodaejeon.R;

public class SearchTabBindingImpl extends SearchTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // btn_station takes slot 2 and btn_bus takes slot 3, but the parent expects btnBus before
        // btnStation. The constructor therefore reads slot 3 before slot 2.
        sViewsWithIds.put(R.id.btn_all, 1);
        sViewsWithIds.put(R.id.btn_station, 2);
        sViewsWithIds.put(R.id.btn_bus, 3);
        sViewsWithIds.put(R.id.vp_view_search, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SearchTabBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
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


    private SearchTabBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[3], (Button) bindings[2], (ViewPager) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so the binding reports a pending rebind until executeBindings
        // runs.
        invalidateAll();
    }

}
