/*
 * Holds typed references to a list row that has a bus part and a station part. Each part has a
 * memo text and two image buttons named for memo and delete, and the row also has route name,
 * route type, station name and ars id texts. A subclass finds the views and passes them to the
 * protected constructor. The constructor keeps them in final public fields, so callers can set
 * text and click listeners directly.
 */
package app.databinding;

import android.view.View;

public abstract class ItemBusDetailBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageButton ibDeleteBus;
    public final android.widget.ImageButton ibDeleteSt;
    public final android.widget.ImageButton ibMemoBus;
    public final android.widget.ImageButton ibMemoSt;
    public final android.widget.LinearLayout llBus;
    public final android.widget.LinearLayout llRow;
    public final android.widget.LinearLayout llStation;
    public final android.widget.TextView tvArsId;
    public final android.widget.TextView tvMemoBus;
    public final android.widget.TextView tvMemoSt;
    public final android.widget.TextView tvRouteName;
    public final android.widget.TextView tvRouteType;
    public final android.widget.TextView tvStationName;

    /**
     * Arguments arrive in alphabetical field order: image buttons first, then layouts, then text
     * views. A subclass must keep exactly this order, because several arguments share a type and a
     * swap still compiles while wiring the wrong view.
     */
    protected ItemBusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton ibDeleteBus
        , android.widget.ImageButton ibDeleteSt
        , android.widget.ImageButton ibMemoBus
        , android.widget.ImageButton ibMemoSt
        , android.widget.LinearLayout llBus
        , android.widget.LinearLayout llRow
        , android.widget.LinearLayout llStation
        , android.widget.TextView tvArsId
        , android.widget.TextView tvMemoBus
        , android.widget.TextView tvMemoSt
        , android.widget.TextView tvRouteName
        , android.widget.TextView tvRouteType
        , android.widget.TextView tvStationName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibDeleteBus = ibDeleteBus;
        this.ibDeleteSt = ibDeleteSt;
        this.ibMemoBus = ibMemoBus;
        this.ibMemoSt = ibMemoSt;
        this.llBus = llBus;
        this.llRow = llRow;
        this.llStation = llStation;
        this.tvArsId = tvArsId;
        this.tvMemoBus = tvMemoBus;
        this.tvMemoSt = tvMemoSt;
        this.tvRouteName = tvRouteName;
        this.tvRouteType = tvRouteType;
        this.tvStationName = tvStationName;
    }

}
