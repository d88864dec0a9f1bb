/*
 * Loads app content from the remote API and the local milestone database and hands it out as
 * RxJava observables. Every shared stream is built through ObservableCache.createReplay under a
 * key, and forceReloadData later walks those keys. Remote loads try each ApiBehavior value in
 * declaration order via concatMap, with errors adjusted per behavior. Base data is tagged with the
 * behavior that produced it and feeds the dates, milestones and per-behavior lookups. Month views
 * merge teaser articles, milestone articles for stored milestone entries, and dated articles,
 * filtered to one life month and sorted by date.
 */
package de.sydatia.babyapp.model;

import android.support.v4.util.Pair;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.api.BabyAppApi;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.BabyStream;
import de.sydatia.babyapp.model.api.Base;
import de.sydatia.babyapp.model.api.EntriesModule;
import de.sydatia.babyapp.model.api.Guide;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.model.api.Milestone;
import de.sydatia.babyapp.model.api.Sponsoring;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.RxDBFlow;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.rx.RxList;
import de.sydatia.babyapp.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Singleton scope means all injected consumers share one ObservableCache, and so the same cached
 * streams.
 */
@Singleton
public class DataManager {
    @Inject BabyAppApi api;
    @Inject Prefs prefs;
    /**
     * Keys used here are Base.class, the strings "dates", "milestones" and "getMilestoneArticles",
     * link references, and (link reference, month) pairs.
     */
    private ObservableCache observableCache = new ObservableCache();

    @Inject
    DataManager() {
    }

    /**
     * A user counts as created as soon as a birthday preference has been stored, whatever its
     * value.
     */
    public boolean isUserCreated() {
        return prefs.birthday().isSet();
    }

    private Observable<Base> baseData() {
        // Each loaded Base is stamped with the behavior that produced it, which is what
        // baseData(apiBehavior) matches on later. retry(3) resubscribes the whole chain, so
        // earlier behaviors are queried again and the splash preload runs again for each Base
        // re-emitted.
        return observableCache.createReplay(
                Base.class,
                () -> Observable.from(BabyAppApi.ApiBehavior.values())
                        .concatMap(behavior -> api.loadBasicInformations(behavior)
                                .toObservable()
                                .compose(BabyAppApi.adjustErrorBasedOnBehavior(behavior))
                                .map(base -> base.withLoadFromBehavior(behavior)))
                        .compose(RxUtils.ignoreErrorAfterOnNext())
                        .doOnNext(base -> preloadSplashScreenImage(base.sponsoring()))
                        .retry(3L)
        );
    }

    private Observable<Base> baseData(BabyAppApi.ApiBehavior apiBehavior) {
        // Waits for the first Base tagged either with the requested behavior or with DEFAULT;
        // take(1) then completes. The filter passes it only if it matches the request, so a
        // DEFAULT Base arriving first ends the stream empty for any other behavior.
        return baseData()
                .flatMap(base -> base.loadFromBehavior() == apiBehavior
                        ? Observable.just(base) :
                        base.loadFromBehavior() == BabyAppApi.ApiBehavior.DEFAULT
                        ? Observable.just(base) :
                        Observable.empty())
                .take(1)
                .filter(base -> base.loadFromBehavior() == apiBehavior);
    }

    public Observable<BabyStream> babyStream() {
        return baseData()
                .map(Base::babyStream);
    }

    public Observable<Sponsoring> sponsor() {
        return baseData()
                .map(Base::sponsoring);
    }

    /**
     * Picasso's fetch downloads the splash image with no target, so the sponsor splash can be
     * shown from cache later; a null sponsoring or splash here would throw inside doOnNext.
     */
    private void preloadSplashScreenImage(Sponsoring sponsoring) {
        App
                .component()
                .picasso()
                .load(sponsoring.splash().src())
                .fetch();
    }

    public Observable<EntriesModule> guide() {
        return baseData()
                .map(Base::guide);
    }

    /**
     * For each behavior, the dates module is fetched using that behavior's own Base, so a behavior
     * whose Base never arrives contributes nothing. Each resolved module yields one article list.
     */
    private Observable<List<Article>> dates() {
        return observableCache.createReplay(
                "dates",
                () ->
                        Observable.from(BabyAppApi.ApiBehavior.values())
                                .concatMap(apiBehavior -> baseData(apiBehavior)
                                        .flatMap(base -> api.loadDates(apiBehavior, base.babyStream().dates()).toObservable())
                                        .flatMap(entriesModule -> articlesFromLinkReferences(apiBehavior, entriesModule.entries()))
                                        .compose(BabyAppApi.adjustErrorBasedOnBehavior(apiBehavior)))
                                .compose(RxUtils.ignoreErrorAfterOnNext())
        );
    }

    /**
     * The month is written into every article head, so a teaser list loaded for life month 3
     * carries month 3 on all its articles. The cache key is the link reference alone.
     */
    public Observable<List<Article>> teaserList(LinkReference linkReference, int month) {
        return observableCache.createReplay(linkReference,
                () -> Observable.from(BabyAppApi.ApiBehavior.values())
                        .concatMap(apiBehavior -> api.loadTeaserlist(apiBehavior, linkReference)
                                .toObservable()
                                .flatMap(entriesModule -> articlesFromLinkReferences(apiBehavior, entriesModule.entries()))
                                .flatMapIterable(articles -> articles)
                                .map(article -> article.withHead(article.head().withMonth(month)))
                                .toList()
                                .compose(BabyAppApi.adjustErrorBasedOnBehavior(apiBehavior)))
                        .compose(RxUtils.ignoreErrorAfterOnNext())
        );
    }

    /**
     * Fire-and-forget warm-up on the io scheduler: each life-month entry is paired with its list
     * index, which is used as the month. A failing list is dropped so that the others still load.
     */
    public void preloadTeaserList() {
        babyStream()
                .flatMap(babyStream -> RxList.toIndexedList(babyStream.lifeMonths().entries()))
                .flatMap(pair -> teaserList(pair.second, pair.first)
                        .onErrorResumeNext(throwable -> Observable.empty()))
                .doOnNext(articles -> Timber.d("preloadTeaserList done"))
                .subscribeOn(Schedulers.io())
                .subscribe(RxObservers.ignore());
    }

    /**
     * Loads a guide for each behavior in order, with errors passed through that behavior's
     * adjustment.
     */
    public Observable<Guide> guide(LinkReference linkReference) {
        return observableCache.createReplay(
                linkReference,
                () -> Observable.from(BabyAppApi.ApiBehavior.values())
                        .concatMap(apiBehavior -> api.loadGuide(apiBehavior, linkReference)
                                .toObservable()
                                .compose(BabyAppApi.adjustErrorBasedOnBehavior(apiBehavior)))
                        .compose(RxUtils.ignoreErrorAfterOnNext())
        );
    }

    /**
     * concatMap keeps the articles in link order. An article that fails is logged and skipped
     * instead of failing the list, so three links with one failure give a list of two, and no
     * links give an empty list.
     */
    private Observable<List<Article>> articlesFromLinkReferences(BabyAppApi.ApiBehavior apiBehavior, List<LinkReference> linkReferences) {
        return Observable.from(linkReferences)
                .concatMap(link -> article(apiBehavior, link)
                        .onErrorResumeNext(throwable -> {
                            Timber.w(throwable, "article could not be loaded");
                            return Observable.empty();
                        }))

                .toList();
    }

    /**
     * Recomputes whenever either the stored milestone entries or the milestone list emits. Every
     * milestone is compared with every entry by identifier, and for each match its linked articles
     * are loaded with DEFAULT and stamped with that entry. The inner flatMaps do not preserve
     * order, which the month view later fixes by sorting.
     */
    private Observable<List<Article>> getMilestoneArticles() {
        return observableCache.createReplay(
                "getMilestoneArticles",
                () -> Observable.combineLatest(
                                RxDBFlow.query(MilestoneEntry.class, () -> SQLite.select().from(MilestoneEntry.class).queryList()),
                                milestones(),
                                Pair::create)
                                .flatMap(pair -> Observable.from(pair.second)
                                                .flatMap(milestone -> Observable.from(pair.first)
                                                                .flatMap(milestoneEntry -> milestoneEntry.getMilestoneIdentifier().equals(milestone.milestone())
                                                                                ? articlesFromLinkReferences(BabyAppApi.ApiBehavior.DEFAULT, milestone.linkedArticlesLinks())
                                                                                .flatMapIterable(articles -> articles)
                                                                                .map(article -> article.withHead(article.head().withMilestoneEntry(milestoneEntry))) :
                                                                                Observable.empty()
                                                                )
                                                )
                                                .toList()
                                )
                                .subscribeOn(Schedulers.io())
        );
    }

    /**
     * Keeps articles whose head date lies in the half-open range from the first display day of
     * lifeMonth up to one month later, then stamps them with that month.
     */
    private Observable<List<Article>> getMilestoneArticlesForMonth(int lifeMonth) {
        LocalDate start = DateUtils.getDisplayDate(lifeMonth, 1);
        LocalDate end = start.plusMonths(1);
        return getMilestoneArticles()
                .map(articles -> {
                    List<Article> filtered = new ArrayList<>();
                    for (Article article : articles) {
                        // end is the first day of the next month, so an article dated on it belongs
                        // to that month alone.
                        if (!article.head().date().isBefore(start) && article.head().date().isBefore(end)) {
                            filtered.add(article.withHead(article.head().withMonth(lifeMonth)));
                        }
                    }
                    return filtered;
                });
    }

    /**
     * Converts the single API call into an Observable so it can join concatMap chains.
     */
    private Observable<Article> article(BabyAppApi.ApiBehavior apiBehavior, LinkReference link) {
        return api.loadArticle(apiBehavior, link)
                .toObservable();
    }

    /**
     * Same per-behavior fallback as the dates stream, but it loads the milestone definitions that
     * Base points to; work is subscribed on the io scheduler.
     */
    public Observable<List<Milestone>> milestones() {
        return observableCache.createReplay(
                "milestones",
                () -> Observable.from(BabyAppApi.ApiBehavior.values())
                        .concatMap(apiBehavior -> baseData(apiBehavior)
                                .flatMap(base -> api.loadMilestones(apiBehavior, base.milestones()).toObservable())
                                .compose(BabyAppApi.adjustErrorBasedOnBehavior(apiBehavior)))
                        .compose(RxUtils.ignoreErrorAfterOnNext())
                        .subscribeOn(Schedulers.io())
        );
    }

    /**
     * Only the first milestone list is used. For each milestone whose identifier matches the added
     * entry, its linked-article count is added to the stored badge, with a missing value read as
     * 0: a badge of 2 plus a milestone with 3 links becomes 5. Nothing runs until it is
     * subscribed, and it then emits a single null.
     */
    public Observable<Void> updateBadgeForAddedMilestone(MilestoneEntry milestone) {
        return milestones()
                .take(1)
                .flatMapIterable(milestones -> milestones)
                .filter(added -> added.milestone().equals(milestone.getMilestoneIdentifier()))
                .toList()
                .doOnNext(milestones -> {
                    for (Milestone m : milestones) {
                        // Read again on every pass so that several matches add up, not overwrite
                        // each other.
                        Integer badgeCount = prefs.developmentNewArticlesBadge().get();
                        if (badgeCount == null) {
                            badgeCount = 0;
                        }
                        badgeCount += m.linkedArticlesLinks().size();
                        prefs.developmentNewArticlesBadge().set(badgeCount);
                    }
                })
                .subscribeOn(Schedulers.io())
                .map(milestones -> null);
    }

    /**
     * Cached per teaser link and month, so different months of the same link stay separate.
     */
    public Observable<List<Article>> getArticlesForMonth(LinkReference teaserLink, int lifeMonth) {
        return observableCache.createReplay(
                new Pair<>(teaserLink, lifeMonth),
                () -> {
                    Observable<List<Article>> teaserListObservable = teaserList(teaserLink, lifeMonth);
                    Observable<List<Article>> milestoneArticlesForMonthObservable = getMilestoneArticlesForMonth(lifeMonth);
                    // Applies the same half-open month range as the milestone filter to the dated
                    // articles.
                    Observable<List<Article>> datesForMonthObservable = dates()
                            .map(dates -> {
                                LocalDate start = DateUtils.getDisplayDate(lifeMonth, 1);
                                LocalDate end = start.plusMonths(1);
                                List<Article> filtered = new ArrayList<>();
                                for (Article article : dates) {
                                    if (!article.head().date().isBefore(start) && article.head().date().isBefore(end)) {
                                        filtered.add(article.withHead(article.head().withMonth(lifeMonth)));
                                    }
                                }
                                return filtered;
                            });
                    // combineLatest waits until all three sources have emitted once, then rebuilds
                    // the list on every later emission. Each merged list is new, so sorting it in
                    // place by head date is safe; the sort is stable, so articles with equal dates
                    // keep teaser, milestone, dates order.
                    return Observable.combineLatest(teaserListObservable, milestoneArticlesForMonthObservable, datesForMonthObservable,
                            (teaserList, milestoneList, dates) -> {
                                List<Article> articles = new ArrayList<>(teaserList.size() + milestoneList.size() + dates.size());
                                articles.addAll(teaserList);
                                articles.addAll(milestoneList);
                                articles.addAll(dates);
                                return articles;
                            })
                            .doOnNext(list -> Collections.sort(list, (a1, a2) -> a1.head().date().compareTo(a2.head().date())))
                            .subscribeOn(Schedulers.io());
                }
        );
    }

    /**
     * Only keys that have already been created are touched; streams never requested stay unbuilt.
     */
    public void forceReloadData() {
        for (Object key : observableCache.keySet()) {
            observableCache.repeat(key);
        }
    }
}
