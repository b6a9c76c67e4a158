/*
 * Gives the map screen typed fields for a compass widget, a container FrameLayout and the header's
 * child binding. The protected constructor assigns each once, from views a subclass has already
 * found.
 */
package app.databinding;

import android.view.View;

public abstract class MapFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final com.naver.maps.map.widget.CompassView compass;
    public final android.widget.FrameLayout container;
    public final app.databinding.AbstractHeaderBinding headerMap;

    protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.naver.maps.map.widget.CompassView compass
        , android.widget.FrameLayout container
        , app.databinding.AbstractHeaderBinding headerMap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compass = compass;
        this.container = container;
        this.headerMap = headerMap;
    }

}
