/*
 * Shared constants: intent extra keys and broadcast actions, a fixed 1920 by 1080 landscape camera
 * size, numeric game type ids, and application ids of related apps.
 */
package zallanor.connect.dots.common;

public class CommonConstants {
    public static final String NETWORK_STATUS_CHANGE_BROADCAST_ACTION = "connect.dots.network_status_change_action";
    public static final String PASSED_LEVEL = "PASSED_LEVEL";
    public static final String PASSED_GAME_TYPE = "PASSED_GAME_TYPE";
    public static final String LEVEL_UPDATE_ACTION_BROADCAST_TAG = "connect.dots.ACTION_UPDATE_LEVEL_UI";
    public static final int LEVEL_VERSION = 1;

    //Screen Rezization public only for this Game
    public static final int CAMERA_WIDTH_IN_LANDSCAPE = 1920;
    public static final int CAMERA_HEIGHT__IN_LANDSCAPE =  1080;

    /**
     * Plain int ids 1 to 5, one per game mode; as interface constants they are compile-time
     * constants and can serve as switch case labels.
     */
    public interface GameType
    {
        int FIND_THE_PATH = 1;
        int FLOW_THE_DOTS = 2;
        int HEX_MASTER = 3;
        int CONNECT_NUMBER_PATTERN = 4;
        int FLOW_NUMBER_PATTERN = 5;
    }

    /**
     * Application ids of other apps; CONNECT_DOTS and CONNECT_DOTS_PATTERN hold the same value.
     */
    public interface MoreApps
    {
        String FUN2COLOR = "kids.fun2.color";
        String FUN2LEARN = "com.kids.fun2learn";
        String FUN2MATH = "zallanor.kids.fun2math";
        String NETWORK_MANAGER = "com.zallanor.networkmanager";
        String CONNECT_DOTS = "connect.dots";
        String CONNECT_DOTS_PATTERN = "connect.dots";
        String ONE_TOUCH_CONNECT = "com.onetouch.connect";

    }
}
