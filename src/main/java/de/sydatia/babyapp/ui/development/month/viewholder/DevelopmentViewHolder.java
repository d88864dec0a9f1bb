/*
 * Binds a development article card with the milestone header, the headline as title and an HTML
 * teaser, and opens ArticleViewActivity for the article when the card is tapped.
 */
package de.sydatia.babyapp.ui.development.month.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.DevelopmentDevelopmentBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.development.month.ArticleViewActivity;

public class DevelopmentViewHolder extends BaseArticleViewHolder<DevelopmentDevelopmentBinding> {

    public static DevelopmentViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        DevelopmentDevelopmentBinding binding = DevelopmentDevelopmentBinding.inflate(inflater, parent, false);
        return new DevelopmentViewHolder(binding);
    }

    private DevelopmentViewHolder(DevelopmentDevelopmentBinding binding) {
        super(binding);
    }

    @Override public void bindItem(Article article) {
        DevelopmentDevelopmentBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);
        binding.title.setText(article.head().headline());

        setText(binding.text, article.getHtmlContent());

        // Unlike the general article card, the full HTML is kept and the view itself limits it to
        // two lines ending in an ellipsis; setText still hides the view when the content is blank.
        binding.text.setMaxLines(2);
        binding.text.setEllipsize(TextUtils.TruncateAt.END);

        Context context = binding.getRoot().getContext();

        if (context != null) {
            binding.getRoot().setOnClickListener(v -> context.startActivity(ArticleViewActivity.newIntent(context, article)));
        }
    }
}
