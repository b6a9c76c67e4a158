/*
 * Shows a dialog-style list of bus arrivals for one station, using the "arsId" and "stName" extras
 * from the launching intent. onCreate binds the layout, wires the buttons and the list adapter,
 * subscribes to the ViewModel's arrivals, loads a banner ad, fills the header and requests the
 * arrivals. Each arrivals update hides the progress spinner and replaces the list items, and the
 * reload button shows the spinner and requests the arrivals again.
 */
package com.galvedex.busrodaejeon.widget

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import com.galvedex.busrodaejeon.CommonAppMgr
import com.galvedex.busrodaejeon.R
import com.galvedex.busrodaejeon.activity.BSRIntroActivity

import app.airquality.ArrivalViewModel
import app.databinding.ActivityBsrWidgetDialogBinding
import app.ui.adapter.WidgetArrivalAdapter

class BSRWidgetDialogActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityBsrWidgetDialogBinding
    private lateinit var mCommon: CommonAppMgr
    private lateinit var mAdapter: WidgetArrivalAdapter

    /**
     * The ViewModel is scoped to this activity, so its arrivals outlive configuration changes.
     */
    private val viewModel: ArrivalViewModel by viewModels()

    private fun observeArrivals() {
        // The observer is tied to this activity's lifecycle and receives the whole list on each
        // update.
        viewModel.getArrivals().observe(this) { list ->
            binding.loadingProgress.visibility = View.GONE
            mAdapter.setItems(list)
        }
    }

    private fun initViews() {
        binding.runAppButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.reloadButton.setOnClickListener(this)
        mAdapter = WidgetArrivalAdapter(this, ArrayList())
        binding.infoList.adapter = mAdapter
    }

    private fun loadBannerAd() {
        val adView = AdView(this)
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id))
        binding.adViewContainer.addView(adView)
        val adRequest = AdRequest.Builder().build()
        // Depends on mCommon, so it must run after mCommon is assigned in onCreate.
        adView.setAdSize(mCommon.getAdSize(this))
        adView.loadAd(adRequest)
    }

    private fun launchMainApp() {
        val intent = Intent(this, BSRIntroActivity::class.java)
        // The two flags start the intro screen as the root of a fresh task and clear any existing
        // one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun refreshArrivals() {
        binding.loadingProgress.visibility = View.VISIBLE
        // A missing extra becomes an empty id, which is still sent to the ViewModel.
        val arsId = intent.getStringExtra("arsId") ?: ""
        viewModel.getArrivalInfo(arsId)
    }

    private fun setupHeader() {
        val stName = intent.getStringExtra("stName")
        val arsId = intent.getStringExtra("arsId")
        binding.stationNameText.text = stName
        binding.arsIdText.text = mCommon.formatStationNo(arsId)
    }

    override fun finish() {
        super.finish()
        // The 0 means no enter animation; only the fade-out plays.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_run_app -> {
                // The launch is queued on the main looper rather than tied to this activity, so it
                // still runs 200 ms after the immediate finish below has started the fade-out.
                Handler(Looper.getMainLooper()).postDelayed({
                    launchMainApp()
                }, 200)
                finish()
            }
            R.id.btn_close -> finish()
            R.id.ib_reload -> refreshArrivals()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bsr_widget_dialog)
        mCommon = applicationContext as CommonAppMgr
        initViews()
        // This must come after initViews, because the observer uses the lateinit mAdapter and a
        // value already held by the LiveData may be delivered right away.
        observeArrivals()
        loadBannerAd()
        setupHeader()
        refreshArrivals()
    }
}
