/*
 * Web view screen whose page comes from the app's sponsoring data: the sponsor button's link gets
 * a UTM parameter tagged "sponsor" and is loaded on the main thread. Showing the screen records a
 * sponsor-button event in addition to the base screen tracking.
 */
package de.sydatia.babyapp.ui.sponsor;

import android.os.Bundle;
import android.view.View;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.model.api.Sponsoring;
import de.sydatia.babyapp.ui.WebViewFragment;
import de.sydatia.babyapp.utils.RxObservers;

import rx.android.schedulers.AndroidSchedulers;

public class SponsorFragment extends WebViewFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setUrl sits after observeOn(mainThread) because it touches the web view; the stream's
        // result is consumed only by RxObservers.log().
        App.component().data().sponsor()
                .map(Sponsoring::button)
                .map(sponsoringButton -> TrackingUtils.addGoogleUTMParamToUrl(sponsoringButton.linkUrl(), "sponsor"))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::setUrl)
                .subscribe(RxObservers.log());
    }

    @Override
    public void trackScreen() {
        super.trackScreen();
        TrackingUtils.trackEvent(TrackingEvents.sponsorButtonPressed());
    }
}
