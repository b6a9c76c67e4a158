/*
 * Robolectric tests drive the route screen BSRBusInfoActivity and its stop map for route 30300102,
 * checking what the user sees and which screens clicks open. Before each test, setUp calls
 * TestSupport.useStandInServer and sets the standin.now system property. openRoute then builds the
 * activity from the same extras a search row sends and blocks until RouteViewModel has posted bus
 * positions and the loading bar is gone. Rows are read through row, which scrolls and idles the
 * main looper before fetching a view holder, so assertions see bound views. One test seeds Room
 * through fillRoom first, and the position test moves standin.now between refreshes.
 */
package com.galvedex.busrodaejeon.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.TestSupport;
import com.galvedex.busrodaejeon.activity.BSRBusInfoActivity;
import com.galvedex.busrodaejeon.activity.BSRBusStationArrivalActivity;
import com.galvedex.busrodaejeon.activity.BSRStationListMapActivity;
import com.galvedex.busrodaejeon.model.BusPosition;
import com.galvedex.busrodaejeon.room.AppDatabase;
import com.github.florent37.androidslidr.Slidr;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.overlay.PathOverlay;
import com.naver.maps.map.widget.CompassView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.model.RouteEntity;
import app.model.StationEntity;
import app.airquality.RouteViewModel;

/** J12 route screen and J14 route map on route 102 of the stand-in server (11 stops, turns at 대전역, index 6). */
@RunWith(RobolectricTestRunner.class)
public class RouteScreenTest {

    /**
     * Set by openRoute, which every test calls before touching this field or viewModel.
     */
    private BSRBusInfoActivity activity;
    /**
     * Taken from the activity's ViewModelProvider, so it is the RouteViewModel instance the screen
     * uses, and its bus-position LiveData is what the waits poll.
     */
    private RouteViewModel viewModel;

    @Before
    public void setUp() {
        // Runs before any activity is built, so the server choice is in place for the screen's
        // first requests.
        TestSupport.useStandInServer();
        // Sets the clock property read under the name standin.now; the position test later changes
        // it to get other bus positions.
        System.setProperty("standin.now", "2026-12-16T08:30:00");
    }

    /** Opens the route screen as a bus-search row or a route favourite does; waits for stops and bus positions. */
    private void openRoute() {
        // Extras: route id, route number and type code 2, matching the route row fillRoom stores
        // and the route favourite in FavoriteTabTest.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BSRBusInfoActivity.class)
                .putExtra("busRouteId", "30300102").putExtra("busRouteNm", "102").putExtra("busRouteType", "2");
        // setup() drives the activity through create, start and resume, so its loads have begun
        // before the wait below.
        activity = Robolectric.buildActivity(BSRBusInfoActivity.class, intent).setup().get();
        viewModel = new ViewModelProvider(activity).get(RouteViewModel.class);
        // Waits for both the posted positions and the hidden progress bar, so stop rows and bus
        // markers are in place before any assertion reads them.
        TestSupport.waitUntil(() -> viewModel.getBusPositions().getValue() != null
                && activity.findViewById(R.id.pb_loading).getVisibility() == View.GONE);
    }

    /** Room as the daily sync leaves it: route 102 of the city service and the names of its start and turning stops. */
    private static void fillRoom() {
        AppDatabase db = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext());
        // The writes run on a separate thread because Room rejects database access on the main
        // thread by default; join keeps the rows in place before openRoute builds the activity.
        Thread writer = new Thread(() -> {
            // The route id 30300102 matches the intent in openRoute. Its stop ids 8001001/10101
            // and 8001008/10108 point at the two stations inserted next. The stored 0530, 2230 and
            // 0548 are expected in the information dialog as 05:30, 22:30 and 05:48.
            db.getRouteDao().insertAll(new ArrayList<>(List.of(new RouteEntity(0, "10", "12", "15",
                    "0530", "0540", "0600", "2300", "2240", "2230", "30300102", "102", "2",
                    "8001001", "10101", "8001002", "10102", "0548", "0558", "0618", "2318", "2258", "2248",
                    "8001008", "10108"))));
            // Only the start stop and the turning stop are stored; their names are what the header
            // and the dialog title are expected to show.
            db.getStationDao().insertAll(new ArrayList<>(List.of(
                    new StationEntity(1, "8001001", "10101", "유성온천역", "36.3537", "127.3415"),
                    new StationEntity(8, "8001008", "10108", "대전역", "36.3318", "127.4337"))));
        });
        writer.start();
        try {
            writer.join();
        } catch (InterruptedException e) {
            // An interrupted join fails the test instead of letting it continue against a
            // half-filled Room.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the bound item view for an adapter position; scrolling and then idling lets
     * RecyclerView lay the row out, since findViewHolderForAdapterPosition returns null for rows
     * that are not laid out.
     */
    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idles so a pending Snackbar is added to the window, then finds its text by the Material
     * library's snackbar_text id in the decor view.
     */
    private String snackbarText() {
        shadowOf(Looper.getMainLooper()).idle();
        return text(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
    }

    @Test
    public void routeScreenShowsStopsAndBusesAndOpensArrivalsAndInformation() {
        // Room is filled before opening so the header and the dialog can name the start and
        // turning stops.
        fillRoom();
        openRoute();

        View screen = activity.getWindow().getDecorView();
        assertEquals("102", activity.getTitle().toString());
        assertEquals("[도시버스]", text(screen, R.id.tv_route_type));
        // Route type code 2 is expected to colour the status bar with colorGSBg.
        assertEquals(activity.getColor(R.color.colorGSBg), activity.getWindow().getStatusBarColor());
        assertEquals("유성온천역  ↔ 대전역", text(screen, R.id.tv_st_ed_name));
        // 12 items: the 11 stops plus a footer row, which row(11) later uses for its scroll-to-top
        // button.
        assertEquals(12, ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        // Position 6 is the turning stop, the same index getTurnIndex reports in the direction
        // test.
        View turnRow = row(6);
        assertEquals("대전역", text(turnRow, R.id.tv_station_name));
        // The stop number 10108 is shown split after its first two digits.
        assertEquals("10-108", text(turnRow, R.id.tv_ars_id));
        assertEquals(View.VISIBLE, turnRow.findViewById(R.id.ll_trans_yn).getVisibility());
        // The turning stop holds one of the three buses at the first clock time (see the position
        // test), so its bus area is visible.
        assertEquals(View.VISIBLE, turnRow.findViewById(R.id.ll_bus_pos).getVisibility());

        // The row click should start the arrival screen with that stop's number, name and
        // latitude.
        turnRow.findViewById(R.id.ll_row).performClick();
        Intent arrival = shadowOf(activity).getNextStartedActivity();
        assertEquals(BSRBusStationArrivalActivity.class.getName(), arrival.getComponent().getClassName());
        assertEquals("10108", arrival.getStringExtra("arsId"));
        assertEquals("대전역", arrival.getStringExtra("stName"));
        assertEquals("36.3318", arrival.getStringExtra("gpsY"));

        // The information menu item shows a DialogFragment tagged dialog; idling lets the fragment
        // transaction commit so findFragmentByTag finds it.
        shadowOf(activity).clickMenuItem(R.id.action_information);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
        // The timetable fields fill in after the view appears, so the test waits on the turn-side
        // first departure before reading any of them.
        TestSupport.waitUntil(() -> text(dialog, R.id.tv_turn_first_normal).length() > 0);
        assertEquals("102 (유성온천역 ↔ 대전역)", text(dialog, R.id.tv_route_title));
        assertEquals("대전역 방면", text(dialog, R.id.tv_start_title));
        assertEquals("05:30", text(dialog, R.id.tv_start_first_normal));
        assertEquals("22:30", text(dialog, R.id.tv_start_last_holiday));
        assertEquals("05:48", text(dialog, R.id.tv_turn_first_normal));
        // Only the interval part of the drive-term text is checked, hence contains rather than
        // equals.
        assertTrue(text(dialog, R.id.tv_drive_term).contains("10분"));
        dialog.findViewById(R.id.btn_close).performClick();

        // Row 11 is the footer; its button should scroll the list back to the first stop, checked
        // through the first visible position being 0.
        row(11).findViewById(R.id.btn_footer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // The go-main menu item finishes the route screen.
        shadowOf(activity).clickMenuItem(R.id.action_go_main);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void routeMapShowsStopsAndPathAndOpensArrivals() {
        openRoute();
        // The map menu item starts BSRStationListMapActivity; the captured intent is replayed
        // through Robolectric to build that screen.
        shadowOf(activity).clickMenuItem(R.id.action_map_station);
        Intent mapIntent = shadowOf(activity).getNextStartedActivity();
        BSRStationListMapActivity map = Robolectric.buildActivity(BSRStationListMapActivity.class, mapIntent).setup().get();
        // The NaverMap is reached through the CompassView bound to it.
        NaverMap naverMap = ((CompassView) map.findViewById(R.id.compass)).getMap();
        List<Marker> markers = new ArrayList<>();
        PathOverlay path = null;
        // Collects every Marker in overlay order and keeps the PathOverlay; if there were several
        // paths, the last would be kept.
        for (Overlay overlay : naverMap.getOverlays()) {
            if (overlay instanceof Marker) markers.add((Marker) overlay);
            if (overlay instanceof PathOverlay) path = (PathOverlay) overlay;
        }
        // One marker and one path point per stop, 11 of each.
        assertEquals(11, markers.size());
        assertEquals(11, path.getCoords().size());
        assertEquals("102", text(map.getWindow().getDecorView(), R.id.tv_header_title));

        // Marker 6 is expected to be the turning stop, so marker order follows stop order.
        Marker station = markers.get(6);
        assertTrue(station.performClick());
        InfoWindow info = station.getInfoWindow();
        // The default text adapter shows the stop name and its dashed number on two lines.
        assertEquals("대전역\n10-108", ((InfoWindow.DefaultTextAdapter) info.getAdapter()).getText(info).toString());
        // The marker click should move the camera onto the stop; latitude is compared with a 1e-9
        // tolerance.
        assertEquals(36.3318, naverMap.getCameraPosition().target.latitude, 1e-9);
        // Tapping the info window opens arrivals for that stop, with gpsX as longitude and gpsY as
        // latitude.
        info.performClick();
        Intent arrival = shadowOf(map).getNextStartedActivity();
        assertEquals("10108", arrival.getStringExtra("arsId"));
        assertEquals("127.4337", arrival.getStringExtra("gpsX"));
        assertEquals("36.3318", arrival.getStringExtra("gpsY"));

        // The traffic toggle turns on the map layer group named ctt.
        map.findViewById(R.id.tv_traffic).performClick();
        assertTrue(naverMap.isLayerGroupEnabled("ctt"));
        // The back button finishes the map screen.
        map.findViewById(R.id.ib_back).performClick();
        assertTrue(map.isFinishing());
    }

    @Test
    public void turnIndexSplitsTheDirectionsForButtonsAndSlider() {
        openRoute();
        // The turn index is 6, the turning stop's position among the 11 stops.
        assertEquals(6, activity.getTurnIndex());
        Button turn = activity.findViewById(R.id.btn_st_turn);
        Button end = activity.findViewById(R.id.btn_st_end);
        // Each direction button is labelled with the stop its direction heads to plus the same
        // suffix the information dialog uses.
        assertEquals("대전역 방면", turn.getText().toString());
        assertEquals("갑천대교 방면", end.getText().toString());
        // The slider spans stop indices 0 to 10, so its maximum is the stop count minus one: 11 -
        // 1 = 10.
        assertEquals(10f, ((Slidr) activity.findViewById(R.id.slidr)).getMax(), 0f);

        // Choosing the end direction gives the end button the turn colour and greys the turn
        // button; idling lets posted work from the click finish first.
        end.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getColor(R.color.colorSatationBgTurn), end.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.roundButtonTextDisabled), turn.getCurrentTextColor());
        // Choosing the turn direction again restores its own colour and moves the slider back to
        // 0, the first stop.
        turn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getColor(R.color.colorSatationBg), turn.getCurrentTextColor());
        assertEquals(0f, ((Slidr) activity.findViewById(R.id.slidr)).getCurrentValue(), 0f);
    }

    /** Each stop shows a bus exactly when a position names it; the refresh button reloads them. */
    @Test
    public void positionsAreMarkedOnTheirStopsAndRefreshed() {
        // At the first clock time the positions put buses at three stop numbers.
        openRoute();
        assertBusesShownAt("10101", "10105", "10108");

        // Three minutes later the server is expected to report a different set of positions.
        System.setProperty("standin.now", "2026-12-16T08:33:00");
        // Kept by reference: the wait ends when the LiveData holds a new list object, even one
        // with equal content.
        List<BusPosition> before = viewModel.getBusPositions().getValue();
        activity.findViewById(R.id.fab_refresh_bus).performClick();
        TestSupport.waitUntil(() -> viewModel.getBusPositions().getValue() != before);
        assertBusesShownAt("10103", "10106", "10113");

        // After the last bus no position is left, and no stop shows a bus.
        System.setProperty("standin.now", "2026-12-16T03:00:00");
        // Same reference check as above, for the refresh after the last bus.
        List<BusPosition> running = viewModel.getBusPositions().getValue();
        activity.findViewById(R.id.fab_refresh_bus).performClick();
        TestSupport.waitUntil(() -> viewModel.getBusPositions().getValue() != running);
        // The refreshed list is empty rather than null, so the loop in assertBusesShownAt still
        // runs.
        assertTrue(viewModel.getBusPositions().getValue().isEmpty());
        // With no ids given, every stop row must hide its bus area.
        assertBusesShownAt();
    }

    /**
     * Checks rows 0 to 10 only, the stops; row 11 is the footer.
     */
    private void assertBusesShownAt(String... arsIds) {
        List<String> expected = List.of(arsIds);
        for (int i = 0; i < 11; i++) {
            View row = row(i);
            // Strips the dash so 10-108 compares as 10108, the form stored in positions.
            String arsId = text(row, R.id.tv_ars_id).replace("-", "");
            // The stop number is passed as the assertion message, naming the row that failed.
            assertEquals(arsId, expected.contains(arsId) ? View.VISIBLE : View.GONE, row.findViewById(R.id.ll_bus_pos).getVisibility());
            // For each position at this stop, the row must show the plate number from its sixth
            // character on, as substring(5) drops the first five.
            for (BusPosition position : viewModel.getBusPositions().getValue()) {
                if (position.getBUS_STOP_ID().equals(arsId)) {
                    assertEquals(position.getPLATE_NO().substring(5), text(row, R.id.tv_plain_no));
                }
            }
        }
    }

    @Test
    public void favouriteIsAddedOnce() {
        openRoute();
        // The floating button adds the route, and the snackbar confirms it.
        activity.findViewById(R.id.fab_favorite_bus).performClick();
        assertEquals(activity.getString(R.string.msg_add_favorite), snackbarText());
        // The menu item tries the same route again and should report it as already saved.
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        assertEquals(activity.getString(R.string.msg_already_favorite), snackbarText());
        // A count of one shows the second attempt stored nothing; the row carries the route id and
        // data type BS, the type route favourites use in FavoriteTabTest.
        Cursor favourites = ((CommonAppMgr) activity.getApplication()).getFavoriteDbHelper().getFavoriteCursor();
        assertEquals(1, favourites.getCount());
        assertEquals("30300102", favourites.getString(favourites.getColumnIndexOrThrow("bus_route_id")));
        assertEquals("BS", favourites.getString(favourites.getColumnIndexOrThrow("data_type")));
    }
}
