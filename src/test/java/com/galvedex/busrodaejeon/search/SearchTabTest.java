/*
 * Robolectric tests cover the search page of BSRMainActivity: stop search by name or number, route
 * search by number, per-type search history and the list-everything button. openSearchTab builds
 * the activity and moves its ViewPager to page 1. Results and history come from
 * StationSearchFragment or BusSearchFragment through shown, which waits until a list is on screen
 * and not empty. History is read and written through SearchDao on a worker thread via offMain.
 * Waits on saved history wrap its checked exception in AssertionError, so the wait's condition
 * throws no checked exception.
 */
package com.galvedex.busrodaejeon.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.TestSupport;
import com.galvedex.busrodaejeon.activity.BSRBusInfoActivity;
import com.galvedex.busrodaejeon.activity.BSRBusStationArrivalActivity;
import com.galvedex.busrodaejeon.activity.BSRMainActivity;
import com.galvedex.busrodaejeon.activity.BSRStationMapActivity;
import com.galvedex.busrodaejeon.room.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.model.CurrentSearch;
import app.model.StationEntity;
import app.prefs.DateUtil;
import app.prefs.PreferenceStore;
import app.telriro.BusSearchFragment;
import app.telriro.StationSearchFragment;
import dao.SearchDao;

/** J5, J6, J7: the search tab of the main screen (station search, bus-number search, history). */
@RunWith(RobolectricTestRunner.class)
public class SearchTabTest {
    /**
     * The app's Room database, used for the history DAO and for the station insert in the
     * list-everything test.
     */
    private AppDatabase db;
    private SearchDao history;
    private ActivityController<BSRMainActivity> controller;
    private BSRMainActivity main;

    @Before
    public void setUp() {
        TestSupport.useStandInServer();
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        history = db.getSearchDao();
    }

    @After
    public void tearDown() {
        // the local broadcast manager outlives a test: a screen left open would still receive
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Room refuses the main thread. */
    private static <T> T offMain(Callable<T> query) throws Exception {
        // Each call makes a single-thread executor, submits the query and blocks on get; the
        // caller gets the result, or a failure wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    /**
     * Builds the main screen and moves vp_view to page 1; the controller is kept so tearDown can
     * destroy the activity.
     */
    private void openSearchTab() {
        controller = Robolectric.buildActivity(BSRMainActivity.class).setup();
        main = controller.get();
        ((ViewPager) main.findViewById(R.id.vp_view)).setCurrentItem(1);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private View page(Class<? extends Fragment> type) {
        return TestSupport.fragment(main, type).requireView();
    }

    /**
     * Returns the list with id listId from the given fragment's page once it is shown and holds at
     * least one item, then idles so its rows are bound.
     */
    private RecyclerView shown(Class<? extends Fragment> type, int listId) {
        RecyclerView list = page(type).findViewById(listId);
        TestSupport.waitUntil(() -> list.isShown() && list.getAdapter().getItemCount() > 0);
        idle();
        return list;
    }

    /**
     * No scrolling; callers read only rows near the top.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private EditText searchField() {
        return main.findViewById(R.id.et_search);
    }

    /**
     * Collects the texts of stored searches of one type, station or bus, in the order findByType
     * returns them.
     */
    private List<String> saved(String type) throws Exception {
        List<String> texts = new ArrayList<>();
        for (CurrentSearch item : offMain(() -> history.findByType(type))) {
            texts.add(item.getSearchText());
        }
        return texts;
    }

    @Test
    public void stationSearchByNameListsStopsThatOpenArrivalsOrTheMapAndIsSaved() throws Exception {
        openSearchTab();
        // A name query, run by the ib_search button.
        searchField().setText("대전");
        main.findViewById(R.id.ib_search).performClick();

        RecyclerView results = shown(StationSearchFragment.class, R.id.rv_list);
        // Six stops match the name query; the first row carries stop number 10-104.
        assertEquals(6, results.getAdapter().getItemCount());
        View stop = row(results, 0);
        assertEquals("대전시청", text(stop, R.id.tv_station_name));
        assertEquals("10-104", text(stop, R.id.tv_station_no));
        // The arrival button starts arrivals with the stop's number, name and coordinates.
        stop.findViewById(R.id.btn_arrival_info).performClick();
        Intent arrival = shadowOf(main).getNextStartedActivity();
        assertEquals(BSRBusStationArrivalActivity.class.getName(), arrival.getComponent().getClassName());
        assertEquals("10104", arrival.getStringExtra("arsId"));
        assertEquals("대전시청", arrival.getStringExtra("stName"));
        assertEquals("127.3846", arrival.getStringExtra("gpsX"));
        assertEquals("36.3506", arrival.getStringExtra("gpsY"));
        // The map button opens BSRStationMapActivity for the same stop number.
        stop.findViewById(R.id.btn_station_map).performClick();
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(BSRStationMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("10104", map.getStringExtra("arsId"));

        // The query is saved to history off the main thread, so the test waits until station
        // history contains it.
        TestSupport.waitUntil(() -> {
            try {
                return saved("station").contains("대전");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void busNumberSearchListsRoutesThatOpenTheRouteScreenAndIsSaved() throws Exception {
        openSearchTab();
        // The bus button switches the field to number input with its own hint.
        main.findViewById(R.id.btn_bus).performClick();
        idle();
        assertEquals("버스 번호 입력", searchField().getHint().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, searchField().getInputType());
        searchField().setText("102");
        // The keyboard's search action runs the query.
        searchField().onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView results = shown(BusSearchFragment.class, R.id.rv_list);
        assertEquals(1, results.getAdapter().getItemCount());
        View route = row(results, 0);
        // The type label ends with a space.
        assertEquals("[도시] ", text(route, R.id.tv_bus_type));
        assertEquals("102", text(route, R.id.tv_bus_name));
        assertEquals("유성온천역", text(route, R.id.tv_st_station));
        assertEquals("갑천대교", text(route, R.id.tv_ed_station));
        // First and last departures are shown as labelled HH:MM times.
        assertEquals("첫차 : 05:30", text(route, R.id.tv_first_tm));
        assertEquals("막차 : 23:00", text(route, R.id.tv_last_tm));
        route.performClick();
        Intent busInfo = shadowOf(main).getNextStartedActivity();
        assertEquals(BSRBusInfoActivity.class.getName(), busInfo.getComponent().getClassName());
        assertEquals("30300102", busInfo.getStringExtra("busRouteId"));
        assertEquals("102", busInfo.getStringExtra("busRouteNm"));
        // Here the route type extra carries the type's name rather than the code 2 used by
        // favourites.
        assertEquals("간선버스", busInfo.getStringExtra("busRouteType"));

        TestSupport.waitUntil(() -> {
            try {
                return saved("bus").contains("102");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // A bus query adds nothing to station history.
        assertEquals(List.of(), saved("station"));
    }

    @Test
    public void historyListsEachTypeNewestFirstAndSearchesDeletesAndClears() throws Exception {
        openSearchTab();
        // Three history rows with values 1000, 2000 and 3000; newest-first order puts the 3000
        // station query above the 1000 one.
        offMain(() -> {
            history.insert(new CurrentSearch("station", "시청", 1000));
            history.insert(new CurrentSearch("bus", "102", 2000));
            history.insert(new CurrentSearch("station", "대전역", 3000));
            return null;
        });
        // The clear button empties the field, after which the history lists are expected on
        // screen.
        searchField().setText("탄방");
        main.findViewById(R.id.ib_search_clear).performClick();
        assertEquals("", searchField().getText().toString());

        RecyclerView stations = shown(StationSearchFragment.class, R.id.rv_current_search);
        assertEquals(3, stations.getAdapter().getItemCount()); // two queries and the footer
        assertEquals("대전역", text(row(stations, 0), R.id.tv_title));
        assertEquals("시청", text(row(stations, 1), R.id.tv_title));
        // The bus history shows its one query followed by a footer whose title is the delete-all
        // label.
        RecyclerView buses = shown(BusSearchFragment.class, R.id.rv_current_search);
        assertEquals("102", text(row(buses, 0), R.id.tv_title));
        assertEquals("버스 검색 기록 삭제", text(row(buses, 1), R.id.tv_title));

        // Deleting the newest station query leaves one query plus the footer, 2 items, and only
        // the older query in storage.
        row(stations, 0).findViewById(R.id.ib_delete).performClick();
        TestSupport.waitUntil(() -> stations.getAdapter().getItemCount() == 2);
        assertEquals(List.of("시청"), saved("station"));
        idle();
        // Tapping a history row puts its text back in the field and runs that search.
        row(stations, 0).performClick();
        assertEquals("시청", searchField().getText().toString());
        RecyclerView results = shown(StationSearchFragment.class, R.id.rv_list);
        assertEquals("대전시청", text(row(results, 0), R.id.tv_station_name));

        // The bus footer asks before clearing all bus history; accepting empties storage and shows
        // the empty view.
        row(buses, 1).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("버스 검색 기록을 삭제하시겠습니까?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> page(BusSearchFragment.class).findViewById(R.id.ll_empty).isShown());
        assertEquals(List.of(), saved("bus"));
    }

    @Test
    public void allDigitsSearchTheStopNumber() {
        openSearchTab();
        // A query of digits only is searched as a stop number and matches exactly one stop.
        searchField().setText("10104");
        // The main floating button also starts the search.
        main.findViewById(R.id.fab_main).performClick();

        RecyclerView results = shown(StationSearchFragment.class, R.id.rv_list);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("대전시청", text(row(results, 0), R.id.tv_station_name));
    }

    @Test
    public void allButtonListsTheStopsAndRoutesInRoomAndAStopWithIdZeroShowsTheNoDataToast() throws Exception {
        PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        openSearchTab();
        // Waits until last_update_date equals today's date as an int, so the daily update has
        // written Room before the insert below.
        TestSupport.waitUntil(() -> prefs.getInt("last_update_date", 0) == Integer.parseInt(DateUtil.getCurrentDate()));
        offMain(() -> {
            // Adds a stop whose stop number is 0, the case the arrival button must refuse.
            db.getStationDao().insertAll(new ArrayList<>(List.of(new StationEntity(99, "8009999", "0", "가상정류소", "36.35", "127.38"))));
            return null;
        });

        // The all button lists every stop in Room, 21 including the inserted one, which is
        // expected at row 0.
        main.findViewById(R.id.btn_all).performClick();
        RecyclerView stations = shown(StationSearchFragment.class, R.id.rv_list);
        assertEquals(21, stations.getAdapter().getItemCount());
        View noNumber = row(stations, 0);
        assertEquals("가상정류소", text(noNumber, R.id.tv_station_name));
        // Its arrival button shows a no-data toast and starts no activity.
        noNumber.findViewById(R.id.btn_arrival_info).performClick();
        assertEquals("정류소 정보가 없습니다.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // In bus mode the same button lists all four stored routes; the first row, the express
        // route, shows its start and end stop names.
        main.findViewById(R.id.btn_bus).performClick();
        idle();
        main.findViewById(R.id.btn_all).performClick();
        RecyclerView routes = shown(BusSearchFragment.class, R.id.rv_list);
        assertEquals(4, routes.getAdapter().getItemCount());
        View express = row(routes, 0);
        assertEquals("급행1", text(express, R.id.tv_bus_name));
        assertEquals("대전역", text(express, R.id.tv_st_station));
        assertEquals("대전역건너편", text(express, R.id.tv_ed_station));
    }
}
