/*
 * Holds the four views of a station search result row as final fields, each set once from the
 * constructor arguments a subclass supplies after mapping the row's views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a station search result row.
 */
public abstract class ItemStationListBinding extends ViewDataBinding {

    @NonNull
    public final Button btnArrivalInfo;
    @NonNull
    public final Button btnStationMap;
    @NonNull
    public final TextView tvStationName;
    @NonNull
    public final TextView tvStationNo;

    /**
     * The two Buttons share a type and so do the two TextViews, so within each pair only argument
     * order ties a view to its field.
     */
    protected ItemStationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnArrivalInfo, Button btnStationMap,
                                     TextView tvStationName, TextView tvStationNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnArrivalInfo = btnArrivalInfo;
        this.btnStationMap = btnStationMap;
        this.tvStationName = tvStationName;
        this.tvStationNo = tvStationNo;
    }
}
