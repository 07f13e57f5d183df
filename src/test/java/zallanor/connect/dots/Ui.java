package zallanor.connect.dots;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import zallanor.connect.dots.common.DatabaseHelper;
import zallanor.connect.dots.common.MyMediaPlayer;

import zallanor.connect.dots.menu.MainMenuActivity;
import zallanor.connect.dots.splash.SplashActivity;

/**
 * Test helper: starts the app and moves between its screens as a user does, touches views and
 * boards, waits for the clock, and draws the screen into target/screenshots.
 */
final class Ui {
    private Ui() {
    }

    /**
     * Runs the splash (which seeds the level rows) until it opens the main menu, with the raw
     * sounds registered so that the app's media players load.
     */
    static MainMenuActivity mainMenu() {
        try {
            // Each test gets a new application, but the app's static database helper would keep
            // the rows of the tests before.
            Field helper = DatabaseHelper.class.getDeclaredField("databaseHelper");
            helper.setAccessible(true);
            helper.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        registerSounds();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(2500);
        return next(splash, MainMenuActivity.class);
    }

    /** Does the host's part for the raw sounds, so that MediaPlayer.create loads them. */
    static void registerSounds() {
        for (int sound : new int[]{R.raw.tap, R.raw.connect_dot, R.raw.win, R.raw.lose, R.raw.star_sound, R.raw.game_music}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://connect.dots/" + sound),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    /** Starts the screen that the given one asked for, checking that it is of the expected class. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(100);
        return activity;
    }

    static <T extends Activity> T start(Class<T> screen, int gameType, int level) {
        Bundle extras = new Bundle();
        extras.putInt("PASSED_LEVEL", level);
        extras.putInt("PASSED_GAME_TYPE", gameType);
        T activity = Robolectric.buildActivity(screen, new Intent().putExtras(extras)).setup().get();
        idle(100);
        return activity;
    }

    /** Lets the main looper's clock run. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits, in real time, for what the app's timer threads post to the main looper. */
    static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Reads a private field of the app's (static when target is null). */
    static Object field(Class<?> owner, Object target, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    static boolean playing(MyMediaPlayer player) throws ReflectiveOperationException {
        return ((MediaPlayer) field(MyMediaPlayer.class, player, "mediaPlayer")).isPlaying();
    }

    /** Presses and lifts a finger in the middle of a view. */
    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** Drags a finger over a board of "R X C" cells through the centres of the given {row, col} cells. */
    static void drag(View board, String dimension, int[][] cells) {
        String[] rowsByCols = dimension.split("X");
        int rows = Integer.parseInt(rowsByCols[0].trim());
        int cols = Integer.parseInt(rowsByCols[1].trim());
        float cellWidth = (board.getWidth() - board.getPaddingLeft() - board.getPaddingRight() - 1) / cols;
        float cellHeight = (board.getHeight() - board.getPaddingTop() - board.getPaddingBottom() - 1) / rows;
        for (int i = 0; i < cells.length; i++) {
            float x = board.getPaddingLeft() + cells[i][1] * cellWidth + cellWidth / 2;
            float y = board.getPaddingTop() + cells[i][0] * cellHeight + cellHeight / 2;
            touch(board, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
            if (i == cells.length - 1) touch(board, MotionEvent.ACTION_UP, x, y);
        }
    }

    static File capture(String name) throws IOException {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        View first = roots.get(0);
        Bitmap bmp = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        for (View root : roots) {
            if (root.getWidth() == 0 || root.getHeight() == 0) continue;
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            int[] xy = new int[2];
            root.getLocationOnScreen(xy);
            canvas.save();
            canvas.translate(xy[0], xy[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/screenshots", name);
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
