// Stand-in for AdMob's AdRequest: an ad request with no options (nothing is ever requested).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
