// Stand-in for the OneSignal SDK's opened notification.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationOpenResult {
    public Notification notification = new Notification();

    public static class Notification {
        public boolean isAppInFocus;
        public Payload payload = new Payload();
    }

    public static class Payload {
        public JSONObject additionalData;
        public String launchURL;
    }
}
