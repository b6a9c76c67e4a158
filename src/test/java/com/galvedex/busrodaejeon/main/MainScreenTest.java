/*
 * Drives BSRMainActivity through Robolectric. The tests cover the rating prompt, the tab pager
 * with the toolbar, floating button and search field that follow the selected tab, the back
 * button, the banner, the settings and bike buttons, and pausing. The forced-update check reads a
 * Firestore document. Every screen is made through start, which records it so tearDown can close
 * each one, and close is also used by the other test classes. The update test changes the shared
 * Firestore document and restores it in a finally block.
 */
package com.galvedex.busrodaejeon.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.TestSupport;
import com.galvedex.busrodaejeon.activity.BSRBikeActivity;
import com.galvedex.busrodaejeon.activity.BSRMainActivity;
import com.galvedex.busrodaejeon.activity.BSRSettingsActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;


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
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.airquality.VersionCheckViewModel;
import app.prefs.PreferenceStore;

/** J2: the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Holds every screen opened by a test in this class, so tearDown can close them all.
     */
    private final List<ActivityController<BSRMainActivity>> started = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.useStandInServer();
    }

    @After
    public void tearDown() {
        started.forEach(MainScreenTest::close);
    }

    /**
     * Closes a main screen and lets the answers still under way arrive now: the tab view models
     * broadcast through the process-wide LocalBroadcastManager, which the next test's screen hears.
     */
    static void close(ActivityController<?> screen) {
        screen.close();
        // The main looper runs for one full second of real time rather than a single idle,
        // yielding so worker threads can post their answers; an answer later than that would still
        // reach the next test.
        long end = System.nanoTime() + 1_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    private ActivityController<BSRMainActivity> start() {
        started.add(Robolectric.buildActivity(BSRMainActivity.class).setup());
        // Returns the controller just added, which is the last entry in the list.
        return started.get(started.size() - 1);
    }

    private static int iconOf(TabLayout tabs, int position) {
        // Gets the drawable resource id the tab icon was made from, so it can be compared with
        // R.drawable values.
        return shadowOf(tabs.getTabAt(position).getIcon()).getCreatedFromResId();
    }

    private static void idle() {
        // Advances the looper clock by one second and runs the tasks that fall due, which lets a
        // tab change settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theMainScreenRunsItsTabsToolbarButtonsBannerAndRatingPrompt() {
        // a week after the install, on the seventh start, the rating prompt comes up
        RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_install_date", Instant.now().minus(Duration.ofDays(8)).toEpochMilli())
                .putInt("android_rate_launch_times", 6).commit();
        ActivityController<BSRMainActivity> controller = start();
        BSRMainActivity main = controller.get();
        // The latest alert dialog after setup is the rating prompt, and it is dismissed so it
        // cannot be mistaken for a later dialog.
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("대전시버스로 앱 평가", shadowOf(rating).getTitle().toString());
        assertEquals("나중에 하기", rating.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("이미 했어요", rating.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        rating.dismiss();

        TabLayout tabs = main.findViewById(R.id.tl_tabs);
        ViewPager pager = main.findViewById(R.id.vp_view);
        FloatingActionButton fab = main.findViewById(R.id.fab_main);
        EditText search = main.findViewById(R.id.et_search);
        assertEquals("검색", tabs.getTabAt(1).getText());
        // At start the first tab is selected and shows the favourites icon.
        assertEquals(R.drawable.icon_tab_favorite, iconOf(tabs, 0));

        pager.setCurrentItem(1);
        idle();
        // Selecting the search tab swaps the icons: the new tab gets its own icon and the first
        // tab falls back to icon_tab_empty.
        assertEquals(R.drawable.icon_tab_search, iconOf(tabs, 1));
        assertEquals(R.drawable.icon_tab_empty, iconOf(tabs, 0));
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(R.drawable.icon_search_black, shadowOf(fab.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_header_search).getVisibility());
        // The search field starts with text input on the first search page.
        assertEquals(InputType.TYPE_CLASS_TEXT, search.getInputType());
        ((ViewPager) main.findViewById(R.id.vp_view_search)).setCurrentItem(1);
        // On the inner pager's second page the field switches to number input, and btn_normal
        // switches it back and takes the enabled text colour.
        assertEquals(InputType.TYPE_CLASS_NUMBER, search.getInputType());
        Button normal = main.findViewById(R.id.btn_normal);
        normal.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT, search.getInputType());
        assertEquals(ContextCompat.getColor(main, R.color.keyboardButtonTextEnabled), normal.getCurrentTextColor());

        pager.setCurrentItem(3);
        idle();
        // On tab 3 the floating button shows the information icon; on tab 4 it is hidden.
        assertEquals(R.drawable.icon_information, shadowOf(fab.getDrawable()).getCreatedFromResId());
        pager.setCurrentItem(4);
        idle();
        assertEquals(View.GONE, fab.getVisibility());
        main.getOnBackPressedDispatcher().onBackPressed();
        // Back on any tab but the first returns to the first tab and does not close the screen.
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.isFinishing());

        // The banner is the first child of fl_ad_view.
        assertTrue(((ViewGroup) main.findViewById(R.id.fl_ad_view)).getChildAt(0) instanceof AdView);
        main.findViewById(R.id.ib_settings).performClick();
        assertEquals(BSRSettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ib_bike).performClick();
        Intent bike = shadowOf(main).getNextStartedActivity();
        assertEquals(BSRBikeActivity.class.getName(), bike.getComponent().getClassName());
        // The bike screen is started with both gpsX and gpsY extras.
        assertTrue(bike.hasExtra("gpsX") && bike.hasExtra("gpsY"));

        controller.pause();
        // Pausing the screen stores main_pause_time.
        assertNotNull(new PreferenceStore(main).getString("main_pause_time", null));
    }

    @Test
    public void backOnTheFirstTabExitsOnlyOnASecondPressWithinTwoSeconds() throws InterruptedException {
        BSRMainActivity main = start().get();
        main.getOnBackPressedDispatcher().onBackPressed();
        Thread.sleep(2100); // the window is measured on the real clock
        // The two-second window has passed, so this press counts as a new first press and only
        // arms the exit again.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(main.isFinishing());
        // This press comes right after the previous one, within the window, so the screen
        // finishes.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theUpdateIsForcedOnlyWhenTheStoredVersionIsAbove49() {
        BSRMainActivity current = start().get();
        VersionCheckViewModel check = new ViewModelProvider(current).get(VersionCheckViewModel.class);
        // Waiting for the version source to hold a value makes sure the check has run before
        // asserting that no dialog appeared at version 49.
        TestSupport.waitUntil(() -> check.getVersionSource().getValue() != null);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // Raising versionCode to 50 in the shared document makes the next screen force the update.
        FirebaseFirestore.getInstance().collection("app").document("update").set(Collections.singletonMap("versionCode", 50));
        try {
            BSRMainActivity old = start().get();
            TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("업데이트 알림", shadowOf(update).getTitle().toString());
            update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // The negative button's effect is posted to the main looper, so the looper is idled
            // before the finish is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(old.isFinishing());
        } finally {
            // Putting 49 back means later tests start without the update dialog, even when an
            // assertion above fails.
            FirebaseFirestore.getInstance().collection("app").document("update").set(Collections.singletonMap("versionCode", 49));
        }
    }
}
