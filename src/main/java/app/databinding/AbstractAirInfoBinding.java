/*
 * Abstract binding base that exposes six views of a layout as public final fields: two
 * LinearLayouts (layoutAirInfo and rowLayout) and four TextViews. A subclass looks the views up
 * and passes them to the protected constructor. The constructor hands its first three arguments to
 * ViewDataBinding and then stores each view under the parameter of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAirInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutAirInfo;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView tvDataTime;
    @NonNull
    public final TextView tvO3;
    @NonNull
    public final TextView tvPm10;
    @NonNull
    public final TextView tvPm25;

    protected AbstractAirInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout layoutAirInfo, LinearLayout rowLayout, TextView tvDataTime,
                                     TextView tvO3, TextView tvPm10, TextView tvPm25) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAirInfo = layoutAirInfo;
        this.rowLayout = rowLayout;
        this.tvDataTime = tvDataTime;
        this.tvO3 = tvO3;
        this.tvPm10 = tvPm10;
        this.tvPm25 = tvPm25;
    }
}
