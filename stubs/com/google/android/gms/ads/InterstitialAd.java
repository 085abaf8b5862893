// Stand-in for Google Mobile Ads (not served here).
// loadAd fills it at once; show() empties it and tells the listener it was closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;
    public InterstitialAd(Context context) {
    }
    public void setAdUnitId(String adUnitId) {
    }
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
    public void loadAd(AdRequest request) {
        loaded = true;
    }
    /**
     * Always false here; the real class reports true while a request runs.
     */
    public boolean isLoading() {
        return false;
    }
    public boolean isLoaded() {
        return loaded;
    }
    public void show() {
        if (loaded) {
            loaded = false;
            adListener.onAdClosed();
        }
    }
}
