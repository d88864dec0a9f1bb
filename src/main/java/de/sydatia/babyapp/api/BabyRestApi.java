/*
 * Declares the Retrofit endpoints, each returning a Single of the raw Response so the caller does
 * the status checks.
 */
package de.sydatia.babyapp.api;

import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.Base;
import de.sydatia.babyapp.model.api.EntriesModule;
import de.sydatia.babyapp.model.api.Guide;
import de.sydatia.babyapp.model.api.Milestone;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Single;

interface BabyRestApi {
    /**
     * This relative path is resolved against the Retrofit base URL, and the network call factory
     * matches the same suffix.
     */
    @GET("sydatia-apps/babyApp-android.json")
    Single<Response<Base>> loadBasicInformation();

    @GET
    Single<Response<Guide>> loadGuide(@Url String guidePathPart);

    @GET
    Single<Response<List<Milestone>>> loadMilestones(@Url String milestonesPathPart);

    @GET
    Single<Response<EntriesModule>> loadEntriesModule(@Url String pathPart);

    @GET
    Single<Response<Article>> loadArticle(@Url String pathPart);
}
