/*
 * Maps the route detail layout into 15 slots: the root LinearLayout at 0 and the fourteen id views
 * in sViewsWithIds at 1 to 14. The private constructor casts each slot and passes it to
 * RouteDetailBinding in that class's field order. It then keeps the root, tags it with this
 * binding and requests the first pass. No expressions are bound, so executeBindings only clears
 * the dirty flag and hasPendingBindings reports whether that flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.galvedex.busrodaejeon.R;

public class RouteDetailBindingImpl extends RouteDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 14 in the order the entries are listed; the cast indexes in the
        // constructor depend on them, so any reordering must change both places together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ab_layout, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.tv_st_ed_name, 3);
        sViewsWithIds.put(R.id.tv_route_type, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll_contents, 6);
        sViewsWithIds.put(R.id.slidr, 7);
        sViewsWithIds.put(R.id.btn_st_turn, 8);
        sViewsWithIds.put(R.id.btn_st_end, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.pb_loading, 11);
        sViewsWithIds.put(R.id.fab_favorite_bus, 12);
        sViewsWithIds.put(R.id.fab_refresh_bus, 13);
        sViewsWithIds.put(R.id.fl_ad_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1, with all bits set, until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RouteDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // 15 is the 14 id slots plus the root's slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RouteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The parent's order differs from slot order: appBar is slot 1, but btnStEnd (slot 9)
        // comes before btnStTurn (slot 8).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.github.florent37.androidslidr.Slidr) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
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
