/*
 * Base for the app's activities, adding interstitial ads, toast and navigation helpers, and
 * network-change callbacks. onCreate syncs the Flow Number Pattern level count, asks for push
 * permission and starts the CaramelAds SDK, whose sdkReady callback caches the first ad. A
 * connectivity receiver is registered in onResume and removed in onPause, and each change reaches
 * onChangeNetworkStatus with a fresh online flag.
 */
package zallanor.connect.dots.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import zallanor.connect.dots.game.utils.GameUtilsFlowNumberPattern;

import com.caramelads.sdk.CaramelAdListener;
import com.caramelads.sdk.CaramelAds;
import com.onesignal.OneSignal;

public abstract class BaseActivity extends AppCompatActivity implements IBaseController {
    /**
     * Counts misses since the last shown ad; it is reset to 0 on each show, so the cache retry
     * spacing restarts after every impression.
     */
    private int caramelAdsCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Flow Number Pattern total follows the row count of its table, so adding a row to
        // MATRIX_DIMESON adds a level. Connect Number Pattern keeps its 100 levels.
        GameUtilsFlowNumberPattern.TOTAL_GAME_LEVEl = GameUtilsFlowNumberPattern.MATRIX_DIMESON.length;
        OneSignal.promptForPushNotifications();

        createFullScreenCaramelAds();
    }

    /**
     * Shows an ad only if one is already cached. Example: with none loaded, calls 1 and 2 only
     * raise the counter to 1 and 2, call 3 reaches 3 and requests a cache, and call 6 requests
     * again.
     */
    public void showCaramelAds() {

        if (CaramelAds.isLoaded())
        {
            caramelAdsCounter = 0;
            CaramelAds.show();
        }
        else
        {
            // retry caching every third miss
            caramelAdsCounter++;
            if (caramelAdsCounter % 3 == 0)
                CaramelAds.cache(this);
        }
    }

    /**
     * Initializes the SDK with this activity and installs a listener in which only sdkReady acts,
     * caching an ad so that a later showCaramelAds call can find one loaded.
     */
    public void createFullScreenCaramelAds()
    {
        CaramelAds.initialize(this);
        CaramelAds.setAdListener(new CaramelAdListener() {
            @Override
            public void adLoaded() {

            }

            @Override
            public void adFailed() {

            }

            @Override
            public void adOpened() {

            }

            @Override
            public void adClosed() {

            }

            @Override
            public void adClicked() {

            }

            @Override
            public void sdkReady() { CaramelAds.cache(BaseActivity.this); }

            @Override
            public void sdkFailed() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Requests a new ad cache after the normal back handling, on every back press.
        CaramelAds.cache(this);
    }

    /**
     * Entry point for interstitials; it passes through showCaramelInterstitialAds to
     * showCaramelAds, where the loaded check and miss counting happen.
     */
    public void showInterstitialAds() {
        showCaramelInterstitialAds();
    }
    public void showCaramelInterstitialAds() {
        showCaramelAds();
    }


    /**
     * Reports each connectivity broadcast to the subclass using a fresh online check rather than
     * the intent's extras.
     */
    private final BroadcastReceiver networkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isOnline = NetworkUtils.isDeviceOnline(context);
            onChangeNetworkStatus(isOnline);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the receiver runs only while the activity is in the foreground;
        // unregistering a receiver that was never registered throws, so the two calls must stay
        // paired.
        registerReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver();
    }

    /**
     * Null or empty messages are ignored; posting through runOnUiThread lets these helpers be
     * called from threads other than the UI thread.
     */
    public void showLongToast(final String message) {
        if (message != null && message.length() > 0) {
            runOnUiThread(() -> Toast.makeText(BaseActivity.this, message, Toast.LENGTH_LONG).show());
        }
    }

    public void showCenterToast(final String message) {
        if (message != null && message.length() > 0) {
            runOnUiThread(() ->  {
                Toast toast = Toast.makeText(BaseActivity.this, message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            });
        }
    }

    public void showShortToast(final String message) {
        if (message != null && message.length() > 0) {
            runOnUiThread(() -> Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show());
        }
    }

    public void startActivity(Class activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * CLEAR_TASK together with NEW_TASK finishes every activity in the current task, so the
     * started one becomes the root and back does not return here.
     */
    public void startActivityClearTask(Class activity, Bundle bundle) {
        Intent intent = new Intent(this, activity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, activity);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    protected void showProgressBar(ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    protected void hideProgressBar(ProgressBar progressBar) {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    /**
     * requestWindowFeature must run before setContentView, so call this in onCreate before the
     * layout is set.
     */
    protected void setFullScreenMode() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void registerReceiver() {
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void unregisterReceiver() {
        unregisterReceiver(networkStateReceiver);
    }
}
