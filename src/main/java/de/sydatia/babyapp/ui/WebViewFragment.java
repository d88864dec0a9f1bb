/*
 * Shows a page in a WebView with back, forward and share buttons and a progress bar. The arguments
 * hold a URL and optional HTML. Non-empty HTML is rendered with the URL as its base; otherwise the
 * URL is loaded with a tracking parameter that depends on the user's consent. The shared
 * WebViewClient shows progress while a page loads. After each page it refreshes the arrows and the
 * WebViewActivity title, and it hands links with non-web schemes to external apps. Every callback
 * reads the binding set in onCreateView, so none may run before it.
 */
package de.sydatia.babyapp.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.auto.value.AutoValue;
import com.smf.tools.utils.Intents;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.FragmentWebviewBinding;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.WebViewUtil;

import pelrerex.manager.PelrerexManagerFactory;
import pelrerex.util.PelrerexUtil;

import timber.log.Timber;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewFragment extends BaseFragment {


    private FragmentWebviewBinding binding;
    /**
     * There is one client per fragment, attached in initWebView. Its callbacks run for every page
     * the WebView loads, including pages reached through link clicks.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
            // Only WebViewActivity has the String setTitle, so any other host gets no title
            // updates.
            if (getActivity() instanceof WebViewActivity) {
                ((WebViewActivity) getActivity()).setTitle(view.getTitle());
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            binding.progressBar.setVisibility(View.GONE);
            // Back and forward history only changes once a page has finished loading, so the
            // arrows are refreshed here.
            refreshNextAndBackButton();

            if (getActivity() instanceof WebViewActivity) {
                ((WebViewActivity) getActivity()).setTitle(view.getTitle());
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link the WebView would follow is tracked as a web view screen, whatever its
            // scheme.
            TrackingUtils.trackScreen(Screens.webView(url));
            boolean urlHasBeenHandled;

            // get scheme of url
            String schema = Uri.parse(url).getScheme();

            // only let url android can handle continue to load
            if (schema.equals("http") || schema.equals("https")) {
                // The default WebViewClient returns false here, so the WebView loads http and
                // https links itself.
                urlHasBeenHandled = super.shouldOverrideUrlLoading(view, url);
            } else {
                // hand other schemes to an external app
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                Intents.maybeStartChooser(getActivity(), i);
                // Returning true stops the WebView from trying to load a scheme it cannot display.
                urlHasBeenHandled = true;
            }

            return urlHasBeenHandled;
        }
    };

    public static WebViewFragment newInstance(String url) {

        // The empty string means no HTML; onViewCreated then loads the URL instead.
        Args args = Args.create(url, "");

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args.toBundle());
        return fragment;
    }


    public static WebViewFragment newInstance(String url, String htmlString) {

        Args args = Args.create(url, htmlString);

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args.toBundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWebviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Settings and the client must be in place before the first load below. Otherwise that
        // page would run without JavaScript, without the custom user agent and without the
        // client's callbacks.
        initWebView();
        binding.icNext.setOnClickListener(v -> binding.webview.goForward());
        binding.icBack.setOnClickListener(v -> binding.webview.goBack());
        binding.icShare.setOnClickListener(v -> share());
        // There is no history yet, so both arrows start out disabled.
        refreshNextAndBackButton();
        Args args = (Args) Args.fromBundle(getArguments());
        if (args != null) {
            if (args.htmlString() != null && !args.htmlString().isEmpty()) {
                // Here url only serves as the base for relative links. No tracking parameter is
                // added, and the encoding and history URL stay null.
                binding.webview.loadDataWithBaseURL(args.url(), args.htmlString(), "text/html", null, null);
            } else {
                setUrl(args.url());
            }
        }

    }


    private void initWebView() {
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // The user agent is built from the WebView's default user agent string.
        String userAgent = WebViewUtil.createUserAgentString(getContext(), binding.webview.getSettings().getUserAgentString());
        binding.webview.getSettings().setUserAgentString(userAgent);
        binding.webview.setWebViewClient(client);
    }


    private void refreshNextAndBackButton() {
        binding.icBack.setEnabled(binding.webview.canGoBack());
        binding.icNext.setEnabled(binding.webview.canGoForward());
    }

    public void setUrl(String url) {
        Timber.d("setUrl(%s)", url);
        // Whether the tracking parameter is added depends on the user's consent at the moment of
        // this call, not at creation.
        String calledUrl = PelrerexUtil.appendTrackingParamToString(url, PelrerexManagerFactory.getPelrerexManager().userHasAllowedTracking());
        binding.webview.loadUrl(calledUrl);

        // hide share button when loading an internal file
        if (url.startsWith("file://")) {
            binding.icShare.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwarding resume and pause lets the WebView restart and stop its own work together with
        // the fragment.
        binding.webview.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        binding.webview.onPause();
    }

    private void share() {

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        // The shared link is the page currently shown, which after navigation may differ from the
        // URL in the arguments.
        i.putExtra(Intent.EXTRA_TEXT, getString(R.string.webview_share_message, binding.webview.getUrl()));
        startActivity(Intent.createChooser(i, getString(R.string.webview_share_title)));

    }

    @AutoValue
    static abstract class Args extends Arguments {

        abstract String url();

        abstract String htmlString();

        public static Args create(String url) {
            return new AutoValue_WebViewFragment_Args(url, null);
        }

        public static Args create(String url, String htmlString) {
            return new AutoValue_WebViewFragment_Args(url, htmlString);
        }

    }

}
