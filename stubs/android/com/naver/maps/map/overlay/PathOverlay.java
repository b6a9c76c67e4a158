// Stand-in for the Naver Maps SDK's PathOverlay: a line through coordinates with its colors, width and pattern.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PathOverlay extends Overlay {
    private List<LatLng> coords = new ArrayList<>();
    private int color;
    private int outlineColor;
    private int width;
    private OverlayImage patternImage;
    private int patternInterval;

    public List<LatLng> getCoords() {
        return coords;
    }

    public void setCoords(List<LatLng> coords) {
        this.coords = new ArrayList<>(coords);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOutlineColor(int color) {
        outlineColor = color;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setPatternImage(OverlayImage image) {
        patternImage = image;
    }

    public void setPatternInterval(int interval) {
        patternInterval = interval;
    }
}
