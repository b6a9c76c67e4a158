/*
 * Holds a compass view from the map library, a FrameLayout container and a nested header binding,
 * all set once by the protected constructor. headerMap is a binding, not a view, so its views are
 * reached through its own fields.
 */
package app.databinding;

import android.view.View;

public abstract class MapContainerBinding extends androidx.databinding.ViewDataBinding {

    public final com.naver.maps.map.widget.CompassView compass;
    public final android.widget.FrameLayout container;
    public final app.databinding.AbstractHeaderBinding headerMap;

    protected MapContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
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
