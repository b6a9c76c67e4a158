/*
 * Tests the subway tab at pager index 3 and the parts it shows: station rows, the timetable dialog
 * fragment, and the information dialog. One test walks the whole tab inside BSRMainActivity. The
 * others host pieces alone in a bare AppCompatActivity: SubwayFragment against a local socket
 * server that closes every call unanswered, SubwayTimeDialogFragment with its day-type buttons,
 * and SubwayStationAdapter fed hand-built StationItems timed around the current clock. Tests share
 * no fields. The helpers bind, station and at build adapter rows and timetable entries, and
 * trainsAt counts the down trains listed under one hour.
 */
package com.galvedex.busrodaejeon.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.TestSupport;
import com.galvedex.busrodaejeon.activity.BSRMainActivity;
import com.galvedex.busrodaejeon.model.dto.SubwayInfoAllDto.Response.Body.Items.StationItem;
import com.galvedex.busrodaejeon.model.dto.SubwayTimeDto.Response.Body.Items.TimeItem;
import com.google.gson.Gson;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.subway.timetable.SubwayTimeDialogFragment;
import app.ui.adapter.SubwayStationAdapter;
import dialog.SubwayInfoDialog;
import app.prefs.PreferenceStore;
import fragment.SubwayFragment;

/** J9: the subway tab, its timetable dialog and information dialog, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SubwayTabTest {

    @Before
    public void setUp() {
        TestSupport.useStandInServer();
    }

    @Test
    public void subwayTabListsStationsAndOpensTimetableAndInformation() {
        // Only this test builds BSRMainActivity, so only it stores the preference; the other tests
        // host their fragment or adapter in a bare AppCompatActivity.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putInt("last_update_date", Integer.MAX_VALUE); // no daily data sync
        BSRMainActivity main = Robolectric.buildActivity(BSRMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_view)).setCurrentItem(3);
        RecyclerView list = main.findViewById(R.id.rv_subway);
        // Stations arrive asynchronously, so the test waits for a first row before reading it.
        TestSupport.waitUntil(() -> list.getChildCount() > 0);

        View row = list.getChildAt(0);
        // The first row is station 101, 판암; each info line carries its "· label : " prefix, while
        // the extra facilities are a plain comma-joined list.
        assertEquals("101", text(row, R.id.tv_station_no));
        assertEquals("판암", text(row, R.id.tv_station_name));
        assertEquals("· 화장실 : 내부", text(row, R.id.tv_toilet));
        assertEquals("· 내리는 문 : 오른쪽", text(row, R.id.tv_unload_door));
        assertEquals("· 플랫폼 : 섬식", text(row, R.id.tv_platform));
        assertEquals("자전거보관소, 엘리베이터", text(row, R.id.tv_etc_info));
        // A station with timetable data shows the time block, and its up time text is filled in.
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_time_table).getVisibility());
        assertFalse(text(row, R.id.tv_up_time).isEmpty());

        row.findViewById(R.id.btn_time_table).performClick();
        // Idling runs the click's fragment transaction, so the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        SubwayFragment fragment = TestSupport.fragment(main, SubwayFragment.class);
        // The dialog is added to the SubwayFragment's child fragment manager under the tag
        // "subway_time_table", not to the activity's manager.
        SubwayTimeDialogFragment dialog = (SubwayTimeDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("subway_time_table");
        View view = dialog.requireView();
        LinearLayout up = view.findViewById(R.id.ll_up);
        LinearLayout down = view.findViewById(R.id.ll_down);
        // Both columns fill asynchronously and separately, so the test waits until each has a row.
        TestSupport.waitUntil(() -> up.getChildCount() > 0 && down.getChildCount() > 0);
        assertEquals("101", text(view, R.id.tv_code));
        assertEquals("판암", text(view, R.id.tv_name));
        // Down trains leave 101 (the end station) from 05:30 to 23:30: one row per hour.
        assertEquals(19, down.getChildCount());
        assertEquals("05", text(down.getChildAt(0), R.id.tv_time_zone));
        // The up spinner is hidden once the table has loaded.
        assertEquals(View.GONE, view.findViewById(R.id.pb_up).getVisibility());
        // The up column should be scrolled to the row of the current hour, capped at the largest
        // scroll, which is content height minus view height. For example, a row top of 900 with
        // 1200 of content in a 500-high view expects 700. If no row matches the hour, nothing is
        // checked.
        int hour = LocalTime.now().getHour();
        for (int i = 0; i < up.getChildCount(); i++) {
            if (Integer.parseInt(text(up.getChildAt(i), R.id.tv_time_zone)) == hour) {
                ScrollView scroll = view.findViewById(R.id.sv_up);
                int max = scroll.getChildAt(0).getHeight() - scroll.getHeight();
                assertEquals(Math.min(up.getChildAt(i).getTop(), max), scroll.getScrollY());
            }
        }
        // The close button removes the dialog fragment once the posted transaction has run.
        view.findViewById(R.id.ib_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());

        // On this tab the main button opens a SubwayInfoDialog rather than refreshing anything.
        main.findViewById(R.id.fab_main).performClick();
        Dialog information = ShadowDialog.getLatestDialog();
        assertTrue(information instanceof SubwayInfoDialog && information.isShowing());
        // The dialog is gone right after the click, with no looper idle needed.
        information.findViewById(R.id.btn_close).performClick();
        assertFalse(information.isShowing());
    }

    @Test
    public void failedStationListShowsTheEmptyViewWhoseButtonLoadsAgain() throws IOException {
        // A server that closes each call unanswered, once the test no longer holds it: a refused
        // call can fail before the click returns.
        AtomicBoolean hold = new AtomicBoolean();
        // Port 0 takes any free port; closing the server at the end makes accept throw, which ends
        // the closer thread.
        try (ServerSocket server = new ServerSocket(0)) {
            Thread closer = new Thread(() -> {
                try {
                    // Each accepted call is kept open while hold is true, then closed without a
                    // response, so every request fails.
                    while (true) {
                        Socket call = server.accept();
                        while (hold.get()) {
                            Thread.sleep(10);
                        }
                        call.close();
                    }
                } catch (IOException | InterruptedException e) {
                    // the server is closed at the end of the test
                }
            });
            // Daemon, so a thread blocked in accept cannot keep the JVM alive.
            closer.setDaemon(true);
            closer.start();
            // The test relies on the station request going to this address through the
            // "busrodaejeon.baseUrl" system property.
            System.setProperty("busrodaejeon.baseUrl", "http://127.0.0.1:" + server.getLocalPort());
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            SubwayFragment fragment = new SubwayFragment();
            // commitNow creates the fragment's view at once, so requireView works on the next
            // line.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            View view = fragment.requireView();
            // After the failed load, the empty view shows while both the list and the spinner are
            // hidden.
            TestSupport.waitUntil(() -> view.findViewById(R.id.ll_subway_empty).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, view.findViewById(R.id.rv_subway).getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.pb_loading_subway).getVisibility());

            // The reload's call is held open, so the loading state is still visible when the
            // checks below run.
            hold.set(true);
            view.findViewById(R.id.btn_subway_reload).performClick();
            assertEquals(View.VISIBLE, view.findViewById(R.id.pb_loading_subway).getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.ll_subway_empty).getVisibility());
            // Releasing the call lets it fail, and the empty view returns.
            hold.set(false);
            TestSupport.waitUntil(() -> view.findViewById(R.id.ll_subway_empty).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void dayTypeButtonsReloadTheTableAndLightThePressedButton() {
        // A bare activity hosts the timetable dialog alone; the bundle's "stationCode" and
        // "stationName" are all it is given.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("stationCode", "101");
        bundle.putString("stationName", "판암");
        SubwayTimeDialogFragment dialog = SubwayTimeDialogFragment.Companion.newInstance(bundle);
        dialog.show(activity.getSupportFragmentManager(), "time");
        shadowOf(Looper.getMainLooper()).idle();
        View view = dialog.requireView();
        Button normal = view.findViewById(R.id.btn_normal);
        Button holiday = view.findViewById(R.id.btn_holiday);
        // The released button's text takes this disabled colour, while the pressed one turns
        // white.
        int off = ContextCompat.getColor(activity, R.color.roundButtonTextDisabled);

        holiday.performClick();
        // Holiday trains run every 12 minutes until 08:00: 07:06 07:18 07:30 07:42 07:54.
        TestSupport.waitUntil(() -> trainsAt(view, "07") == 5);
        assertEquals(Color.WHITE, holiday.getCurrentTextColor());
        assertEquals(off, normal.getCurrentTextColor());

        normal.performClick();
        // Weekday trains run every 5 minutes from 07:00.
        TestSupport.waitUntil(() -> trainsAt(view, "07") == 12);
        assertEquals(Color.WHITE, normal.getCurrentTextColor());
        assertEquals(off, holiday.getCurrentTextColor());
    }

    @Test
    public void nextTrainIsTheFirstNotYetDepartedTimeOfTheTimetable() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        if (LocalTime.now().getSecond() >= 55) {
            Thread.sleep(6000); // the adapter reads the clock again: stay within one minute
        }
        LocalTime now = LocalTime.now();
        // Skipped near midnight, where the offsets of up to 5 minutes below would cross into
        // another day; for example, 23:58 plus 5 minutes gives "00" "03".
        Assume.assumeTrue(now.isAfter(LocalTime.of(0, 5)) && now.isBefore(LocalTime.of(23, 50)));
        // Up holds one train 2 minutes gone and one 5 minutes ahead, so the gone one is skipped
        // and "5분 후" is expected. The down train 1 minute ahead reads "곧 도착" rather than a minute
        // count.
        StationItem inFive = station(Arrays.asList(at(now.minusMinutes(2)), at(now.plusMinutes(5))), Collections.singletonList(at(now.plusMinutes(1))));
        // An up train at this very minute reads "도착". A down list holding only a train 2 minutes
        // gone reads "도착정보 없음".
        StationItem now0 = station(Collections.singletonList(at(now)), Collections.singletonList(at(now.minusMinutes(2))));
        // Null for both lists hides the time block and shows layout_no_time instead.
        StationItem none = station(null, null);
        StationItem downOnly = station(null, Collections.singletonList(at(now.plusMinutes(5))));
        // Starts from an empty list; updateItems then supplies the four stations at positions 0 to
        // 3.
        SubwayStationAdapter adapter = new SubwayStationAdapter(activity, Collections.emptyList(), null);
        adapter.updateItems(Arrays.asList(inFive, now0, none, downOnly));
        // Used only as the inflation parent; it is never attached to a window.
        FrameLayout parent = new FrameLayout(activity);

        View first = bind(adapter, parent, 0);
        assertEquals("5분 후", text(first, R.id.tv_up_time));
        assertEquals("곧 도착", text(first, R.id.tv_down_time));
        View second = bind(adapter, parent, 1);
        assertEquals("도착", text(second, R.id.tv_up_time));
        assertEquals("도착정보 없음", text(second, R.id.tv_down_time));
        View third = bind(adapter, parent, 2);
        assertEquals(View.VISIBLE, third.findViewById(R.id.layout_no_time).getVisibility());
        assertEquals(View.GONE, third.findViewById(R.id.layout_time_table).getVisibility());

        // The first row, recycled for a station with only a down timetable, shows no up train.
        RecyclerView.ViewHolder recycled = adapter.onCreateViewHolder(parent, 0);
        // Binding position 0 first leaves "5분 후" in the up field, which the bind of position 3
        // must overwrite.
        adapter.onBindViewHolder(recycled, 0);
        adapter.onBindViewHolder(recycled, 3);
        assertEquals("도착정보 없음", text(recycled.itemView, R.id.tv_up_time));
        assertEquals("5분 후", text(recycled.itemView, R.id.tv_down_time));
    }

    private static View bind(SubwayStationAdapter adapter, FrameLayout parent, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static StationItem station(List<TimeItem> up, List<TimeItem> down) {
        // Gson builds the item from a JSON object holding only code and name; both time lists are
        // then set directly, null included.
        StationItem item = new Gson().fromJson("{\"stationCode\":\"101\",\"stationName\":\"판암\"}", StationItem.class);
        item.setUpTimeList(up);
        item.setDownTimeList(down);
        return item;
    }

    private static TimeItem at(LocalTime time) {
        // Hour and minute become two-digit strings, so 7:05 gives "07" and "05".
        return new TimeItem(String.format("%02d", time.getHour()), String.format("%02d", time.getMinute()));
    }

    private static int trainsAt(View dialog, String hour) {
        // Returns −1 while the table is still loading, so a waiting caller cannot accept counts
        // left from the table shown before the reload.
        if (dialog.findViewById(R.id.pb_up).getVisibility() == View.VISIBLE) {
            return -1;
        }
        LinearLayout down = dialog.findViewById(R.id.ll_down);
        // Returns the number of down trains listed under the hour row, or 0 when the table has no
        // row for that hour.
        for (int i = 0; i < down.getChildCount(); i++) {
            if (hour.equals(text(down.getChildAt(i), R.id.tv_time_zone))) {
                RecyclerView times = down.getChildAt(i).findViewById(R.id.rv_list);
                return times.getAdapter().getItemCount();
            }
        }
        return 0;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
