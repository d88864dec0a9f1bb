/*
 * Routes app start: with no created user it opens StartUpActivity and preloads the teaser list.
 * Otherwise it shows the splash layout and waits for sponsoring data. When that data asks for a
 * splash, the image is read from Picasso's cache only and kept on screen for two seconds before
 * MainActivity starts. No splash, a timeout or a load error moves on without that wait. Both
 * helpers finish this activity, so it does not stay behind the next screen.
 */
package de.sydatia.babyapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.squareup.picasso.NetworkPolicy;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.SplashScreenActivityBinding;
import de.sydatia.babyapp.model.api.Sponsoring;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.profile.StartUpActivity;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.rx.RxPicasso;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SplashScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!App.component().data().isUserCreated()) {
            showStartUpActivity();
            App.component().data().preloadTeaserList();

        } else {
            SplashScreenActivityBinding binding = SplashScreenActivityBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            // take(1) uses only the first sponsoring value. The 500 ms timeout sits before
            // flatMap, so it limits only the wait for that value, not the image load or the 2 s
            // delay.
            App.component().data().sponsor()
                    .take(1)
                    .timeout(500, TimeUnit.MILLISECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((Sponsoring sponsoring) -> {
                        // Here the main screen starts at once. The empty stream then only
                        // completes, which doOnEach ignores, so MainActivity starts a single time.
                        if (!sponsoring.splash().show()) {
                            startMainActivity();
                            return Observable.empty();
                        }
                        // OFFLINE reads only from Picasso's caches, so an image that isn't cached
                        // ends in an error instead of a network fetch.
                        return RxPicasso.observe(App.component().picasso()
                                .load(sponsoring.splash().src())
                                .networkPolicy(NetworkPolicy.OFFLINE), binding.splashImage)
                                .delay(2, TimeUnit.SECONDS);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach(notification -> {
                        if (!notification.isOnCompleted()) {
                            // continue on the splash image, an error or the timeout
                            startMainActivity();
                        }
                    }).subscribe(RxObservers.log());
        }
    }


    /**
     * finish() keeps the splash out of the back stack, so Back from StartUpActivity does not
     * return here.
     */
    private void showStartUpActivity() {
        Timber.d("showStartUpActivity");
        Intent intent = StartUpActivity.newIntent(this);
        startActivity(intent);
        finish();
    }

    private void startMainActivity() {
        Timber.d("startMainActivity");
        Intent intent = MainActivity.newIntent(this);
        startActivity(intent);
        finish();
    }

}
