/*
 * Creates OkHttp calls that fetch the base document from the server, bypassing cached copies,
 * while other requests keep the usual cache behavior.
 */
package de.sydatia.babyapp.api;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import timber.log.Timber;

class CheckNetworkCallFactory implements Call.Factory {
    private OkHttpClient client;

    CheckNetworkCallFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Call newCall(Request request) {
        // only the base api has the flag
        if (request.url().toString().endsWith("sydatia-apps/babyApp-android.json")) {
            // The match is on the whole URL string, so a query string after the file name would
            // skip the forcing.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        }

        Timber.d("try to load %s from network", request.url());

        return client.newCall(request);
    }
}
