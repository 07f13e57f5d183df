/*
 * Serves as the hub screen: it creates the app's shared sound players, starts the background music
 * and turns button presses into navigation. Each mode button opens LevelSelectionActivity with
 * PASSED_GAME_TYPE set to that mode, while the other buttons open help or settings or call
 * CommonUtils for sharing and store pages. The static player fields are read by other screens, so
 * those screens can use them only after this activity's onCreate has run. Pressing back also
 * finishes the splash and level-selection screens it holds references to, then clears those
 * references.
 */
package zallanor.connect.dots.menu;

import android.os.Bundle;
import android.view.View;

import zallanor.connect.dots.R;
import zallanor.connect.dots.common.BaseActivity;
import zallanor.connect.dots.common.CommonConstants.GameType;
import zallanor.connect.dots.common.CommonUtils;
import zallanor.connect.dots.common.MyMediaPlayer;
import zallanor.connect.dots.game.controller.HelpActivity;
import zallanor.connect.dots.game.controller.SettingsActivity;
import zallanor.connect.dots.splash.SplashActivity;

public class MainMenuActivity extends BaseActivity {

    /**
     * Set on each resume and cleared in onDestroy, so a non-null value means this screen has not
     * been destroyed.
     */
    public static MainMenuActivity mainMenuActivity = null;
    /**
     * Shared across screens; LevelSelectionActivity and LevelSelectionFragment pause and restart
     * this player.
     */
    public static MyMediaPlayer backgroundMediaPlayer;
    public static MyMediaPlayer winMediaPlayer;
    public static MyMediaPlayer tapMediaPlayer;
    public static MyMediaPlayer connectDotMediaPlayer;
    public static MyMediaPlayer loseMediaPlayer;
    public static MyMediaPlayer starMediaPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreenMode();
        initUi();

        loadMedia();
    }

    @Override
    public void initUi() {
        setContentView(R.layout.activity_main_menu_new);
    }

    @Override
    public void onChangeNetworkStatus(boolean isNetConnected) {

    }

    /**
     * Each call replaces all six static players with new instances, so recreating this activity
     * reloads every sound.
     */
    private void loadMedia() {

        tapMediaPlayer = new MyMediaPlayer(this);
        tapMediaPlayer.loadMedia(R.raw.tap);

        connectDotMediaPlayer = new MyMediaPlayer(this);
        connectDotMediaPlayer.loadMedia(R.raw.connect_dot);

        winMediaPlayer = new MyMediaPlayer(this);
        winMediaPlayer.loadMedia(R.raw.win);

        loseMediaPlayer = new MyMediaPlayer(this);
        loseMediaPlayer.loadMedia(R.raw.lose);

        starMediaPlayer = new MyMediaPlayer(this);
        starMediaPlayer.loadMedia(R.raw.star_sound);

        backgroundMediaPlayer = new MyMediaPlayer(this);
        backgroundMediaPlayer.loadMedia(R.raw.game_music);
        // The background track is the only one started here; the other five are just loaded.
        backgroundMediaPlayer.startBackgroundMedia();
    }

    public void onClickListener(View view) {
        // Dispatches on the pressed view's id; an id that matches no case does nothing.
        switch (view.getId()) {

            case R.id.btnFindThePath:
                Bundle bundleFindTap = new Bundle();
                bundleFindTap.putInt("PASSED_GAME_TYPE", GameType.FIND_THE_PATH);
                startActivity(LevelSelectionActivity.class, bundleFindTap);
                break;

            case R.id.btnFlowThePath:

                Bundle bundleFlowTap = new Bundle();
                bundleFlowTap.putInt("PASSED_GAME_TYPE", GameType.FLOW_THE_DOTS);
                startActivity(LevelSelectionActivity.class, bundleFlowTap);
                break;

            case R.id.btnConnectNumberPattern:

                Bundle bundleConnect = new Bundle();
                bundleConnect.putInt("PASSED_GAME_TYPE", GameType.CONNECT_NUMBER_PATTERN);
                startActivity(LevelSelectionActivity.class, bundleConnect);
                break;

            case R.id.btnFlowNumberPattern:

                Bundle bundle = new Bundle();
                bundle.putInt("PASSED_GAME_TYPE", GameType.FLOW_NUMBER_PATTERN);
                startActivity(LevelSelectionActivity.class, bundle);
                break;

            case R.id.btnHelp:
                startActivity(HelpActivity.class, null);
                break;

            case R.id.btnSettings:
                startActivity(SettingsActivity.class, null);
                break;

            case R.id.btnShare:
                CommonUtils.showShareFilteredDialog(this);
                break;

            case R.id.btnRateUs:
                CommonUtils.openPlayStore(this, getApplicationContext().getPackageName());
                break;

            case R.id.btnMoreApps:
                CommonUtils.openPlayStoreForMoreApps(this);
                break;
        }
    }

    @Override
    protected void onResume() {

        mainMenuActivity = this;
        // Restarts the music on return from another screen, pairing with the pause in onPause.
        backgroundMediaPlayer.startBackgroundMedia();

        super.onResume();
    }

    @Override
    protected void onPause() {

        backgroundMediaPlayer.pauseMedia();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mainMenuActivity = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Finishes the stored splash and level-selection instances before this one closes, and
        // nulls their static references so they are not finished twice.
        if (SplashActivity.splashActivity != null) {
            SplashActivity.splashActivity.finish();
            SplashActivity.splashActivity = null;
        }

        if (LevelSelectionActivity.levelselectionActivity != null) {
            LevelSelectionActivity.levelselectionActivity.finish();
            LevelSelectionActivity.levelselectionActivity = null;
        }
        super.onBackPressed();
    }
}
