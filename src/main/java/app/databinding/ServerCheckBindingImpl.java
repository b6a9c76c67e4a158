/*
 * Builds the server check binding from an inflated view. mapBindings fills nine slots: the
 * LinearLayout root at 0, kept in mboundView0, the network group at 1 to 4 and the server group at
 * 5 to 8. The private constructor casts each slot into the parent's field. No variables are bound,
 * so executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

public class ServerCheckBindingImpl extends ServerCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each group is numbered container, text, exit, refresh. The server slots are the network
        // slots plus 4, so btn_exit_network at 3 pairs with btn_exit_server at 7.
        sViewsWithIds.put(R.id.ll_check_network, 1);
        sViewsWithIds.put(R.id.tv_network, 2);
        sViewsWithIds.put(R.id.btn_exit_network, 3);
        sViewsWithIds.put(R.id.btn_refresh_network, 4);
        sViewsWithIds.put(R.id.ll_check_server, 5);
        sViewsWithIds.put(R.id.tv_server, 6);
        sViewsWithIds.put(R.id.btn_exit_server, 7);
        sViewsWithIds.put(R.id.btn_refresh_server, 8);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public ServerCheckBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Nine slots cover indexes 0 to 8: the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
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


    private ServerCheckBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Reads slots 3, 7, 4 and 8 for the Buttons, then 1 and 5 for the containers and 2 and 6
        // for the texts, matching the parent's parameter order.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[7], (Button) bindings[4], (Button) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
