/*
 * Gives typed access to an arrival row. layoutArrival and layoutNoInfo are its two containers. The
 * TextViews cover status, arrival time, viewScheduled, last stop name, direction, bus category and
 * route number, plus tvNoInfoRouteNo for the no-info container. A subclass supplies them all
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a container, a frame and eight ordered text fields of the arrival dialog row layout.
 */
public abstract class RowWidgetDialogBinding extends ViewDataBinding {

    public final LinearLayout layoutArrival;

    public final FrameLayout layoutNoInfo;

    public final TextView tvStatus;

    public final TextView tvArrivalTime;

    /**
     * Declared as a TextView, so it holds text even though its name starts with view.
     */
    public final TextView viewScheduled;

    public final TextView tvLastStopName;

    public final TextView tvDirection;

    public final TextView tvBusCategory;

    public final TextView tvRouteNo;

    public final TextView tvNoInfoRouteNo;

    /**
     * All eight TextView parameters share one type. A subclass must pass them in this exact order,
     * or text lands in the wrong field without a compile error.
     */
    protected RowWidgetDialogBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout layoutArrival, final FrameLayout layoutNoInfo, final TextView tvStatus, final TextView tvArrivalTime, final TextView viewScheduled, final TextView tvLastStopName, final TextView tvDirection, final TextView tvBusCategory, final TextView tvRouteNo, final TextView tvNoInfoRouteNo) {
        super(bindingComponent, root, localFieldCount);
        this.layoutArrival = layoutArrival;
        this.layoutNoInfo = layoutNoInfo;
        this.tvStatus = tvStatus;
        this.tvArrivalTime = tvArrivalTime;
        this.viewScheduled = viewScheduled;
        this.tvLastStopName = tvLastStopName;
        this.tvDirection = tvDirection;
        this.tvBusCategory = tvBusCategory;
        this.tvRouteNo = tvRouteNo;
        this.tvNoInfoRouteNo = tvNoInfoRouteNo;
    }
    
}
