/*
 * Shows a bus route on a map: each station in the launching intent gets a tappable marker, and the
 * stations that have coordinates are joined into one directional path. onCreate builds the view
 * and attaches or reuses the map fragment. Once the map is ready, setupMap stores it, and only
 * then does loadStations run, because marker creation and camera moves read the stored map.
 * Markers are kept in a shared list so a tap on one can close the other info windows, and a tap on
 * an open info window starts the arrival screen for that stop.
 */
package com.galvedex.busrodaejeon.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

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
import com.naver.maps.map.overlay.OverlayImage;
import com.naver.maps.map.overlay.PathOverlay;
import com.naver.maps.map.util.FusedLocationSource;
import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.model.BusStationList;

import java.util.ArrayList;

import app.databinding.MapFragmentBinding;

public class BSRStationListMapActivity extends AppCompatActivity implements View.OnClickListener {

    private MapFragmentBinding binding;
    private CommonAppMgr appMgr;
    /**
     * Created with request code 1000 in onCreate and handed to the map in setupMap.
     */
    private FusedLocationSource locationSource;
    /**
     * Null until the map-ready callback runs setupMap; addStationMarker does nothing while it is
     * null.
     */
    private NaverMap naverMap;
    /**
     * Holds every marker placed by addStationMarker, in station order; the marker tap handler
     * walks this list to close the other info windows.
     */
    private ArrayList<Marker> markers;

    /**
     * Pushes the map header down by the status bar height, replacing its layout params with
     * full-width, wrap-content ones whose only margin is that top offset.
     */
    private void applyTopMargin() {
        int statusHeight = appMgr.getStatusBarHeight();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, statusHeight, 0, 0);
        binding.headerMap.container.setLayoutParams(layoutParams);
    }

    private void initViews() {
        binding.headerMap.backButton.setOnClickListener(this);
        binding.headerMap.trafficButton.setOnClickListener(this);
        // The route name comes from the busRouteNm extra; if the extra is absent, the title is
        // left blank.
        String busRouteNm = getIntent().getStringExtra("busRouteNm");
        binding.headerMap.titleText.setText(busRouteNm);
    }

    /**
     * Joins coords in list order, so the path follows the station order of the intent's list; the
     * line is 8 dp wide and the direction image repeats every 16 dp along it.
     */
    private void drawPath(ArrayList<LatLng> coords) {
        try {
            PathOverlay pathOverlay = new PathOverlay();
            pathOverlay.setCoords(coords);
            pathOverlay.setOutlineColor(Color.BLUE);
            pathOverlay.setColor(Color.parseColor("#71b8e5"));
            pathOverlay.setWidth(appMgr.dpToPx(this, 8));
            pathOverlay.setPatternImage(OverlayImage.fromResource(R.drawable.icon_path_direction));
            pathOverlay.setPatternInterval(appMgr.dpToPx(this, 16));
            pathOverlay.setMap(naverMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadStations() {
        // Requires the intent to carry a list under busStationList; stations are handled in the
        // order of that list.
        ArrayList<BusStationList> dataList = (ArrayList) getIntent().getExtras().get("busStationList");
        ArrayList<LatLng> coords = new ArrayList<LatLng>();
        int len = dataList.size();
        for(int i=0;i<len;i++) {
            BusStationList data = dataList.get(i);
            String sGpsY = data.getGPS_LATI();
            String sGpsX = data.getGPS_LONG();
            double lat, lon;
            // A station with a missing or empty latitude or longitude gets neither a marker nor a
            // path point; values that are present must parse as numbers.
            if(!TextUtils.isEmpty(sGpsY) && !TextUtils.isEmpty(sGpsX)) {
                lat = Double.parseDouble(sGpsY);
                lon = Double.parseDouble(sGpsX);
            } else {
                continue;
            }
            // addStationMarker parses the same two strings again, and the check above has already
            // confirmed they are non-empty.
            addStationMarker(data);
            coords.add(new LatLng(lat, lon));
            // The first station that has coordinates sets the camera.
            if(coords.size() == 1) {
                zoomToPosition(lat, lon);
            }
        }
        // Runs once after the loop, so the path holds only the stations that passed the coordinate
        // check; for example, five stations with two lacking coordinates give a three-point path.
        drawPath(coords);
    }

    /**
     * Places a 30×40 dp marker whose info window shows the stop name and the formatted stop number
     * on two lines. It only parses when the map is not yet set, so callers must run after
     * setupMap.
     */
    public void addStationMarker(BusStationList data) {
        double lat = Double.parseDouble(data.getGPS_LATI());
        double lon = Double.parseDouble(data.getGPS_LONG());
        String stopId = data.getBUS_STOP_ID();
        String stationName = data.getBUSSTOP_NM();
        if(naverMap != null) {
            Marker marker = new Marker();
            marker.setWidth(appMgr.dpToPx(this, 30));
            marker.setHeight(appMgr.dpToPx(this, 40));
            marker.setPosition(new LatLng(lat, lon));
            marker.setMap(naverMap);
            // The marker is added to the list before any tap can arrive, so the close-others loop
            // also meets this marker and skips it by the identity check.
            markers.add(marker);
            InfoWindow info = new InfoWindow();
            info.setAdapter(new InfoWindow.DefaultTextAdapter(this) {
                @Override
                public CharSequence getText(@NonNull InfoWindow infoWindow) {
                    return stationName + "\n" + appMgr.formatStationNo(stopId);
                }
            });
            info.setPosition(new LatLng(lat, lon));
            marker.setOnClickListener(new Overlay.OnClickListener() {
                @Override
                public boolean onClick(@NonNull Overlay overlay) {
                    // Close every other open info window before toggling this one
                    int len = markers.size();
                    for(int i=0;i<len;i++) {
                        // getInfoWindow returns the window currently open on that marker, or null
                        // when none is open.
                        InfoWindow openWindow = markers.get(i).getInfoWindow();
                        if(openWindow != null && markers.get(i) != marker) {
                            openWindow.close();
                        }
                    }
                    // This marker's own window was left open above, so a tap on an open window
                    // closes it and a tap on a closed one opens it and recentres.
                    if (marker.getInfoWindow() == null) {
                        info.open(marker);
                        // Recentres by scrolling only, so the user's current zoom is kept.
                        animateCameraTo(lat, lon);
                    } else {
                        info.close();
                    }

                    // Returning true consumes the tap so it does not also reach the map.
                    return true;
                }
            });

            // Tapping the open window starts the arrival screen for this stop; coordinates are
            // passed as strings under gpsX (longitude) and gpsY (latitude), as that screen reads them.
            info.setOnClickListener(new Overlay.OnClickListener() {
                @Override
                public boolean onClick(@NonNull Overlay overlay) {
                    Intent intent = new Intent(getApplicationContext(), BSRBusStationArrivalActivity.class);
                    intent.putExtra("arsId", stopId);
                    intent.putExtra("stName", stationName);
                    intent.putExtra("gpsX", String.valueOf(lon));
                    intent.putExtra("gpsY", String.valueOf(lat));
                    startActivity(intent);
                    return true;
                }
            });

        }
    }

    /**
     * Stores the map for the other methods and configures it: it sets the location source with
     * tracking on but not following, starts with the ctt layer group off, enables the location
     * button, and turns off the built-in zoom and compass controls, binding the layout's own
     * compass view instead.
     */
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

    /**
     * Scrolls with a linear animation and keeps the current zoom, unlike zoomToPosition, which
     * jumps without animation and sets zoom 13.
     */
    public void animateCameraTo(double lat, double lon) {
        CameraUpdate cameraUpdate = CameraUpdate.scrollTo(new LatLng(lat, lon)).animate(CameraAnimation.Linear);
        naverMap.moveCamera(cameraUpdate);
    }

    public void zoomToPosition(double lat, double lon) {
        naverMap.setCameraPosition(new CameraPosition(new LatLng(lat, lon), 13));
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bsr_station_list_map);
        appMgr = (CommonAppMgr) getApplicationContext();
        // Registers with the application object, which the cast above requires to be a
        // CommonAppMgr.
        appMgr.addActivity(this);
        locationSource = new FusedLocationSource(this, 1000);
        markers = new ArrayList<Marker>();
        applyTopMargin();
        initViews();

        final FragmentManager fm = getSupportFragmentManager();
        // Looking the fragment up first reuses one the fragment manager restored after recreation,
        // instead of adding a second one to fl_container.
        MapFragment mapFragment = (MapFragment) fm.findFragmentById(R.id.fl_container);

        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance();
            fm.beginTransaction().add(R.id.fl_container, mapFragment).commit();
        }

        // The map arrives asynchronously. setupMap must come before loadStations, or
        // addStationMarker would skip every marker and zoomToPosition would have no map.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull NaverMap naverMap) {
                setupMap(naverMap);
                loadStations();
            }
        });
    }
}
