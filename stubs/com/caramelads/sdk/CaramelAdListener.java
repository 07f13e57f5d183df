package com.caramelads.sdk;

/**
 * Stand-in for the CaramelAds SDK's listener (an ad service, not rebuilt here): the callbacks that
 * BaseActivity implements.
 */
public interface CaramelAdListener {
    void adLoaded();

    void adFailed();

    void adOpened();

    void adClosed();

    void adClicked();

    void sdkReady();

    void sdkFailed();
}
