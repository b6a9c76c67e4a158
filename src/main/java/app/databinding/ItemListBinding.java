package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the arrival screen's sort bar: the order button (card), the update time and the
 * order label.
 */
public abstract class ItemListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout card;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final TextView tvListOrder;

    protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout card, TextView tvUpdateTime, TextView tvListOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.tvUpdateTime = tvUpdateTime;
        this.tvListOrder = tvListOrder;
    }
}
