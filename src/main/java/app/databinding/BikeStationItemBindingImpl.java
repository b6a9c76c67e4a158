/*
 * Builds the bike station binding from an item view that is already inflated. mapBindings fills a
 * five-slot array, with the root CardView at index 0 and the four views listed in sViewsWithIds at
 * indexes 1 to 4. The private constructor casts those slots into the parent's fields. The layout
 * binds no variables, so executeBindings only clears mDirtyFlags, and the binding tracks nothing
 * but whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

public class BikeStationItemBindingImpl extends BikeStationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is paired with its slot in the bindings array, and the constructor depends on
        // these numbers; for example, tv_bike_count is read back from slot 3 into bikeCount.
        sViewsWithIds.put(R.id.ib_map, 1);
        sViewsWithIds.put(R.id.tv_station_name, 2);
        sViewsWithIds.put(R.id.tv_bike_count, 3);
        sViewsWithIds.put(R.id.tv_distance, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1
     * before the binding is returned. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public BikeStationItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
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


    private BikeStationItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageButton) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
