/*
 * Binds a layout made of a lone TextView that is itself the root, so mapBindings needs one slot
 * and no id table. The private constructor passes slot 0 to the parent as textView, clears that
 * view's layout tag, stores this binding on the root and requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public class SingleTextViewBindingImpl extends SingleTextViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root fills slot 0 and no other view needs a slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until invalidateAll sets the value to 0x1; executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public SingleTextViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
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
