/*
 * Turns a Single of Retrofit responses into a Single of bodies and fails with ApiException for any
 * non-2xx status, so callers handle HTTP errors in onError.
 */
package de.sydatia.babyapp.api;

import retrofit2.Response;

import rx.Single;

class ApiUtils {
    static <T> Single.Transformer<Response<T>, T> failRequestAsErrorSingle() {
        return observable -> observable.flatMap(response -> {
            if (response.isSuccessful()) {
                return Single.just(response.body());
            } else {
                return Single.error(new ApiException(response));
            }
        });
    }
}
