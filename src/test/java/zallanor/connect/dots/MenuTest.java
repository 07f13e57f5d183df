/*
 * Exercises the menu screens through clicks and reads the outcomes back from what Robolectric
 * records: intents from getNextStartedActivity, preference values, the shadow vibrator, dialogs
 * and fragments. Each test begins from a freshly opened main menu and navigates by performing
 * clicks. The last test drives the sound and sprite helpers on a bare engine activity and checks
 * OneSignal's static fields. The menu's media players are static, so later checks within a test
 * depend on the order of the switch taps before them.
 */
package zallanor.connect.dots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

import androidx.appcompat.widget.SwitchCompat;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.onesignal.OneSignal;

import zallanor.connect.dots.common.ApplicationInstance;
import zallanor.connect.dots.common.CommonUtils;
import zallanor.connect.dots.common.SharedPrefUtils;
import zallanor.connect.dots.common.SoundUtils;
import zallanor.connect.dots.common.VideoActivity;
import zallanor.connect.dots.game.controller.GameActivity;
import zallanor.connect.dots.game.controller.HelpActivity;
import zallanor.connect.dots.game.controller.SettingsActivity;
import zallanor.connect.dots.menu.LevelSelectionActivity;
import zallanor.connect.dots.menu.MainMenuActivity;
import zallanor.connect.dots.menu.PurchaseHintsBottomSheetDialogFragment;

/**
 * The main menu, settings, purchase sheet, help and video screens, and the stand-ins the app runs
 * on, used as a player does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MenuTest {

    @Test
    public void mainMenuButtonsOpenTheirScreensAndLinksWithMusicPlaying() throws Exception {
        MainMenuActivity menu = Ui.mainMenu();
        assertTrue(Ui.playing(MainMenuActivity.backgroundMediaPlayer));
        // Each pair is a button id and the PASSED_GAME_TYPE extra it must put on the
        // level-selection intent.
        int[][] modes = {{R.id.btnFindThePath, 1}, {R.id.btnFlowThePath, 2}, {R.id.btnConnectNumberPattern, 4},
                {R.id.btnFlowNumberPattern, 5}};
        for (int[] mode : modes) {
            Intent levels = click(menu, mode[0]);
            assertEquals(LevelSelectionActivity.class.getName(), levels.getComponent().getClassName());
            assertEquals(mode[1], levels.getIntExtra("PASSED_GAME_TYPE", 0));
        }
        assertEquals(HelpActivity.class.getName(), click(menu, R.id.btnHelp).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), click(menu, R.id.btnSettings).getComponent().getClassName());
        // Share goes through a chooser, so only the outer action is checked, not the wrapped send
        // intent.
        assertEquals(Intent.ACTION_CHOOSER, click(menu, R.id.btnShare).getAction());
        assertEquals("market://details?id=connect.dots", click(menu, R.id.btnRateUs).getDataString());
        assertTrue(click(menu, R.id.btnMoreApps).getDataString().contains("/store/apps/developer?id=Zallanor"));
    }

    @Test
    public void settingsSwitchesAreStoredAndObeyedAndItsRowsOpenTheirLinks() throws Exception {
        MainMenuActivity menu = Ui.mainMenu();
        menu.findViewById(R.id.btnSettings).performClick();
        SettingsActivity settings = Ui.next(menu, SettingsActivity.class);
        // The first tap turns sound off, so startTapMedia must not start the tap player; the
        // second tap turns it back on, so the same call then plays.
        settings.findViewById(R.id.switchSound).performClick();
        assertFalse(SharedPrefUtils.getSoundStatus());
        MainMenuActivity.tapMediaPlayer.startTapMedia(false);
        assertFalse(Ui.playing(MainMenuActivity.tapMediaPlayer));
        settings.findViewById(R.id.switchSound).performClick();
        MainMenuActivity.tapMediaPlayer.startTapMedia(false);
        assertTrue(Ui.playing(MainMenuActivity.tapMediaPlayer));

        settings.findViewById(R.id.switchMusic).performClick();
        assertFalse(SharedPrefUtils.getMUSICStatus());
        // Pausing first leaves the player stopped, so the start call that follows decides the
        // state, and with music off it must stay silent.
        MainMenuActivity.backgroundMediaPlayer.pauseMedia();
        MainMenuActivity.backgroundMediaPlayer.startBackgroundMedia();
        assertFalse(Ui.playing(MainMenuActivity.backgroundMediaPlayer));

        settings.findViewById(R.id.switchVibration).performClick();
        // Vibration starts off, so one tap turns it on, while sound and music started on and one
        // tap turned them off.
        assertTrue(SharedPrefUtils.getVibrationStatus());
        CommonUtils.vibratePhone();
        // The shadow vibrator keeps the duration of the last vibrate request, which must be 140 ms
        // for vibratePhone.
        assertEquals(140, shadowOf((Vibrator) settings.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        assertEquals(HelpActivity.class.getName(), click(settings, R.id.txtViewForHowToPlay).getComponent().getClassName());
        assertEquals("market://details?id=connect.dots", click(settings, R.id.txtViewForShareFeedback).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, click(settings, R.id.txtViewForShareApp).getAction());
        assertEquals("market://details?id=zallanor.kids.fun2math",
                click(settings, R.id.linearLayoutForFun2Math).getDataString());
        assertEquals("market://details?id=com.onetouch.connect",
                click(settings, R.id.linearLayoutForOneTouchConnect).getDataString());

        // A connectivity broadcast is sent and the looper idled before the hint switch is tapped,
        // so any receiver listening for it has run first.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Ui.idle(10);
        SwitchCompat hint = settings.findViewById(R.id.switchHint);
        hint.performClick();
        Ui.idle(100);
        // The hint switch does not stay on: the tap opens the purchase sheet under the fragment
        // tag "Dialog", and the switch reads unchecked.
        assertFalse(hint.isChecked());
        assertTrue(settings.getSupportFragmentManager().findFragmentByTag("Dialog") instanceof PurchaseHintsBottomSheetDialogFragment);
    }

    @Test
    public void purchaseSheetOfferSwitchTurnsItselfOffAndClosesTheSheet() {
        MainMenuActivity menu = Ui.mainMenu();
        menu.findViewById(R.id.btnSettings).performClick();
        SettingsActivity settings = Ui.next(menu, SettingsActivity.class);
        settings.findViewById(R.id.switchHint).performClick();
        Ui.idle(100);
        PurchaseHintsBottomSheetDialogFragment sheet =
                (PurchaseHintsBottomSheetDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("Dialog");
        SwitchCompat offer = sheet.getDialog().findViewById(R.id.switch25Hint);
        // Taking the offer unchecks the offer switch and dismisses the sheet, so the tag lookup
        // then returns null.
        offer.performClick();
        Ui.idle(100);
        assertFalse(offer.isChecked());
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("Dialog"));
    }

    @Test
    public void helpShowsItsTextAndTheVideoScreenReturnsToTheGameItNames() {
        MainMenuActivity menu = Ui.mainMenu();
        menu.findViewById(R.id.btnHelp).performClick();
        HelpActivity help = Ui.next(menu, HelpActivity.class);
        assertTrue(((TextView) help.findViewById(R.id.txtViewForHelp)).getText().toString()
                .contains("Flow Numbers -> Draw ascending numbers pattern series starting from number 1"));

        // The values 2 and 7 given here must come back as PASSED_GAME_TYPE and PASSED_LEVEL on the
        // intent started when back is pressed.
        VideoActivity video = Ui.start(VideoActivity.class, 2, 7);
        // The latest dialog is the progress dialog shown as the video screen opens, and it must
        // still be showing when back is pressed.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        video.onBackPressed();
        Intent game = shadowOf(video).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(7, game.getIntExtra("PASSED_LEVEL", 0));
        assertEquals(2, game.getIntExtra("PASSED_GAME_TYPE", 0));
        assertTrue(video.isFinishing());
    }

    @Test
    public void standInsTakePushSetUpAndRunSoundsAndSpriteClearingOnTheEngine() throws Exception {
        Ui.mainMenu();
        // Opening the main menu must have set push up with the app id from ApplicationInstance and
        // prompted for push, as read from OneSignal's static fields.
        assertEquals(ApplicationInstance.ONESIGNAL_APP_ID, Ui.field(OneSignal.class, null, "appId"));
        assertEquals(true, Ui.field(OneSignal.class, null, "promptedForPush"));

        SimpleBaseGameActivity engineActivity = Robolectric.buildActivity(SimpleBaseGameActivity.class).create().get();
        SoundUtils.loadSoundsAndMusicInAdvance(engineActivity);
        // Playing and then pausing toggle lose.isPlaying; once the sound preference is off, the
        // same play call must leave it stopped.
        SoundUtils.playLooseSound();
        assertTrue(SoundUtils.lose.isPlaying());
        SoundUtils.pauseLooseSound();
        assertFalse(SoundUtils.lose.isPlaying());
        SharedPrefUtils.setSoundStatus(engineActivity, false);
        SoundUtils.playLooseSound();
        assertFalse(SoundUtils.lose.isPlaying());

        // Two sprites cleared before the update thread gets to either.
        boolean[] hidden = {false, false};
        CountDownLatch frame = new CountDownLatch(1);
        // Blocking the update thread on the latch holds back anything queued behind this task
        // until countDown, so both clear requests are pending at the same time.
        engineActivity.getEngine().runOnUpdateThread(() -> {
            try {
                frame.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        for (int i = 0; i < 2; i++) {
            int which = i;
            // Each subclass writes the visibility it is given into its own slot, so the check can
            // tell which of the two sprites was hidden.
            CommonUtils.clearSprite(engineActivity, new AnimatedSprite() {
                @Override
                public void setVisible(boolean visible) {
                    hidden[which] = !visible;
                }
            }, new Entity());
        }
        frame.countDown();
        // The flags are written from the update thread, so both are checked only after the wait.
        Ui.waitFor(() -> hidden[0] && hidden[1], 2000);
        assertTrue(hidden[0] && hidden[1]);
    }

    /**
     * Reading the next started intent also removes it from the shadow's queue, so each click is
     * checked against its own intent, or null if it started none.
     */
    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }
}
