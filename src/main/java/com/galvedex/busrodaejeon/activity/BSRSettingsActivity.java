/*
 * Settings screen that shows the app version and a banner ad, mirrors two stored preferences into
 * switches, and offers share, rate and more-apps actions through Play Store intents. onCreate
 * binds the layout, wires listeners, loads the ad, and fills the version and switch states from
 * PreferenceStore; it may then ask for an in-app review. Switch taps write the new state straight
 * back to the same preference keys, so the stored values and the switches stay in step.
 */
package com.galvedex.busrodaejeon.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.SettingsActivityBinding;
import app.prefs.DateUtil;
import app.prefs.PreferenceStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.galvedex.busrodaejeon.CommonAppMgr;
import com.galvedex.busrodaejeon.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public class BSRSettingsActivity extends AppCompatActivity implements View.OnClickListener {
    private SettingsActivityBinding binding;
    private CommonAppMgr appMgr;
    private PreferenceStore prefs;

    /**
     * Asks for a review at most once per window of more than seven days. If the stored date is 8
     * days back, the review is requested and the date reset to today; at 7 days nothing happens.
     * When no date is stored, DateUtil.getInitialDate supplies the starting point.
     */
    private void checkReviewPrompt() {
        String reviewCheckDate = prefs.getString("review_check_date", DateUtil.getInitialDate(this));
        long days = DateUtil.daysSince(reviewCheckDate);
        if(days > 7) {
            requestInAppReview();
            prefs.putString("review_check_date", DateUtil.getCurrentDate());
        }
    }

    private void setupToolbarAndListeners() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("설정");
        binding.recommendButton.setOnClickListener(this);
        binding.evaluateButton.setOnClickListener(this);
        binding.moreButton.setOnClickListener(this);
        binding.airInfoSwitch.setOnClickListener(this);
        binding.useLocationSwitch.setOnClickListener(this);
        binding.locationDetailButton.setOnClickListener(this);
    }

    /**
     * Adds the ad view to its container before loading it; the ad size comes from the application
     * object's screen info for this activity.
     */
    private void setupAdBanner() {
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        binding.adContainer.addView(adView);
        AdRequest request = new AdRequest.Builder()
                .build();
        adView.setAdSize(appMgr.getAdSize(this));
        adView.loadAd(request);
    }

    /**
     * Gets a review flow request from the Play ReviewManager. The callback registered on that task
     * passes its ReviewInfo result to launchReviewFlow for this activity, and the other listeners
     * have empty bodies.
     */
    private void requestInAppReview() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        Task requestReviewFlow = reviewManager.requestReviewFlow();
        requestReviewFlow.addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(@NonNull Task task) {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    Task flow = reviewManager.launchReviewFlow(BSRSettingsActivity.this, reviewInfo);
                    flow.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {

                        }
                    })
                    .addOnCompleteListener(new OnCompleteListener() {
                        @Override
                        public void onComplete(@NonNull Task e) {

                        }
                    });
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });
    }

    /**
     * Defaults to on when air_info_use was never saved.
     */
    private void loadAirInfoSwitch() {
        boolean airUse = prefs.getBoolean("air_info_use", true);
        binding.airInfoSwitch.setChecked(airUse);
    }

    /**
     * Defaults to off when location_use was never saved.
     */
    private void loadLocationSwitch() {
        boolean locationUse = prefs.getBoolean("location_use", false);
        binding.useLocationSwitch.setChecked(locationUse);
    }

    /**
     * Reads versionName for this package; if the lookup fails, the stack trace is printed and the
     * version text keeps its layout value.
     */
    public void showVersionName() {
        String version = null;
        PackageManager pm = getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
            binding.versionText.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_recommend) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // 카테고리를 추가합니다.
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The subject joins three string resources around the app name in brackets; the body
            // adds a Play Store details link built from this package name.
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.recommend_message_title) +
                    " [" + getString(R.string.app_name) + "] - " +
                    getString(R.string.recommend_app_name));
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.recommend_download_title) +
                    "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            // 문자열을 보낼 것이기 때문에 typeplain 입니다.
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, getString(R.string.recommend_popup_title)));
        } else if (id == R.id.btn_evaluate) {
            try {
                // Opens the store's details page through a market URI; any failure, including
                // having no app to handle it, is printed and ignored.
                String url = "market://details?id=" + getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.btn_more) {
            // Searches the store for the publisher's apps. Only when no app handles market URIs
            // does it fall back to the web page, started in a new task.
            try {
                String url = "market://search?q=pub:DemoPublisher"; // google play 스토어에서 개발자 이름 검색
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=DemoPublisher"));
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(browserIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.sw_air_info) {
            // A switch toggles itself before its click listener runs, so isChecked already holds
            // the new state that is saved and announced.
            if (binding.airInfoSwitch.isChecked()) {
                prefs.putBoolean("air_info_use", true);
                Toast.makeText(this, "대기오염 정보를 표시합니다.", Toast.LENGTH_SHORT).show();
            } else {
                prefs.putBoolean("air_info_use", false);
                Toast.makeText(this, "대기오염 정보를 표시하지 않습니다.", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.sw_use_location) {
            // Same pattern as the air-info switch, applied to location_use.
            if (binding.useLocationSwitch.isChecked()) {
                prefs.putBoolean("location_use", true);
                Toast.makeText(this, "위치정보를 사용합니다.", Toast.LENGTH_SHORT).show();
            } else {
                prefs.putBoolean("location_use", false);
                Toast.makeText(this, "위치정보를 사용하지 않습니다.", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btn_location_detail) {
            startActivity(new Intent(this, BSRLocationGuideActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bsr_settings);
        // appMgr must be set before setupAdBanner, which reads screen info from it.
        appMgr = (CommonAppMgr) getApplicationContext();
        prefs = new PreferenceStore(this);
        setupToolbarAndListeners();
        setupAdBanner();
        showVersionName();
        loadAirInfoSwitch();
        loadLocationSwitch();
        checkReviewPrompt();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
