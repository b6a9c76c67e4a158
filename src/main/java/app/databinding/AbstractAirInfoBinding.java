package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for air-quality layouts; subclasses supply the views from their mapped slots.
 */
public abstract class AbstractAirInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout airInfoLayout;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView dataTimeText;
    @NonNull
    public final TextView o3Text;
    @NonNull
    public final TextView pm10Text;
    @NonNull
    public final TextView pm25Text;

    /**
     * Views arrive already resolved; this constructor only stores them, so argument order must
     * match the subclass call.
     */
    protected AbstractAirInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout airInfoLayout, LinearLayout rowLayout, TextView dataTimeText,
                                     TextView o3Text, TextView pm10Text, TextView pm25Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airInfoLayout = airInfoLayout;
        this.rowLayout = rowLayout;
        this.dataTimeText = dataTimeText;
        this.o3Text = o3Text;
        this.pm10Text = pm10Text;
        this.pm25Text = pm25Text;
    }
}
