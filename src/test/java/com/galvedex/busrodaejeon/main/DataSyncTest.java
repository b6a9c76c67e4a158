/*
 * Checks the daily sync that BSRMainActivity starts. On the first start of a day, the sync fills
 * the Room station and route tables from the server and stores today under last_update_date in
 * PreferenceStore. That stored date is what the tests wait for and what prevents a second sync the
 * same day. Each test picks the server answers through TestSupport, builds the main screen and
 * reads Room off the main thread. tearDown closes the screen through MainScreenTest.close, so late
 * answers do not reach the next test.
 */
package com.galvedex.busrodaejeon.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galvedex.busrodaejeon.TestSupport;
import com.galvedex.busrodaejeon.activity.BSRMainActivity;
import com.galvedex.busrodaejeon.room.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import app.model.RouteEntity;
import app.prefs.DateUtil;
import app.prefs.PreferenceStore;

/** J3: the daily data sync of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTest {
    private final PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
    /**
     * today comes from DateUtil.getCurrentDate, the same helper the screen is compared against, so
     * the date checks assume both use the same format.
     */
    private final int today = Integer.parseInt(DateUtil.getCurrentDate());
    private AppDatabase db;

    /** Room refuses the main thread. */
    private static <T> T offMain(Callable<T> query) throws Exception {
        // Each call runs the query on a new single-thread executor; get blocks until the query
        // ends and rethrows any failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    /** Runs the main looper for the given real time, while the sync would run on other threads. */
    private static void idleFor(int millis) throws InterruptedException {
        // The loop works in 50 ms steps, so idleFor(1000) runs the looper 20 times with a real
        // sleep after each, letting work posted from the sync threads be handled.
        for (int waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private ActivityController<BSRMainActivity> main;

    @After
    public void tearDown() {
        MainScreenTest.close(main);
    }

    @Before
    public void setUp() {
        TestSupport.useStandInServer();
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theFirstStartOfTheDayLoadsTheStationsAndBothRoutePagesIntoRoom() throws Exception {
        main = Robolectric.buildActivity(BSRMainActivity.class).setup();
        // The stored date reaching today is taken as the sign that the sync has finished and the
        // tables can be read.
        TestSupport.waitUntil(() -> prefs.getInt("last_update_date", 0) == today);

        // Twenty stations are expected from the server's station answer, and the stop "10104" must
        // come back with its name.
        assertEquals(20, offMain(() -> db.getStationDao().getAll()).size());
        assertEquals("대전시청", offMain(() -> db.getStationDao().findByArsId("10104")).getStationName());
        // The four route numbers come from both route pages, so a sync that stopped after the
        // first page would fail here.
        assertEquals(new HashSet<>(Arrays.asList("급행1", "102", "311", "5")),
                offMain(() -> db.getRouteDao().getAll()).stream().map(RouteEntity::getRouteNo).collect(Collectors.toSet()));
    }

    @Test
    public void aRoutePageThatCannotBeReadKeepsTheStoredRoutesAndTheSyncDate() throws Exception {
        AtomicBoolean secondPageAnswered = new AtomicBoolean();
        // Only calls containing reqPage=2 get a changed answer, an HTML error page that cannot be
        // read as a route list; for every other call this handler returns null.
        TestSupport.useServerAnswering(call -> {
            if (!call.contains("reqPage=2")) {
                return null;
            }
            secondPageAnswered.set(true);
            return "<html><body>503 Service Unavailable</body></html>";
        });
        main = Robolectric.buildActivity(BSRMainActivity.class).setup();
        TestSupport.waitUntil(secondPageAnswered::get);
        // Once the broken page has been answered, a second of looper running gives the sync time
        // to finish before nothing-was-saved is checked.
        idleFor(1000);
        assertTrue(prefs.getInt("last_update_date", 0) != today);
        // The routes from the first page are not stored on their own when the second page fails.
        assertTrue(offMain(() -> db.getRouteDao().getAll()).isEmpty());
    }

    @Test
    public void aSecondStartTheSameDayDoesNotSyncAgain() throws Exception {
        // With today marked as synced and the station table emptied, any sync would refill the
        // table, so an empty table two seconds later shows that none ran.
        prefs.putInt("last_update_date", today);
        offMain(() -> {
            db.getStationDao().deleteAll();
            return null;
        });
        main = Robolectric.buildActivity(BSRMainActivity.class).setup();
        idleFor(2000);
        assertTrue(offMain(() -> db.getStationDao().getAll()).isEmpty());
    }
}
