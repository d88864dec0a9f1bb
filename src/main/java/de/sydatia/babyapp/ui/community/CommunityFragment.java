/*
 * Shows the community forum page in the inherited web view and reports the community screen to
 * tracking. The forum URL from resources gets Google UTM parameters with the value "forum" before
 * it is loaded.
 */
package de.sydatia.babyapp.ui.community;

import android.os.Bundle;
import android.view.View;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.ui.WebViewFragment;

public class CommunityFragment extends WebViewFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url =
                TrackingUtils.addGoogleUTMParamToUrl(getString(R.string.url_community), "forum");
        setUrl(url);
    }

    @Override
    public void trackScreen() {
        super.trackScreen();
        TrackingUtils.trackScreen(Screens.community());
    }
}
