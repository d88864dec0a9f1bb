/*
 * Binds a video article card: milestone header, headline, HTML text and a preview image fetched
 * through the app's shared Picasso instance. A tap anywhere on the card starts the video player
 * screen with the article's link. The static factory inflates the layout binding for the private
 * constructor.
 */
package de.sydatia.babyapp.ui.development.month.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.DevelopmentVideoBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.article.Image;
import de.sydatia.babyapp.ui.development.month.PlayVideoActivity;

public class VideoViewHolder extends BaseArticleViewHolder<DevelopmentVideoBinding> {

    public static VideoViewHolder inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        final DevelopmentVideoBinding binding = DevelopmentVideoBinding.inflate(inflater, parent, false);
        return new VideoViewHolder(binding);
    }

    private VideoViewHolder(@NonNull final DevelopmentVideoBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(@NonNull final Article article) {
        final DevelopmentVideoBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);

        binding.title.setText(article.head().headline());
        setText(binding.text, article.getHtmlContent());

        final Image image = article.getImage();
        // A null image or blank src skips loading and empties the preview, so no placeholder is
        // shown. The error drawable appears only when a non-blank URL fails to load.
        if (image != null && !Strings.isBlank(image.src())) {
            App.component().picasso()
                    .load(image.src())
                    .error(R.drawable.placeholder_development_video)
                    .fit()
                    .into(binding.previewImage);
        } else {
            // Cancelling first stops a load still pending from an earlier binding of this recycled
            // view from filling the view after it has been cleared.
            App.component().picasso().cancelRequest(binding.previewImage);
            binding.previewImage.setImageDrawable(null);
        }

        final Context context = binding.getRoot().getContext();
        if (context != null) {
            // The lambda captures this article, so each rebind replaces the listener with one
            // carrying the new link.
            binding.getRoot().setOnClickListener(view -> context.startActivity(PlayVideoActivity.newIntent(context, article.getLink())));
        }
    }
}
