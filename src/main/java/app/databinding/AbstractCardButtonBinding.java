/*
 * Abstract binding base that keeps a Button, a CardView and a TextView from a layout as public
 * final fields. They are set once through the protected constructor, after ViewDataBinding
 * receives the binding component, the root and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;

    protected AbstractCardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button closeButton, CardView cardView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.cardView = cardView;
        this.titleText = titleText;
    }
}
