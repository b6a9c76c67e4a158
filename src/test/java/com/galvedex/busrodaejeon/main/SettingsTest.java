/*
 * Checks BSRSettingsActivity and BSRLocationGuideActivity. The two switches write their booleans
 * to PreferenceStore and toast the new state. The buttons start share, store and guide intents,
 * and opening the screen may rewrite review_check_date. Tests read preferences through the same
 * PreferenceStore keys the screen writes, and read started intents from the activity's shadow.
 */
package com.galvedex.busrodaejeon.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.activity.BSRLocationGuideActivity;
import com.galvedex.busrodaejeon.activity.BSRSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.prefs.DateUtil;
import app.prefs.PreferenceStore;

/** J11: the settings screen and the location guide. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());

    private BSRSettingsActivity start() {
        return Robolectric.buildActivity(BSRSettingsActivity.class).setup().get();
    }

    /**
     * Clicks the button and returns the data URI of the intent it started, which for the store
     * buttons is a market: link.
     */
    private String startedUri(BSRSettingsActivity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void settingsStoreTheSwitchesAndOpenTheirPages() {
        BSRSettingsActivity settings = start();
        Switch air = settings.findViewById(R.id.sw_air_info);
        Switch location = settings.findViewById(R.id.sw_use_location);
        // With empty preferences, air info starts on and location starts off.
        assertTrue(air.isChecked());
        assertFalse(location.isChecked());

        air.performClick();
        // Reading with the opposite default, true, means the test fails unless the click really
        // stored false.
        assertFalse(prefs.getBoolean("air_info_use", true));
        assertEquals("대기오염 정보를 표시하지 않습니다.", ShadowToast.getTextOfLatestToast());
        location.performClick();
        // The location flag is likewise read with default false, so it must have been written as
        // true.
        assertTrue(prefs.getBoolean("location_use", false));
        assertEquals("위치정보를 사용합니다.", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.btn_recommend).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        // The share intent is wrapped in a chooser as EXTRA_INTENT, and its text ends with the
        // app's store path.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.galvedex.busrodaejeon"));
        assertEquals("market://details?id=com.galvedex.busrodaejeon", startedUri(settings, R.id.btn_evaluate));
        assertTrue(startedUri(settings, R.id.btn_more).startsWith("market://search?q=pub:"));
        settings.findViewById(R.id.btn_location_detail).performClick();
        assertEquals(BSRLocationGuideActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The version label shows "4.9".
        assertEquals("4.9", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());

        // The toolbar's home item finishes the screen.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theGuideClosesWithItsCloseButton() {
        BSRLocationGuideActivity guide = Robolectric.buildActivity(BSRLocationGuideActivity.class).setup().get();
        guide.findViewById(R.id.ib_close).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theReviewIsAskedForAtMostOnceInSevenDays() {
        // BASIC_ISO_DATE gives yyyyMMdd, the form the stored date is compared in.
        String weekAgo = LocalDate.now().minusDays(7).format(DateTimeFormatter.BASIC_ISO_DATE);
        prefs.putString("review_check_date", weekAgo);
        start();
        // Exactly seven days is not enough, so the stored date is left unchanged.
        assertEquals(weekAgo, prefs.getString("review_check_date", ""));

        String eightDaysAgo = LocalDate.now().minusDays(8).format(DateTimeFormatter.BASIC_ISO_DATE);
        prefs.putString("review_check_date", eightDaysAgo);
        BSRSettingsActivity settings = start();
        // After eight days, opening the screen replaces the stored date with today.
        assertEquals(DateUtil.getCurrentDate(), prefs.getString("review_check_date", ""));
        // The air-info switch is still on when the screen opens after the review-date update.
        assertTrue(((Switch) settings.findViewById(R.id.sw_air_info)).isChecked());
    }
}
