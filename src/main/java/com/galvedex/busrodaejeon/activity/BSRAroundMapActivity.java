/*
 * Shows the stations passed in the launching intent as markers on a map and highlights the one
 * whose coordinates match the intent's gpsY and gpsX. onCreate binds the layout and toolbar, then
 * waits for the map. Only when the map is ready does setupMap store it and loadStationsFromIntent
 * add one marker per station. Every marker goes into the shared markers list, which each marker's
 * tap handler walks to close open info windows. Tapping an info window opens the arrival screen
 * for that station.
 */
package com.galvedex.busrodaejeon.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.databinding.BsrAroundMapBinding;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.CameraAnimation;
import com.naver.maps.map.CameraPosition;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.LocationTrackingMode;
import com.naver.maps.map.MapFragment;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.util.FusedLocationSource;
import com.naver.maps.map.util.MarkerIcons;
import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.model.AroundList;

import java.util.ArrayList;

public class BSRAroundMapActivity extends AppCompatActivity implements View.OnClickListener {
    private BsrAroundMapBinding binding;
    private CommonAppMgr appMgr;
    private FusedLocationSource locationSource;
    private NaverMap naverMap;
    /**
     * Every marker added so far, in insertion order.
     */
    private ArrayList<Marker> markers;

    /**
     * Pushes the toolbar container down by the status bar height. The container gets brand-new
     * FrameLayout params, full width and wrap-content height, which replace whatever params the
     * layout gave it.
     */
    private void applyTopMargin() {
        int top = appMgr.getStatusBarHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, top, 0, 0);
        binding.toolbar.container.setLayoutParams(params);
    }

    private void setupViews() {
        binding.toolbar.backButton.setOnClickListener(this);
        binding.toolbar.trafficButton.setOnClickListener(this);
        // Expects the launching intent to carry extras; a missing stName shows an empty title.
        Bundle extras = getIntent().getExtras();
        String title = extras.getString("stName", "");
        binding.toolbar.titleText.setText(title);
    }

    /**
     * Reads the busStationList extra, whose entries must be AroundList objects, and adds a marker
     * for each. It runs from onMapReady after setupMap, so naverMap is set; if it were called
     * earlier, addStationMarker would skip every station.
     */
    private void loadStationsFromIntent() {
        ArrayList stations = (ArrayList) getIntent().getSerializableExtra("busStationList");
        for (int i = 0, size = stations.size(); i < size; i++) {
            AroundList item = (AroundList) stations.get(i);
            addStationMarker(item);
        }
    }

    /**
     * Builds a marker and an info window for one station, and does so only while naverMap is set.
     * The string coordinates are parsed first, so a non-numeric value throws NumberFormatException
     * before anything is drawn.
     */
    public void addStationMarker(final AroundList item) {
        final double latitude = Double.parseDouble(item.getGpslati());
        final double longitude = Double.parseDouble(item.getGpslong());
        final String nodeNo = item.getNodeno();
        final String nodeName = item.getNodenm();
        if(naverMap != null) {
            Marker marker = new Marker();
            // Marker size is fixed at 30 by 40 dp, converted to pixels by the application object.
            marker.setWidth(appMgr.dpToPx(this, 30));
            marker.setHeight(appMgr.dpToPx(this, 40));
            marker.setPosition(new LatLng(latitude, longitude));
            marker.setMap(naverMap);
            markers.add(marker);

            final InfoWindow infoWindow = new InfoWindow();
            infoWindow.setAdapter(new InfoWindow.DefaultTextAdapter(this) {
                @Override
                public CharSequence getText(@NonNull InfoWindow infoWindow) {
                    return nodeName + "\n" + nodeNo;
                }
            });
            infoWindow.setPosition(new LatLng(latitude, longitude));

            marker.setOnClickListener(new Overlay.OnClickListener() {
                @Override
                public boolean onClick(@NonNull Overlay overlay) {
                    // close every other info window that is currently open
                    for(int i = 0, size = markers.size(); i < size; i++) {
                        InfoWindow openWindow = markers.get(i).getInfoWindow();
                        if (openWindow != null && markers.get(i) != marker) {
                            openWindow.close();
                        }
                    }
                    // When no window is open on this marker, opens this marker's window and
                    // scrolls the camera there at the current zoom, else closes it; returning true
                    // consumes the tap.
                    if (marker.getInfoWindow() == null) {
                        infoWindow.open(marker);
                        animateCameraTo(latitude, longitude);
                    } else {
                        infoWindow.close();
                    }
                    return true;
                }
            });

            Overlay.OnClickListener listener = new Overlay.OnClickListener() {
                @Override
                public boolean onClick(@NonNull Overlay overlay) {
                    // Passes the node number as arsId, along with the name and the coordinates as
                    // the strings the arrival screen reads: gpsX is the longitude and gpsY the latitude.
                    Intent intent = new Intent(getApplicationContext(), BSRBusStationArrivalActivity.class);
                    intent.putExtra("arsId", nodeNo);
                    intent.putExtra("stName", nodeName);
                    intent.putExtra("gpsX", item.getGpslong());
                    intent.putExtra("gpsY", item.getGpslati());
                    startActivity(intent);
                    return true;
                }
            };
            infoWindow.setOnClickListener(listener);

            // The highlighted station is the one whose parsed coordinates equal the intent's gpsY
            // and gpsX strings. Both sides go through Double.parseDouble, so 36.35 and 36.350
            // still match, but any rounding difference between the two sources makes them unequal.
            double gpsy = Double.parseDouble(getIntent().getStringExtra("gpsY"));
            double gpsx = Double.parseDouble(getIntent().getStringExtra("gpsX"));
            if(gpsy == latitude && gpsx == longitude) {
                // The matching station gets a red-tinted icon and an open info window, and the
                // camera jumps there at zoom 15 without animation.
                marker.setIcon(MarkerIcons.BLACK);
                marker.setIconTintColor(Color.RED);
                infoWindow.open(marker);
                moveCameraTo(gpsy, gpsx);
            }
        }
    }

    /**
     * Stores the ready map and attaches the fused location source with NoFollow tracking, so the
     * location dot shows without moving the camera. The ctt layer group starts off; the toolbar's
     * tv_traffic view toggles it later.
     */
    public void setupMap(NaverMap map) {
        naverMap = map;
        naverMap.setLocationSource(locationSource);
        naverMap.setLocationTrackingMode(LocationTrackingMode.NoFollow);
        naverMap.setLayerGroupEnabled("ctt", false);
        naverMap.getUiSettings().setLocationButtonEnabled(true);
        naverMap.getUiSettings().setZoomControlEnabled(false);
        naverMap.getUiSettings().setCompassEnabled(false);
        binding.mapView.setMap(naverMap);
        naverMap.getLocationOverlay().setVisible(true);
    }

    /**
     * Scrolls with a linear animation, keeping the current zoom.
     */
    public void animateCameraTo(double lat, double lon) {
        CameraUpdate cameraUpdate = CameraUpdate.scrollTo(new LatLng(lat, lon))
                .animate(CameraAnimation.Linear);
        naverMap.moveCamera(cameraUpdate);
    }

    /**
     * Jumps without animation and always sets zoom 15.
     */
    public void moveCameraTo(double lat, double lon) {
        CameraPosition cameraPosition = new CameraPosition(new LatLng(lat, lon), 15);
        naverMap.setCameraPosition(cameraPosition);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.tv_traffic && naverMap != null) {
            if(naverMap.isLayerGroupEnabled("ctt")) {
                naverMap.setLayerGroupEnabled("ctt", false);
            } else {
                naverMap.setLayerGroupEnabled("ctt", true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bsr_around_map);
        appMgr = (CommonAppMgr) getApplicationContext();
        locationSource = new FusedLocationSource(this, 1000);
        markers = new ArrayList<>();
        applyTopMargin();
        setupViews();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Reuses a MapFragment already attached to fm_map, as after the activity is recreated, and
        // adds a new one only when none is found, so a second map is not stacked on the first.
        MapFragment mapFragment = (MapFragment) fragmentManager.findFragmentById(R.id.fm_map);
        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.fm_map, mapFragment).commit();
        }
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull NaverMap map) {
                setupMap(map);
                loadStationsFromIntent();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The location source's own request is answered to it, so tracking starts once granted.
        if (!locationSource.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
