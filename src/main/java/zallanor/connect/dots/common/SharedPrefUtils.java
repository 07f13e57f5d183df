/*
 * Reads and writes the game's settings and progress in Android SharedPreferences, with each value
 * handled by a setter and getter that must use the same preference file and key. Sound, music, ad
 * removal, hint purchase, the demo flag, the hint count and the two pattern level numbers each
 * have their own file. Vibration, the normal, first-flow, timer and one-touch level numbers, and
 * the screen size share the PREFERENCE_NAME file. Getters without a Context read through
 * ApplicationInstance's application context, and every write uses apply.
 */
package zallanor.connect.dots.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefUtils
{
    /**
     * A getter finds a value only when it uses the same file and key that the setter stored it
     * under, so changing any of these strings leaves values already saved on a device unreachable.
     */
    public static final String SOUND_SETTINGS_PREFS_NAME = "sound_settings";
    public static final String MUSIC_SETTINGS_PREFS_NAME = "MUSIC_settings";
    public static final String SCORE_PREFS_NAME = "Score";
    public static final String SOUND_SETTINGS_PREFS_KEY = "sound_settings_key";
    public static final String MUSIC_SETTINGS_PREFS_KEY = "MUSIC_settings_key";
    public static final String SCORE_PREFS_KEY = "score_pref_key";

    private static String SOUND_ON_OFF_KEY = "SOUND_ON_OFF";
    private static String VIBRATION_ON_OFF_KEY = "VIBRATION_ON_OFF";

    public static String PREFERENCE_NAME = "ONE_TOUCH_CONNECT";
    public static String PREFERENCE_NAME_FLow_number_Pattern = "PREFERENCE_NAME_FLow_number_Pattern";



    public static String PREFERENCE_NAME_Connect_Number_Pattern = "PREFERENCE_NAME_Connect_Pattern";
    public static String HINT_COUNT_PREFERENCE_NAME_ = "HINT_COUNT_PREFERENCE_NAME_";

    /**
     * Each line declares a file name and its key together, and the code always uses the two as a
     * pair.
     */
    public static final String PREFS_NAME = "In_App_purchaed_remove_Ads", PREFS_KEY = "In_App_purchaed_pref_key_remove_Ads";
    public static final String PREFS_NAME_HINT = "In_App_purchaed_hint_purchase", PREFS_KEY_HINT = "In_App_purchaed_pref_key_hint_purchase";
    public static final String PREFS_NAME_VIDEO = "PREFS_NAME_VIDEO", PREFS_KEY_VIDEO = "PREFS_KEY_VIDEO";

    /**
     * These level keys, the vibration key and the screen keys live in the shared PREFERENCE_NAME
     * file. The connect pattern, flow pattern and hint count keys each live in their own file.
     */
    private static String NORMAL_LEVEL_NUMBER_KEY = "NORMAL_LEVEL_NUMBER";
    private static String NORMAL_LEVEL_NUMBER_Connect_Pattern_KEY = "NORMAL_LEVEL_NUMBER_Connect_Pattern_KEY";
    private static String FLOW_NUMBER_Connect_Pattern_KEY = "FLOW_NUMBER_Connect_Pattern_KEY";

    private static String FLOW_THE_DOTS_FIRST_LEVEL_KEY = "FLOW_THE_DOTS_FIRST_LEVEL_KEY";

    private static String TIMER_LEVEL_NUMBER_KEY = "TIMER_LEVEL_NUMBER";
    private static String ONE_TOUCH_LEVEL_NUMBER_KEY = "ONE_TOUCH_LEVEL_NUMBER";

    private static String SCREEN_WIDTH_KEY = "SCREEN_WIDTH";
    private static String SCREEN_HEIGHT_KEY = "SCREEN_HEIGHT";
    private static String HINT_COUNT_PREFS_KEY = "HINT_COUNT_PREFS_KEY";

    /**
     * To interchange status of Sound
     * @param context
     * @param isSoundOn
     */
    public static void setSoundStatus(Context context, Boolean isSoundOn)
    {
        // Sound and music each use a dedicated file; getSoundStatus reads this value back, and
        // MyMediaPlayer checks it before its tap, connect, win, lose and star sounds.
        SharedPreferences sharedPreferences = context.getSharedPreferences(SharedPrefUtils.SOUND_SETTINGS_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putBoolean(SharedPrefUtils.SOUND_SETTINGS_PREFS_KEY, isSoundOn);
        // apply returns without waiting for the disk write; a getter called right afterwards still
        // sees the new value because the in-memory copy is updated first.
        prefEditor.apply();
    }

    /**
     * Get sound on/off status
     * @return
     */
    public static boolean getSoundStatus()
    {
        ApplicationInstance applicationInstance = ApplicationInstance.getInstance();
        SharedPreferences sharedPreferences = applicationInstance.getApplicationContext().getSharedPreferences(SharedPrefUtils.SOUND_SETTINGS_PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so sound plays until the user first turns it off.
        return sharedPreferences.getBoolean(SharedPrefUtils.SOUND_SETTINGS_PREFS_KEY, true);
    }


    /**
     * Mirrors setSoundStatus but writes to the music file and key, so toggling one setting never
     * changes the other.
     */
    public static void setMUSICStatus(Context context, Boolean isMUSICOn)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SharedPrefUtils.MUSIC_SETTINGS_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putBoolean(SharedPrefUtils.MUSIC_SETTINGS_PREFS_KEY, isMUSICOn);
        prefEditor.apply();
    }

    /**
     * Get music on/off status
     * @return
     */
    public static boolean getMUSICStatus()
    {
        ApplicationInstance applicationInstance = ApplicationInstance.getInstance();
        SharedPreferences sharedPreferences = applicationInstance.getApplicationContext().getSharedPreferences(SharedPrefUtils.MUSIC_SETTINGS_PREFS_NAME, Context.MODE_PRIVATE);
        // MyMediaPlayer's background playback checks this value, which also defaults to true.
        return sharedPreferences.getBoolean(SharedPrefUtils.MUSIC_SETTINGS_PREFS_KEY, true);
    }

    /**
     * To set status of Vibration on or Off
     * @param context
     * @param statusOfVibration
     */
    public static void setVibrationStatus(Context context, boolean statusOfVibration)
    {
        // Stored in the shared PREFERENCE_NAME file alongside the level numbers and screen size.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putBoolean(VIBRATION_ON_OFF_KEY, statusOfVibration);
        prefEditor.apply();
    }

    /**
     *  Get Status of Vibration on or off
     * @return
     */
    public static boolean getVibrationStatus()
    {


        ApplicationInstance applicationInstance = ApplicationInstance.getInstance();
        SharedPreferences sharedPreferences = applicationInstance.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Defaults to false, the opposite of sound and music, so vibration stays off until it is
        // enabled.
        return sharedPreferences.getBoolean(VIBRATION_ON_OFF_KEY, false);
    }

    /**
     *  to put status of ads enable/disable
     * @param context
     * @param canRemoveAds
     */
    public static void putHasRemovedAds(Context context, Boolean canRemoveAds)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putBoolean(PREFS_KEY, canRemoveAds);
        prefEditor.apply();
    }


    /**
     *  get status of ads enable/disable
     * @param context
     * @return
     */
    public static boolean getHasRemovedAds(Context context)
    {

        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns true when nothing has been stored yet, so a fresh install reads as having ads
        // removed until putHasRemovedAds stores false.
        return sharedPreferences.getBoolean(PREFS_KEY, true);
    }


    /**
     *  to put status of HINT
     * @param context
     * @param canHintEnable
     */
    public static void putHasHintPurchased(Context context, Boolean canHintEnable)
    {
        // The purchase flag and the hint count are kept apart: this flag lives in PREFS_NAME_HINT,
        // while the count lives in HINT_COUNT_PREFERENCE_NAME_.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME_HINT, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putBoolean(PREFS_KEY_HINT, canHintEnable);
        prefEditor.apply();
    }


    /**
     *  get status of HINT
     * @param context
     * @return
     */
    public static boolean getHasHintPurchased(Context context)
    {

        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME_HINT, Context.MODE_PRIVATE);
        // Returns false until putHasHintPurchased stores a value.
        return sharedPreferences.getBoolean(PREFS_KEY_HINT, false);
    }

    /**
     * To store level number
     * @param context
     * @param levelNumber
     */
    public static void putLevelNumber(Context context, int levelNumber)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        // Stores the given number with no range check, so a 0 or a negative level is kept and
        // returned unchanged.
        prefEditor.putInt(NORMAL_LEVEL_NUMBER_KEY, levelNumber);
        prefEditor.apply();
    }

    /**
     * To fetch level number
     * @param context
     * @return
     */
    public static int getLevelNumber(Context context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Each level-number getter in this class returns 1 when its key has never been stored.
        return sharedPreferences.getInt(NORMAL_LEVEL_NUMBER_KEY, 1);
    }

    /**
     * To store level number
     * @param context
     * @param levelNumber
     */
    public static void putFLOWTheDOtsFirstLevelNumber(Context context, int levelNumber)
    {
        // getFLOWTheDOtsFirstLevelNumber reads this key back from the same shared file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putInt(FLOW_THE_DOTS_FIRST_LEVEL_KEY, levelNumber);
        prefEditor.apply();
    }

    public static void putLevelNumberConnectNumberPattern(Context context, int levelNumber)
    {
        // The connect pattern level has its own file, so clearing the shared PREFERENCE_NAME file
        // leaves it untouched.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME_Connect_Number_Pattern, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putInt(NORMAL_LEVEL_NUMBER_Connect_Pattern_KEY, levelNumber);
        prefEditor.apply();
    }

    public static int getLevelNumberConnectNumberPattern(Context context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME_Connect_Number_Pattern, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(NORMAL_LEVEL_NUMBER_Connect_Pattern_KEY, 1);
    }


    public static void putLevelNumberFlowNumberPattern(Context context, int levelNumber)
    {
        // Stored in the flow pattern file, separate from the connect pattern level and the shared
        // file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME_FLow_number_Pattern, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putInt(FLOW_NUMBER_Connect_Pattern_KEY, levelNumber);
        prefEditor.apply();
    }


    public static int getLevelNumberFlowNumberPattern(Context context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME_FLow_number_Pattern, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(FLOW_NUMBER_Connect_Pattern_KEY, 1);
    }

    /**
     * To fetch level number
     * @param context
     * @return
     */
    public static int getFLOWTheDOtsFirstLevelNumber(Context context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(FLOW_THE_DOTS_FIRST_LEVEL_KEY, 1);
    }

    public static void set_Timer_Level_Number(Context context, int levelNumber)
    {
        // Timer and one-touch level numbers share the PREFERENCE_NAME file under different keys,
        // so writing one leaves the other unchanged.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putInt(TIMER_LEVEL_NUMBER_KEY, levelNumber);
        prefEditor.apply();
    }

    public static int get_Timer_Level_Number(Context context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Returns 1 until set_Timer_Level_Number has stored a value.
        return sharedPreferences.getInt(TIMER_LEVEL_NUMBER_KEY, 1);
    }

    /**
     * To store level number
     * @param context
     * @param levelNumber
     */
    public static void set_One_Touch_Level_Number(Context context, int levelNumber)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putInt(ONE_TOUCH_LEVEL_NUMBER_KEY, levelNumber);
        prefEditor.apply();
    }

    /**
     * To fetch level number
     * @param context
     * @return
     */
    public static int get_One_Touch_Level_Number(Context context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(ONE_TOUCH_LEVEL_NUMBER_KEY, 1);
    }

    /**
     *  store screen width
     * @param context
     * @param width
     */
    public static void set_Screen_Width(Context context, float width)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        // Width and height are stored as floats under separate keys, so each must be written on
        // its own.
        prefEditor.putFloat(SCREEN_WIDTH_KEY, width);
        prefEditor.apply();
    }

    /**
     *  fetch screen width
     * @param context
     * @return
     */
    public static float get_Screen_Width(Context context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Returns 0 until a width has been stored.
        return sharedPreferences.getFloat(SCREEN_WIDTH_KEY, 0);
    }

    /**
     *  store screen height
     * @param context
     * @param height
     */
    public static void set_Screen_Height(Context context, float height)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putFloat(SCREEN_HEIGHT_KEY, height);
        prefEditor.apply();
    }

    /**
     *  to fetch screen height
     * @param context
     * @return
     */
    public static float get_Screen_Height(Context context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Returns 0 until set_Screen_Height has stored a height.
        return sharedPreferences.getFloat(SCREEN_HEIGHT_KEY, 0);
    }

    public static void setDemoStatus(Context context, Boolean isDemo)
    {
        // The demo flag has its own file and reads as false until setDemoStatus stores a value.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME_VIDEO, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putBoolean(PREFS_KEY_VIDEO, isDemo);
        prefEditor.apply();
    }

    public static boolean getDemoStatus(Context context)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME_VIDEO, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREFS_KEY_VIDEO, false);
    }

    public static void putHintCount(int hintCount)
    {
        ApplicationInstance applicationInstance = ApplicationInstance.getInstance();
        // Unlike most setters here this takes no Context and writes through the application
        // context from ApplicationInstance, so it needs no Activity.
        SharedPreferences sharedPreferences = applicationInstance.getApplicationContext().getSharedPreferences(HINT_COUNT_PREFERENCE_NAME_, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();
        prefEditor.putInt(HINT_COUNT_PREFS_KEY, hintCount);
        prefEditor.apply();
    }

    public static int getHintCount() {

        ApplicationInstance applicationInstance = ApplicationInstance.getInstance();
        SharedPreferences sharedPreferences = applicationInstance.getApplicationContext().getSharedPreferences(HINT_COUNT_PREFERENCE_NAME_, Context.MODE_PRIVATE);
        // A count that was never stored reads as 5. A stored 0 stays 0 rather than falling back to
        // 5, because the default applies only to a missing key.
        return sharedPreferences.getInt(HINT_COUNT_PREFS_KEY, 5);
    }
}
