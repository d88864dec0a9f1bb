/*
 * Binds a general article card that shows a title plus either a remote image or a shortened text
 * preview, never both. The milestone header and title are set first from the article head. The
 * image branch hides the text, while the fallback branch hides both views and then lets setText
 * show a truncated preview. Tapping anywhere on the card calls onCardClicked, which opens
 * ArticleViewActivity for the article.
 */
package de.sydatia.babyapp.ui.development.month.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.DevelopmentArticleBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.article.Image;
import de.sydatia.babyapp.ui.development.month.ArticleViewActivity;

public class ArticleViewHolder extends BaseArticleViewHolder<DevelopmentArticleBinding> {

    public static ArticleViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        DevelopmentArticleBinding binding = DevelopmentArticleBinding.inflate(inflater, parent, false);
        return new ArticleViewHolder(binding);
    }

    protected ArticleViewHolder(DevelopmentArticleBinding binding) {
        super(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override public void bindItem(Article article) {
        DevelopmentArticleBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);
        binding.title.setText(article.head().headline());

        Image image = article.getImage();

        // An image counts only when its source is non-blank; a null image or a blank src falls
        // through to the text preview.
        if ((image != null) && !Strings.isBlank(image.src())) {
            binding.image.setVisibility(View.VISIBLE);
            binding.text.setVisibility(View.GONE);

            // Picasso loads the image asynchronously and shows the placeholder drawable if loading
            // fails.
            App.component().picasso().load(image.src())
                    .error(R.drawable.placeholder_development_article)
                    .into(binding.image);

        } else {
            binding.image.setVisibility(View.GONE);
            // The text starts hidden here, so an article with blank content shows neither image
            // nor text, even on a recycled card that showed them before.
            binding.text.setVisibility(View.GONE);

            String htmlContent = article.getHtmlContent();

            if ( !Strings.isBlank(htmlContent)) {
                // Keeps at most 70 characters and always drops the last two, then appends "...".
                // For example, 100 characters become the first 70, 50 characters become the
                // first 48, and one or two characters leave nothing.
                htmlContent = htmlContent.substring(0, Math.max(0, Math.min(70, htmlContent.length() - 2))) + "...";
                setText(binding.text, htmlContent);
            }
        }

        Context context = binding.getRoot().getContext();

        if (context != null) {
            binding.getRoot().setOnClickListener(v -> onCardClicked(context, article));
        }
    }

    /**
     * This method is public and the constructor is protected, so a subclass can change where a
     * card tap leads.
     */
    public void onCardClicked(Context context, Article article) {
        context.startActivity(ArticleViewActivity.newIntent(context, article));
    }
}
