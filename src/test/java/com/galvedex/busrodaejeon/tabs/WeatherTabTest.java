/*
 * Tests the weather tab at pager index 4 and WeatherFragment hosted alone, with data seeded into
 * the "air" and "weather" documents of the Firestore collection "data". A document whose checkTime
 * is older than the current hour key (yyyyMMddHH) is expected to be fetched again and written
 * back, while one of the current hour is shown as stored. The tests check air labels, card
 * backgrounds, the forecast rows and the stored document. setUp writes settings and preferences
 * before any screen is built. The host field holds the controller made by openWeatherTab, which
 * destroys any earlier one, and tearDown destroys the last.
 */
package com.galvedex.busrodaejeon.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.TestSupport;
import com.galvedex.busrodaejeon.activity.BSRMainActivity;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.airquality.AirInfoViewModel;
import app.prefs.PreferenceStore;
import app.telriro.WeatherFragment;

/** J10: the weather tab's air card and forecast list, and the air label bands and card colour. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest {
    /**
     * Set only by openWeatherTab; the first test's BSRMainActivity is never stored here, so
     * tearDown does not destroy it.
     */
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() {
        TestSupport.useStandInServer();
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        // Paused this hour: the tab loads once, when it opens, and nothing is left running after a test.
        new PreferenceStore(RuntimeEnvironment.getApplication()).putString("main_pause_time", hourKey());
        new PreferenceStore(RuntimeEnvironment.getApplication()).putInt("last_update_date", Integer.MAX_VALUE); // no daily data sync
    }

    @Test
    public void weatherTabRefreshesStaleDataFromTheServicesAndShowsThem() {
        // A checkTime of hour 00 in the year 2000 is older than any current key, and pm10 "1"
        // differs from the fetched "45", so a refresh shows in the stored document.
        seed("air", "2000010100", "1", "1", "0.001");
        // Null values make seed write a weather document holding only checkTime and an empty
        // forecast object.
        seed("weather", "2000010100", null, null, null);
        BSRMainActivity main = Robolectric.buildActivity(BSRMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_view)).setCurrentItem(4);
        WeatherFragment fragment = TestSupport.fragment(main, WeatherFragment.class);
        View view = fragment.requireView();
        waitForData(view);

        View air = view.findViewById(R.id.ll_air_info);
        // Mean of the city's stations with a value: PM10 45, PM2.5 20, O3 0.036, all "보통".
        assertEquals("보통", text(view, R.id.tv_pm10));
        assertEquals("보통", text(view, R.id.tv_pm25));
        assertEquals("보통", text(view, R.id.tv_o3));
        // With all three labels "보통", the card uses the green background.
        assertEquals(R.drawable.bg_round_rect_air_green, shadowOf(air.getBackground()).getCreatedFromResId());
        assertTrue(text(view, R.id.tv_data_time).endsWith(":00 현재 / 제공 한국환경공단"));
        Map<String, Object> doc = airDocument();
        // The fetched values are written back with the current hour key as checkTime.
        assertEquals(hourKey(), doc.get("checkTime"));
        assertEquals("45", doc.get("pm10"));

        RecyclerView list = view.findViewById(R.id.rv_list);
        assertEquals(View.GONE, view.findViewById(R.id.pb_loading_weather).getVisibility());
        assertEquals(40, list.getAdapter().getItemCount());
        // The expected humidity comes from the first entry of the forecast JSON stored under
        // "weather_info", so the check does not hardcode the values the server returned.
        JsonObject first = JsonParser.parseString(new PreferenceStore(RuntimeEnvironment.getApplication()).getString("weather_info", ""))
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        View row = list.getChildAt(0);
        assertEquals("습도 : " + first.getAsJsonObject("main").get("humidity").getAsString() + "%", text(row, R.id.tv_humidity));
        // Pressure should be four digits. Temperature should have one decimal place and may be
        // negative, as in "-3.5".
        assertTrue(text(row, R.id.tv_pressure).matches("기압 : \\d{4}hPa"));
        assertTrue(text(row, R.id.tv_wind_speed).startsWith("풍속 : "));
        assertTrue(text(row, R.id.tv_temp).matches("-?\\d+\\.\\d"));

        // Stale again: the same view model fetches and stores a second time.
        seed("air", "2000010100", "1", "1", "0.001");
        // ViewModelProvider on the fragment returns the AirInfoViewModel already held in the
        // fragment's store, if one is there, rather than a new one.
        new ViewModelProvider(fragment).get(AirInfoViewModel.class).refresh();
        // seed has just set checkTime back to the old value, so the wait ends only once the
        // refresh has written the current hour again.
        TestSupport.waitUntil(() -> hourKey().equals(airDocument().get("checkTime")));
        assertEquals("45", airDocument().get("pm10"));
    }

    @Test
    public void anAirAnswerThatCannotBeReadShowsTheDefaults() throws Exception {
        // The air request receives a response object with nothing inside, so no values can be read
        // from it.
        TestSupport.useServerAnswering(call -> call.contains("ArpltnInforInqireSvc") ? "{\"response\":{}}" : null);
        seed("air", "2000010100", "1", "1", "0.001");
        View view = openWeatherTab();
        // In that case the stored pm10 is "0", its label is "오류", and the card is grey.
        assertEquals("0", airDocument().get("pm10"));
        assertEquals("오류", text(view, R.id.tv_pm10));
        assertEquals(R.drawable.bg_round_rect_air_grey, shadowOf(view.findViewById(R.id.ll_air_info).getBackground()).getCreatedFromResId());
    }

    @Test
    public void airLabelsFollowTheBandsAndTheCardTakesTheWorstLabel() {
        // Band edges shown by these rows: pm10 80 gives 보통 and 81 gives 나쁨, 30 gives 좋음, and 0
        // gives 오류. pm25 15 gives 좋음 and 16 gives 보통. o3 0.030 gives 좋음 and 0.031 gives 보통. The
        // card follows the worst label: in row 2, 매우나쁨 outranks 오류 and the card is red, while in
        // row 3, 오류 outranks 좋음 and the card is grey.
        String[][] cases = {
                // pm10, pm25, o3 -> labels, card
                {"151", "16", "0.031", "매우나쁨", "보통", "보통"},
                {"81", "15", "0.030", "나쁨", "좋음", "좋음"},
                {"0", "76", "0.151", "오류", "매우나쁨", "매우나쁨"},
                {"0", "10", "0.010", "오류", "좋음", "좋음"},
                {"30", "15", "0.030", "좋음", "좋음", "좋음"},
                {"80", "35", "0.090", "보통", "보통", "보통"},
        };
        // cards[i] is the expected background for cases[i].
        int[] cards = {R.drawable.bg_round_rect_air_red, R.drawable.bg_round_rect_air_orange, R.drawable.bg_round_rect_air_red,
                R.drawable.bg_round_rect_air_grey, R.drawable.bg_round_rect_air_blue, R.drawable.bg_round_rect_air_green};
        for (int i = 0; i < cases.length; i++) {
            // A document of the current hour is shown as it is, without asking the air service.
            seed("air", hourKey(), cases[i][0], cases[i][1], cases[i][2]);
            // Each pass opens a fresh screen, so it reads the document just seeded.
            View view = openWeatherTab();
            assertEquals(cases[i][3], text(view, R.id.tv_pm10));
            assertEquals(cases[i][4], text(view, R.id.tv_pm25));
            assertEquals(cases[i][5], text(view, R.id.tv_o3));
            // The case index in the message names the failing row.
            assertEquals("case " + i, cards[i], shadowOf(view.findViewById(R.id.ll_air_info).getBackground()).getCreatedFromResId());
        }
    }

    @After
    public void tearDown() {
        // The local broadcast manager outlives a test: a screen left open would still receive.
        if (host != null) {
            host.destroy();
        }
    }

    private View openWeatherTab() {
        // The previous pass's screen is destroyed before a new one is built, so only one fragment
        // is open at a time.
        tearDown();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = host.get();
        WeatherFragment fragment = new WeatherFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.requireView();
        waitForData(view);
        return view;
    }

    private static void waitForData(View view) {
        // Air and forecast have separate spinners, so both must be hidden and the forecast list
        // must have a row.
        TestSupport.waitUntil(() -> view.findViewById(R.id.pb_loading_air).getVisibility() == View.GONE
                && view.findViewById(R.id.pb_loading_weather).getVisibility() == View.GONE
                && ((RecyclerView) view.findViewById(R.id.rv_list)).getChildCount() > 0);
    }

    /**
     * A null pm10 gives a weather-style document (checkTime plus an empty forecast). Anything else
     * gives an air document with a fixed dataTime. Firestore's set without merge replaces the
     * whole document.
     */
    private static void seed(String document, String checkTime, String pm10, String pm25, String o3) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("checkTime", checkTime);
        if (pm10 != null) {
            fields.put("dataTime", "2026-12-16 08:00");
            fields.put("pm10", pm10);
            fields.put("pm25", pm25);
            fields.put("o3", o3);
        } else {
            fields.put("forecast", "{}");
        }
        FirebaseFirestore.getInstance().collection("data").document(document).set(fields);
    }

    private static Map<String, Object> airDocument() {
        // Reads the current fields of the "air" document.
        return FirebaseFirestore.getInstance().collection("data").document("air").get().getResult().getData();
    }

    private static String hourKey() {
        // Ten digits (year, month, day and 24-hour hour) in the default time zone, matching the
        // checkTime values compared above.
        return new SimpleDateFormat("yyyyMMddHH").format(new Date());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
