package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one bus route card: two type icons and labels for the name, type, end
 * stations and first and last times.
 */
public abstract class BusRouteItemBinding extends ViewDataBinding {

    public final CardView cardRoot;

    public final ImageView typeLeftIcon;

    public final ImageView typeRightIcon;

    public final TextView busName;

    public final TextView busType;

    public final TextView edStation;

    public final TextView firstTime;

    public final TextView lastTime;

    public final TextView stStation;

    /**
     * Seven of the parameters are TextViews, so argument order alone decides which label each
     * field points to.
     */
    protected BusRouteItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardView cardRoot, final ImageView typeLeftIcon, final ImageView typeRightIcon, final TextView busName, final TextView busType, final TextView edStation, final TextView firstTime, final TextView lastTime, final TextView stStation) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.typeLeftIcon = typeLeftIcon;
        this.typeRightIcon = typeRightIcon;
        this.busName = busName;
        this.busType = busType;
        this.edStation = edStation;
        this.firstTime = firstTime;
        this.lastTime = lastTime;
        this.stStation = stStation;
    }

}
