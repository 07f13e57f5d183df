package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK (a push service, not rebuilt here): it keeps what the app
 * sets up and sends nothing.
 */
public final class OneSignal {
    private static Context appContext;
    private static String appId;
    private static boolean promptedForPush;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void promptForPushNotifications() {
        promptedForPush = true;
    }
}
