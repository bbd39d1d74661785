package com.belrelor.pet.util.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import c.d.a.a.http.c_2;
import c.d.a.a.i.b.b_2;
import c.d.a.a.i.a_2;
import c.d.a.a.j.a.d_2;

/**
 * Builds Volley requests that send a JSON body and share one retry policy.
 */
public class JsonRequestCreator implements b_2 {

	public static final int DEFAULT_TIMEOUT_MS = 30000;
	public static final int DEFAULT_MAX_RETRIES = 1;
	public static final float DEFAULT_BACKOFF_MULT = 1f;

	@Override
	public <T> Request<T> createRequest(final c_2 requestInfo, final Class<T> clazz, final d_2 parser,
	                       final Response.Listener<T> listener, final Response.ErrorListener errorListener) {
		final Request<T> request = new a_2<T>(requestInfo, clazz, parser, listener, errorListener) {
			@Override
			public String getBodyContentType() {
				return "application/json; charset=utf-8";
			}
		};

		// Volley grows the timeout by timeout × multiplier on each retry, so the first attempt
		// waits 30 s and the single retry waits 60 s.
		request.setRetryPolicy(
				new DefaultRetryPolicy(
						DEFAULT_TIMEOUT_MS,
						DEFAULT_MAX_RETRIES,
						DEFAULT_BACKOFF_MULT));

		return request;
	}

}
