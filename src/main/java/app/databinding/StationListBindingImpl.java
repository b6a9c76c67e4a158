/*
 * Binds the station list screen, whose layout nests two included layouts inside the LinearLayout
 * at slot 1. mapBindings builds child bindings for item_station_air and item_station_sort and
 * places them in slots 2 and 3, with 12 id views in slots 4 to 15 and the root in slot 0. The
 * constructor registers both children with setContainedBinding. Every flag method forwards to
 * them: invalidateAll invalidates them, executeBindings runs their pending work and
 * hasPendingBindings checks them too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.galvedex.busrodaejeon.R;

public class StationListBindingImpl extends StationListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count, matching the count passed to mapBindings. setIncludes says
        // the view at slot 1 holds the two includes, matched by those layout names, and their
        // bindings go to slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"item_station_air", "item_station_sort"},
            new int[] {2, 3},
            new int[] {R.layout.item_station_air,
                R.layout.item_station_sort});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.fl_container, 6);
        sViewsWithIds.put(R.id.tv_empty_location, 7);
        // tb_toobar is slot 8, which the constructor casts to toolbar.
        sViewsWithIds.put(R.id.tb_toobar, 8);
        sViewsWithIds.put(R.id.nsv_scroll, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.pb_loading, 11);
        sViewsWithIds.put(R.id.ll_empty, 12);
        sViewsWithIds.put(R.id.fab_favorite_station, 13);
        sViewsWithIds.put(R.id.fab_refresh_station, 14);
        sViewsWithIds.put(R.id.fl_ad_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1 until invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public StationListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // 2 is the local field count, matching the two included bindings; bindings[2] and
        // bindings[3] are child bindings, not views.
        super(bindingComponent, root, 2
            , (app.databinding.AbstractAirPmBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (app.databinding.ItemListBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // setContainedBinding makes the child send its rebind requests through this binding, so
        // the child's work runs in this binding's pass.
        setContainedBinding(this.stationAirInclude);
        // Slot 1 is a plain LinearLayout that hosts the includes; its layout tag is cleared just
        // like the root's.
        this.includeContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.stationSortInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after this binding clears its own flags; with no expressions of its
        // own, these two calls are all the work this method does.
        androidx.databinding.ViewDataBinding.executeBindingsOn(stationAirInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(stationSortInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too, even when its own flags are 0.
        if (stationAirInclude.hasPendingBindings()) {
            return true;
        }
        if (stationSortInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x4 rather than 0x1, then invalidates both children before one rebind is
            // scheduled for the whole tree.
            mDirtyFlags = 0x4L;
        }
        stationAirInclude.invalidateAll();
        stationSortInclude.invalidateAll();
        requestRebind();
    }
}
