/*
 * Static helpers for the activities and game scenes: window setup and screen measures, toasts,
 * activity launches, sharing and store links, vibration, images saved to the cache, and sprite
 * removal. Most methods stand alone. clearSprite hands its work to the engine's update thread, and
 * shareImag reads the file that saveBitmapWithoutPermission writes, so saving must come first. The
 * screen ratio helpers and vibratePhone get their context through ApplicationInstance.
 */
package zallanor.connect.dots.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Static helpers. The sprite fields hold the last sprite given to clearSprite until an
 * update-thread task runs; each task detaches the sprite of its own call.
 */
public final class CommonUtils {
    /**
     * Holds the child of the most recent plain-sprite clearSprite call; the task that call queued
     * sets it back to null, which can happen while a later call's task is still pending.
     */
    private static Sprite sprite;
    /**
     * The same for AnimatedSprite children, shared by both AnimatedSprite overloads.
     */
    private static AnimatedSprite animatedSprite;

    private CommonUtils(){}
    /**
     * Must run before the activity sets its content view, since requestWindowFeature fails after
     * that.
     */
    public static void setFullScreenMode(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * The size mask keeps only the size bucket of screenLayout, so the equality tests compare
     * buckets alone; small and normal screens give false.
     */
    public static boolean isTablet(Context context) {

        // Any large or xlarge layout counts as a tablet.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==  Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * A read-only mount reports a different state, so this returns true only for writable external
     * storage.
     */
    public static boolean isSdCardPresent() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    /**
     * Uses the external storage root when it is mounted, otherwise the app's private files dir,
     * and ends the path with a slash so callers can append file names directly.
     */
    public static String findPath(Context context)
    {
        if (CommonUtils.isSdCardPresent()) {
            return Environment.getExternalStorageDirectory().toString() + "/Fun2Learn/";
        }
        else
        {
            return context.getFilesDir().getAbsolutePath().toString() + "/Fun2Learn/";
        }
    }

    /**
     * Diagonal in inches from pixels divided by dpi on each axis. Example: 1080 by 1920 at 480 dpi
     * gives 2.25 and 4.0 inches, and sqrt(5.0625 + 16) is about 4.59.
     */
    public static double getScreenSizeInInch(Activity activity)  {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        double x = Math.pow(dm.widthPixels/dm.xdpi,2);
        double y = Math.pow(dm.heightPixels/dm.ydpi,2);
        double screenInches = Math.sqrt(x+y);
        return screenInches;
    }

    /**
     * Draws the view into a new RGB_565 bitmap, which has no alpha. Returns null for a null view,
     * or with a toast when creation or drawing throws, as for a view with zero size.
     */
    public static Bitmap takeScreenshot(Context context, View view) {

        Bitmap bmp = null;
        try {
            if (view != null) {
                bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bmp);
                view.draw(canvas);
            }
        } catch (Exception ex) {
            showToast(context, "captureScreen Failed");
        }
        return bmp;

    }

    /**
     * Long toast centred on screen; call it on a thread with a Looper, usually the main thread.
     */
    public static void showToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void launchActivity(Context context, Class<?> cls, Bundle b) {
        Intent intent = new Intent(context, cls);

        if (null != b) {
            intent.putExtras(b);
        }

        if (null != context) {
            context.startActivity(intent);
        }
    }

    /**
     * NEW_TASK also allows a non-activity context to start the activity, and CLEAR_TASK makes it
     * the root of a fresh task.
     */
    public static void launchActivityWithClearTask(Context context, Class cls, Bundle b) {

        Intent intent = new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

        if (null != b) {
            intent.putExtras(b);
        }

        if (null != context) {
            context.startActivity(intent);
        }
    }

    /**
     * Toggles between GONE and VISIBLE; an INVISIBLE view is left as it is.
     */
    public static void setVisibility(View v) {
        if (v.getVisibility() == View.GONE) {
            v.setVisibility(View.VISIBLE);
        } else if (v.getVisibility() == View.VISIBLE) {
            v.setVisibility(View.GONE);

        }
    }

    /**
     * Removal is queued on the engine's update thread so the scene graph does not change
     * mid-frame. The child is first moved off-screen to -1000, -1000 and hidden, so nothing shows
     * if a frame is drawn before the detach; then it is detached from its parent and a garbage
     * collection is requested.
     */
    public static void clearSprite(SimpleBaseGameActivity context, final AnimatedSprite childSprite, final AnimatedSprite sprite) {
        if (context != null && childSprite != null && sprite != null) {
            animatedSprite = childSprite;
                 context.getEngine().runOnUpdateThread(
                        () -> {
                            if (childSprite != null && sprite != null) {
                                childSprite.setPosition(-1000,-1000);
                                childSprite.setVisible(false);
                                sprite.detachChild(childSprite);
                                animatedSprite = null;
                                System.gc();
                            }
                        });
        }
    }

    /**
     * Same steps when the parent is any Entity rather than an AnimatedSprite.
     */
    public static void clearSprite(SimpleBaseGameActivity context, final AnimatedSprite childSprite, final Entity entity) {
        if (context != null && childSprite != null && entity != null) {
            animatedSprite = childSprite;
                 context.getEngine().runOnUpdateThread(
                        () -> {
                            if (childSprite != null && entity != null) {
                                childSprite.setPosition(-1000,-1000);
                                childSprite.setVisible(false);
                                entity.detachChild(childSprite);
                                animatedSprite = null;
                                System.gc();
                            }
                        });
        }
    }
    /**
     * Same steps for a plain sprite, using the separate static sprite field to hold it.
     */
    public static void clearSprite(SimpleBaseGameActivity context, final Sprite childSprite, final Entity entity) {
        // A null activity, child or parent skips the call, and nothing is queued.
        if (context != null && childSprite != null && entity != null) {
            sprite = childSprite;
                context.getEngine().runOnUpdateThread(
                        () -> {
                            if (childSprite != null && entity != null) {
                                childSprite.setPosition(-1000,-1000);
                                childSprite.setVisible(false);
                                entity.detachChild(childSprite);
                                sprite = null;
                                System.gc();
                            }
                        });
        }
    }

    /**
     * Scales the pixel width by a factor chosen from the density bucket, then rounds. Examples:
     * 720 px at xhdpi times 0.5 gives 360, 1080 px at xxhdpi times 0.33333334 gives 360, 480 px at
     * hdpi gives 320. Densities outside the listed buckets use 0.95.
     */
    public static int getScreenResizeRatio() {
        Context context = ApplicationInstance.getInstance().getApplicationContext();
        long width = context.getResources().getDisplayMetrics().widthPixels;
        float resizeRatio;

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);
        int density = metrics.densityDpi;
        switch (density) {
            case DisplayMetrics.DENSITY_HIGH:
                resizeRatio = 0.6666667F;
                break;
            case DisplayMetrics.DENSITY_LOW:
                resizeRatio = 1.3333334F;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                resizeRatio = 1;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                resizeRatio = 0.5F;
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                resizeRatio = 0.33333334F;
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                resizeRatio = 0.25F;
                break;
            default:
                resizeRatio = 0.95F;
                break;
        }
        return Math.round(width * resizeRatio);
    }

    /**
     * Returns the density factor rounded to an int: the hdpi 0.6, the ldpi 1 and the 0.95 default
     * give 1, and the xhdpi 0.45 gives 0, so 0 occurs only for xhdpi.
     */
    public static int getScreenType() {
        Context context = ApplicationInstance.getInstance().getApplicationContext();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        float resizeRatio;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);
        int density = metrics.densityDpi;
        switch (density) {
            case DisplayMetrics.DENSITY_HIGH:
                resizeRatio = 0.6F;
                break;
            case DisplayMetrics.DENSITY_LOW:
                resizeRatio = 1;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                resizeRatio = 0.45F;
                break;
            default:
                resizeRatio = 0.95F;
                break;
        }
        return Math.round(resizeRatio);
    }
    /**
     * Sends plain text with this app's store link, built from its package name, through a chooser;
     * a failure to start is printed and otherwise ignored.
     */
    public static void showShareFilteredDialog(final Context context) {

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,  " Hi, check out this cool  puzzle"
                + "\n" + "https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName() + "&hl=en");
        try {
            context.startActivity(Intent.createChooser(intent,"Share this cool puzzle"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the store app through the market scheme. The fallback casts context to BaseActivity to
     * show its toast, so callers must pass a BaseActivity.
     */
    public static void openPlayStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.showLongToast("Could not open Android market, please install the market app.");
        }
    }

    /**
     * Same flow with a web store page, which a browser can also handle.
     */
    public static void openPlayStoreForMoreApps(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Zallanor&hl=en"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.showLongToast("Could not open Android market, please install the market app.");
        }
    }

    /**
     * The path is parsed as a Uri as given, so it must already be a full Uri string with a scheme.
     */
    public static void shareVideo(Context context, final String path)
    {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        intent.setType("file/*");
        context.startActivity(Intent.createChooser(intent, "Send video via:"));
    }

    /**
     * Vibrates for 140 ms, and only while the vibration setting read from SharedPrefUtils is on.
     */
    public static void vibratePhone() {
        if (SharedPrefUtils.getVibrationStatus()) {
            Vibrator v = (Vibrator) ApplicationInstance.getInstance().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(140L);
        }
    }

    /**
     * Writes to cache/images/image.png, creating the folder if needed and overwriting any earlier
     * image, so only the latest bitmap is kept. PNG is lossless, so the quality value has no
     * effect. Errors are printed and the method returns normally.
     */
    public static void saveBitmapWithoutPermission(Context context, Bitmap bitmap) {
        File imagePath;
        try {
            imagePath = new File(context.getCacheDir(), "images");
            imagePath.mkdirs();
            FileOutputStream fos = new FileOutputStream(imagePath+"/image.png");
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Shares the image saved by saveBitmapWithoutPermission. The authority must match the
     * FileProvider declared in the manifest, and getUriForFile throws if the images folder is not
     * among its configured paths. The read grant lets the receiving app open the content Uri.
     */
    public static void shareImag(Activity activity) {
        File imagePath = new File(activity.getCacheDir(), "images");
        File newFile = new File(imagePath, "image.png");
        String packageName = activity.getApplicationContext().getPackageName();

        Uri contentUri = FileProvider.getUriForFile(activity, "connect.dots.fileprovider", newFile);
        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, activity.getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

            shareIntent.putExtra(Intent.EXTRA_TEXT
                    , "\n Hi, Can you solve this cool  puzzle"
                            + "\n" + "https://play.google.com/store/apps/details?id=" + packageName + "&hl=en");

            activity.startActivity(Intent.createChooser(shareIntent, "Choose an app"));
        }
    }

}
