/*
 * Declares typed references for a station list item: a CardView, an image button, and text views
 * for distance, node id and station name. The constructor stores them in public final fields after
 * the parent receives the root and the local field count. StationItemBindingImpl supplies the
 * views from its mapped slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class StationItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageButton mapButton;
    @NonNull
    public final android.widget.TextView distText;
    @NonNull
    public final android.widget.TextView nodeIdText;
    @NonNull
    public final android.widget.TextView stationNameText;

    protected StationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageButton mapButton
        , android.widget.TextView distText
        , android.widget.TextView nodeIdText
        , android.widget.TextView stationNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.mapButton = mapButton;
        this.distText = distText;
        this.nodeIdText = nodeIdText;
        this.stationNameText = stationNameText;
    }
}
