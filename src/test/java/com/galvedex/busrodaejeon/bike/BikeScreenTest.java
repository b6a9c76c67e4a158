/*
 * Exercises the bike screen and its view model against the bike stations served by the server that
 * TestSupport sets up. openBikeScreen starts the activity with position extras and waits until
 * loading is hidden and a data time is shown. The map page (TelriRoFragment) and the search page
 * (BikeSearchFragment) are swapped by the ll_map and ll_search tabs, which hide one page. listRows
 * reads the search list's laid-out rows as "name count distance". One test drives the view model
 * alone to check the 1 km filter and its order.
 */
package com.galvedex.busrodaejeon.bike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.TestSupport;
import com.galvedex.busrodaejeon.activity.BSRBikeActivity;
import com.galvedex.busrodaejeon.model.dto.BikeStationDto;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.widget.CompassView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.telriro.BikeSearchFragment;
import app.telriro.TelriRoFragment;
import app.viewmodel.BikeStationViewModel;

/** J15 bike screen on the stand-in's five stations (ST0103 at 대전시청 has none; ST0104, ST0105 lie over 1 km away). */
@RunWith(RobolectricTestRunner.class)
public class BikeScreenTest {

    /**
     * Set by openBikeScreen and read by every helper except text, so tests open the screen before
     * using them.
     */
    private BSRBikeActivity activity;

    @Before
    public void setUp() {
        // Each test starts with the base URLs pointed at the server and the earlier application's
        // singletons forgotten.
        TestSupport.useStandInServer();
    }

    /** Starts the screen as the main screen's bike button does, with the around tab's position. */
    private void openBikeScreen(double gpsX, double gpsY) {
        // gpsX carries the first argument and gpsY the second, both put as doubles.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BSRBikeActivity.class)
                .putExtra("gpsX", gpsX).putExtra("gpsY", gpsY);
        activity = Robolectric.buildActivity(BSRBikeActivity.class, intent).setup().get();
        // The wait also requires a non-empty data time, so a progress view that is GONE before
        // loading starts does not end it.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.pb_loading).getVisibility() == View.GONE
                && !text(activity.findViewById(R.id.tv_data_time)).isEmpty());
    }

    private List<String> listRows() {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Idling first lets pending binding and layout run. findViewHolderForAdapterPosition
        // returns null for a position that has no laid-out holder.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Unlike ArrivalScreenTest.row, this reads the holder the list itself laid out, so
            // every position must be on screen.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.add(text(row.findViewById(R.id.tv_station_name)) + " " + text(row.findViewById(R.id.tv_bike_count))
                    + " " + text(row.findViewById(R.id.tv_distance)));
        }
        return rows;
    }

    private List<Marker> markers(NaverMap map) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) markers.add((Marker) overlay);
        }
        return markers;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private boolean hidden(Class<? extends Fragment> page) {
        return TestSupport.fragment(activity, page).isHidden();
    }

    @Test
    public void bikeScreenShowsStationsOnMapAndListAndFollowsTheButtons() {
        // The device stands at 대전시청; with the permission its location wins over the main screen's.
        Application app = ApplicationProvider.getApplicationContext();
        // With the permission granted and a GPS fix simulated at 36.3512, 127.385, the camera
        // below centres on that fix rather than on the extras 36.3322, 127.4331.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(36.3512);
        here.setLongitude(127.385);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        openBikeScreen(36.3322, 127.4331);

        NaverMap map = ((CompassView) activity.findViewById(R.id.compass)).getMap();
        assertEquals(36.3512, map.getCameraPosition().target.latitude, 1e-9);
        // Three of the five stations are marked, the same count as the rows of the search list.
        assertEquals(3, markers(map).size());
        assertFalse(hidden(TelriRoFragment.class));

        // The search tab hides the map page; idling lets the fragment transaction run before the
        // check.
        activity.findViewById(R.id.ll_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hidden(TelriRoFragment.class));
        List<String> rows = listRows();
        assertEquals(3, rows.size());
        // The nearest station comes first with distance "0m", as the device stands at it.
        assertTrue(rows.get(0), rows.get(0).startsWith("대전시청 북문 7대 0m"));

        EditText search = activity.findViewById(R.id.et_search);
        // "정부" matches one name. The clear button then shows and, when clicked, empties the text,
        // which brings back all three rows.
        search.setText("정부");
        assertEquals(1, listRows().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ib_delete_search).getVisibility());
        activity.findViewById(R.id.ib_delete_search).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(3, listRows().size());

        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Position 2 is the farthest row, 정부청사 정문. Its map button switches back to the map page,
        // centres the camera on 36.3580 and opens an info window with the station name.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ib_map).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hidden(TelriRoFragment.class));
        assertTrue(hidden(BikeSearchFragment.class));
        assertEquals(36.3580, map.getCameraPosition().target.latitude, 1e-9);
        InfoWindow info = null;
        // The loop keeps the last marker that has an open window.
        for (Marker marker : markers(map)) {
            if (marker.getInfoWindow() != null) info = marker.getInfoWindow();
        }
        assertEquals("정부청사 정문", ((InfoWindow.DefaultTextAdapter) info.getAdapter()).getText(info).toString());

        // Two tab clicks in a row end on the map page, so ll_map undoes ll_search.
        activity.findViewById(R.id.ll_search).performClick();
        activity.findViewById(R.id.ll_map).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hidden(TelriRoFragment.class));

        ((TextView) activity.findViewById(R.id.tv_data_time)).setText("");
        activity.findViewById(R.id.fab_refresh).performClick();
        // The progress view is visible immediately after the refresh click, before the answer
        // arrives.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pb_loading).getVisibility());
        TestSupport.waitUntil(() -> activity.findViewById(R.id.pb_loading).getVisibility() == View.GONE);
        assertTrue(text(activity.findViewById(R.id.tv_data_time)).endsWith("기준"));

        activity.findViewById(R.id.ib_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Only stations within 1 km are kept, nearest first, each with its distance. */
    @Test
    public void stationsWithinOneKilometreNearestFirst() {
        // The view model is used without an activity. loadStations answers on another thread, so
        // the test polls getLoaded until it is non-null.
        BikeStationViewModel viewModel = new BikeStationViewModel();
        viewModel.loadStations();
        TestSupport.waitUntil(() -> viewModel.getLoaded().getValue() != null);
        // From 정부청사 정문: 대전시청 북문 ~0.76 km, 둔산경찰서 앞 ~0.85 km, 한밭수목원 동문 ~1.15 km.
        List<BikeStationDto.BikeStation> near = viewModel.getStationsWithin1Km(36.3580, 127.3842);
        // From 36.3580, 127.3842, three stations are kept: ST0102 at distance 0, then ST0101 and
        // ST0103, in increasing distance, with the last at most 1000.
        assertEquals(3, near.size());
        assertEquals("ST0102", near.get(0).getId());
        assertEquals(0, near.get(0).getDistance());
        assertEquals("ST0101", near.get(1).getId());
        assertEquals("ST0103", near.get(2).getId());
        assertTrue(near.get(1).getDistance() < near.get(2).getDistance() && near.get(2).getDistance() <= 1000);
        // A point far from every station gives an empty list, not null.
        assertTrue(viewModel.getStationsWithin1Km(36.40, 127.30).isEmpty());
    }

    /** The search text keeps the stations whose name contains it, in distance order; no match leaves the list empty. */
    @Test
    public void searchTextFiltersTheListByName() {
        // No location permission is granted here; the screen opens with 36.3512 and 127.385 as its
        // extras.
        openBikeScreen(36.3512, 127.385);
        activity.findViewById(R.id.ll_search).performClick();
        EditText search = activity.findViewById(R.id.et_search);
        // "청" matches two names, listed in distance order. "수목원" matches none and leaves the list
        // with no rows.
        search.setText("청");
        List<String> rows = listRows();
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("대전시청 북문"));
        assertTrue(rows.get(1).startsWith("정부청사 정문 3대"));
        search.setText("수목원");
        assertTrue(listRows().isEmpty());
    }
}
