/*
 * Holds the close ImageButton of a small layout, which a subclass passes in through the protected
 * constructor along with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class CloseButtonBinding extends ViewDataBinding {

    public final ImageButton ibClose;

    protected CloseButtonBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageButton ibClose) {
        super(bindingComponent, root, localFieldCount);
        this.ibClose = ibClose;
    }

}
