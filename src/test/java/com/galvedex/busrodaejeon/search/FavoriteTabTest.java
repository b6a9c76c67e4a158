/*
 * Robolectric tests cover the favourites page of BSRMainActivity. setUp stores one stop favourite
 * and one route favourite through FavoriteDbHelper before the activity is built, so
 * FavoriteFragment lists both on its first load. tearDown destroys the activity after each test.
 * Rows are read through row, which idles the main looper for a second first. Dialogs are answered
 * by confirm, and firstStoredType reads the stored order back to show that a drag reached the
 * database.
 */
package com.galvedex.busrodaejeon.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.TestSupport;
import com.galvedex.busrodaejeon.activity.BSRBusInfoActivity;
import com.galvedex.busrodaejeon.activity.BSRBusStationArrivalActivity;
import com.galvedex.busrodaejeon.activity.BSRMainActivity;
import com.galvedex.busrodaejeon.model.FavoriteItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.telriro.FavoriteFragment;
import db.FavoriteDbHelper;

/** J4: the favourites tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTabTest {
    /**
     * Read through the application's getFavoriteDbHelper, the same accessor RouteScreenTest uses
     * to check stored favourites.
     */
    private final FavoriteDbHelper favorites = ((CommonAppMgr) RuntimeEnvironment.getApplication()).getFavoriteDbHelper();
    private ActivityController<BSRMainActivity> controller;
    private BSRMainActivity main;
    private View page;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Called before the favourites are written and the activity is built.
        TestSupport.useStandInServer();
        // as the arrival screen and the route screen save them
        FavoriteItem stop = new FavoriteItem();
        // A stop favourite has data type ST and keeps its coordinates, which the arrival intent
        // later carries.
        stop.arsId = "10104";
        stop.stationName = "대전시청";
        stop.dataType = "ST";
        stop.gpsLati = "36.3506";
        stop.gpsLong = "127.3846";
        // Added first, so it is row 0 and the route favourite below is row 1.
        favorites.addFavorite(stop);
        FavoriteItem route = new FavoriteItem();
        route.busRouteId = "30300102";
        route.busRouteName = "102";
        route.busRouteType = "2";
        route.dataType = "BS";
        favorites.addFavorite(route);

        // Built only after both favourites exist; setup drives it to resumed.
        controller = Robolectric.buildActivity(BSRMainActivity.class).setup();
        main = controller.get();
        // Idles so the fragments are attached before one is looked up.
        idle();
        page = TestSupport.fragment(main, FavoriteFragment.class).requireView();
        list = page.findViewById(R.id.rv_list);
    }

    @After
    public void tearDown() {
        // the local broadcast manager outlives a test: a screen left open would still receive
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Runs main-looper tasks due within one second, which also covers posts delayed by less than
     * that.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Idles first so pending adapter updates are bound; it does not scroll, as the list here holds
     * at most two rows.
     */
    private View row(int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the most recent AlertDialog and idles so the result reaches
     * the list; returns the dialog for title checks.
     */
    private static AlertDialog confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    /**
     * Reads data_type from the cursor's row, the first stored favourite, and closes the cursor
     * before returning.
     */
    private String firstStoredType() {
        Cursor cursor = favorites.getFavoriteCursor();
        String dataType = cursor.getString(cursor.getColumnIndex("data_type"));
        cursor.close();
        return dataType;
    }

    @Test
    public void favouritesAreListedInOrderOpenTheirScreensAndKeepAMemo() {
        // Both favourites are listed in the order they were added.
        assertEquals(2, list.getAdapter().getItemCount());
        View stop = row(0);
        assertEquals("대전시청", text(stop, R.id.tv_station_name));
        // Stop number 10104 is shown with a dash after two digits.
        assertEquals("10-104", text(stop, R.id.tv_ars_id));
        View route = row(1);
        assertEquals("[도시]", text(route, R.id.tv_route_type));
        assertEquals("102", text(route, R.id.tv_route_name));

        // The stop area opens arrivals; gpsX comes from the stored longitude and gpsY from the
        // stored latitude.
        stop.findViewById(R.id.ll_station).performClick();
        Intent arrival = shadowOf(main).getNextStartedActivity();
        assertEquals(BSRBusStationArrivalActivity.class.getName(), arrival.getComponent().getClassName());
        assertEquals("10104", arrival.getStringExtra("arsId"));
        assertEquals("대전시청", arrival.getStringExtra("stName"));
        assertEquals("127.3846", arrival.getStringExtra("gpsX"));
        assertEquals("36.3506", arrival.getStringExtra("gpsY"));
        // The bus area opens the route screen with the stored id, number and type code.
        route.findViewById(R.id.ll_bus).performClick();
        Intent busInfo = shadowOf(main).getNextStartedActivity();
        assertEquals(BSRBusInfoActivity.class.getName(), busInfo.getComponent().getClassName());
        assertEquals("30300102", busInfo.getStringExtra("busRouteId"));
        assertEquals("102", busInfo.getStringExtra("busRouteNm"));
        assertEquals("2", busInfo.getStringExtra("busRouteType"));

        // a favourite without a memo opens the memo dialog as well
        route.findViewById(R.id.ib_memo_bus).performClick();
        AlertDialog memo = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(memo.isShowing());
        ((EditText) memo.findViewById(R.id.et_team_name)).setText(" 출근길 ");
        // Confirms the memo; the padded input is expected to show trimmed.
        confirm();
        assertEquals("출근길", text(row(1), R.id.tv_memo_bus));
        // The memo view becomes visible once a memo is set.
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.tv_memo_bus).getVisibility());
    }

    @Test
    public void draggingSwapsTheStoredOrderAndDeletingAllShowsTheEmptyView() {
        // Touch coordinates are the centre of row 0 in list coordinates.
        View first = row(0);
        float x = first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // All events share the down time, so they form one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(); // the long press picks the row up
        // Three moves of 0.4 row heights, 50 ms apart, carry the finger 1.2 heights down, from 0.5
        // to 1.7 heights below the list top, past the middle of row 1 at 1.5.
        for (int step = 1; step <= 3; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, y + step * 0.4f * first.getHeight(), 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Lifting at the last move's position drops the row there.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                x, y + 1.2f * first.getHeight(), 0));
        idle();
        // The route favourite (BS) now comes first in storage as well as on screen, so the swap
        // was written back.
        assertEquals("BS", firstStoredType());
        assertEquals("102", text(row(0), R.id.tv_route_name));

        // Deleting the route asks for confirmation in a dialog titled with the route number.
        row(0).findViewById(R.id.ib_delete_bus).performClick();
        assertEquals("102", shadowOf(confirm()).getTitle().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        // Deleting the last remaining stop empties the list.
        row(0).findViewById(R.id.ib_delete_st).performClick();
        confirm();
        // With nothing left, the list is hidden and the empty view shown.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.nsv_view).getVisibility());
    }
}
