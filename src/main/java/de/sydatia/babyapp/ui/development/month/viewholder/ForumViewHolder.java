/*
 * Binds a forum card with the milestone header, the HTML text and a link view that opens the
 * article's link in WebViewActivity.
 */
package de.sydatia.babyapp.ui.development.month.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.databinding.DevelopmentForumBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.WebViewActivity;

public class ForumViewHolder extends BaseArticleViewHolder<DevelopmentForumBinding> {

    public static ForumViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        DevelopmentForumBinding binding = DevelopmentForumBinding.inflate(inflater, parent, false);
        return new ForumViewHolder(binding);
    }

    private ForumViewHolder(DevelopmentForumBinding binding) {
        super(binding);
    }

    @Override public void bindItem(Article article) {
        DevelopmentForumBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);

        setText(binding.text, article.getHtmlContent());

        String link = article.getLink();

        // A null or blank link hides the link view, so the card then offers no way into the web
        // view.
        if (Strings.isBlank(link)) {
            binding.link.setVisibility(View.GONE);
        } else {
            Context context = binding.getRoot().getContext();
            binding.link.setVisibility(View.VISIBLE);
            // The listener captures the link read above, so a tap opens the URL of the article
            // bound at that time.
            binding.link.setOnClickListener(v -> context.startActivity(WebViewActivity.newIntent(context, link)));
        }
    }
}
