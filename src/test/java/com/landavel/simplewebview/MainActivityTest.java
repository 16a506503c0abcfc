/*
 * Robolectric tests that fire the registered OneSignal opened handler directly and check what
 * MainActivity's WebView loaded last. open() builds a fake tapped notification through the stub,
 * calls the handler and returns the activity start it caused, or null; newIntent then delivers
 * that intent as the system would.
 */
package com.landavel.simplewebview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs onCreate, so the first page is already loaded; JUnit builds a fresh controller
     * for each test.
     */
    ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();

    Intent open(String launchURL, Map<String, String> additionalData) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification.payload.launchURL = launchURL;
        result.notification.payload.additionalData = new JSONObject(additionalData);
        // The static handler is set only by OneSignal.init, so this relies on app startup having
        // called it.
        OneSignal.notificationOpenedHandler.notificationOpened(result);
        // Pops the next recorded start, so null means the handler started no activity.
        return shadowOf(app.get().getApplication()).getNextStartedActivity();
    }

    String shown() {
        return shadowOf(app.get().webView).getLastLoadedUrl();
    }

    @Test
    public void startShowsDefaultUrl() {
        assertEquals(app.get().getString(R.string.url_default), shown());
    }

    @Test
    public void launchUrlIsShown() {
        Intent intent = open("https://example.org/news", Map.of());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, intent.getFlags());
        app.newIntent(intent);
        assertEquals("https://example.org/news", shown());
    }

    @Test
    public void admobDelayTakesOnlyNumbers() {
        open(null, Map.of("admobDelay", "30"));
        // A non-numeric value must be ignored, leaving the earlier 30.
        open(null, Map.of("admobDelay", "soon"));
        assertEquals(30, MainActivity.delayIntersticial);
    }

    @Test
    public void noUrlOutOfFocusBringsPageBack() {
        // isAppInFocus stays false; a url entry without a launch URL starts nothing.
        assertNull(open(null, Map.of("url", "https://example.org")));
        Intent intent = open(null, Map.of());
        // A later open with no link still yields an intent, and delivering it must show the stored
        // URL.
        app.newIntent(intent);
        assertEquals(onesignalNotifications.URL, shown());
    }
}
