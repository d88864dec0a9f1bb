/*
 * Wraps an unsuccessful Retrofit response as a checked exception whose message is the status code
 * and reason phrase.
 */
package de.sydatia.babyapp.api;

import retrofit2.Response;

public class ApiException extends Exception {
    private Response response;

    ApiException(Response response) {
	super(response.code() + ": " + response.message());
	this.response = response;
    }

    public Response getResponse() {
	return response;
    }
}
