/*
 * Keeps the timetable container, the progress bar and the up and down time texts as final fields,
 * each set once from what a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a subway station's next up and down trains.
 */
public abstract class SubwayTimeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutTimeTable;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvDownTime;
    @NonNull
    public final TextView tvUpTime;

    /**
     * tvDownTime comes before tvUpTime among the parameters, so a subclass must pass the down view
     * first.
     */
    protected SubwayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout layoutTimeTable, ProgressBar progressBar,
                                TextView tvDownTime, TextView tvUpTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTimeTable = layoutTimeTable;
        this.progressBar = progressBar;
        this.tvDownTime = tvDownTime;
        this.tvUpTime = tvUpTime;
    }
}
