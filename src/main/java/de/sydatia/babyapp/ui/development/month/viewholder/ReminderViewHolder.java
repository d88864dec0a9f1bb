/*
 * Binds a reminder card: the article's milestone header and HTML text, a link to the milestone
 * chooser screen, and up to three photos picked at random from stored milestone entries with a
 * non-null image URL. The static factory inflates the layout binding for the private constructor.
 * Each bindItem call runs a fresh database query on the io scheduler, then shuffles the result on
 * the main thread and loads its first three entries into the photo views.
 */
package de.sydatia.babyapp.ui.development.month.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.DevelopmentReminderBinding;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.db.MilestoneEntry_Table;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.milestones.create_chooser.CreateMilestoneChooserActivity;
import de.sydatia.babyapp.utils.RxDBFlow;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows random images of the entries in database with images.
 * Clicking on link will bring user to Create Milestone Chooser screen.
 */
public class ReminderViewHolder extends BaseArticleViewHolder<DevelopmentReminderBinding> {

    public static ReminderViewHolder inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        final DevelopmentReminderBinding binding = DevelopmentReminderBinding.inflate(inflater, parent, false);
        return new ReminderViewHolder(binding);
    }

    private ReminderViewHolder(@NonNull final DevelopmentReminderBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(@NonNull final Article article) {
        final DevelopmentReminderBinding binding = getBinding();
        bindMilestoneInfo(article, binding.milestoneArticleHeader);

        setText(binding.text, article.getHtmlContent());

        final Context context = binding.getRoot().getContext();
        if (context != null) {
            // The listener is attached only when the root view has a context. Each rebind replaces
            // the previous listener.
            binding.link.setOnClickListener(view -> context.startActivity(CreateMilestoneChooserActivity.newIntent(context)));
        }

        RxDBFlow.query(MilestoneEntry.class, () -> SQLite.select()
                .from(MilestoneEntry.class)
                .where(MilestoneEntry_Table.image_url.isNotNull())
                .queryList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(milestoneEntries -> {
                    // A new Random on each bind gives a new order every time the card is bound.
                    // The first shuffled entry goes to photo2 and the second to photo1, so with
                    // one stored image only photo2 is loaded and the other views are left as they
                    // were.
                    Collections.shuffle(milestoneEntries, new Random());
                    bindPhoto(milestoneEntries, 0, binding.photo2.photo);
                    bindPhoto(milestoneEntries, 1, binding.photo1.photo);
                    bindPhoto(milestoneEntries, 2, binding.photo3.photo);
                }).subscribe(RxObservers.log());
    }

    /**
     * Loads the entry at index only when the list is long enough, so for a two-entry list index 2
     * is skipped. fit and centerCrop scale the image to fill the view's bounds.
     */
    private void bindPhoto(List<MilestoneEntry> entryList, int index, ImageView imageView) {
        if (entryList.size() > index) {
            App.component().picasso()
                    .load(entryList.get(index).getImageUrl()).fit().centerCrop()
                    .into(imageView);
        }
    }
}
