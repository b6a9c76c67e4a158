/*
 * Declares typed references for a subway station list item, along with a way to inflate it.
 * Besides two buttons, a CardView and three TextViews, it holds two child bindings,
 * SubwayInfoBinding and SubwayTimeBinding, for included layouts. The inflate methods load the
 * item_subway_station layout through the library and return the binding it creates, so callers get
 * these fields filled without looking up views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SubwayStationItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnArrivalInfo;
    @NonNull
    public final android.widget.Button btnTimeTable;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * A child binding, not a view; SubwayStationItemBindingImpl registers it with
     * setContainedBinding.
     */
    @NonNull
    public final SubwayInfoBinding includedSubwayInfo;
    @NonNull
    public final SubwayTimeBinding includedSubwayTime;
    @NonNull
    public final android.widget.TextView tvEtcInfo;
    @NonNull
    public final android.widget.TextView tvStationName;
    @NonNull
    public final android.widget.TextView tvStationNo;

    protected SubwayStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnArrivalInfo
        , android.widget.Button btnTimeTable
        , androidx.cardview.widget.CardView cardView
        , SubwayInfoBinding includedSubwayInfo
        , SubwayTimeBinding includedSubwayTime
        , android.widget.TextView tvEtcInfo
        , android.widget.TextView tvStationName
        , android.widget.TextView tvStationNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnArrivalInfo = btnArrivalInfo;
        this.btnTimeTable = btnTimeTable;
        this.cardView = cardView;
        this.includedSubwayInfo = includedSubwayInfo;
        this.includedSubwayTime = includedSubwayTime;
        this.tvEtcInfo = tvEtcInfo;
        this.tvStationName = tvStationName;
        this.tvStationNo = tvStationNo;
    }

    /**
     * This overload passes the default component to the overload below.
     */
    @NonNull
    public static SubwayStationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever default component was set, which may be null; the
        // overload below accepts a null component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubwayStationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters and the new
        // view is not added to it; root may also be null.
        return androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, com.galvedex.busrodaejeon.R.layout.item_subway_station, root, attachToRoot, component);
    }
}
