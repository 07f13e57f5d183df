/*
 * Boots the app through the package manager's launch intent instead of naming the first screen, so
 * the test follows whichever activity the manifest marks as launcher. The splash is set up, the
 * main looper's clock is moved three seconds, and the intent the splash started is then used to
 * build the main menu. Level counts for two modes and the menu's background player are checked
 * only after the menu exists.
 */
package zallanor.connect.dots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import zallanor.connect.dots.common.LevelManager;
import zallanor.connect.dots.menu.MainMenuActivity;

/**
 * Starts the app as a launcher does: the MAIN/LAUNCHER activity from the manifest, the clock run
 * until the splash has opened the main menu with its music playing, and a screenshot in
 * target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchAppTest {

    @Test
    public void launcherSeedsLevelsAndOpensMainMenu() throws Exception {
        Ui.registerSounds();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        // The class name from the intent is loaded reflectively and narrowed with asSubclass,
        // which throws ClassCastException if the launcher component is not an Activity.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Robolectric's paused main looper runs delayed messages only when its clock advances, so
        // idling three seconds lets work the splash posted with a delay run before its started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(MainMenuActivity.class, next).setup().get();
        assertNotNull(menu.findViewById(R.id.btnFindThePath));
        // Level rows are queried by mode number: mode 1 must hold 100 and mode 5 must hold 500, so
        // the rows must already be present once the menu is reached.
        assertEquals(100, new LevelManager().getLevelsData(1).size());
        assertEquals(500, new LevelManager().getLevelsData(5).size());
        boolean music = Ui.playing(MainMenuActivity.backgroundMediaPlayer);
        System.out.println("Reached " + menu.getClass().getName() + ", music playing: " + music + " -> " + Ui.capture("launch.png"));
        assertTrue("the main menu's background music is not playing", music);
    }
}
