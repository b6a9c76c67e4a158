/*
 * Declares the typed view references for a compass map layout: a Naver Maps CompassView and a
 * FrameLayout. The constructor stores the views its subclass found, after the parent constructor
 * has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CompassMapBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.naver.maps.map.widget.CompassView compassView;
    @NonNull
    public final android.widget.FrameLayout mapContainer;

    protected CompassMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.naver.maps.map.widget.CompassView compassView
        , android.widget.FrameLayout mapContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compassView = compassView;
        this.mapContainer = mapContainer;
    }
}
