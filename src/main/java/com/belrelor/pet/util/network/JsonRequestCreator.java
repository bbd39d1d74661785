/*
 * Creates the Volley request objects for Volleyer, each marking its body as UTF-8 JSON and using
 * the same retry settings.
 */
package com.belrelor.pet.util.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.navercorp.volleyextensions.volleyer.http.HttpContent;
import com.navercorp.volleyextensions.volleyer.request.creator.RequestCreator;
import com.navercorp.volleyextensions.volleyer.request.VolleyerRequest;
import com.navercorp.volleyextensions.volleyer.response.parser.NetworkResponseParser;

public class JsonRequestCreator implements RequestCreator {

	/**
	 * With DefaultRetryPolicy the first attempt waits 30000 ms; one retry is allowed, and a
	 * multiplier of 1 adds the full current timeout, so the retry waits 60000 ms.
	 */
	public static final int DEFAULT_TIMEOUT_MS = 30000;
	public static final int DEFAULT_MAX_RETRIES = 1;
	public static final float DEFAULT_BACKOFF_MULT = 1f;

	@Override
	public <T> Request<T> createRequest(final HttpContent requestInfo, final Class<T> clazz, final NetworkResponseParser parser,
	                       final Response.Listener<T> listener, final Response.ErrorListener errorListener) {
		// Volley reads the body's Content-Type from getBodyContentType, so overriding it here
		// marks every body these requests send as JSON.
		final Request<T> request = new VolleyerRequest<T>(requestInfo, clazz, parser, listener, errorListener) {
			@Override
			public String getBodyContentType() {
				return "application/json; charset=utf-8";
			}
		};

		// A new policy object is made per request, because DefaultRetryPolicy tracks its current
		// timeout and retry count as the request runs.
		request.setRetryPolicy(
				new DefaultRetryPolicy(
						DEFAULT_TIMEOUT_MS,
						DEFAULT_MAX_RETRIES,
						DEFAULT_BACKOFF_MULT));

		return request;
	}

}
