/*
 * Displays one page, picked by the tapped card, in a WebView, with a banner ad and an interstitial
 * ad shown on back press. onCreate reads the "title" and "position" extras, takes the position as
 * an index into the asset_name string array, and loads that entry as a URL. The interstitial is
 * requested at creation and again after each close, so that a loaded ad is ready for the next back
 * press.
 */
package com.garsavo.apps.organicfarming;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class WebViewActivity extends AppCompatActivity {

    ActionBar actionBar;
    /**
     * Holds the entries of R.array.asset_name, indexed by the "position" extra.
     */
    String fileList[];
    private FloatingActionButton fab;
    InterstitialAd mInterstitialAd;
    String APP_NAME="com.garsavo.apps.organicfarming";
    /**
     * Returns early while an ad is loading or already loaded, so the calls from onCreate and
     * onAdClosed never start a second load.
     */
    private void requestNewInterstitial() {
        if(mInterstitialAd.isLoading() || mInterstitialAd.isLoaded()) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Shows the ad only when it has finished loading. Back navigation goes ahead either way.
     */
    public void displayInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdView = findViewById(R.id.adViewSecondPage);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();
        // Once an ad is dismissed, a fresh one is requested in its place.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        Intent in = getIntent();
        String title = in.getStringExtra("title");
        actionBar.setTitle(title);
        // Falls back to 0 when the extra is absent, so the first asset entry loads.
        int id = in.getIntExtra("position",0);
        fileList = getResources().getStringArray(R.array.asset_name);
        try {
            WebView mWebView = findViewById(R.id.web_view);
            mWebView.setWebViewClient(new CustomWebViewClient());
            WebSettings mWebSettings = mWebView.getSettings();
            // WebView settings
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setDisplayZoomControls(true);
            mWebSettings.setBuiltInZoomControls(true);
            mWebSettings.setSupportZoom(true);
            // An index outside fileList throws here and is caught below, which leaves the WebView
            // without a page.
            mWebView.loadUrl(fileList[id]);
        } catch(Exception e){}
    }
    @Override
    public void onBackPressed() {
        displayInterstitial();
        super.onBackPressed();
        finish();

    }

    /**
     * Keeps link navigation inside this WebView. Each requested URL is loaded into the same view,
     * and returning true tells the WebView the load is already handled.
     */
    private class CustomWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            view.loadUrl(url);
            return true;
        }
    }
}
