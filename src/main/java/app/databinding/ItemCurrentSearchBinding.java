/*
 * Exposes a card, a close button and a title text from the item_current_search layout, and offers
 * static inflate helpers. Both helpers end in inflateInternal with R.layout.item_current_search.
 */
package app.databinding;

import android.view.View;

import com.galvedex.busrodaejeon.R;

public abstract class ItemCurrentSearchBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView titleView;

    /**
     * A subclass passes the root card and the two child views found under it.
     */
    protected ItemCurrentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.ImageButton closeButton
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.closeButton = closeButton;
        this.titleView = titleView;
    }

    /**
     * Passes on the default component from getDefaultComponent.
     */
    public static ItemCurrentSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCurrentSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout id and returns its binding. attachToRoot decides
        // whether the view is added to root at once, as with LayoutInflater.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_current_search, root, attachToRoot, component);
    }
}
