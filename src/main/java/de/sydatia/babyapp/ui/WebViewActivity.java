/*
 * Builds intents for showing a page in an in-app web view, and hosts that page. newIntent either
 * packs a URL, optionally with HTML to render, into an Args bundle, or returns a plain VIEW intent
 * for a non-web scheme that an installed app can handle. onCreate unpacks the Args and adds a
 * WebViewFragment on the first create. The fragment reports page titles back through setTitle.
 */
package de.sydatia.babyapp.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.smf.tools.utils.Intents;
import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.app.tracking.Screen;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.ActivityWebviewBinding;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.Arguments;

public class WebViewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;


    /**
     * The url is kept exactly as given, with no scheme fix-up or tracking parameter; the fragment
     * renders htmlString with url as its base.
     */
    public static Intent newIntent(Context context, String url, String htmlString) {

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtras(Args.create(url, htmlString).toBundle());
        return intent;

    }

    public static Intent newIntent(Context context, String url) {
        return newIntent(context, url, Screens.webView(url));
    }


    /**
     * A URL without a scheme gets https. Any other scheme except asset file URLs is sent to an
     * external app when one can handle it: a tel: link, for example, returns a dialer's VIEW
     * intent. With no handler it falls through to the web view. A non-null screen adds the UTM
     * parameter with the value artikel.
     */
    public static Intent newIntent(Context context, String url, @Nullable Screen screen) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Uri uri = Uri.parse(url);

        if (Strings.isBlank(uri.getScheme())) {
            uri = uri.buildUpon().scheme("https").build();
            url = uri.toString();
        }

        // other schemes go to an external app if one can handle them
        if (!uri.getScheme().equals("http") && !uri.getScheme().equals("https")
                && !url.startsWith("file:///android_asset")) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
            if (Intents.hasHandler(context, viewIntent)) {
                return viewIntent;
            }
        }
        intent.putExtras(Args.create(screen != null ? TrackingUtils.addGoogleUTMParamToUrl(url, "artikel") : url).toBundle());
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // The cast is needed because fromBundle returns the base type. Every intent that targets
        // this activity carries an Args bundle in its extras.
        Args args = (Args) Args.fromBundle(getIntent().getExtras());

        String htmlString = args.htmlString();
        WebViewFragment webViewFragment;

        // htmlString is null when the intent came through Args.create(url), i.e. from the URL-only
        // newIntent overloads.
        if (htmlString != null) {
            webViewFragment = WebViewFragment.newInstance(args.url(), htmlString);
        } else {
            webViewFragment = WebViewFragment.newInstance(args.url());
        }

        // Only on the first create: after recreation the restored fragment stays with its page.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.content.getId(), webViewFragment, "webViewFragment")
                    .commit();
        }

        binding.toolbar.setNavigationOnClickListener(v -> finish());

        FeedingWidgetViewManager.bind(this);
    }


    /**
     * This overloads rather than overrides Activity.setTitle: String arguments go to the toolbar
     * text view, not the window title.
     */
    public void setTitle(String title) {
        binding.toolbarTitle.setText(title);
    }


    @AutoValue
    static abstract class Args extends Arguments {

        abstract String url();

        @Nullable
        abstract String htmlString();

        public static Args create(String url) {
            return new AutoValue_WebViewActivity_Args(url, null);
        }

        public static Args create(String url, String htmlString) {
            return new AutoValue_WebViewActivity_Args(url, htmlString);
        }

    }
}
