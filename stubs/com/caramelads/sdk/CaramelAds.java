package com.caramelads.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the CaramelAds interstitial SDK (an ad service, not rebuilt here). No ad network is
 * reachable, so no ad is ever loaded: like an SDK that answers later on the main thread, initialize
 * posts sdkReady and every cache request posts adFailed to the listener.
 */
public final class CaramelAds {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static CaramelAdListener listener;

    private CaramelAds() {
    }

    public static void initialize(Context context) {
        mainHandler.post(() -> {
            if (listener != null) listener.sdkReady();
        });
    }

    public static void setAdListener(CaramelAdListener adListener) {
        listener = adListener;
    }

    public static void cache(Context context) {
        mainHandler.post(() -> {
            if (listener != null) listener.adFailed();
        });
    }

    public static boolean isLoaded() {
        return false;
    }

    public static void show() {
    }
}
