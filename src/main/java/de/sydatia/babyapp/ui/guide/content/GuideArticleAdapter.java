/*
 * Shows guide articles in a RecyclerView as rows of two kinds: ARTICLE rows, each wrapping a
 * GuideArticle, and an optional AD row with no payload, kept at index 0. getItemViewType reports
 * each row's Type ordinal. onCreateViewHolder turns that number back into a Type to choose the
 * holder, and onBindViewHolder relies on that same pairing when it casts. setItems rebuilds the
 * list from articles only, and showAd then inserts or removes the leading ad row.
 */
package de.sydatia.babyapp.ui.guide.content;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.GuideArticleBinding;
import de.sydatia.babyapp.model.api.GuideArticle;
import de.sydatia.babyapp.utils.AdViewUtils;
import de.sydatia.babyapp.utils.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

class GuideArticleAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Rows in display order. An AD row appears only at index 0, and only when showAd put it there.
     */
    private List<Item> items = new ArrayList<>();

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal from getItemViewType, so values()[viewType] gives back the same
        // constant.
        Item.Type type = Item.Type.values()[viewType];

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BindingViewHolder holder;

        switch (type) {
            case AD: {
                holder = new AdViewUtils.AdViewHolder(inflater, parent);
                break;
            }
            case ARTICLE: {
                GuideArticleBinding binding = GuideArticleBinding.inflate(inflater, parent, false);
                holder = new BindingViewHolder<>(binding);
                break;
            }
            default: {
                // Reached only if a Type constant is added without a case here.
                throw new IllegalArgumentException("viewType not found");
            }
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Item item = items.get(position);
        if (item.type() == Item.Type.AD) {
            // This cast holds because onCreateViewHolder creates an AdViewHolder for every AD view
            // type.
            AdViewUtils.AdViewHolder adHolder = (AdViewUtils.AdViewHolder) holder;
            adHolder.bind();
        } else if (item.type() == Item.Type.ARTICLE) {
            GuideArticle entry = (GuideArticle) items.get(position).item();
            if (entry == null)
                return;

            GuideArticleBinding binding = (GuideArticleBinding) holder.getBinding();

            // Only the first image is used, and only when its src is not blank. Otherwise the row
            // is emptied, so it shows no picture of an earlier article.
            if (!entry.images().isEmpty() && !Strings.isBlank(entry.images().get(0).src())) {
                App.component()
                    .picasso()
                    .load(entry.images().get(0).src())
                    .fit()
                    .centerCrop()
                    .into(binding.image);
            } else {
                // Cancelling stops an image load from an earlier bind of this recycled row from
                // arriving after the row is cleared.
                App.component().picasso().cancelRequest(binding.image);
                binding.image.setImageDrawable(null);
            }

            binding.title.setText(entry.headline());

            Context context = binding.getRoot().getContext();
            // The listener opens the article link in a GuideArticleViewActivity.
            if (context != null) {
                // The lambda captures this row's entry, so each click opens the link of the
                // article currently bound to the row.
                binding.getRoot().setOnClickListener(v -> context.startActivity(GuideArticleViewActivity.newIntent(context, entry.linkUrl())));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Item item = items.get(position);
        return item.type().ordinal();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces every row with ARTICLE rows. A null list leaves the adapter empty. Any ad row is
     * dropped as well, so showAd(true) must be called again to bring it back.
     */
    void setItems(List<GuideArticle> articles) {
        items.clear();
        if (articles != null) {
            for (GuideArticle article : articles) {
                items.add(new AutoValue_GuideArticleAdapter_Item(Item.Type.ARTICLE, article));
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Toggles the leading ad row. Starting from [A, B], showAd(true) gives [AD, A, B] and notifies
     * an insert at 0. A second call does nothing because hasAd is true. showAd(false) then removes
     * index 0. On an empty list the call does nothing, so no ad can show before articles are set.
     */
    void showAd(boolean showAd) {
        if (items.size() == 0) {
            return;
        }

        boolean hasAd = items.get(0).type() == Item.Type.AD;
        if (!showAd && hasAd) {
            items.remove(0);
            notifyItemRemoved(0);
        } else if (showAd && !hasAd) {
            items.add(0, new AutoValue_GuideArticleAdapter_Item(Item.Type.AD, null));
            notifyItemInserted(0);
        }
    }

    abstract static class Item {
        abstract Type type();

        @Nullable
        abstract Object item();

        enum Type {
            AD,
            ARTICLE
        }
    }
}
