/*
 * Drives the main screen's tab at pager index 2 under Robolectric, from the location consent
 * dialog to the nearby-stop list built from a simulated fix. Each test grants or withholds
 * ACCESS_FINE_LOCATION, opens the tab with openAroundTab, answers the dialog through click, and
 * feeds positions through the shadow LocationManager. The tests then check the "location_use"
 * preference, the rows of recycler_view, the intents a row and its map button start, and the empty
 * view. openAroundTab sets the shared main field, so it must run before reselectAroundTab or any
 * lookup on main. setUp writes the preference store before any activity is built.
 */
package com.galvedex.busrodaejeon.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.TestSupport;
import com.galvedex.busrodaejeon.activity.BSRAroundMapActivity;
import com.galvedex.busrodaejeon.activity.BSRBusStationArrivalActivity;
import com.galvedex.busrodaejeon.activity.BSRLocationGuideActivity;
import com.galvedex.busrodaejeon.activity.BSRMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.prefs.PreferenceStore;

/** J8: the around tab, from the consent dialog to the nearby stops of the device location. */
@RunWith(RobolectricTestRunner.class)
public class AroundTabTest {
    /**
     * Set only by openAroundTab, so every test calls it first; reselectAroundTab and the view
     * lookups read it.
     */
    private BSRMainActivity main;
    private PreferenceStore prefs;

    @Before
    public void setUp() {
        TestSupport.useStandInServer();
        prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        prefs.putInt("last_update_date", Integer.MAX_VALUE); // no daily data sync in these tests
    }

    @Test
    public void consentThenLocationListsNearbyStopsWithDistances() {
        // The grant comes before the tab opens; the third test withholds it and instead expects
        // agreeing to end in a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // "location_use" is still unset here (read with default false), so opening the tab shows
        // the consent dialog that is returned.
        AlertDialog consent = openAroundTab();
        click(consent, DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("location_use", false));

        // This fix lies 0.0007 degrees in each axis from 엑스포과학공원 at 36.3763, 127.3868, the one
        // stop the list should hold.
        locate(36.3770, 127.3875);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The list fills after the fix arrives, not during the call, so the test waits for a first
        // child before asserting.
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        // 보람동입구 (city code 12) is as near as 엑스포과학공원 but is left out.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("엑스포과학공원", text(row, R.id.tv_station_name));
        assertEquals("10-111", text(row, R.id.tv_node_id));
        CommonAppMgr app = (CommonAppMgr) RuntimeEnvironment.getApplication();
        // The expected text is built with the app's own calculateDistance plus "m", so the
        // assertion does not depend on how that method rounds.
        assertEquals(app.calculateDistance(36.3770, 127.3875, 36.3763, 127.3868) + "m", text(row, R.id.tv_dist));

        // getNextStartedActivity removes the intent it returns, so the map button's intent below
        // is the next one in the queue.
        row.performClick();
        Intent arrival = shadowOf(main).getNextStartedActivity();
        assertEquals(BSRBusStationArrivalActivity.class.getName(), arrival.getComponent().getClassName());
        // The row shows the stop number with a dash, "10-111", while the started activity receives
        // it without one, "10111".
        assertEquals("10111", arrival.getStringExtra("arsId"));
        row.findViewById(R.id.ib_st_map).performClick();
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(BSRAroundMapActivity.class.getName(), map.getComponent().getClassName());
        // The map receives the same one-stop list the recycler view shows.
        assertEquals(1, ((java.util.List<?>) map.getSerializableExtra("busStationList")).size());

        // The FAB refreshes the list from the last known fix: near 대전시청 now.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(36.3507, 127.3849));
        main.findViewById(R.id.fab_main).performClick();
        // A child count above zero alone would already hold for the old list, so the wait also
        // needs the first row's name to change.
        TestSupport.waitUntil(() -> list.getChildCount() > 0 && "대전시청".equals(text(list.getChildAt(0), R.id.tv_station_name)));
    }

    @Test
    public void onlyStopsOfOtherCitiesNearbyShowTheEmptyView() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Consent is stored in advance, so no dialog appears and openAroundTab's result is not
        // used.
        prefs.putBoolean("location_use", true);
        openAroundTab();
        locate(36.3850, 127.3920);
        // The empty view appears while the list is hidden, even though a stop lies near this fix.
        TestSupport.waitUntil(() -> main.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void consentDialogDisagreeStaysAndPolicyOpensTheGuideAndAgreeAsksForThePermission() {
        // No permission is granted in this test, so agreeing later must ask for it.
        click(openAroundTab(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prefs.getBoolean("location_use", false));
        // Disagreeing leaves the pager on the around tab, index 2.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_view)).getCurrentItem());

        // Consent is still unset after disagreeing, so selecting the tab again shows the dialog
        // once more.
        click(reselectAroundTab(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(BSRLocationGuideActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(reselectAroundTab(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("location_use", false));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** Starts the main screen and selects tab 2; returns the consent dialog when one is shown. */
    private AlertDialog openAroundTab() {
        // setup() takes the activity through create, start and resume and makes it visible.
        main = Robolectric.buildActivity(BSRMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_view)).setCurrentItem(2);
        // Idling the main looper runs the work posted by the page change, so a dialog is shown
        // before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private AlertDialog reselectAroundTab() {
        ViewPager pager = main.findViewById(R.id.vp_view);
        // ViewPager ignores setCurrentItem for the page already shown, so the pager moves to 0
        // first to make selecting 2 a real change.
        pager.setCurrentItem(0);
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets the button's listener and the dialog's dismissal finish before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void locate(double lat, double lng) {
        // The shadow passes the fix to the listeners registered with the location manager.
        shadowOf(locationManager()).simulateLocation(location(lat, lng));
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location location(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // A new Location carries time 0 unless set, so the fix is stamped with the current time.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Throws if the view under id is missing or is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
