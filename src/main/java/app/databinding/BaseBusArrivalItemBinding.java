/*
 * Carries the sixteen views of one arrival row, so ArrivalAdapter fills them through its view
 * holder without lookups. The adapter shows either llRow, the full row, or llRowEnd, the
 * route-number-only row. It writes into the texts and the two colour bars of whichever row it
 * shows, and leaves cardView and ivBadge alone. A subclass passes every view once to the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of an arrival row; the root card is cardView, the other fields are named after the
 * view ids.
 */
public abstract class BaseBusArrivalItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final ImageView ivTypeLeft;
    @NonNull
    public final ImageView ivTypeRight;
    @NonNull
    public final LinearLayout llRow;
    /**
     * Typed FrameLayout, so code that casts this view or gives it layout params must use the frame
     * type.
     */
    @NonNull
    public final FrameLayout llRowEnd;
    @NonNull
    public final TextView tvArrStCount;
    @NonNull
    public final TextView tvArrTime;
    @NonNull
    public final TextView tvCarNo;
    @NonNull
    public final TextView tvCurrentGarage;
    @NonNull
    public final TextView tvCurrentStation;
    @NonNull
    public final TextView tvDirection;
    @NonNull
    public final TextView tvFirstLast;
    @NonNull
    public final TextView tvRtName;
    @NonNull
    public final TextView tvRtNameEnd;
    @NonNull
    public final TextView tvRtType;

    /**
     * Arguments follow alphabetical field order. Ten are TextViews and three ImageViews, so an
     * argument in the wrong position compiles and binds another view of the row.
     */
    protected BaseBusArrivalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CardView cardView, ImageView ivBadge, ImageView ivTypeLeft,
                                        ImageView ivTypeRight, LinearLayout llRow, FrameLayout llRowEnd,
                                        TextView tvArrStCount, TextView tvArrTime, TextView tvCarNo,
                                        TextView tvCurrentGarage, TextView tvCurrentStation,
                                        TextView tvDirection, TextView tvFirstLast, TextView tvRtName,
                                        TextView tvRtNameEnd, TextView tvRtType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivBadge = ivBadge;
        this.ivTypeLeft = ivTypeLeft;
        this.ivTypeRight = ivTypeRight;
        this.llRow = llRow;
        this.llRowEnd = llRowEnd;
        this.tvArrStCount = tvArrStCount;
        this.tvArrTime = tvArrTime;
        this.tvCarNo = tvCarNo;
        this.tvCurrentGarage = tvCurrentGarage;
        this.tvCurrentStation = tvCurrentStation;
        this.tvDirection = tvDirection;
        this.tvFirstLast = tvFirstLast;
        this.tvRtName = tvRtName;
        this.tvRtNameEnd = tvRtNameEnd;
        this.tvRtType = tvRtType;
    }
}
