/*
 * Holds the Application object in a static field set in onCreate, then builds the database helper
 * singleton and starts the OneSignal SDK.
 */
package zallanor.connect.dots.common;

import android.app.Application;

import androidx.multidex.MultiDex;

import com.onesignal.OneSignal;

public class ApplicationInstance extends Application {
    private static ApplicationInstance applicationInstance;
    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        applicationInstance = this;
        MultiDex.install(this);
        // Must come after the assignment above, because the helper gets its context through
        // getInstance.
        DatabaseHelper.getHelperInstance();
        
        setUpOneSignalSDK();
    }

    public static ApplicationInstance getInstance() {
        return applicationInstance;
    }

    private void setUpOneSignalSDK() {
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
    }
}
