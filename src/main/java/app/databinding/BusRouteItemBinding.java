/*
 * Exposes the views of a bus route card: the CardView, left and right route colour images, and
 * TextViews for route number, route type, start and end stops, and first and last bus times.
 * BusRouteItemBindingImpl fills these fields from the inflated card through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BusRouteItemBinding extends ViewDataBinding {

    public final CardView layoutRoute;

    public final ImageView viewRouteColorLeft;

    public final ImageView viewRouteColorRight;

    public final TextView tvRouteNo;

    public final TextView tvRouteType;

    public final TextView tvEndNode;

    public final TextView tvFirstBus;

    public final TextView tvLastBus;

    public final TextView tvStartNode;

    /**
     * The six trailing TextView parameters all have one type, so this order alone ties each one to
     * its field. BusRouteItemBindingImpl passes them by array slot.
     */
    protected BusRouteItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardView layoutRoute, final ImageView viewRouteColorLeft, final ImageView viewRouteColorRight, final TextView tvRouteNo, final TextView tvRouteType, final TextView tvEndNode, final TextView tvFirstBus, final TextView tvLastBus, final TextView tvStartNode) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoute = layoutRoute;
        this.viewRouteColorLeft = viewRouteColorLeft;
        this.viewRouteColorRight = viewRouteColorRight;
        this.tvRouteNo = tvRouteNo;
        this.tvRouteType = tvRouteType;
        this.tvEndNode = tvEndNode;
        this.tvFirstBus = tvFirstBus;
        this.tvLastBus = tvLastBus;
        this.tvStartNode = tvStartNode;
    }

}
