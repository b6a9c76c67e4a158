/*
 * Exposes the bike screen's views as typed references that are looked up once, when the binding is
 * built. The static id table tells the library's mapBindings which slot each view lands in. The
 * private constructor casts those slots to their widget types, hands them to the parent
 * constructor and keeps the root for itself. No expressions are bound, so the dirty flag only
 * records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.galvedex.busrodaejeon.R;

/**
 * Binds the bike layout. Its 12 id views fill slots 1 to 12 and the root LinearLayout takes slot
 * 0, so 13 slots are mapped.
 */
public class ActivityBsrBikeBindingImpl extends ActivityBsrBikeBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no child bindings
     * to create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its index in the array mapBindings returns; renumbering an
        // entry means changing the matching bindings[] index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.ib_delete_search, 3);
        sViewsWithIds.put(R.id.cl_main, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
        sViewsWithIds.put(R.id.fab_refresh, 6);
        sViewsWithIds.put(R.id.pb_loading, 7);
        sViewsWithIds.put(R.id.tv_data_time, 8);
        sViewsWithIds.put(R.id.ll_map, 9);
        sViewsWithIds.put(R.id.iv_menu_map, 10);
        sViewsWithIds.put(R.id.ll_search, 11);
        sViewsWithIds.put(R.id.iv_menu_search, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBsrBikeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // mapBindings sizes the returned array from this count, so the count has to stay one past
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBsrBikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The parent takes the views in its own parameter order, not in slot order: cl_main is
        // slot 4 but is passed first. The leading 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root; setRootTag then stores this binding on
        // the root so the library can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because no bound expression has anything to write to the views.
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
            // 0x1 is the only flag this binding uses; requestRebind schedules executeBindings,
            // which sets the flags back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
