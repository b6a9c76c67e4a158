// Stand-in for the Naver Maps SDK's MarkerIcons: the built-in marker icons (named only; nothing is drawn).
package com.naver.maps.map.util;

import com.naver.maps.map.overlay.OverlayImage;

public final class MarkerIcons {
    public static final OverlayImage BLACK = OverlayImage.fromAsset("marker_black");

    private MarkerIcons() {
    }
}
