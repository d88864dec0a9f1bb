/*
 * Hosts the profile screen. newIntent packs the newsletter flag into the Intent extras, and
 * onCreate reads it back and passes it on to a ProfileFragment placed in the layout's container.
 * onResume reports the screen to tracking, and the toolbar's navigation button closes the
 * activity.
 */
package de.sydatia.babyapp.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.ProfileActivityBinding;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.utils.Arguments;

public class ProfileActivity extends BaseActivity {

    public static abstract class Args extends Arguments {
        abstract boolean showNewsLetterContent();
    }

    /**
     * Opens the profile with the flag false, so the newsletter section is not forced open.
     */
    public static Intent newIntent(Context context) {
        return ProfileActivity.newIntent(context, false);
    }

    public static Intent newIntent(Context context, boolean showNewsLetterContent) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtras(new AutoValue_ProfileActivity_Args(showNewsLetterContent).toBundle());
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ProfileActivityBinding binding = ProfileActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Fragment fragment = getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        // After a configuration change, the fragment manager restores the existing fragment into
        // the container, so a new one is added only on first creation. commitNow attaches it
        // before onCreate returns.
        if (fragment == null) {
            Args args = (Args) Args.fromBundle(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), ProfileFragment.newInstance(args.showNewsLetterContent()))
                    .commitNow();
        }
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingUtils.trackScreen(Screens.profile());
    }
}
