// Stand-in for the Naver Maps SDK's FusedLocationSource: asks for the location permission when the map turns
// it on, then reports the device's locations from the platform LocationManager.
package com.naver.maps.map.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.naver.maps.map.LocationSource;

public class FusedLocationSource implements LocationSource {
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private final Activity activity;
    private final Fragment fragment;
    private final int requestCode;
    private OnLocationChangedListener listener;
    private boolean activated;
    private final LocationListener updates = this::deliver;

    public FusedLocationSource(Activity activity, int permissionRequestCode) {
        this.activity = activity;
        this.fragment = null;
        this.requestCode = permissionRequestCode;
    }

    public FusedLocationSource(Fragment fragment, int permissionRequestCode) {
        this.activity = null;
        this.fragment = fragment;
        this.requestCode = permissionRequestCode;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        this.listener = listener;
        if (hasPermission()) {
            start();
        } else if (fragment != null) {
            fragment.requestPermissions(PERMISSIONS, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode);
        }
    }

    @Override
    public void deactivate() {
        if (activated) {
            locationManager().removeUpdates(updates);
        }
        activated = false;
        listener = null;
    }

    /** Handles the answer to this source's permission request; false for another request code. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode) {
            return false;
        }
        boolean granted = false;
        for (int result : grantResults) {
            granted |= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted && listener != null && !activated) {
            start();
        }
        return true;
    }

    /** True while the source is on and reporting locations. */
    public boolean isActivated() {
        return activated;
    }

    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    private LocationManager locationManager() {
        return (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean hasPermission() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    private void start() {
        activated = true;
        LocationManager manager = locationManager();
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                deliver(last);
            }
            manager.requestLocationUpdates(provider, 1000L, 0f, updates, Looper.getMainLooper());
        }
    }

    private void deliver(Location location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
