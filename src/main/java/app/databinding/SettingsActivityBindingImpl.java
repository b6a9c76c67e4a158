/*
 * Binds the settings screen by mapping ten ids into slots 1 to 10 around the root LinearLayout at
 * slot 0, then casting each slot into the superclass's typed fields. There are no expressions or
 * included layouts, so includedLayouts is null. executeBindings only clears the dirty flag that
 * invalidateAll set in the constructor.
 */
package app.databinding;

import android.view.View;

import com.galvedex.busrodaejeon.R;

public class SettingsActivityBindingImpl extends SettingsActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * R.id.tb_toobar fills slot 1 and is cast to the appcompat Toolbar. R.id.tv_version fills slot
     * 10, the last one.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tb_toobar, 1);
        viewsWithIds.put(R.id.fl_ad_view, 2);
        viewsWithIds.put(R.id.sw_air_info, 3);
        viewsWithIds.put(R.id.btn_location_detail, 4);
        viewsWithIds.put(R.id.sw_use_location, 5);
        viewsWithIds.put(R.id.btn_evaluate, 6);
        viewsWithIds.put(R.id.btn_recommend, 7);
        viewsWithIds.put(R.id.ll_more_apps, 8);
        viewsWithIds.put(R.id.btn_more, 9);
        viewsWithIds.put(R.id.tv_version, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public SettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    private SettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass: slot 6 comes first as evaluateButton, then slots 4, 9 and
        // 7 for the other buttons.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // The root is kept only to clear its tag; it has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
