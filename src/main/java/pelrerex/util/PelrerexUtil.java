package pelrerex.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class PelrerexUtil {

    /**
     * Name of the query parameter that tells a web page whether the user has allowed tracking.
     */
    private static final String TRACKING_PARAM = "tracking";

    /**
     * Adds tracking=true or tracking=false to the query of an http or https URL, before any
     * fragment. Other strings, null included, are returned unchanged.
     */
    public static String appendTrackingParamToString(String url, boolean trackingAllowed) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        int fragmentStart = url.indexOf('#');
        String base = fragmentStart < 0 ? url : url.substring(0, fragmentStart);
        String fragment = fragmentStart < 0 ? "" : url.substring(fragmentStart);
        String separator = !base.contains("?") ? "?" : base.endsWith("?") || base.endsWith("&") ? "" : "&";
        return base + separator + TRACKING_PARAM + "=" + trackingAllowed + fragment;
    }

    public static boolean isInternetConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
