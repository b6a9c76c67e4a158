/*
 * Tests the arrival screen of stop 10104 at chosen times of day; the times decide which buses run,
 * which are the first or last bus, and which have not yet left. open builds the screen by intent
 * and waits for loading to end. row binds a list position through the list's own adapter into a
 * fresh holder, and routes and label read the list and the sort card through it. Tests that need
 * stored state, such as a station in the database or air data in preferences, write it before
 * calling open, since the screen reads it when built.
 */
package com.galvedex.busrodaejeon.arrival;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.TestSupport;
import com.galvedex.busrodaejeon.activity.BSRBusStationArrivalActivity;
import com.galvedex.busrodaejeon.activity.BSRStationMapActivity;
import com.galvedex.busrodaejeon.room.AppDatabase;
import com.naver.maps.map.MapFragment;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.overlay.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.StationEntity;
import app.prefs.PreferenceStore;

/** J13: the arrival screen of a stop, and the rules of its list and air panel. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalScreenTest {

    /** Opens the arrival screen of 대전시청 as the lists do, at the given (Wednesday) time. */
    static BSRBusStationArrivalActivity open(String time) {
        // The time is appended to a fixed day, so callers pass HH:mm:ss. It is set before the
        // activity is built because the loaded arrivals depend on it.
        System.setProperty("standin.now", "2026-12-16T" + time);
        // This also clears the cached singletons left over from earlier tests' applications, so
        // each open starts from this test's application.
        TestSupport.useStandInServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BSRBusStationArrivalActivity.class)
                .putExtra("arsId", "10104").putExtra("stName", "대전시청")
                .putExtra("gpsX", "127.3846").putExtra("gpsY", "36.3506");
        BSRBusStationArrivalActivity activity = Robolectric.buildActivity(BSRBusStationArrivalActivity.class, intent).setup().get();
        waitLoaded(activity);
        return activity;
    }

    static void waitLoaded(Activity activity) {
        // The view is looked up once and its visibility is polled. The screen must therefore show
        // pb_loading while loading and set it to GONE, not INVISIBLE, when done.
        View progress = activity.findViewById(R.id.pb_loading);
        TestSupport.waitUntil(() -> progress.getVisibility() == View.GONE);
    }

    /** The text of view {@code id} in row {@code pos} of the list, bound by the list's adapter. */
    static View row(Activity activity, int listId, int pos) {
        // A holder is created for the position's own view type and bound there. Rows that are not
        // laid out can still be read, and the returned view is not attached to the list.
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> routes(Activity activity) {
        List<String> routes = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(activity, R.id.rv_list, i);
            // A row whose ll_row is visible shows its route in tv_rt_name. Otherwise it is a
            // no-information row, and its route is in tv_rt_name_end.
            routes.add(text(row, row.findViewById(R.id.ll_row).getVisibility() == View.VISIBLE ? R.id.tv_rt_name : R.id.tv_rt_name_end));
        }
        return routes;
    }

    private static String label(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_list_order)).getText().toString();
    }

    @Test
    public void arrivalScreenShowsTheStopsArrivalsMapFavouriteAndMenu() throws Exception {
        // Forgets the earlier applications before touching the database, so getDatabase opens one
        // for this test's application.
        TestSupport.forgetEarlierApplications();
        // The first bus row below is expected to show this stored stop's name, 갑천대교, as its
        // current station.
        StationEntity last = new StationEntity(0, "8001002", "10102", "갑천대교", "36.3555", "127.3620");
        // The insert runs on a separate thread and is joined before open, so the row is stored
        // before the screen loads, and the write stays off the main thread.
        Thread insert = new Thread(() -> AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
                .getStationDao().insertAll(new ArrayList<>(Arrays.asList(last))));
        insert.start();
        insert.join();
        BSRBusStationArrivalActivity activity = open("08:30:00");

        assertEquals(Arrays.asList("102", "311", "급행1"), routes(activity));
        View bus = row(activity, R.id.rv_list, 0);
        assertEquals("6분 0초 후", text(bus, R.id.tv_arr_time));
        assertEquals("[2번째 전]", text(bus, R.id.tv_arr_st_count));
        assertEquals("대전역 방향", text(bus, R.id.tv_direction));
        assertEquals("갑천대교", text(bus, R.id.tv_current_station));
        assertTrue(text(bus, R.id.tv_car_no).startsWith("대전75자21"));
        assertEquals("도시", text(bus, R.id.tv_rt_type));
        assertEquals("노선순", label(activity));
        // The shown time is parsed with the 시/분/초 pattern and compared with now modulo a day
        // (86400 s), so a load just before midnight still counts as within a minute.
        LocalTime shown = LocalTime.parse(((TextView) activity.findViewById(R.id.tv_info_time)).getText(), DateTimeFormatter.ofPattern("HH시 mm분 ss초"));
        assertTrue(Math.floorMod(Duration.between(shown, LocalTime.now()).getSeconds(), 86400) < 60);

        MapFragment mapFragment = (MapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        NaverMap[] map = new NaverMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        // The first overlay is taken as the stop's marker, placed at gpsY and gpsX from the
        // intent.
        Marker marker = (Marker) map[0].getOverlays().get(0);
        assertEquals(36.3506, marker.getPosition().latitude, 1e-9);
        assertEquals(127.3846, map[0].getCameraPosition().target.longitude, 1e-9);

        View favourite = activity.findViewById(R.id.fab_favorite_station);
        // After two taps, the favourite helper's cursor holds exactly one row.
        favourite.performClick();
        favourite.performClick();
        CommonAppMgr app = (CommonAppMgr) activity.getApplication();
        assertEquals(1, app.getFavoriteDbHelper().getFavoriteCursor().getCount());

        activity.findViewById(R.id.fab_refresh_station).performClick();
        // The refresh click shows the progress view synchronously, so the check sees VISIBLE
        // before the answer arrives.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pb_loading).getVisibility());
        waitLoaded(activity);

        // The map menu item starts the stop map and passes the stop's coordinates on as string
        // extras.
        shadowOf(activity).clickMenuItem(R.id.action_map_station);
        Intent map2 = shadowOf(activity).getNextStartedActivity();
        assertEquals(BSRStationMapActivity.class.getName(), map2.getComponent().getClassName());
        assertEquals("36.3506", map2.getStringExtra("gpsY"));
        shadowOf(activity).clickMenuItem(R.id.action_go_main);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sortCardSwitchesBetweenRouteAndTimeOrderOnTheFirstTap() {
        BSRBusStationArrivalActivity activity = open("08:30:00");
        View card = activity.findViewById(R.id.ll_list_order);

        // The first tap switches from the initial route order to arrival-time order and reloads
        // the list, hence the wait. A second tap returns to route order.
        card.performClick();
        waitLoaded(activity);
        assertEquals("도착시간순", label(activity));
        // In arrival-time order, 급행1 comes first and 102 last, the reverse of route order.
        assertEquals(Arrays.asList("급행1", "311", "102"), routes(activity));

        card.performClick();
        waitLoaded(activity);
        assertEquals("노선순", label(activity));
        assertEquals(Arrays.asList("102", "311", "급행1"), routes(activity));
    }

    @Test
    public void routesWithoutABusAreNoInformationRowsAndTheLastBusHasItsBadge() {
        // At 23:01 the first row, 102, carries the last-bus badge. The second row, 급행1, has no bus
        // and shows only its no-information layout.
        BSRBusStationArrivalActivity activity = open("23:01:00");

        assertEquals(Arrays.asList("102", "급행1", "311"), routes(activity));
        View bus = row(activity, R.id.rv_list, 0);
        assertEquals("막차", text(bus, R.id.tv_first_last));
        assertEquals(View.VISIBLE, bus.findViewById(R.id.tv_first_last).getVisibility());
        View none = row(activity, R.id.rv_list, 1);
        assertEquals(View.GONE, none.findViewById(R.id.ll_row).getVisibility());
        assertEquals(View.VISIBLE, none.findViewById(R.id.ll_row_end).getVisibility());
    }

    @Test
    public void firstBusHasItsBadgeAndABusNotYetLeftShowsItsDeparture() {
        // At 05:31 the 102 row carries the first-bus badge. The third row is a bus that has not
        // left: its arrival text gives the 05:40 departure, and the garage view is shown.
        BSRBusStationArrivalActivity activity = open("05:31:00");

        View first = row(activity, R.id.rv_list, 0);
        assertEquals("102", text(first, R.id.tv_rt_name));
        assertEquals("첫차", text(first, R.id.tv_first_last));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_first_last).getVisibility());
        View scheduled = row(activity, R.id.rv_list, 2);
        assertEquals("05:40 출발예정", text(scheduled, R.id.tv_arr_time));
        assertEquals(View.VISIBLE, scheduled.findViewById(R.id.tv_current_garage).getVisibility());
    }

    @Test
    public void airPanelShowsTheBandsOfTheStoredAirInfo() {
        PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        // Air info is read from preferences, so it is stored before open builds the screen. The
        // panel shows dataTime followed by the provider credit.
        prefs.putString("air_info", "{\"checkTime\":\"2026121608\",\"dataTime\":\"2026-12-16 08:00\",\"pm10\":\"20\",\"pm25\":\"20\",\"o3\":\"0.035\"}");
        BSRBusStationArrivalActivity activity = open("08:30:00");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_row_air).getVisibility());
        assertEquals("2026-12-16 08:00 현재 / 제공 한국환경공단", ((TextView) activity.findViewById(R.id.tv_data_time)).getText().toString());
        // The same 20 is good for PM10 and normal for PM2.5.
        assertEquals(activity.getString(R.string.air_good), ((TextView) activity.findViewById(R.id.tv_pm10)).getText().toString());
        assertEquals(activity.getString(R.string.air_normal), ((TextView) activity.findViewById(R.id.tv_pm25)).getText().toString());

        // With 151, PM10 shows the very-bad band, while 0 for PM2.5 shows the error text rather
        // than a band.
        prefs.putString("air_info", "{\"dataTime\":\"2026-12-16 08:00\",\"pm10\":\"151\",\"pm25\":\"0\",\"o3\":\"0\"}");
        activity = open("08:30:00");
        assertEquals(activity.getString(R.string.air_very_bad), ((TextView) activity.findViewById(R.id.tv_pm10)).getText().toString());
        assertEquals(activity.getString(R.string.air_error), ((TextView) activity.findViewById(R.id.tv_pm25)).getText().toString());

        // With air_info_use false, the whole air row is GONE even though air info is still stored.
        prefs.putBoolean("air_info_use", false);
        activity = open("08:30:00");
        assertEquals(View.GONE, activity.findViewById(R.id.ll_row_air).getVisibility());
    }
}
