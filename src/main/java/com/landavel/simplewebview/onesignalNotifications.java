/*
 * Application subclass that starts OneSignal push handling when the process launches and keeps one
 * process-wide URL string in a static field. onCreate initialises OneSignal with the open handler,
 * then sets URL to the url_default resource. When a notification is opened, the handler may pass
 * an interstitial delay to MainActivity and, if a launch URL is present, stores it in URL before
 * bringing MainActivity forward.
 */
package com.landavel.simplewebview;

import android.app.Application;
import android.content.Intent;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class onesignalNotifications extends Application {
    /**
     * Empty until onCreate assigns the default; later overwritten by a notification's launch URL.
     */
    public static String URL = "";

    public static void setURL(String url) {
        URL = url;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new NotificationHandler())
                .autoPromptLocation(true)
                .init();

        // Runs on every process start, so any URL stored earlier is reset to the default.
        String url_default = getString(R.string.url_default);

        setURL(url_default);
    }

    class NotificationHandler implements OneSignal.NotificationOpenedHandler {
        @Override
        public void notificationOpened(OSNotificationOpenResult osNotificationOpenResult) {
            try {

                String admobDelay = null;
                JSONObject data = osNotificationOpenResult.notification.payload.additionalData;
                if (data != null) {
                    // The null fallback makes a missing key give null rather than an empty string.
                    admobDelay = data.optString("admobDelay", null);
                }

                if (admobDelay != null) {
                    // A non-numeric value such as "abc" makes parseInt throw, and the catch below
                    // then skips all URL handling.
                    MainActivity.setDelayIntersticial(Integer.parseInt(admobDelay));
                }

                //checking url address

                String jsonURL = null;
                if (data != null) {
                    jsonURL = data.optString("url", null);
                }

                String linkURL = osNotificationOpenResult.notification.payload.launchURL;

                if (jsonURL != null || linkURL != null) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    // NEW_TASK is required to start an activity from the application context;
                    // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking
                    // another.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    if (linkURL != null) {
                        setURL(linkURL);
                        startActivity(intent);
                    }
                } else if (!osNotificationOpenResult.notification.isAppInFocus) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            } catch (Throwable e) {
                // Any failure is logged, and the open is otherwise ignored.
                e.printStackTrace();
            }
        }
    }
}
