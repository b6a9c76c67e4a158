package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the particulate layout with paired cards for two readings.
 */
public abstract class AbstractAirPmBinding extends ViewDataBinding {

    @NonNull
    public final CardView pm10Card;
    @NonNull
    public final CardView pm25Card;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView dataTimeText;
    @NonNull
    public final TextView pm10Text;
    @NonNull
    public final TextView pm10TitleText;
    @NonNull
    public final TextView pm25Text;
    @NonNull
    public final TextView pm25TitleText;

    /**
     * Stores the resolved views; subclasses must pass them in exactly this parameter order.
     */
    protected AbstractAirPmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CardView pm10Card, CardView pm25Card, LinearLayout rowLayout,
                                   TextView dataTimeText, TextView pm10Text, TextView pm10TitleText,
                                   TextView pm25Text, TextView pm25TitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pm10Card = pm10Card;
        this.pm25Card = pm25Card;
        this.rowLayout = rowLayout;
        this.dataTimeText = dataTimeText;
        this.pm10Text = pm10Text;
        this.pm10TitleText = pm10TitleText;
        this.pm25Text = pm25Text;
        this.pm25TitleText = pm25TitleText;
    }
}
