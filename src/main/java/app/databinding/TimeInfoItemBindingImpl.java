/*
 * Binds a layout whose root FrameLayout is slot 0 and whose tv_info_time, ll_list_order and
 * tv_list_order views take slots 1 to 3, and exposes them through ItemListBinding. ItemListBinding
 * is also the type of StationListBinding.stationSortInclude. The constructor passes the
 * LinearLayout and the two TextViews to the parent, clears the root's layout tag and stores this
 * binding on the root. It then requests a pass that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.galvedex.busrodaejeon.R;

public class TimeInfoItemBindingImpl extends ItemListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info_time, 1);
        sViewsWithIds.put(R.id.ll_list_order, 2);
        sViewsWithIds.put(R.id.tv_list_order, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1L;

    public TimeInfoItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 4 slots: the root plus three id views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TimeInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The slot order is 2, 1, 3 because the parent takes the LinearLayout first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties this binding to it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
