/*
 * Checks the intro screen's start-up path. With a network, it starts BSRMainActivity and finishes
 * itself. Without one, it shows the network panel and starts nothing until the refresh button is
 * pressed once a network is back. The offline test swaps the active network info through
 * Robolectric's connectivity shadow and restores the saved value before the retry.
 */
package com.galvedex.busrodaejeon.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.TestSupport;
import com.galvedex.busrodaejeon.activity.BSRIntroActivity;
import com.galvedex.busrodaejeon.activity.BSRMainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J1: the app start. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void withANetworkTheIntroOpensTheMainScreenWithItsFiveTabs() throws ReflectiveOperationException {
        TestSupport.useStandInServer();
        BSRIntroActivity intro = Robolectric.buildActivity(BSRIntroActivity.class).setup().get();
        // The intent the intro fired is reused below to build the main screen, as a real start
        // would.
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(BSRMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        ActivityController<BSRMainActivity> main = Robolectric.buildActivity(BSRMainActivity.class, next).setup();
        TabLayout tabs = main.get().findViewById(R.id.tl_tabs);
        // The main screen built from that intent has five tabs, with favourites first and weather
        // last.
        assertEquals(5, tabs.getTabCount());
        assertEquals("즐겨찾기", tabs.getTabAt(0).getText());
        assertEquals("날씨", tabs.getTabAt(4).getText());
        // close lets the main screen's pending answers arrive now instead of during the next test.
        MainScreenTest.close(main);
    }

    @Test
    public void offlineItShowsTheNetworkPanelAndRetryGoesOnOnceTheNetworkIsBack() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so that the same object can be put back for the retry.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network info, the intro treats the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        BSRIntroActivity intro = Robolectric.buildActivity(BSRIntroActivity.class).setup().get();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.ll_check_network).getVisibility());
        assertFalse(intro.isFinishing());
        // While offline, the intro started no activity.
        assertNull(shadowOf(intro).getNextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(network);
        // Once the network is restored, the click checks again, starts the main screen and
        // finishes the intro.
        intro.findViewById(R.id.btn_refresh_network).performClick();
        assertEquals(BSRMainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
