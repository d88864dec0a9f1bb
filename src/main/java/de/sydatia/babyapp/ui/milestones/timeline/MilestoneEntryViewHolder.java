/*
 * Binds one milestone entry to a timeline row: title, optional note, optional photo scaled to
 * screen width, and day of month. It also wires the edit, share and fullscreen buttons. Editing
 * reopens CreateMilestoneEntryActivity with the entry's identifier and title. Sharing goes to the
 * e-card preview, and fullscreen opens ViewPhotoActivity with a shared-element transition on the
 * image.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.MilestoneItemBinding;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.ui.ecard.ECardPreviewActivity;
import de.sydatia.babyapp.ui.milestones.create_milestone.CreateMilestoneEntryActivity;
import de.sydatia.babyapp.utils.BindingViewHolder;

class MilestoneEntryViewHolder extends BindingViewHolder<MilestoneItemBinding> {

    public static MilestoneEntryViewHolder inflate(LayoutInflater inflater, ViewGroup container) {
        MilestoneItemBinding binding = MilestoneItemBinding.inflate(inflater, container, false);
        return new MilestoneEntryViewHolder(binding);
    }

    private MilestoneEntryViewHolder(MilestoneItemBinding binding) {
        super(binding);
    }

    public void bindItem(MilestoneEntry milestone) {
        MilestoneItemBinding binding = getBinding();

        binding.title.setText(milestone.getTitle());
        // The note view is hidden when the note is an empty string.
        binding.text.setVisibility(milestone.getNote().isEmpty() ? View.GONE : View.VISIBLE);
        binding.imageLayout.setVisibility(Strings.isBlank(milestone.getImageUrl()) ? View.GONE : View.VISIBLE);

        if (!Strings.isBlank(milestone.getNote())) {
            binding.text.setText(milestone.getNote());
        }
        if (!Strings.isBlank(milestone.getImageUrl())) {
            // The row's context is cast to Activity to read the display width. Resizing to that
            // width with height 0 lets Picasso keep the image's aspect ratio.
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) binding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            App.component().picasso()
                    .load(milestone.getImageUrl())
                    .resize(metrics.widthPixels, 0)
                    .into(binding.image);
        }

        // The day is shown with a trailing dot, e.g. the 7th becomes "7.".
        String dayText = milestone.getDate().getDayOfMonth() + ".";
        binding.day.setText(dayText);

        Context context = binding.getRoot().getContext();

        // Listeners are set again on every bind, so a recycled holder acts on the milestone it
        // currently shows.
        if (context != null) {
            binding.icEdit.setOnClickListener(view ->
                    context.startActivity(
                            CreateMilestoneEntryActivity.newIntent(
                                    context, milestone.getMilestoneIdentifier(), milestone.getTitle()
                            )
                    )
            );

            binding.icShare.setOnClickListener(view -> shareMilestoneEntry(context, milestone));

            // This listener is set even when the entry has no image.
            binding.icFullscreen.setOnClickListener(view -> startViewPhotoActivity(binding, milestone.getImageUrl()));
        }

        // Sharing is offered only for entries that have an image.
        if (Strings.isBlank(milestone.getImageUrl())) {
            binding.icShare.setVisibility(View.GONE);
        } else {
            binding.icShare.setVisibility(View.VISIBLE);
        }
    }

    private void startViewPhotoActivity(MilestoneItemBinding binding, String imageUrl) {
        Activity context = (Activity) binding.getRoot().getContext();
        Intent intent = ViewPhotoActivity.newIntent(context, imageUrl);

        // The image view is paired with the transition name string so the photo screen can animate
        // from this row's image.
        Pair<View, String> imageElement = Pair.create(binding.image, context.getString(R.string.transition_name_image));
        Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, imageElement).toBundle();

        context.startActivity(intent, options);
    }

    private void shareMilestoneEntry(Context context, MilestoneEntry entry) {
        Intent intent = ECardPreviewActivity.newIntent(context, entry);
        context.startActivity(intent);
    }
}
