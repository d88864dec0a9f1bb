/*
 * Serves as the entry point for content loading. Each load method picks the online or the
 * cache-only service by ApiBehavior, unwraps the body or fails with ApiException, and subscribes
 * on the IO scheduler. Linked resources are fetched by prefixing the content host to a relative
 * link and passing that absolute URL to the service. The static transformer lets callers of an
 * offline attempt treat any error as no data.
 */
package de.sydatia.babyapp.api;

import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.Base;
import de.sydatia.babyapp.model.api.EntriesModule;
import de.sydatia.babyapp.model.api.Guide;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.model.api.Milestone;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

@Singleton
public class BabyAppApi {
    @Inject
    @Named(ApiModule.REST_API_ONLINE)
    BabyRestApi restApi;

    @Inject
    @Named(ApiModule.REST_API_OFFLINE)
    BabyRestApi offlineRestApi;

    /**
     * FORCE_OFFLINE reads only the HTTP cache, while DEFAULT may use the network.
     */
    public enum ApiBehavior {
        FORCE_OFFLINE,
        DEFAULT
    }

    @Inject
    BabyAppApi() {

    }

    public Single<Base> loadBasicInformations(ApiBehavior apiBehavior) {
        return getRestApi(apiBehavior).loadBasicInformation()
                .compose(ApiUtils.failRequestAsErrorSingle())
                .subscribeOn(Schedulers.io());
    }

    public Single<EntriesModule> loadTeaserlist(ApiBehavior apiBehavior, LinkReference startTeaserlist) {
        return getRestApi(apiBehavior).loadEntriesModule("http://content.example" + startTeaserlist.linkUrl())
                .compose(ApiUtils.failRequestAsErrorSingle())
                .subscribeOn(Schedulers.io());
    }

    public Single<Guide> loadGuide(ApiBehavior apiBehavior, LinkReference guideLink) {
        return getRestApi(apiBehavior).loadGuide("http://content.example" + guideLink.linkUrl())
                .compose(ApiUtils.failRequestAsErrorSingle())
                .subscribeOn(Schedulers.io());
    }

    public Single<List<Milestone>> loadMilestones(ApiBehavior apiBehavior, String entityId) {
        // Unlike the other loads, entityId is a raw path string rather than a LinkReference.
        return getRestApi(apiBehavior).loadMilestones("http://content.example" + entityId)
                .compose(ApiUtils.failRequestAsErrorSingle())
                .subscribeOn(Schedulers.io());
    }

    public Single<EntriesModule> loadDates(ApiBehavior apiBehavior, LinkReference datesLink) {
        return getRestApi(apiBehavior).loadEntriesModule("http://content.example" + datesLink.linkUrl())
                .compose(ApiUtils.failRequestAsErrorSingle())
                .subscribeOn(Schedulers.io());
    }

    public Single<Article> loadArticle(ApiBehavior apiBehavior, LinkReference linkReference) {
        return getRestApi(apiBehavior).loadArticle("http://content.example" + linkReference.linkUrl())
                .compose(ApiUtils.failRequestAsErrorSingle())
                .subscribeOn(Schedulers.io());
    }

    /**
     * A null behavior throws NullPointerException at the switch before the default branch is
     * reached.
     */
    private BabyRestApi getRestApi(ApiBehavior apiBehavior) {
        switch (apiBehavior) {
            case FORCE_OFFLINE:
                return offlineRestApi;
            case DEFAULT:
                return restApi;
            default:
                throw new IllegalArgumentException();
        }
    }

    public static <T> Observable.Transformer<T, T> adjustErrorBasedOnBehavior(ApiBehavior behavior) {
        // In FORCE_OFFLINE mode any error, such as a cache miss, completes the stream with no
        // items; otherwise the original error is passed on.
        return observable -> observable.onErrorResumeNext(throwable -> {
            if (behavior == ApiBehavior.FORCE_OFFLINE) {
                return Observable.empty();
            } else {
                return Observable.error(throwable);
            }
        });
    }
}
