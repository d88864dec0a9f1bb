/*
 * Shows one guide article's web page in a WebView and displays a progress bar while a page loads.
 * newIntent packs the url into the intent extras as Args. onCreate reads it back, appends a
 * tracking parameter that depends on the user's tracking consent, and loads the page.
 */
package de.sydatia.babyapp.ui.guide.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.sydatia.babyapp.databinding.GuideArticleViewActivityBinding;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.Arguments;

import pelrerex.manager.PelrerexManagerFactory;
import pelrerex.util.PelrerexUtil;

public class GuideArticleViewActivity extends BaseActivity {
    private GuideArticleViewActivityBinding binding;
    /**
     * The callbacks use binding, which is assigned in onCreate before loadUrl is called, so it is
     * set by the time a page starts loading.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.progressBar.setVisibility(View.GONE);
        }
    };

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, GuideArticleViewActivity.class);
        // The url travels as Args, and onCreate reads it back with Args.fromBundle. A null url
        // throws NullPointerException here.
        intent.putExtras(new AutoValue_GuideArticleViewActivity_Args(url).toBundle());

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = GuideArticleViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Args args = (Args) Args.fromBundle(getIntent().getExtras());

        binding.toolbar.setNavigationOnClickListener(view -> finish());

        binding.webview.setWebViewClient(client);

        // With no readable Args, the WebView stays empty and the toolbar and widget are still set
        // up.
        if (args != null) {
            String url = args.url();
            // Whether the user has allowed tracking is passed along, so the added parameter
            // reflects the current consent.
            url = PelrerexUtil.appendTrackingParamToString(url, PelrerexManagerFactory.getPelrerexManager().userHasAllowedTracking());
            binding.webview.loadUrl(url);
        }

        FeedingWidgetViewManager.bind(this);
    }

    public abstract static class Args extends Arguments {
        abstract String url();
    }
}
