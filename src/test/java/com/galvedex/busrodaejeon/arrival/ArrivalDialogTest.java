/*
 * Drives the widget dialog activity for stop 10104. TestSupport.useStandInServer points the base
 * URLs at its server before the activity is built. The first test waits until the progress view is
 * GONE and then checks the header, the three arrival rows, a reload, and the delayed start of the
 * intro screen. The second test only closes the dialog. The row, text and waitLoaded helpers are
 * borrowed from ArrivalScreenTest.
 */
package com.galvedex.busrodaejeon.arrival;

import static com.galvedex.busrodaejeon.arrival.ArrivalScreenTest.row;
import static com.galvedex.busrodaejeon.arrival.ArrivalScreenTest.text;
import static com.galvedex.busrodaejeon.arrival.ArrivalScreenTest.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.TestSupport;
import com.galvedex.busrodaejeon.activity.BSRIntroActivity;
import com.galvedex.busrodaejeon.widget.BSRWidgetDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J16: the arrival dialog started by an intent with arsId and stName. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalDialogTest {

    @Test
    public void dialogListsTheStopsArrivalsReloadsClosesAndRunsTheApp() {
        // The property is set before the server and the activity, because the arrival texts
        // asserted below assume this time.
        System.setProperty("standin.now", "2026-12-16T05:35:00");
        TestSupport.useStandInServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BSRWidgetDialogActivity.class)
                .putExtra("arsId", "10104").putExtra("stName", "대전시청");
        // setup runs the full create, start, resume and visible sequence, so the dialog begins
        // loading at once.
        BSRWidgetDialogActivity activity = Robolectric.buildActivity(BSRWidgetDialogActivity.class, intent).setup().get();
        waitLoaded(activity);

        assertEquals("대전시청", ((TextView) activity.findViewById(R.id.tv_station_name)).getText().toString());
        // The stop number 10104 is shown with a hyphen after its first two digits, 10-104.
        assertEquals("10-104", ((TextView) activity.findViewById(R.id.tv_ars_id)).getText().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.lv_info)).getAdapter().getItemCount());
        // Row 0 is a running bus with a due-now text. Row 2 is a bus not yet departed: its arrival
        // text is empty and the departure time moves to tv_arr_st_count.
        View running = row(activity, R.id.lv_info, 0);
        assertEquals("102", text(running, R.id.tv_rt_name));
        assertEquals("곧 도착", text(running, R.id.tv_arr_time));
        View scheduled = row(activity, R.id.lv_info, 2);
        assertEquals("", text(scheduled, R.id.tv_arr_time));
        assertEquals("05:40 출발예정", text(scheduled, R.id.tv_arr_st_count));

        // The reload click shows the progress view synchronously, before the answer comes back on
        // another thread, so the check straight after performClick sees VISIBLE.
        activity.findViewById(R.id.ib_reload).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pb_loading).getVisibility());
        waitLoaded(activity);

        // The click finishes the dialog at once, but the intro screen starts only after a delay.
        // Nothing has started yet, and idling the main looper for 200 ms lets the start through.
        activity.findViewById(R.id.btn_run_app).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BSRIntroActivity.class.getName(), started.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so the app opens as a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
    }

    @Test
    public void closeButtonClosesTheDialog() {
        // Only the close button is exercised here, so this test does not wait for loading to
        // finish.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BSRWidgetDialogActivity.class)
                .putExtra("arsId", "10104").putExtra("stName", "대전시청");
        TestSupport.useStandInServer();
        BSRWidgetDialogActivity activity = Robolectric.buildActivity(BSRWidgetDialogActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
