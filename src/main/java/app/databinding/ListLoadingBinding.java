/*
 * Holds a nested air-info binding, separate progress bars for air and weather loading, and a
 * weather RecyclerView. The protected constructor stores each argument in a final field.
 */
package app.databinding;

import android.view.View;

public abstract class ListLoadingBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is a binding object rather than a view, so its views are reached through its own
     * fields.
     */
    public final app.databinding.AbstractAirInfoBinding airInfo;
    public final android.widget.ProgressBar airLoadingView;
    public final android.widget.ProgressBar weatherLoadingView;
    public final androidx.recyclerview.widget.RecyclerView rvWeather;

    /**
     * airInfo is a child binding. The other arguments are plain views.
     */
    protected ListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.AbstractAirInfoBinding airInfo
        , android.widget.ProgressBar airLoadingView
        , android.widget.ProgressBar weatherLoadingView
        , androidx.recyclerview.widget.RecyclerView rvWeather
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airInfo = airInfo;
        this.airLoadingView = airLoadingView;
        this.weatherLoadingView = weatherLoadingView;
        this.rvWeather = rvWeather;
    }

}
