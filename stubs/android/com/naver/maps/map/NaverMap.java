// Stand-in for the Naver Maps SDK's NaverMap: keeps the camera, layer groups, location tracking, UI settings
// and overlays; draws nothing. A camera move tells the change listeners at once and the idle listeners
// afterwards on the main thread.
package com.naver.maps.map;

import android.os.Handler;
import android.os.Looper;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.LocationOverlay;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NaverMap {
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private final Set<String> enabledLayerGroups = new HashSet<>();
    private final UiSettings uiSettings = new UiSettings();
    private final LocationOverlay locationOverlay = new LocationOverlay();
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private boolean idlePending;
    private LocationSource locationSource;
    private LocationSource activeSource;
    private LocationTrackingMode locationTrackingMode = LocationTrackingMode.None;

    NaverMap() {
        locationOverlay.setVisible(false);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition position) {
        moveTo(position, false);
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.apply(cameraPosition), update.isAnimated());
    }

    private void moveTo(CameraPosition position, boolean animated) {
        // The camera jumps at once even for an animated update, so each change listener fires a
        // single time. The SDK moves the camera over the animation and reports it as it goes.
        cameraPosition = position;
        for (OnCameraChangeListener listener : new ArrayList<>(cameraChangeListeners)) {
            listener.onCameraChange(CameraUpdate.REASON_DEVELOPER, animated);
        }
        if (!idlePending) {
            idlePending = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                idlePending = false;
                for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
                    listener.onCameraIdle();
                }
            });
        }
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.add(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void setLayerGroupEnabled(String group, boolean enabled) {
        if (enabled) {
            enabledLayerGroups.add(group);
        } else {
            enabledLayerGroups.remove(group);
        }
    }

    public boolean isLayerGroupEnabled(String group) {
        return enabledLayerGroups.contains(group);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationOverlay getLocationOverlay() {
        return locationOverlay;
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        updateLocationSource();
    }

    public LocationTrackingMode getLocationTrackingMode() {
        return locationTrackingMode;
    }

    public void setLocationTrackingMode(LocationTrackingMode mode) {
        locationTrackingMode = mode;
        updateLocationSource();
    }

    /** The source is on while one is set and tracking is not None; its locations move the location overlay. */
    private void updateLocationSource() {
        if (activeSource != null && (activeSource != locationSource || locationTrackingMode == LocationTrackingMode.None)) {
            activeSource.deactivate();
            activeSource = null;
        }
        if (activeSource == null && locationSource != null && locationTrackingMode != LocationTrackingMode.None) {
            activeSource = locationSource;
            // Tracking here only moves the overlay and never makes it visible, unlike the SDK,
            // which shows the location overlay once tracking is on.
            activeSource.activate(location ->
                    locationOverlay.setPosition(new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }

    /** The overlays on this map in the order they were added (kept by Overlay.setMap; tests read it). */
    public List<Overlay> getOverlays() {
        return overlays;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(int reason, boolean animated);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }
}
