/*
 * Reports whether the device has a connected network, returning true as soon as Wi-Fi, then mobile
 * data, then the active network shows as connected.
 */
package zallanor.connect.dots.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils
{
    private NetworkUtils()
    {
        //This constructor is intentionally empty.
    }

    public static boolean isDeviceOnline(Context context)
    {
        boolean isOnline = true;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);


        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected())
        {
            return true;
        }


        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnected())
        {
            return true;
        }


        // Reached only when neither Wi-Fi nor mobile data is connected; a missing or disconnected
        // active network makes the result false.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected())
        {
            isOnline = false;
        }

        return isOnline;
    }
}
