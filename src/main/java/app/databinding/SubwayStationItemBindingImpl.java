/*
 * Binds the subway station item, whose CardView root is slot 0 and whose LinearLayoutCompat at
 * slot 1 hosts two included layouts. Those includes are bound as child bindings in slots 2 and 3.
 * Five id views fill slots 4 to 8, which makes 9 slots. The constructor registers both children so
 * their rebinds go through this binding, and the flag methods forward to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.galvedex.busrodaejeon.R;

public class SubwayStationItemBindingImpl extends SubwayStationItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the total slot count; the view at slot 1 holds include_subway_info and
        // include_subway_time, whose bindings take slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_subway_info", "include_subway_time"},
            new int[] {2, 3},
            new int[] {R.layout.include_subway_info,
                R.layout.include_subway_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_station_no, 4);
        sViewsWithIds.put(R.id.tv_station_name, 5);
        sViewsWithIds.put(R.id.tv_etc_info, 6);
        sViewsWithIds.put(R.id.btn_time_table, 7);
        sViewsWithIds.put(R.id.btn_arrival_info, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private long mDirtyFlags = -1L;

    public SubwayStationItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SubwayStationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // The local field count of 2 matches the two child bindings; the parent wants
        // btnArrivalInfo (slot 8) before btnTimeTable (slot 7).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (app.databinding.SubwayInfoBinding) bindings[2]
            , (app.databinding.SubwayTimeBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cardView.setTag(null);
        setContainedBinding(this.includedSubwayInfo);
        // rootLayout is slot 1, the host of the includes, not the root view; the root is the
        // CardView in slot 0.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedSubwayTime);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first; running the two children is the only other work.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedSubwayInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedSubwayTime);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child's pending work keeps this item pending even when its own flags are 0.
        if (includedSubwayInfo.hasPendingBindings()) {
            return true;
        }
        if (includedSubwayTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x4, and both children are invalidated before the single rebind request.
            mDirtyFlags = 0x4L;
        }
        includedSubwayInfo.invalidateAll();
        includedSubwayTime.invalidateAll();
        requestRebind();
    }
}
