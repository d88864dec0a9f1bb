/*
 * Binds a hint card, which shows only the milestone header and the article's HTML text; there is
 * no tap handling, and setText hides the text view when the content is blank.
 */
package de.sydatia.babyapp.ui.development.month.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.DevelopmentHintBinding;
import de.sydatia.babyapp.model.api.Article;

public class HintViewHolder extends BaseArticleViewHolder<DevelopmentHintBinding> {

    public static HintViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        DevelopmentHintBinding binding = DevelopmentHintBinding.inflate(inflater, parent, false);
        return new HintViewHolder(binding);
    }

    private HintViewHolder(DevelopmentHintBinding binding) {
        super(binding);
    }

    @Override public void bindItem(Article article) {
        DevelopmentHintBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);

        // Both helpers reset their views on every call, which is all a recycled hint card needs.
        setText(binding.text, article.getHtmlContent());
    }

}
