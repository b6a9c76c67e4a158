/*
 * Splits the subway information dialog's root into four slots: the root frame plus the card, title
 * and close button. The three id views go up to AbstractCardButtonBinding. The root frame stays in
 * a private field, its tag is cleared, and the root tag is set before the first invalidation. With
 * no variables, a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

/**
 * Binds the subway information dialog; the root FrameLayout is slot 0.
 */
public class DialogSubwayInformationBinding extends AbstractCardButtonBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cv_card, 1);
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.btn_close, 3);
    }

    /**
     * Starts at -1, so hasPendingBindings is true from construction. invalidateAll sets it to 1,
     * and only executeBindings brings it to 0.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout container;

    public DialogSubwayInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES,
                        VIEW_IDS));
    }

    private DialogSubwayInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts use slots 3, 1 and 2 to match the parent's parameter order, not the order of
        // the ids in VIEW_IDS.
        super(bindingComponent, root, 0, (Button) bindings[3], (CardView) bindings[1],
                (TextView) bindings[2]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
