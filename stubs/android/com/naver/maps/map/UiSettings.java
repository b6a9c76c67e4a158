// Stand-in for the Naver Maps SDK's UiSettings: which map controls are shown (the stand-in draws none).
package com.naver.maps.map;

public class UiSettings {
    private boolean locationButtonEnabled;
    private boolean zoomControlEnabled = true;
    private boolean compassEnabled = true;
    private boolean scaleBarEnabled = true;

    UiSettings() {
    }

    public void setLocationButtonEnabled(boolean enabled) {
        locationButtonEnabled = enabled;
    }

    public void setZoomControlEnabled(boolean enabled) {
        zoomControlEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setScaleBarEnabled(boolean enabled) {
        scaleBarEnabled = enabled;
    }
}
