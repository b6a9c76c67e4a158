/*
 * Shows a single bus stop on a map, read from intent extras: stName for the title and info window,
 * with gpsY as latitude and gpsX as longitude, both numeric strings. onCreate builds the view and
 * attaches or reuses the map fragment. When the map is ready, setupMap stores it before
 * showStationFromIntent places the marker and centres the camera. The location source's permission
 * result decides whether location tracking stays on or is switched off.
 */
package com.galvedex.busrodaejeon.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.CameraPosition;
import com.naver.maps.map.LocationTrackingMode;
import com.naver.maps.map.MapFragment;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.util.FusedLocationSource;
import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;

import app.databinding.MapContainerBinding;

public class BSRStationMapActivity extends AppCompatActivity implements View.OnClickListener {

    private MapContainerBinding binding;
    private CommonAppMgr appMgr;
    private FusedLocationSource locationSource;
    /**
     * Null until setupMap runs from the map-ready callback; every map call here assumes it is set.
     */
    private NaverMap naverMap;

    private void applyTopMargin() {
        int statusHeight = appMgr.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, statusHeight, 0, 0);
        binding.headerMap.container.setLayoutParams(layoutParams);
    }

    private void initViews() {
        binding.headerMap.backButton.setOnClickListener(this);
        binding.headerMap.trafficButton.setOnClickListener(this);
    }

    private void showStationFromIntent() {
        try {
            String stationName = getIntent().getStringExtra("stName");
            String arsId = getIntent().getStringExtra("arsId");
            // parseDouble throws on a missing or non-numeric extra. Because parsing comes first,
            // such a failure leaves the title, marker and camera all unset, and the catch only
            // prints it.
            double lat = Double.parseDouble(getIntent().getStringExtra("gpsY"));
            double lon = Double.parseDouble(getIntent().getStringExtra("gpsX"));
            binding.headerMap.titleText.setText(stationName);
            addStationMarker(lat,lon,stationName, arsId);
            moveCameraTo(lat, lon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The info window opens at once, so the station name shows without a tap, and each marker tap
     * then toggles it. The marker goes onto whatever map is stored, so this must run after
     * setupMap.
     */
    public void addStationMarker(double lat, double lon, String stationName, String arsId) {
        Marker marker = new Marker();
        marker.setWidth(appMgr.dpToPx(this, 30));
        marker.setHeight(appMgr.dpToPx(this, 40));
        marker.setPosition(new LatLng(lat, lon));
        marker.setMap(naverMap);
        InfoWindow info = new InfoWindow();
        info.setAdapter(new InfoWindow.DefaultTextAdapter(this) {
            @Nullable
            @Override
            public CharSequence getText(@NonNull InfoWindow infoWindow) {
                return stationName;
            }
        });
        info.setPosition(new LatLng(lat, lon));
        info.open(marker);
        marker.setOnClickListener(new Overlay.OnClickListener() {
            @Override
            public boolean onClick(@NonNull Overlay overlay) {
                if (marker.getInfoWindow() == null) {
                    info.open(marker);
                } else {
                    info.close();
                }
                // Returning true keeps the tap from also reaching the map.
                return true;
            }
        });
    }

    public void setupMap(NaverMap naverMap) {
        this.naverMap = naverMap;
        naverMap.setLocationSource(locationSource);
        naverMap.setLocationTrackingMode(LocationTrackingMode.NoFollow);
        naverMap.setLayerGroupEnabled("ctt", false);
        naverMap.getUiSettings().setLocationButtonEnabled(true);
        naverMap.getUiSettings().setZoomControlEnabled(false);
        naverMap.getUiSettings().setCompassEnabled(false);
        binding.compass.setMap(naverMap);
        naverMap.getLocationOverlay().setVisible(true);
    }

    public void moveCameraTo(double lat, double lon) {
        // Jumps without animation to zoom 14, one step closer than the route map's zoom 13.
        naverMap.setCameraPosition(new CameraPosition(new LatLng(lat, lon), 14));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.ib_back) {
            finish();
        } else if(id == R.id.tv_traffic) {
            boolean isTrafficEnabled = naverMap.isLayerGroupEnabled("ctt");
            if(isTrafficEnabled) {
                naverMap.setLayerGroupEnabled("ctt", false);
            } else {
                naverMap.setLayerGroupEnabled("ctt", true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bsr_station_map);
        appMgr = (CommonAppMgr) getApplicationContext();
        appMgr.addActivity(this);
        locationSource = new FusedLocationSource(this, 1000);
        applyTopMargin();
        initViews();

        final FragmentManager fm = getSupportFragmentManager();
        // Reusing a fragment already in fl_container avoids adding a second one after recreation.
        MapFragment mapFragment = (MapFragment) fm.findFragmentById(R.id.fl_container);

        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance();
            fm.beginTransaction().add(R.id.fl_container, mapFragment).commit();
        }

        // setupMap must run before showStationFromIntent, because marker placement and the camera
        // move both use the stored map.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull NaverMap naverMap) {
                setupMap(naverMap);
                showStationFromIntent();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The location source returns true when it handles the result for its own request code,
        // 1000 here. Tracking then stays NoFollow if location is activated and drops to None
        // otherwise, and the result is not passed on to super.
        if (locationSource.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            boolean isLocationActivated = locationSource.isActivated();
            if(isLocationActivated) {
                naverMap.setLocationTrackingMode(LocationTrackingMode.NoFollow);
            } else {
                naverMap.setLocationTrackingMode(LocationTrackingMode.None);
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
