/*
 * Contract the factory hands out: tracking consent, two page URL strings, and for each page a
 * cached copy, a fetch trigger and an offline fallback. setup runs first, then the URL setters
 * before page calls.
 */
package pelrerex.manager;

import android.content.Context;
import android.support.annotation.Nullable;

import javax.annotation.Nonnull;

public interface PelrerexManagerInterface {
    void setup(Context context);

    boolean userHasAllowedTracking();

    void setUserHasAllowedTracking(boolean userHasAllowedTracking);

    void setDataPrivacyUrlString(@Nonnull String dataPrivacyUrlString);

    void setImprintUrlString(@Nonnull String imprintUrlString);

    @Nullable
    String getCachedDataPrivacyHtml();

    @Nullable
    String getCachedImprintHtml();

    void fetchDataPrivacyHtml();

    void fetchImprintHtml();

    @Nullable
    String getDataPrivacyOfflineHtml(Context context);

    @Nullable
    String getImprintOfflineHtml(Context context);
}
