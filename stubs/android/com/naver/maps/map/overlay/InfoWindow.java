// Stand-in for the Naver Maps SDK's InfoWindow: a window opened on a marker, whose text comes from its adapter.
package com.naver.maps.map.overlay;

import android.content.Context;

import com.naver.maps.geometry.LatLng;

public class InfoWindow extends Overlay {
    private Adapter adapter;
    private LatLng position;
    private Marker marker;

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /** The marker this window is open on, or null. */
    public Marker getMarker() {
        return marker;
    }

    /** Opens on {@code marker} (on the marker's map), closing it first where it was open. */
    public void open(Marker marker) {
        close();
        this.marker = marker;
        marker.infoWindow = this;
        setMap(marker.getMap());
    }

    public void close() {
        if (marker != null && marker.infoWindow == this) {
            marker.infoWindow = null;
        }
        marker = null;
        setMap(null);
    }

    /** What an info window shows. */
    public abstract static class Adapter {
    }

    /** Shows the text that getText returns for the window. */
    public abstract static class DefaultTextAdapter extends Adapter {
        private final Context context;

        protected DefaultTextAdapter(Context context) {
            this.context = context;
        }

        public abstract CharSequence getText(InfoWindow infoWindow);
    }
}
