/*
 * Creates OkHttp calls that must be answered from the HTTP cache.
 */
package de.sydatia.babyapp.api;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import timber.log.Timber;

class CacheOnlyCallFactory implements Call.Factory {
    private OkHttpClient client;

    CacheOnlyCallFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Call newCall(Request request) {
        Timber.d("try to load %s from cache", request.url());

        // With FORCE_CACHE, OkHttp answers a cache miss with a 504 response instead of going to
        // the network, and the API layer then reports it as ApiException.
        Request cacheRequest = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        return client.newCall(cacheRequest);
    }
}
