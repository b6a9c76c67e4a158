/*
 * Abstract binding base for a header layout that exposes an ImageButton, a LinearLayout container
 * and two TextViews as public final fields. The protected constructor forwards the binding
 * component, the root and the local field count to ViewDataBinding, then stores the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView trafficButton;

    /**
     * HeaderBinding in this package passes its root LinearLayout here as container.
     */
    protected AbstractHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageButton backButton, LinearLayout container,
                                    TextView titleText, TextView trafficButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.titleText = titleText;
        this.trafficButton = trafficButton;
    }
}
