/*
 * Binds a quote card: the HTML quote text plus an optional credit line with its separator.
 */
package de.sydatia.babyapp.ui.development.month.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.databinding.DevelopmentQuoteBinding;
import de.sydatia.babyapp.model.api.Article;

public class QuoteViewHolder extends BaseArticleViewHolder<DevelopmentQuoteBinding> {

    public static QuoteViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        DevelopmentQuoteBinding binding = DevelopmentQuoteBinding.inflate(inflater, parent, false);
        return new QuoteViewHolder(binding);
    }

    private QuoteViewHolder(DevelopmentQuoteBinding binding) {
        super(binding);
    }

    @Override public void bindItem(Article article) {
        DevelopmentQuoteBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);

        setText(binding.text, article.getHtmlContent());

        // The credit and its separator are shown or hidden together, so a separator never appears
        // without a credit; both are reset on every bind because the holder is recycled.
        if (Strings.isBlank(article.getCredit())) {
            binding.credit.setVisibility(View.GONE);
            binding.creditSeparator.setVisibility(View.GONE);
        } else {
            binding.credit.setVisibility(View.VISIBLE);
            binding.creditSeparator.setVisibility(View.VISIBLE);
            // The credit is set as plain text, unlike the quote, which goes through HTML parsing.
            binding.credit.setText(article.getCredit());
        }
    }
}
