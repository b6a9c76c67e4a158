/*
 * Gate screen that runs on every resume. With a network connection, it stores a server key chosen
 * from three keys supplied by the native keys library and moves on to the main screen. Without
 * one, it shows the network-error panel and stays. The static block loads that library before any
 * of the native getters can be called.
 */
package com.galvedex.busrodaejeon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galvedex.busrodaejeon.R;

import app.databinding.ServerCheckBinding;
import app.prefs.NetworkUtils;
import app.prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Random;

public class BSRIntroActivity extends AppCompatActivity implements View.OnClickListener {
    private ServerCheckBinding binding;
    private PreferenceStore prefs;

    private void checkNetworkAndLoad() {
        if(NetworkUtils.isNetworkAvailable(this)) {
            saveServerKeys();
            goToMain();
        } else {
            // Shows the network panel and hides the server panel; the user can retry with the
            // refresh button.
            binding.llCheckNetwork.setVisibility(View.VISIBLE);
            binding.llCheckServer.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of the three keys at random and stores it as server_key, while server_key_1 always
     * gets the first key. nextInt(3) yields 0 to 2, so a result of 2 stores the third key.
     */
    private void saveServerKeys() {
        String skey = getServerKey1();
        String skey2 = getServerKey2();
        String skey3 = getServerKey3();
        ArrayList keys = new ArrayList();
        keys.add(skey);
        keys.add(skey2);
        keys.add(skey3);
        Random random = new Random();
        int rkey = random.nextInt(keys.size());
        String serverKey = (String) keys.get(rkey);
        keys.remove(rkey);

        prefs.putString("server_key", serverKey);
        prefs.putString("server_key_1", skey);
    }

    /**
     * Finishes after starting the main screen, so Back does not return here; the fade replaces the
     * default transition.
     */
    private void goToMain() {
        startActivity(new Intent(getApplicationContext(), BSRMainActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    private void setMessageTexts() {
        binding.tvNetwork.setText(Html.fromHtml("인터넷에 연결되어 있지 않습니다.<br><font color='blue'>네트워크 연결 상태</font>를 확인 후<br>다시 이용해 주세요."));
        binding.tvServer.setText(Html.fromHtml("<font color='blue'>데이터 제공 서버</font>에 문제가 발생한 것 같습니다." +
                "  이용에 불편을 드려 죄송합니다. 잠시 후 다시 이용해 주세요."));
        binding.btnExitNetwork.setOnClickListener(this);
        binding.btnExitServer.setOnClickListener(this);
        binding.btnRefreshNetwork.setOnClickListener(this);
        binding.btnRefreshServer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_exit_network || id == R.id.btn_exit_server) {
            finish();
        } else if(id == R.id.btn_refresh_network) {
            checkNetworkAndLoad();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bsr_intro);
        prefs = new PreferenceStore(this);
        setMessageTexts();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks again on each resume, so returning with a connection proceeds without tapping
        // refresh.
        checkNetworkAndLoad();
    }

    static {
        System.loadLibrary("keys");
    }

    public native String getServerKey1();
    public native String getServerKey2();
    public native String getServerKey3();
}
