/*
 * Keeps a tracking-consent flag and two page addresses, data privacy and imprint, and serves each
 * page three ways: a cached copy looked up by its URL, a fetch started for that URL, or an offline
 * page built from a bundled template. setup must run before any cached or fetch call, and each URL
 * setter before its page's calls, since both URL fields start null. Withdrawing consent also
 * clears WebView cookies.
 */
package pelrerex.manager;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.Log;
import android.webkit.CookieManager;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.utils.FileUtils;

import pelrerex.request.PelrerexRequestHandler;
import pelrerex.shared_preferences.PelrerexSharedPreferences;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.annotation.Nonnull;

public class PelrerexManager implements PelrerexManagerInterface {

    /**
     * Tokens are matched case-sensitively, and String.replace swaps every occurrence. None of the
     * three tokens is a substring of another, so their replacement order does not matter for the
     * tokens themselves.
     */
    private static final String HTML_TEXT_PLACEHOLDER = "textPlaceholder";
    private static final String HTML_URL_PARAM_PLACEHOLDER = "urlParamPlaceholder";
    private static final String HTML_RELOAD_TEXT_PLACEHOLDER = "reloadTextPlaceholder";

    /**
     * Created only in setup. Until then, any cached or fetch call throws NullPointerException,
     * because only MalformedURLException is caught around these calls.
     */
    private PelrerexRequestHandler mPelrerexRequestHandler;
    /**
     * Null until its setter runs. It is used as the cache and fetch key, and as the text put into
     * the offline template's URL token.
     */
    private String mDataPrivacyUrlString;
    private String mImprintUrlString;

    @Override
    public void setup(Context context) {
        mPelrerexRequestHandler = new PelrerexRequestHandler(context);
    }

    @Override
    public boolean userHasAllowedTracking() {
        return PelrerexSharedPreferences.isTrackingAllowed();
    }

    @Override
    public void setUserHasAllowedTracking(final boolean userHasAllowedTracking) {
        Log.i(getClass().getName(), "Setting tracking permission to " + (userHasAllowedTracking ? "true" : "false"));

        PelrerexSharedPreferences.setTrackingAllowed(userHasAllowedTracking);
        // Cookies are cleared when permission is withdrawn, so no tracking cookie outlives it.
        if (!userHasAllowedTracking) {
            // removeAllCookies exists from Lollipop on, and its null argument means no completion
            // callback is wanted. Older releases have only the deprecated removeAllCookie.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().removeAllCookies(null);
            } else {
                CookieManager.getInstance().removeAllCookie();
            }
        }
    }

    @Override
    public void setDataPrivacyUrlString(@Nonnull String dataPrivacyUrlString) {
        Log.i(getClass().getName(), "Setting data privacy url string: " + dataPrivacyUrlString);
        this.mDataPrivacyUrlString = dataPrivacyUrlString;
    }

    @Override
    public void setImprintUrlString(@Nonnull String imprintUrlString) {
        Log.i(getClass().getName(), "Setting imprint url string: " + imprintUrlString);
        this.mImprintUrlString = imprintUrlString;
    }

    @Override
    @Nullable
    public String getCachedDataPrivacyHtml() {
        Log.i(getClass().getName(), "Trying to get cached version of data privacy html.");
        // Gives null when the URL string cannot be parsed. Otherwise it gives whatever the request
        // handler returns for that URL.
        return getCachedHtmlString(mDataPrivacyUrlString);
    }

    @Override
    @Nullable
    public String getCachedImprintHtml() {
        Log.i(getClass().getName(), "Trying to get cached version of imprint html.");
        return getCachedHtmlString(mImprintUrlString);
    }

    @Override
    public void fetchDataPrivacyHtml() {
        Log.i(getClass().getName(), "Fetching data privacy html.");
        // Returns nothing, and a malformed URL is only logged, so callers get no signal that no
        // request was made.
        fetchData(mDataPrivacyUrlString);
    }

    @Override
    public void fetchImprintHtml() {
        Log.i(getClass().getName(), "Fetching imprint html.");
        fetchData(mImprintUrlString);
    }

    @Override
    @Nullable
    public String getDataPrivacyOfflineHtml(Context context) {
        // Both pages share the template named by url_offline and differ only in the description
        // and the URL string inserted.
        return getOfflineHtml(
                context,
                context.getString(R.string.url_offline),
                context.getString(R.string.data_privacy_offline_description),
                mDataPrivacyUrlString);
    }

    @Override
    @Nullable
    public String getImprintOfflineHtml(Context context) {
        return getOfflineHtml(
                context,
                context.getString(R.string.url_offline),
                context.getString(R.string.imprint_offline_description),
                mImprintUrlString);
    }

    @Nullable
    private String getOfflineHtml(Context context, String offlineUrlString, String textPlaceholder, String paramText) {
        try {
            String offlineDoc = FileUtils.getStringFromFile(
                    offlineUrlString,
                    context);
            offlineDoc = offlineDoc.replace(HTML_TEXT_PLACEHOLDER, textPlaceholder);
            offlineDoc = offlineDoc.replace(HTML_URL_PARAM_PLACEHOLDER, paramText);
            offlineDoc = offlineDoc.replace(HTML_RELOAD_TEXT_PLACEHOLDER, context.getString(R.string.offline_retry));
            Log.i(getClass().getName(), "Successfully read offline html.");
            return offlineDoc;

        } catch (IOException e) {
            Log.e(getClass().getName(), "Error while trying to read offline html.");
            // A read failure reaches callers of the public getters as null.
            return null;
        }
    }

    @Nullable
    private String getCachedHtmlString(String urlString) {
        // Stays null on a malformed URL, so callers cannot tell that case from the handler
        // returning null.
        String cachedHtmlString = null;
        try {
            cachedHtmlString = mPelrerexRequestHandler.getCachedHtmlString(new URL(urlString));
        } catch (MalformedURLException e) {
            Log.e(getClass().getName(), "Cannot fetch cached html string since url is malformed!");
        }

        return cachedHtmlString;
    }

    private void fetchData(String urlString) {
        try {
            // new URL checks only the string's form. On failure nothing is requested.
            mPelrerexRequestHandler.fetchData(new URL(urlString));
        } catch (MalformedURLException e) {
            Log.e(getClass().getName(), "Cannot fetch data since url is malformed!");
        }
    }
}
