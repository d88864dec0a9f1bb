/*
 * Binds a question card whose visible text is the article headline rather than its content,
 * rendered through the same HTML path. Tapping the card opens ArticleViewActivity for the full
 * article.
 */
package de.sydatia.babyapp.ui.development.month.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.DevelopmentQuestionBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.development.month.ArticleViewActivity;

public class QuestionViewHolder extends BaseArticleViewHolder<DevelopmentQuestionBinding> {

    public static QuestionViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        DevelopmentQuestionBinding binding = DevelopmentQuestionBinding.inflate(inflater, parent, false);
        return new QuestionViewHolder(binding);
    }

    private QuestionViewHolder(DevelopmentQuestionBinding binding) {
        super(binding);
    }

    @Override public void bindItem(Article article) {
        DevelopmentQuestionBinding binding = getBinding();

        bindMilestoneInfo(article, binding.milestoneArticleHeader);
        // The headline goes through setText, so HTML markup in it is interpreted and a blank
        // headline hides the text view.
        setText(binding.text, article.head().headline());

        Context context = binding.getRoot().getContext();

        binding.getRoot().setOnClickListener(v -> context.startActivity(ArticleViewActivity.newIntent(context, article)));
    }
}
