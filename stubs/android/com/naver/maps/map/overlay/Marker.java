// Stand-in for the Naver Maps SDK's Marker: position, size, icon and the info window open on it.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

public class Marker extends Overlay {
    private LatLng position;
    private int width;
    private int height;
    private OverlayImage icon;
    private int iconTintColor;
    InfoWindow infoWindow;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public OverlayImage getIcon() {
        return icon;
    }

    public void setIcon(OverlayImage icon) {
        this.icon = icon;
    }

    public void setIconTintColor(int color) {
        iconTintColor = color;
    }

    /** The info window open on this marker, or null. */
    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    /** Taking the marker off its map closes its info window. */
    @Override
    public void setMap(NaverMap map) {
        if (map == null && infoWindow != null) {
            infoWindow.close();
        }
        super.setMap(map);
    }
}
