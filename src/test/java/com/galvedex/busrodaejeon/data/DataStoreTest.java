/*
 * Runs under Robolectric against the app's real stores. These are the Room search-history and
 * station tables from AppDatabase.getDatabase, the favourites database from
 * CommonAppMgr.getFavoriteDbHelper, and the application's distance calculation. Room calls go
 * through onWorker because Room rejects queries on the main thread. The favourites helper is
 * called directly on the test thread. Each test starts with TestSupport.forgetEarlierApplications
 * in setUp.
 */
package com.galvedex.busrodaejeon.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;

import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.model.FavoriteItem;
import com.galvedex.busrodaejeon.room.AppDatabase;

import com.galvedex.busrodaejeon.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.model.CurrentSearch;
import app.model.StationEntity;
import dao.SearchDao;
import db.FavoriteDbHelper;
import mapper.StationMapper;

/** The app's stores: Room (search history, stations) and the favourites database. */
@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {
    /**
     * The application is taken as CommonAppMgr by type inference, so this only works when the test
     * application is of that class.
     */
    private final CommonAppMgr app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        TestSupport.forgetEarlierApplications();
    }

    /** Room refuses the main thread, so store calls run on a worker. */
    private static <T> T onWorker(java.util.concurrent.Callable<T> work) throws Exception {
        // One slot holds either the callable's return value or the Throwable it threw, since the
        // worker produces exactly one of them.
        AtomicReference<Object> result = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(work.call());
            } catch (Throwable t) {
                result.set(t);
            }
        });
        thread.start();
        // join makes the call synchronous: the result is read only after the worker has ended,
        // which also makes the worker's write visible here.
        thread.join();
        if (result.get() instanceof Throwable) {
            // A failure on the worker is rethrown on the test thread wrapped in an AssertionError,
            // so it fails the test instead of ending quietly with the thread. A callable that
            // returns a Throwable as its value is treated the same way.
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    @Test
    public void searchHistoryKeepsNewestFirstPerTypeAndReplacesARepeatedQuery() throws Exception {
        SearchDao dao = AppDatabase.getDatabase(app).getSearchDao();
        // All four inserts and the query run in order in one worker call, so the repeated "시청"
        // search, at time 4000, is the last write.
        List<CurrentSearch> stations = onWorker(() -> {
            dao.insert(new CurrentSearch("station", "시청", 1000));
            dao.insert(new CurrentSearch("station", "대전역", 2000));
            dao.insert(new CurrentSearch("bus", "102", 3000));
            dao.insert(new CurrentSearch("station", "시청", 4000));
            return dao.findByType("station");
        });

        // The repeated query replaced its earlier row instead of adding one, leaving two station
        // entries with the newest first. The bus entry is kept apart by its type.
        assertEquals(2, stations.size());
        // The comparison uses CurrentSearch's equals, so type, text and time must all match, the
        // time being the later 4000.
        assertEquals(new CurrentSearch("station", "시청", 4000), stations.get(0));
        assertEquals("대전역", stations.get(1).getSearchText());
        assertEquals(1, (int) onWorker(() -> dao.findByType("bus").size()));
    }

    @Test
    public void stationListRowIsStoredAndFoundByItsStopNumber() throws Exception {
        // The row's six strings fill the entity's fields in the same order as the constructor used
        // below. The first value, "7", becomes the uid.
        StationEntity station = StationMapper.INSTANCE.toEntity(
                new String[]{"7", "8001007", "10107", "중앙로역", "36.3289", "127.4271"});
        StationEntity found = onWorker(() -> {
            AppDatabase db = AppDatabase.getDatabase(app);
            db.getStationDao().insertAll(new ArrayList<>(List.of(station)));
            return db.getStationDao().findByArsId("10107");
        });

        // The whole entity must round-trip unchanged, uid 7 included, when found by its stop
        // number "10107".
        assertEquals(new StationEntity(7, "8001007", "10107", "중앙로역", "36.3289", "127.4271"), found);
    }

    @Test
    public void favouritesAreAddedFoundEditedReorderedAndDeleted() {
        FavoriteDbHelper favorites = app.getFavoriteDbHelper();
        FavoriteItem stop = new FavoriteItem();
        stop.arsId = "10104";
        stop.stationName = "대전시청";
        stop.dataType = "ST";
        favorites.addFavorite(stop);
        FavoriteItem route = new FavoriteItem();
        route.busRouteId = "30300001";
        route.busRouteName = "101";
        route.dataType = "BS";
        favorites.addFavorite(route);

        assertTrue(favorites.hasFavorite("ST", "10104"));
        assertTrue(favorites.hasFavorite("BS", "30300001"));
        // hasFavorite matches type and id together, so the stop's id looked up under the route
        // type BS is not found.
        assertFalse(favorites.hasFavorite("BS", "10104"));

        // The cursor comes placed on its first row, in order_num order.
        Cursor cursor = favorites.getFavoriteCursor();
        int stopId = cursor.getInt(cursor.getColumnIndex("_id"));
        int stopOrder = cursor.getInt(cursor.getColumnIndex("order_num"));
        cursor.moveToNext();
        int routeId = cursor.getInt(cursor.getColumnIndex("_id"));
        int routeOrder = cursor.getInt(cursor.getColumnIndex("order_num"));
        cursor.close();
        // The stop was added first and got the lower order_num.
        assertTrue(stopOrder < routeOrder);

        // The memo and the swapped order numbers both go on the route, so the next cursor's first
        // row can check both changes at once.
        favorites.updateMemo(routeId, "출근");
        // Swapping the two order_num values moves the route to the top of the order_num ordering.
        favorites.updateOrderNum(routeId, stopOrder);
        favorites.updateOrderNum(stopId, routeOrder);
        cursor = favorites.getFavoriteCursor();
        assertEquals(routeId, cursor.getInt(cursor.getColumnIndex("_id")));
        assertEquals("출근", cursor.getString(cursor.getColumnIndex("memo_desc")));
        cursor.close();

        // deleteFavorite takes the _id read from the cursor, not the stop number.
        favorites.deleteFavorite(stopId);
        assertFalse(favorites.hasFavorite("ST", "10104"));
        cursor = favorites.getFavoriteCursor();
        // Only the route is left after the delete.
        assertEquals(1, cursor.getCount());
        cursor.close();
    }

    @Test
    public void distanceBetweenTwoKnownPointsIsInWholeMetres() {
        // Daejeon City Hall to Daejeon Station: 4879 m on the WGS-84 ellipsoid.
        String distance = app.calculateDistance(36.3504, 127.3845, 36.3326, 127.4342);

        // The result is a string of digits only, with no decimal part or unit.
        assertTrue(distance, distance.matches("\\d+"));
        // A 25 m tolerance allows for rounding and for differences in the distance formula.
        assertEquals(4879, Integer.parseInt(distance), 25);
        // Identical points give "0", not an empty string or "0.0".
        assertEquals("0", app.calculateDistance(36.35, 127.38, 36.35, 127.38));
    }
}
