/*
 * Binds a station item whose root is the CardView itself, so slot 0 goes straight to cardView and
 * no separate root field is kept. The four id views take slots 1 to 4, which makes 5 slots. The
 * constructor clears the card's layout tag, stores this binding on it and schedules a pass that
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvedex.busrodaejeon.R;

public class StationItemBindingImpl extends StationItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The constructor passes slots 4, 3 and 2 to distText, nodeIdText and stationNameText, so
        // any renumbering here must be mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_st_map, 1);
        sViewsWithIds.put(R.id.tv_station_name, 2);
        sViewsWithIds.put(R.id.tv_node_id, 3);
        sViewsWithIds.put(R.id.tv_dist, 4);
    }
    /**
     * -1 until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public StationItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // 5 slots: the root card plus the four id views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // cardView is the root here, so its layout tag is cleared before setRootTag stores this
        // binding on the same view.
        this.cardView.setTag(null);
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
