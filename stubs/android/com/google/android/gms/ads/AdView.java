// Stand-in for AdMob's AdView: the banner box (see BaseAdView); it shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
