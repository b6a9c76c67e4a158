/*
 * Abstract binding base that holds eight views as public final fields: two CardViews, a
 * LinearLayout container, a time text, and a status and label text for each card. The only
 * behavior is the protected constructor, which passes its first three arguments to ViewDataBinding
 * and keeps the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAirPmBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardPm10;
    @NonNull
    public final CardView cardPm25;
    @NonNull
    public final LinearLayout airInfoContainer;
    @NonNull
    public final TextView tvAirDataTime;
    @NonNull
    public final TextView tvPm10Status;
    @NonNull
    public final TextView tvPm10Label;
    @NonNull
    public final TextView tvPm25Status;
    @NonNull
    public final TextView tvPm25Label;

    /**
     * Each card's pair comes status first, then label. Swapping the two would still compile,
     * because all four are TextViews.
     */
    protected AbstractAirPmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CardView cardPm10, CardView cardPm25, LinearLayout airInfoContainer,
                                   TextView tvAirDataTime, TextView tvPm10Status, TextView tvPm10Label,
                                   TextView tvPm25Status, TextView tvPm25Label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPm10 = cardPm10;
        this.cardPm25 = cardPm25;
        this.airInfoContainer = airInfoContainer;
        this.tvAirDataTime = tvAirDataTime;
        this.tvPm10Status = tvPm10Status;
        this.tvPm10Label = tvPm10Label;
        this.tvPm25Status = tvPm25Status;
        this.tvPm25Label = tvPm25Label;
    }
}
