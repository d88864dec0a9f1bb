/*
 * Startup screen that hosts the profile fragment in its container and records a welcome screen
 * view and a welcome event.
 */
package de.sydatia.babyapp.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.StartupActivityBinding;
import de.sydatia.babyapp.ui.base.BaseActivity;

public class StartUpActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, StartUpActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartupActivityBinding binding = StartupActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After recreation the fragment manager has already restored the fragment into the
        // container, so a new one is added only when none is found; this keeps the restored
        // fragment's state.
        Fragment fragment = getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        if (fragment == null) {
            // commitNow runs the transaction at once, so the fragment is attached before onCreate
            // returns.
            getSupportFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(), ProfileFragment.newInstance(false)).commitNow();
        }
        // Outside the null check, so tracking also fires on each recreation, for example after a
        // rotation.
        TrackingUtils.trackScreen(Screens.welcome());
        TrackingUtils.trackEvent(TrackingEvents.welcomeScreenOpened());
    }
}
