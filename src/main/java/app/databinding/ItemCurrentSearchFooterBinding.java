/*
 * Exposes a FrameLayout container and a title text from the item_current_search_footer layout.
 * Static inflate helpers resolve to inflateInternal on that layout id.
 */
package app.databinding;

import android.view.View;

import com.galvedex.busrodaejeon.R;

public abstract class ItemCurrentSearchFooterBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout container;
    public final android.widget.TextView titleView;

    /**
     * A subclass passes the root FrameLayout as container and the text view as titleView.
     */
    protected ItemCurrentSearchFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

    /**
     * Passes on the default component.
     */
    public static ItemCurrentSearchFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCurrentSearchFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the footer is added to root at once; a RecyclerView parent
        // attaches rows itself, so it needs false.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_current_search_footer, root, attachToRoot, component);
    }
}
