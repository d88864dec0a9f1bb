/*
 * Places a Google Publisher banner inside a FrameLayout and reloads it later. addStickyBanner
 * creates the ad view only if none is a direct child, keeps the container hidden until an ad
 * loads, and starts the first request. reloadStickyBanner sends a new request to the existing
 * view. Both build their request through stickyBannerRequest, whose form depends on the user's
 * tracking consent, and AdViewHolder uses the container's child count to pick between the two.
 */
package de.sydatia.babyapp.utils;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import de.sydatia.babyapp.databinding.ListItemAdBinding;

import pelrerex.manager.PelrerexManagerFactory;

import timber.log.Timber;

public class AdViewUtils {
    public static void addStickyBanner(FrameLayout viewGroup) {
        // Guarding on an existing ad view keeps repeated calls from stacking banners in the same
        // container.
        if (findAdView(viewGroup) == null) {
            // GONE keeps an empty container from taking space; the listener below makes it visible
            // once a load succeeds.
            viewGroup.setVisibility(View.GONE);

            PublisherAdView publisherAdView = new PublisherAdView(viewGroup.getContext());
            publisherAdView.setAdUnitId("/6032/sydatia_baby_and/_default");
            publisherAdView.setAdSizes(new AdSize(300, 50), new AdSize(320, 50), new AdSize(300, 75), new AdSize(320, 75), new AdSize(300, 100), new AdSize(320, 100), new AdSize(300, 150), new AdSize(320, 150), new AdSize(300, 250), new AdSize(320, 250), new AdSize(1, 1));

            publisherAdView.loadAd(stickyBannerRequest());

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.gravity = Gravity.CENTER;
            viewGroup.addView(publisherAdView, params);

            publisherAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    viewGroup.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Both branches add the same pos targeting; without tracking consent the request also carries
     * an AdMob network extras bundle with npa set to 1.
     */
    private static PublisherAdRequest stickyBannerRequest() {
        PublisherAdRequest adRequest;
        if (PelrerexManagerFactory.getPelrerexManager().userHasAllowedTracking()) {
            adRequest = new PublisherAdRequest.Builder()
                    .addCustomTargeting("pos", "20")
                    .build();
        } else {
            PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .addCustomTargeting("pos", "20")
                    .build();
        }
        return adRequest;
    }

    public static void reloadStickyBanner(FrameLayout viewGroup) {
        PublisherAdView adView = findAdView(viewGroup);
        if (adView != null) {
            Timber.d("reloadStickyBanner()");

            adView.loadAd(stickyBannerRequest());
        }
    }

    /**
     * Scans only direct children and returns the first PublisherAdView, or null when there is
     * none.
     */
    private static PublisherAdView findAdView(ViewGroup viewGroup) {
        PublisherAdView adView = null;

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            if (v instanceof PublisherAdView) {
                adView = (PublisherAdView) v;
                break;
            }
        }
        return adView;
    }

    public static class AdViewHolder extends BindingViewHolder<ListItemAdBinding> {
        public AdViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(ListItemAdBinding.inflate(inflater, parent, false));
        }

        public void bind() {
            ListItemAdBinding binding = getBinding();

            // An empty container means the first bind, so a banner is created; otherwise the
            // existing one is reloaded, which does nothing if no child is a PublisherAdView.
            if (binding.adViewContainer.getChildCount() == 0) {
                AdViewUtils.addStickyBanner(binding.adViewContainer);
            } else {
                AdViewUtils.reloadStickyBanner(binding.adViewContainer);
            }
        }
    }
}
