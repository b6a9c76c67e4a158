/*
 * Holds the views of a weather list item: a divider ImageView, a weather icon ImageView, and
 * TextViews for date, description, humidity, pressure, temperature and wind speed.
 * WeatherItemBindingImpl fills them through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WeatherItemBinding extends ViewDataBinding {

    public final ImageView ivDivider;

    public final ImageView ivWeather;

    public final TextView tvDate;

    public final TextView tvDesc;

    public final TextView tvHumidity;

    public final TextView tvPressure;

    public final TextView tvTemp;

    public final TextView tvWindSpeed;

    /**
     * The six TextViews arrive in alphabetical field order and share one type. Only this order
     * keeps each value in its own field.
     */
    protected WeatherItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView ivDivider, final ImageView ivWeather, final TextView tvDate, final TextView tvDesc, final TextView tvHumidity, final TextView tvPressure, final TextView tvTemp, final TextView tvWindSpeed) {
        super(bindingComponent, root, localFieldCount);
        this.ivDivider = ivDivider;
        this.ivWeather = ivWeather;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvHumidity = tvHumidity;
        this.tvPressure = tvPressure;
        this.tvTemp = tvTemp;
        this.tvWindSpeed = tvWindSpeed;
    }

}
