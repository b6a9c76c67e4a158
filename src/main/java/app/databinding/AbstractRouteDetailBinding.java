/*
 * Abstract binding base for a card layout that holds a Button, a CardView and twelve TextViews as
 * public final fields. Ten of the texts follow one naming pattern: start and turn columns, each
 * with first and last entries split into normal and holiday, plus a title per column. A subclass
 * finds the views and hands them to the protected constructor. That constructor forwards the first
 * three arguments to ViewDataBinding and stores the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRouteDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView driveTermText;
    @NonNull
    public final TextView routeTitleText;
    @NonNull
    public final TextView startFirstHolidayText;
    @NonNull
    public final TextView startFirstNormalText;
    @NonNull
    public final TextView startLastHolidayText;
    @NonNull
    public final TextView startLastNormalText;
    @NonNull
    public final TextView startTitleText;
    @NonNull
    public final TextView turnFirstHolidayText;
    @NonNull
    public final TextView turnFirstNormalText;
    @NonNull
    public final TextView turnLastHolidayText;
    @NonNull
    public final TextView turnLastNormalText;
    @NonNull
    public final TextView turnTitleText;

    /**
     * Within each pair the parameters run holiday before normal, the reverse of
     * DialogRouteInformationBindingImpl's id numbering, where normal comes first. Each argument
     * must therefore be placed by name, not by position.
     */
    protected AbstractRouteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button closeButton, CardView cardView, TextView driveTermText,
            TextView routeTitleText, TextView startFirstHolidayText, TextView startFirstNormalText,
            TextView startLastHolidayText, TextView startLastNormalText, TextView startTitleText,
            TextView turnFirstHolidayText, TextView turnFirstNormalText,
            TextView turnLastHolidayText, TextView turnLastNormalText, TextView turnTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.cardView = cardView;
        this.driveTermText = driveTermText;
        this.routeTitleText = routeTitleText;
        this.startFirstHolidayText = startFirstHolidayText;
        this.startFirstNormalText = startFirstNormalText;
        this.startLastHolidayText = startLastHolidayText;
        this.startLastNormalText = startLastNormalText;
        this.startTitleText = startTitleText;
        this.turnFirstHolidayText = turnFirstHolidayText;
        this.turnFirstNormalText = turnFirstNormalText;
        this.turnLastHolidayText = turnLastHolidayText;
        this.turnLastNormalText = turnLastNormalText;
        this.turnTitleText = turnTitleText;
    }
}
