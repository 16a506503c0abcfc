/*
 * Shows one full-screen WebView and loads the static onesignalNotifications.URL into it on
 * creation and again on every new intent, so the page always follows whatever that field holds.
 */
package com.landavel.simplewebview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {
    static int delayIntersticial;

    WebView webView;

    public static void setDelayIntersticial(int delay) {
        delayIntersticial = delay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(onesignalNotifications.URL);
    }

    // A notification reorders it to the front.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads even when the URL is unchanged, so an intent without a new link still brings the
        // page back.
        webView.loadUrl(onesignalNotifications.URL);
    }
}
