/*
 * Shared base for the article card holders. It fixes the Article-based bindItem contract and
 * supplies two helpers that the card holders here call while binding. One rebuilds the milestone
 * header inside a FrameLayout; the other renders HTML into a TextView or hides it.
 */
package de.sydatia.babyapp.ui.development.month.viewholder;

import android.databinding.ViewDataBinding;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.databinding.DevelopmentMilestoneArticleHeaderBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.utils.BindingViewHolder;
import de.sydatia.babyapp.utils.HtmlTagHandler;

public abstract class BaseArticleViewHolder<T extends ViewDataBinding> extends BindingViewHolder<T> {

    protected BaseArticleViewHolder(T binding) {
        super(binding);
    }

    /**
     * Called with the article to show each time the holder is bound; because the holder is reused,
     * an implementation has to reset every view it changes.
     */
    public abstract void bindItem(Article item);

    /**
     * The milestone header is inflated into the container only for milestone articles. The
     * container is emptied first, so a recycled card shows no header left over from an earlier
     * article.
     */
    void bindMilestoneInfo(Article article, FrameLayout layout) {
        if (article.head().milestoneEntry() != null) {
            layout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(layout.getContext());

            // Passing true attaches the inflated header directly to the container, so no separate
            // addView call is needed.
            DevelopmentMilestoneArticleHeaderBinding binding = DevelopmentMilestoneArticleHeaderBinding
                    .inflate(inflater, layout, true);

            // The header text is the milestone-article string resource, formatted with the
            // milestone entry's title.
            binding.text.setText(layout.getRootView().getContext().getString(R.string.development_milestone_article_text, article.head().milestoneEntry().getTitle()));
        } else {
            layout.removeAllViews();
        }
    }

    protected void setText(TextView textView, String html) {
        if (Strings.isBlank(html)) {
            textView.setVisibility(View.GONE);
        } else {
            // Visibility is set back to visible explicitly because an earlier bind with blank HTML
            // may have hidden this view.
            textView.setVisibility(View.VISIBLE);
            // No image getter is passed, and HtmlTagHandler receives the tags that Html.fromHtml
            // does not handle itself.
            textView.setText(Html.fromHtml(html, null, new HtmlTagHandler()));
        }
    }

}
