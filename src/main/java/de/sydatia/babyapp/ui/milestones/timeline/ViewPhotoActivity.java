/*
 * Shows one photo full screen with pinch zoom. newIntent packs the image URL into the extras
 * through Args, and onCreate reads it back. setPhoto loads the photo with Picasso into an image
 * view that a PhotoViewAttacher makes zoomable, and holds the enter transition until the load
 * ends. The fullscreen icon closes the screen through supportFinishAfterTransition, which releases
 * the attacher first.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.google.auto.value.AutoValue;
import com.smf.tools.utils.Strings;
import com.squareup.picasso.Callback;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.ViewPhotoActivityBinding;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.Arguments;

import icepick.State;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewPhotoActivity extends BaseActivity {

    /**
     * Saved and restored with the instance state by ViewPhotoActivity$$Icepick.
     */
    @State String imageUri = "";

    private ViewPhotoActivityBinding binding;
    private PhotoViewAttacher photoViewAttacher;

    public static Intent newIntent(Context context, String imageUrl) {
        Intent intent = new Intent(context, ViewPhotoActivity.class);
        intent.putExtras(Args.create(imageUrl).toBundle());
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewPhotoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Reads back the URL that newIntent wrote into the extras.
        Args args = (Args) Args.fromBundle(getIntent().getExtras());
        setPhoto(args.imageUrl());

        FeedingWidgetViewManager.bind(this);
    }

    private void setPhoto(String url) {
        // Both Picasso callbacks resume the postponed transition, so a failed load does not keep
        // the screen waiting; without a URL it resumes at once.
        ActivityCompat.postponeEnterTransition(this);

        // Created before the load starts, so the success callback can update it once the drawable
        // is set.
        photoViewAttacher = new PhotoViewAttacher(binding.image);
        if (!Strings.isBlank(url)) {
            App.component()
                    .picasso()
                    .load(url)
                    .noFade()
                    .fit()
                    .centerInside()
                    .into(binding.image, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Refreshes the attacher's zoom state for the new drawable before the
                            // transition runs.
                            photoViewAttacher.update();
                            ActivityCompat.startPostponedEnterTransition(ViewPhotoActivity.this);
                        }

                        @Override
                        public void onError() {
                            ActivityCompat.startPostponedEnterTransition(ViewPhotoActivity.this);
                        }
                    });
        } else {
            ActivityCompat.startPostponedEnterTransition(this);
        }

        binding.icFullscreen.setOnClickListener(v -> supportFinishAfterTransition());
    }

    @Override
    public void supportFinishAfterTransition() {
        // photoViewAttacher is set in setPhoto during onCreate, so it exists here. It is released
        // before the finishing transition starts.
        photoViewAttacher.cleanup();
        super.supportFinishAfterTransition();
    }

    @AutoValue
    protected static abstract class Args extends Arguments {
        abstract String imageUrl();

        public static Args create(String imageUrl) {
            return new AutoValue_ViewPhotoActivity_Args(imageUrl);
        }
    }
}
