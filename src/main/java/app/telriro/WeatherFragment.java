/*
 * Displays air-quality readings and a weather forecast that it reads as JSON from preferences
 * whenever a local refresh broadcast arrives. onViewCreated shows loading placeholders, registers
 * the receiver, and asks both view models to refresh; each broadcast action then swaps its own
 * placeholder for content and renders the matching JSON. showAirInfo maps each pollutant value to
 * a grade label, text colour and background, then colours the whole panel by the worst grade.
 * onResume reloads both sources when the stored pause key no longer matches the current hour key.
 */
package app.telriro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.model.ForecastData;
import com.galvedex.busrodaejeon.viewmodel.WeatherInfoViewModel;

import java.util.HashMap;
import java.util.Map;

import app.ui.adapter.WeatherListAdapter;

import app.databinding.ListLoadingBinding;

import app.airquality.AirInfoViewModel;

import app.prefs.PreferenceStore;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class WeatherFragment extends androidx.fragment.app.Fragment {
    private CommonAppMgr appManager;

    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this), so they
     * persist across configuration changes of the fragment.
     */
    private AirInfoViewModel airViewModel;
    private WeatherInfoViewModel weatherViewModel;
    private Gson gson = new Gson();
    /**
     * Created in onViewCreated; the receiver and onResume read from it, so it must exist before
     * registration.
     */
    private PreferenceStore preferences;
    private ListLoadingBinding binding;

    /**
     * Both actions are registered together; the receiver is removed in onDestroyView, so each registration
     * here needs that matching unregister.
     */
    public void registerRefreshReceiver() {
        // The action strings must match those used by the senders character for character, or the
        // receiver never fires.
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.galvedex.busrodaejeonaction_refresh_air_info"); // 대기정보 갱신
        intentFilter.addAction("com.galvedex.busrodaejeonaction_refresh_weather_info"); // 날씨정보 갱신

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(refreshReceiver, intentFilter);
    }

    /**
     * Each branch reveals and renders only its own section, so air and weather data can finish
     * loading independently and in either order.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() { // 정보 갱신을 위한 브로드 캐스트 선언...
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if(action.equals("com.galvedex.busrodaejeonaction_refresh_air_info")) {
                binding.airInfo.layoutAirInfo.setVisibility(View.VISIBLE);
                binding.airLoadingView.setVisibility(View.GONE);
                showAirInfo();
            } else if(action.equals("com.galvedex.busrodaejeonaction_refresh_weather_info")) {
                binding.rvWeather.setVisibility(View.VISIBLE);
                binding.weatherLoadingView.setVisibility(View.GONE);
                showWeatherInfo();
            }
        }
    };




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver registered in onViewCreated so broadcasts stop reaching a view that no
        // longer exists.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(refreshReceiver);
    }

    /**
     * Nothing is read back here; the screen changes only when the receiver gets a broadcast. Air
     * data calls refresh, while weather calls refreshIfStale.
     */
    private void reloadData() {
        airViewModel.refresh();
        weatherViewModel.refreshIfStale();
    }

    /**
     * INVISIBLE rather than GONE keeps the content's layout space, so the screen does not shift
     * when the data replaces the spinners.
     */
    private void showLoadingViews() {
        binding.airInfo.layoutAirInfo.setVisibility(View.INVISIBLE);
        binding.rvWeather.setVisibility(View.INVISIBLE);
        binding.airLoadingView.setVisibility(View.VISIBLE);
        binding.weatherLoadingView.setVisibility(View.VISIBLE);
    }

    private void showAirInfo() {
        try {
            String dataTime = "";
            String pm10Value = "";
            String pm25Value = "";
            String o3Value = "";

            // An empty default or a record missing any key throws inside the try; updates stop at
            // the first failure and the rest of the display keeps its earlier state.
            String result = preferences.getString("air_info", "");

            // Gson reads JSON numbers into a raw map as Double and text as String; toString
            // followed by parseDouble accepts both, e.g. a stored 45 becomes 45.0.
            Map airInfo = gson.fromJson(result, HashMap.class);

            // checkTime must be present, otherwise nothing is shown
            airInfo.get("checkTime").toString();
            dataTime = airInfo.get("dataTime").toString();
            pm10Value = airInfo.get("pm10").toString();
            pm25Value = airInfo.get("pm25").toString();
            o3Value = airInfo.get("o3").toString();

            // A non-numeric value throws NumberFormatException, which is caught below before any
            // grade is shown.
            double pm10 = Double.parseDouble(pm10Value);
            double pm25 = Double.parseDouble(pm25Value);
            double o3 = Double.parseDouble(o3Value);

            binding.airInfo.tvDataTime.setText(dataTime + " 현재" + " / " + "제공 한국환경공단");

            // Lower bounds are exclusive: pm10 of 80 grades normal and 81 grades bad; zero or a
            // negative value takes the error style of red text on white.
            if(pm10 > 150) {
                binding.airInfo.tvPm10.setText(R.string.air_very_bad);
                binding.airInfo.tvPm10.setTextColor(Color.WHITE);
                binding.airInfo.tvPm10.setBackgroundResource(R.drawable.bg_round_rect_red);
            } else if(pm10 > 80) {
                binding.airInfo.tvPm10.setText(R.string.air_bad);
                binding.airInfo.tvPm10.setTextColor(Color.WHITE);
                binding.airInfo.tvPm10.setBackgroundResource(R.drawable.bg_round_rect_orange);
            } else if(pm10 > 30) {
                binding.airInfo.tvPm10.setText(R.string.air_normal);
                binding.airInfo.tvPm10.setTextColor(Color.WHITE);
                binding.airInfo.tvPm10.setBackgroundResource(R.drawable.bg_round_rect_green);
            } else if(pm10 > 0) {
                binding.airInfo.tvPm10.setText(R.string.air_good);
                binding.airInfo.tvPm10.setTextColor(Color.WHITE);
                binding.airInfo.tvPm10.setBackgroundResource(R.drawable.bg_round_rect_blue);
            } else {
                binding.airInfo.tvPm10.setText(R.string.air_error);
                binding.airInfo.tvPm10.setTextColor(Color.RED);
                binding.airInfo.tvPm10.setBackgroundColor(Color.WHITE);
            }

            // Same scheme with lower bounds: pm25 of 36 is bad, while 15 is good because it is not
            // above 15.
            if(pm25 > 75) {
                binding.airInfo.tvPm25.setText(R.string.air_very_bad);
                binding.airInfo.tvPm25.setTextColor(Color.WHITE);
                binding.airInfo.tvPm25.setBackgroundResource(R.drawable.bg_round_rect_red);
            } else if(pm25 > 35) {
                binding.airInfo.tvPm25.setText(R.string.air_bad);
                binding.airInfo.tvPm25.setTextColor(Color.WHITE);
                binding.airInfo.tvPm25.setBackgroundResource(R.drawable.bg_round_rect_orange);
            } else if(pm25 > 15) {
                binding.airInfo.tvPm25.setText(R.string.air_normal);
                binding.airInfo.tvPm25.setTextColor(Color.WHITE);
                binding.airInfo.tvPm25.setBackgroundResource(R.drawable.bg_round_rect_green);
            } else if(pm25 > 0) {
                binding.airInfo.tvPm25.setText(R.string.air_good);
                binding.airInfo.tvPm25.setTextColor(Color.WHITE);
                binding.airInfo.tvPm25.setBackgroundResource(R.drawable.bg_round_rect_blue);
            } else {
                binding.airInfo.tvPm25.setText(R.string.air_error);
                binding.airInfo.tvPm25.setTextColor(Color.RED);
                binding.airInfo.tvPm25.setBackgroundColor(Color.WHITE);
            }

            // Ozone uses fractional thresholds; for example 0.095 is above 0.090 and grades bad.
            if(o3 > 0.150) {
                binding.airInfo.tvO3.setText(R.string.air_very_bad);
                binding.airInfo.tvO3.setTextColor(Color.WHITE);
                binding.airInfo.tvO3.setBackgroundResource(R.drawable.bg_round_rect_red);
            } else if(o3 > 0.090) {
                binding.airInfo.tvO3.setText(R.string.air_bad);
                binding.airInfo.tvO3.setTextColor(Color.WHITE);
                binding.airInfo.tvO3.setBackgroundResource(R.drawable.bg_round_rect_orange);
            } else if(o3 > 0.030) {
                binding.airInfo.tvO3.setText(R.string.air_normal);
                binding.airInfo.tvO3.setTextColor(Color.WHITE);
                binding.airInfo.tvO3.setBackgroundResource(R.drawable.bg_round_rect_green);
            } else if(o3 > 0) {
                binding.airInfo.tvO3.setText(R.string.air_good);
                binding.airInfo.tvO3.setTextColor(Color.WHITE);
                binding.airInfo.tvO3.setBackgroundResource(R.drawable.bg_round_rect_blue);
            } else {
                binding.airInfo.tvO3.setText(R.string.air_error);
                binding.airInfo.tvO3.setTextColor(Color.RED);
                binding.airInfo.tvO3.setBackgroundColor(Color.WHITE);
            }

            // The grades are read back from the views as text, so the panel colour below works
            // only if the resource strings hold these exact words.
            String pm10Label = binding.airInfo.tvPm10.getText().toString();
            String pm25Label = binding.airInfo.tvPm25.getText().toString();
            String o3Label = binding.airInfo.tvO3.getText().toString();

            // The worst grade wins: very bad, then bad, then error. For example, pm10 good, pm25
            // bad and o3 normal gives orange; bad together with error also gives orange.
            if(pm10Label.equals("매우나쁨") || pm25Label.equals("매우나쁨") || o3Label.equals("매우나쁨")) {
                binding.airInfo.layoutAirInfo.setBackgroundResource(R.drawable.bg_round_rect_air_red);
            } else if(pm10Label.equals("나쁨") || pm25Label.equals("나쁨") || o3Label.equals("나쁨")) {
                binding.airInfo.layoutAirInfo.setBackgroundResource(R.drawable.bg_round_rect_air_orange);
            } else if(pm10Label.equals("오류") || pm25Label.equals("오류") || o3Label.equals("오류")) {
                binding.airInfo.layoutAirInfo.setBackgroundResource(R.drawable.bg_round_rect_air_grey);
            } else if(pm10Label.equals("좋음") && pm25Label.equals("좋음") && o3Label.equals("좋음")) {
                binding.airInfo.layoutAirInfo.setBackgroundResource(R.drawable.bg_round_rect_air_blue);
            } else {
                binding.airInfo.layoutAirInfo.setBackgroundResource(R.drawable.bg_round_rect_air_green);
            }

        } catch (Exception e) {
            // Errors are only logged, so the panel keeps whatever was drawn before the failure.
            e.printStackTrace();
        }
    }

    /**
     * The JSON is parsed into a tree, then mapped to ForecastData; each call creates a new adapter
     * and replaces the previous list.
     */
    private void showWeatherInfo() {
        String result = preferences.getString("weather_info", "");
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(result).getAsJsonObject();
        ForecastData forecastData = gson.fromJson(jsonObject, ForecastData.class);

        WeatherListAdapter weatherAdapter = new WeatherListAdapter(requireActivity(), forecastData.getList());
        binding.rvWeather.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Turns off nested scrolling so the list scrolls with its parent instead of on its own.
        binding.rvWeather.setNestedScrollingEnabled(false);
        binding.rvWeather.setAdapter(weatherAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appManager = ((CommonAppMgr) requireActivity().getApplicationContext());

        // The preferences and both view models are created before the receiver is registered,
        // since a broadcast immediately calls code that reads them.
        preferences = new PreferenceStore(requireActivity());
        airViewModel = new ViewModelProvider(this).get(AirInfoViewModel.class);
        weatherViewModel = new ViewModelProvider(this).get(WeatherInfoViewModel.class);

        // The receiver is registered before reloadData, so a broadcast sent as a result of the
        // refresh can still reach it.
        showLoadingViews();
        registerRefreshReceiver();
        reloadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing pause time reads as the empty string; any stored key that differs from the
        // current hour key triggers a reload of both sources.
        final boolean isUpdated = !preferences.getString("main_pause_time", "").equals(appManager.getCurrentHourKey());
        if (isUpdated) {
            reloadData();
        }
    }
}
