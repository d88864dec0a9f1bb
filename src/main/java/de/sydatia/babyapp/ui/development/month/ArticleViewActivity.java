/*
 * Shows one article in full. newIntent packs the article into the intent extras, and onCreate
 * unpacks it, reports the screen view, loads the header image and fills the title and body. The
 * body HTML is parsed into spans and then rewritten so links open the in-app web view and sized
 * text renders slightly smaller, without plain bold. A sticky ad banner is added, and an optional
 * button opens the article's link in the web view.
 */
package de.sydatia.babyapp.ui.development.month;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.ArticleViewActivityBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.AdViewUtils;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.HtmlTagHandler;
import de.sydatia.babyapp.utils.RxObservers;

public class ArticleViewActivity extends BaseActivity {

    private ArticleViewActivityBinding binding;

    public static Intent newIntent(Context context, Article article) {
        Intent intent = new Intent(context, ArticleViewActivity.class);
        // The article must be non-null; otherwise the args constructor throws a
        // NullPointerException.
        intent.putExtras(new AutoValue_ArticleViewActivity_Args(article).toBundle());
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ArticleViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Args args = (Args) Args.fromBundle(getIntent().getExtras());
        Article article = args.article();
        trackScreen(article);
        // Articles without an image skip loading, and the image view keeps whatever the layout
        // gives it.
        if (article.getImage() != null) {
            App.component().picasso().load(article.getImage().src()).into(binding.image);
        }
        // A blank body yields null, which TextView shows as empty text.
        binding.content.setText(getHtmlFromArticle(article));
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.title.setText(article.head().headline());
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        String link = article.getLink();
        if (!Strings.isBlank(link)) {
            binding.showMore.setVisibility(View.VISIBLE);
            binding.showMore.setOnClickListener(v -> startActivity(WebViewActivity.newIntent(this, link)));
        }
        FeedingWidgetViewManager.bind(this);
        // The banner has no height until it is laid out. The chain below reads its height on every
        // global layout pass, and distinctUntilChanged re-pads the content only when that height
        // changes, e.g. from 0 to the banner height.
        AdViewUtils.addStickyBanner(binding.adViewContainer);
        // keep the content below the sticky ad banner
        RxView.globalLayouts(binding.adViewContainer)
                .compose(bindToLifecycle())
                .map(aVoid -> binding.adViewContainer.getHeight())
                .distinctUntilChanged()
                .doOnNext(size -> binding.contentContainer.setPadding(0, size, 0, 0))
                .subscribe(RxObservers.ignore());
    }

    private CharSequence getHtmlFromArticle(Article article) {
        String htmlContent = article.getHtmlContent();
        // The custom tag handler receives the tags that Html.fromHtml does not handle itself.
        if (!Strings.isBlank(htmlContent)) {
            Spanned span = Html.fromHtml(htmlContent, null, new HtmlTagHandler());
            // Copying into a SpannableString gives a mutable span set, so the two adjust passes
            // can remove and replace spans.
            Spannable spannable = new SpannableString(span);
            adjustURLSpan(spannable);
            adjustFontSizeSpans(spannable);
            return spannable;
        }
        return null;
    }

    // open links inside the app's web view instead of an external browser
    private void adjustURLSpan(Spannable spannable) {
        // getSpans returns a snapshot array, so removing and re-adding spans inside the loop is
        // allowed. Each replacement keeps the original range and flags, so only the click target
        // changes.
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            int spanFlags = spannable.getSpanFlags(span);
            spannable.removeSpan(span);
            URLSpan urlSpan = new URLSpan(span.getURL()) {
                @Override
                public void onClick(View widget) {
                    // getURL() here is the replacement's own URL, copied from the removed span.
                    Intent intent = WebViewActivity.newIntent(ArticleViewActivity.this, getURL());
                    startActivity(intent);
                }
            };
            spannable.setSpan(urlSpan, start, end, spanFlags);
        }
    }

    // shrink relative font sizes and drop bold styling
    private void adjustFontSizeSpans(Spannable spannable) {
        for (RelativeSizeSpan span : spannable.getSpans(0, spannable.length(), RelativeSizeSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            int spanFlags = spannable.getSpanFlags(span);
            spannable.removeSpan(span);
            float percentage = span.getSizeChange();
            // The size factor drops by a fixed 0.1, not by a tenth: 1.5 becomes 1.4, and 1.25
            // becomes 1.15.
            spannable.setSpan(new RelativeSizeSpan(percentage - 0.1f), start, end, spanFlags);
        }
        for (StyleSpan span : spannable.getSpans(0, spannable.length(), StyleSpan.class)) {
            // Only pure BOLD is removed; a BOLD_ITALIC span has a different style value and stays.
            if (span.getStyle() == Typeface.BOLD) {
                spannable.removeSpan(span);
            }
        }
    }

    private void trackScreen(Article article) {
        // The article's module is serialized to JSON with Gson and sent as the screen type
        // alongside the headline.
        String type = App.component().gson().toJson(article.module());
        TrackingUtils.trackScreen(Screens.article(article.head().headline(), type));
    }

    public static abstract class Args extends Arguments {
        abstract Article article();
    }
}
