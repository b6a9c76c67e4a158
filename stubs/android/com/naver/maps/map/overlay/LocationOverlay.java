// Stand-in for the Naver Maps SDK's LocationOverlay: the device location as last reported by the map's location source.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

public class LocationOverlay extends Overlay {
    private LatLng position;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
