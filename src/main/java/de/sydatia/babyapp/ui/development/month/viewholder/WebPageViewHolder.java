/*
 * Article card whose click opens the article's link in the in-app web view screen. The layout
 * binding is inflated here and passed to ArticleViewHolder, and this class overrides its
 * card-click hook.
 */
package de.sydatia.babyapp.ui.development.month.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.databinding.DevelopmentArticleBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.WebViewActivity;

/**
 * Shows article and opens a (in-app) web page on card clicked
 */
public class WebPageViewHolder extends ArticleViewHolder {

    public static WebPageViewHolder inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        final DevelopmentArticleBinding binding = DevelopmentArticleBinding.inflate(inflater, parent, false);
        return new WebPageViewHolder(binding);
    }

    private WebPageViewHolder(@NonNull final DevelopmentArticleBinding binding) {
        super(binding);
    }

    @Override
    public void onCardClicked(@NonNull final Context context, @NonNull final Article article) {
        // A blank link makes the click do nothing rather than open an empty page.
        if (!Strings.isBlank(article.getLink())) {
            context.startActivity(WebViewActivity.newIntent(context, article.getLink()));
        }
    }
}
