/*
 * Gives typed access to the five views of the bike station list item: a CardView root, a map
 * ImageButton and three TextViews for station name, bike count and distance. Callers get an
 * instance from either inflate overload, which inflates item_bike_station and returns the binding
 * built for that layout. A subclass supplies the views through the protected constructor and must
 * keep its parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.busrodaejeon.R;

public abstract class BikeStationItemBinding extends ViewDataBinding {

    public final CardView cardRoot;

    public final ImageButton mapButton;

    public final TextView bikeCount;

    public final TextView distance;

    public final TextView stationName;

    /**
     * Inflates item_bike_station under root. When attachToRoot is false, root only supplies layout
     * parameters and the caller adds the item view to a parent itself.
     */
    public static BikeStationItemBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                                 final boolean attachToRoot, final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_station,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default binding component.
     */
    public static BikeStationItemBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                                 final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Stores the views in the order received. A subclass must pass them in exactly this order,
     * because swapping two TextViews still compiles but shows data in the wrong field.
     */
    protected BikeStationItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardView cardRoot, final ImageButton mapButton, final TextView bikeCount, final TextView distance, final TextView stationName) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.mapButton = mapButton;
        this.bikeCount = bikeCount;
        this.distance = distance;
        this.stationName = stationName;
    }

}
