/*
 * Binds the current-search item, whose root is the card itself, so slot 0 becomes the card field
 * rather than a private root view. The title text and delete button come from slots 1 and 2.
 * invalidateAll sets the dirty flag and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import com.galvedex.busrodaejeon.R;

public class ItemCurrentSearchBindingImpl extends ItemCurrentSearchBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * R.id.ib_delete fills slot 2, which the constructor passes as closeButton.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.ib_delete, 2);
    }

    public ItemCurrentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root card and the two ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private ItemCurrentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared through the card field, since the card is the root.
        this.card.setTag(null);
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
