/*
 * Holds the ten views of a bus position row: four ImageViews, three LinearLayouts and three
 * TextViews. Among them are a bus icon, an arrow, top and bottom line images, and the tvStationId,
 * tvPlainNo and tvStationName texts. It declares no inflate method, so a concrete subclass must
 * build it and hand every view to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BusInfoBinding extends ViewDataBinding {

    public final ImageView viewLineTop;

    public final ImageView viewLineBottom;

    public final ImageView ivBusIcon;

    public final ImageView ivArrow;

    public final LinearLayout layoutBusPosition;

    public final LinearLayout layoutStation;

    public final LinearLayout viewStopType;

    public final TextView tvStationId;

    public final TextView tvPlainNo;

    public final TextView tvStationName;

    /**
     * Assigns each view to its final field once. A subclass must match this parameter order
     * exactly, because the three LinearLayouts and the three TextViews each share a type and a
     * swap would still compile.
     */
    protected BusInfoBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView viewLineTop, final ImageView viewLineBottom, final ImageView ivBusIcon, final ImageView ivArrow, final LinearLayout layoutBusPosition, final LinearLayout layoutStation, final LinearLayout viewStopType, final TextView tvStationId, final TextView tvPlainNo, final TextView tvStationName) {
        super(bindingComponent, root, localFieldCount);
        this.viewLineTop = viewLineTop;
        this.viewLineBottom = viewLineBottom;
        this.ivBusIcon = ivBusIcon;
        this.ivArrow = ivArrow;
        this.layoutBusPosition = layoutBusPosition;
        this.layoutStation = layoutStation;
        this.viewStopType = viewStopType;
        this.tvStationId = tvStationId;
        this.tvPlainNo = tvPlainNo;
        this.tvStationName = tvStationName;
    }

}
