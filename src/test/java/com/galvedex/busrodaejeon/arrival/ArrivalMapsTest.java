/*
 * Checks two map screens: the stop map reached from the arrival screen's menu, and the around map
 * reached from a row of the around-stop adapter. Each test builds the map activity from the Intent
 * the previous screen started, captured through the shadow activity. The test then reads the map
 * through its map fragment and inspects the marker overlays, the camera target and the info
 * windows. The map helper reads the result straight after getMapAsync, so it depends on the
 * callback having already run once the activity is set up.
 */
package com.galvedex.busrodaejeon.arrival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.activity.BSRAroundMapActivity;
import com.galvedex.busrodaejeon.activity.BSRBusStationArrivalActivity;
import com.galvedex.busrodaejeon.activity.BSRStationMapActivity;
import com.galvedex.busrodaejeon.model.AroundList;
import com.naver.maps.map.MapFragment;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.util.MarkerIcons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.AroundStationAdapter;

/** J14: the stop map (from the arrival menu) and the around map (from the around list). */
@RunWith(RobolectricTestRunner.class)
public class ArrivalMapsTest {

    /**
     * The one-element array lets the lambda store the map. It is read immediately after
     * getMapAsync, so this returns null unless the callback ran during that call.
     */
    private static NaverMap map(AppCompatActivity activity, int containerId) {
        NaverMap[] map = new NaverMap[1];
        ((MapFragment) activity.getSupportFragmentManager().findFragmentById(containerId)).getMapAsync(m -> map[0] = m);
        return map[0];
    }

    /**
     * Keeps only Marker overlays, in getOverlays order, because the tests pick markers by index.
     */
    private static List<Marker> markers(NaverMap map) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) markers.add((Marker) overlay);
        }
        return markers;
    }

    /**
     * The cast expects the default text adapter. Any other adapter throws ClassCastException and
     * fails the test.
     */
    private static String windowText(InfoWindow window) {
        return ((InfoWindow.DefaultTextAdapter) window.getAdapter()).getText(window).toString();
    }

    @Test
    public void stopMapFromTheArrivalMenuShowsTheStopAndTogglesItsWindowAndTraffic() {
        // Opens the arrival screen at 08:30 and hands the Intent its map menu item started,
        // unchanged, to the map activity. The extras this screen reads are therefore exactly the
        // ones the menu put in.
        BSRBusStationArrivalActivity arrival = ArrivalScreenTest.open("08:30:00");
        shadowOf(arrival).clickMenuItem(R.id.action_map_station);
        Intent intent = shadowOf(arrival).getNextStartedActivity();
        BSRStationMapActivity activity = Robolectric.buildActivity(BSRStationMapActivity.class, intent).setup().get();

        assertEquals("대전시청", ((TextView) activity.findViewById(R.id.tv_header_title)).getText().toString());
        NaverMap map = map(activity, R.id.fl_container);
        Marker marker = markers(map).get(0);
        // The marker and the camera sit on the stop's coordinates from the arrival intent: gpsY
        // 36.3506 as latitude and gpsX 127.3846 as longitude. The 1e-9 tolerance allows only
        // rounding.
        assertEquals(36.3506, marker.getPosition().latitude, 1e-9);
        assertEquals(127.3846, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals("대전시청", windowText(marker.getInfoWindow()));
        // Each tap on the marker toggles its info window: the first closes it (null) and the
        // second reopens it.
        marker.performClick();
        assertNull(marker.getInfoWindow());
        marker.performClick();
        assertNotNull(marker.getInfoWindow());

        // Each click on tv_traffic flips the "ctt" layer group, on and then off.
        activity.findViewById(R.id.tv_traffic).performClick();
        assertTrue(map.isLayerGroupEnabled("ctt"));
        activity.findViewById(R.id.tv_traffic).performClick();
        assertFalse(map.isLayerGroupEnabled("ctt"));
        activity.findViewById(R.id.ib_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds an around-list entry with node id "DJB" plus the stop number and city code "25". Only
     * these fields are set; coordinates stay strings, as the adapter passes them on.
     */
    private static AroundList stop(String arsId, String name, String lat, String lng) {
        AroundList stop = new AroundList();
        stop.setCitycode("25");
        stop.setNodeid("DJB" + arsId);
        stop.setNodeno(arsId);
        stop.setNodenm(name);
        stop.setGpslati(lat);
        stop.setGpslong(lng);
        return stop;
    }

    @Test
    public void aroundMapFromTheAroundListMarksEveryStopAndOpensArrivals() {
        // At hdpi a dp is 1.5 pixels, which the marker size check below depends on.
        RuntimeEnvironment.setQualifiers("hdpi");
        ArrayList<AroundList> stops = new ArrayList<>();
        stops.add(stop("10104", "대전시청", "36.3506", "127.3846"));
        stops.add(stop("10112", "대전시청건너편", "36.3509", "127.3852"));
        stops.add(stop("10105", "탄방역", "36.3447", "127.3941"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AroundStationAdapter adapter = new AroundStationAdapter(host, stops);
        // The adapter is driven directly: a holder is created on a throwaway FrameLayout parent
        // and bound to position 1, so the map button opens the map for the second stop, 10112.
        AroundStationAdapter.StationViewHolder holder = adapter.createViewHolder(new FrameLayout(host), 0);
        adapter.bindViewHolder(holder, 1);
        holder.itemView.findViewById(R.id.ib_st_map).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Only create has run, so the traffic tap below happens before the map is ready. The
        // remaining lifecycle steps follow in order.
        ActivityController<BSRAroundMapActivity> controller = Robolectric.buildActivity(BSRAroundMapActivity.class, intent).create();
        // A tap on the traffic toggle before the map is ready does nothing.
        controller.get().findViewById(R.id.tv_traffic).performClick();
        BSRAroundMapActivity activity = controller.start().postCreate(null).resume().visible().get();

        assertEquals("대전시청건너편", ((TextView) activity.findViewById(R.id.tv_header_title)).getText().toString());
        NaverMap map = map(activity, R.id.fm_map);
        List<Marker> markers = markers(map);
        assertEquals(3, markers.size());
        // 30 by 40 dp at 1.5 pixels a dp.
        assertEquals(45, (int) ReflectionHelpers.getField(markers.get(0), "width"));
        assertEquals(60, (int) ReflectionHelpers.getField(markers.get(0), "height"));
        // The chosen stop at index 1 gets the black icon and the open info window, with its name
        // and number on two lines. The camera targets its latitude, 36.3509, and the other markers
        // start with no window.
        Marker chosen = markers.get(1);
        assertSame(MarkerIcons.BLACK, chosen.getIcon());
        assertEquals("대전시청건너편\n10112", windowText(chosen.getInfoWindow()));
        assertEquals(36.3509, map.getCameraPosition().target.latitude, 1e-9);
        assertNull(markers.get(0).getInfoWindow());

        // Tapping another marker moves the window: the chosen marker's window closes and the
        // tapped marker's window opens.
        markers.get(2).performClick();
        assertNull(chosen.getInfoWindow());
        InfoWindow window = markers.get(2).getInfoWindow();
        // Clicking the window starts the arrival screen with that stop's number, name and
        // coordinates, gpsX being the longitude and gpsY the latitude, passed as the same strings
        // given to stop().
        window.performClick();
        Intent arrival = shadowOf(activity).getNextStartedActivity();
        assertEquals(BSRBusStationArrivalActivity.class.getName(), arrival.getComponent().getClassName());
        assertEquals("10105", arrival.getStringExtra("arsId"));
        assertEquals("탄방역", arrival.getStringExtra("stName"));
        assertEquals("127.3941", arrival.getStringExtra("gpsX"));
        assertEquals("36.3447", arrival.getStringExtra("gpsY"));

        activity.findViewById(R.id.tv_traffic).performClick();
        assertTrue(map.isLayerGroupEnabled("ctt"));
        activity.findViewById(R.id.ib_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
