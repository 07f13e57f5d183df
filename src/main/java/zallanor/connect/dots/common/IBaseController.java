package zallanor.connect.dots.common;

/**
 * Contract for controllers: one-time UI setup plus a callback for connectivity changes.
 */
public interface IBaseController {


    /**
     * Init views and set default values here
     */
    void initUi();


    /**
     * On change network status whether its internet or not
     * @param isOnline- isOnline
     */
    void onChangeNetworkStatus(boolean isOnline);
}
