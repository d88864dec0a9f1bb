/*
 * Displays the data protection statement in a WebView and lets the user toggle tracking consent.
 * The statement URL carries a tracking parameter that reflects the current consent, and it also
 * serves as the base URL when HTML is injected directly. The switch writes the new consent to the
 * privacy manager and then opts the app in to or out of tracking.
 */
package de.sydatia.babyapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.DataProtectionActivityBinding;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.utils.WebViewUtil;

import pelrerex.manager.PelrerexManagerFactory;
import pelrerex.manager.PelrerexManagerInterface;
import pelrerex.util.PelrerexUtil;

import timber.log.Timber;

/**
 * Activity that shows the Data Protection Statement of the App.
 * The cached HTML is shown if present; without an internet connection
 * the offline HTML is shown, otherwise the statement URL is loaded.
 */
public class DataProtectionActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, DataProtectionActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataProtectionActivityBinding binding = DataProtectionActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final PelrerexManagerInterface pelrerexManager = PelrerexManagerFactory.getPelrerexManager();
        String dataProtectionHtml = pelrerexManager.getCachedDataPrivacyHtml();
        String url = getString(R.string.url_data_protection);
        // The parameter reflects consent at the moment the screen opens; toggling the switch later
        // does not reload the page with an updated URL.
        url = PelrerexUtil.appendTrackingParamToString(url, pelrerexManager.userHasAllowedTracking());

        // JavaScript and DOM storage are switched on before any content loads, so the first page
        // already runs with them.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // The app's user agent is built from the WebView's default one, so the original string has
        // to be read before it is replaced.
        String userAgent = WebViewUtil.createUserAgentString(getApplicationContext(), binding.webview.getSettings().getUserAgentString());
        binding.webview.getSettings().setUserAgentString(userAgent);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // load all urls within the WebView
                view.loadUrl(url);
                return false;
            }
        });

        if (dataProtectionHtml != null && !dataProtectionHtml.isEmpty()) {
            // Passing url as the base URL lets relative links and resources in the cached HTML
            // resolve against the statement's address.
            binding.webview.loadDataWithBaseURL(url, dataProtectionHtml, "text/html", null, null);
        } else if (!PelrerexUtil.isInternetConnectionAvailable(this)) {
            String offlineHtml = pelrerexManager.getDataPrivacyOfflineHtml(this);
            // If the offline HTML is also missing or empty, nothing is loaded and the WebView
            // stays blank.
            if (offlineHtml != null && !offlineHtml.isEmpty())
                binding.webview.loadDataWithBaseURL(url, offlineHtml, "text/html", null, null);
        } else {
            binding.webview.loadUrl(url);
        }

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The switch is checked before the listener is attached, so this initial state does not
        // trigger an opt-in or an opt-out.
        binding.trackingSwitch.setChecked(pelrerexManager.userHasAllowedTracking());
        binding.trackingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Consent is stored first, so it is saved even when the application is null and the
            // opt step is skipped.
            pelrerexManager.setUserHasAllowedTracking(isChecked);
            if (getApplication() != null) {
                if (isChecked) {
                    TrackingUtils.optIn(this, getApplication());
                } else {
                    TrackingUtils.optOut(this, getApplication());
                }
            } else {
                Timber.e("Application is null! Cannot opt into tracking!");
            }
        });
    }
}
