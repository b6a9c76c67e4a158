// Stand-in for the Naver Maps SDK's CameraUpdate: a camera move applied by NaverMap.moveCamera.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

public class CameraUpdate {
    /** Reason given to camera change listeners for a move made by the app's code. */
    public static final int REASON_DEVELOPER = 0;

    private final LatLng target;
    private CameraAnimation animation;

    private CameraUpdate(LatLng target) {
        this.target = target;
    }

    /** Moves the target to {@code target}, keeping the zoom. */
    public static CameraUpdate scrollTo(LatLng target) {
        return new CameraUpdate(target);
    }

    public CameraUpdate animate(CameraAnimation animation) {
        this.animation = animation;
        return this;
    }

    CameraPosition apply(CameraPosition from) {
        return new CameraPosition(target, from.zoom);
    }

    boolean isAnimated() {
        return animation != null;
    }
}
