/*
 * Builds the networking objects for Dagger: one cached OkHttp client for API calls, a second
 * client with its own image cache, two Retrofit services over the API client, and a Picasso
 * instance over the image client. Both services share the API client and therefore one HTTP cache,
 * so the offline service can read responses that the online service stored earlier. The two
 * services differ only in their call factory: one forces the network for the base document, and
 * the other forces the cache for every request.
 */
package de.sydatia.babyapp.api;

import android.app.Application;

import com.google.gson.Gson;
import com.jakewharton.byteunits.BinaryByteUnit;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

import timber.log.Timber;

@Module
public class ApiModule {
    private final static String NAME_OKHTTP_CLIENT_API = "apiOkHttpClient";
    private final static String NAME_OKHTTP_CLIENT_IMAGES = "imagesOkHttpClient";
    static final String REST_API_ONLINE = "REST_API_ONLINE";
    static final String REST_API_OFFLINE = "REST_API_OFFLINE";

    /**
     * The cast applies to the long from toBytes before the doubling, so the product is int
     * arithmetic: 150 MiB is 157,286,400 bytes, and doubled that is 314,572,800, which still fits
     * in an int.
     */
    private final static int IMAGE_DISK_CACHE_SIZE = (int) BinaryByteUnit.MEBIBYTES.toBytes(150) * 2; // 2x150 MB
    private final static int API_DISK_CACHE_SIZE = (int) BinaryByteUnit.MEBIBYTES.toBytes(150) * 2; // 2x150 MB

    private final Application app;

    public ApiModule(Application app) {
        this.app = app;
    }

    @Provides @Singleton @Named(NAME_OKHTTP_CLIENT_API)
    protected OkHttpClient provideOkHttpClient() {
        File cacheDir = new File(app.getCacheDir(), "http");
        Cache cache = new Cache(cacheDir, API_DISK_CACHE_SIZE);
        return new OkHttpClient.Builder()
                .cache(cache)
                .build();
    }

    @Provides @Singleton @Named(NAME_OKHTTP_CLIENT_IMAGES)
    OkHttpClient provideImageOkHttpClient(@Named(NAME_OKHTTP_CLIENT_API) OkHttpClient client) {
        File cacheDir = new File(app.getCacheDir(), "images");
        Cache cache = new Cache(cacheDir, IMAGE_DISK_CACHE_SIZE);

        // Deriving from the API client keeps its settings and replaces only the cache, so image
        // bytes live in a separate directory and size limit from API responses.
        return client.newBuilder()
                .cache(cache)
                .build();
    }

    @Provides @Singleton @Named(REST_API_ONLINE)
    BabyRestApi provideRestApi(@Named(NAME_OKHTTP_CLIENT_API) OkHttpClient client, Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://content.example")
                .callFactory(new CheckNetworkCallFactory(client))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();

        return retrofit.create(BabyRestApi.class);
    }

    @Provides @Singleton @Named(REST_API_OFFLINE)
    BabyRestApi provideOfflineRestApi(@Named(NAME_OKHTTP_CLIENT_API) OkHttpClient client, Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://content.example")
                .callFactory(new CacheOnlyCallFactory(client))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();

        return retrofit.create(BabyRestApi.class);
    }

    @Provides @Singleton
    Picasso providePicasso(@Named(NAME_OKHTTP_CLIENT_IMAGES) OkHttpClient client) {
        return new Picasso.Builder(app)
                .downloader(new OkHttp3Downloader(client))
                .listener((picasso, uri, exception) -> Timber.e(exception, "Picasso: Failed to load image: %s", uri))
                .build();
    }
}
