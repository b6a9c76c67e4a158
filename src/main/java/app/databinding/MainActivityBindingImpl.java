/*
 * Binds the main screen, which includes a separate header layout as a child binding. The static
 * IncludedLayouts entry tells mapBindings to bind include_main_header into slot 1 under the root
 * at slot 0, and eight more ids fill slots 2 to 9. The constructor passes the child to the
 * superclass as toolbarInclude and registers it with setContainedBinding. Each rebind, pending
 * check and invalidation here then also goes to the child.
 */
package app.databinding;

import android.view.View;

import com.galvedex.busrodaejeon.R;

public class MainActivityBindingImpl extends MainBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The 10 is the slot count. The include is set for index 0, the root, so the header is
        // found among the root's children.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[] {"include_main_header"}
            , new int[] {1}
            , new int[] {R.layout.include_main_header});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.cl_main, 2);
        viewsWithIds.put(R.id.tl_tabs, 3);
        viewsWithIds.put(R.id.vp_view, 4);
        viewsWithIds.put(R.id.fab_main, 5);
        viewsWithIds.put(R.id.ll_keyboard, 6);
        viewsWithIds.put(R.id.btn_normal, 7);
        viewsWithIds.put(R.id.btn_number, 8);
        viewsWithIds.put(R.id.fl_ad_view, 9);
    }

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the plain bindings pass 0. The root
        // LinearLayout at slot 0 becomes contentLayout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (app.databinding.AbstractSearchBarBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[0], (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Marks toolbarInclude as a binding owned by this one, before the first invalidateAll.
        setContainedBinding(this.toolbarInclude);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean flag here still reports pending while the header is dirty.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 2 rather than 1. Either way the value is nonzero, which is all
            // hasPendingBindings checks.
            mDirtyFlags = 2;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
