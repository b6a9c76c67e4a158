// Stand-in for AdMob's BaseAdView: a plain empty box that keeps its ad unit id and size; it loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    protected BaseAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The box takes the banner's height. */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
    }

    /** Loads nothing: there is no ad service here. */
    public void loadAd(AdRequest request) {
    }
}
