// Stand-in for the OneSignal SDK: init() keeps the handler where the push service would find it.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static NotificationOpenedHandler notificationOpenedHandler;

    private NotificationOpenedHandler handler;

    /**
     * Context ignored; the real SDK initializes with it.
     */
    public static OneSignal startInit(Context context) {
        return new OneSignal();
    }

    public OneSignal setNotificationOpenedHandler(NotificationOpenedHandler handler) {
        this.handler = handler;
        return this;
    }

    public OneSignal autoPromptLocation(boolean enable) {
        return this;
    }

    public void init() {
        notificationOpenedHandler = handler;
    }
}
