/*
 * Turns a Volley network response into an object of the requested class with Gson, as the JSON
 * branch used by ResponseParserRouter. The body text comes from ResponseBodyReader, is logged at
 * debug level, and is then mapped, with the response's cache headers passed along with the result.
 */
package com.belrelor.pet.util.network;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.belrelor.pet.util.Logs2.Logger2;
import com.navercorp.volleyextensions.volleyer.response.parser.NetworkResponseParser;

import java.io.UnsupportedEncodingException;

public class GsonResponseParser implements NetworkResponseParser {

	private static final String TAG = "c";

	private Gson gson = new Gson();

	@Override
	public <T> Response<T> parseNetworkResponse(NetworkResponse response, Class<T> clazz) {
		try {
			final String body = ResponseBodyReader.getInstance().getBodyString(response);

			Logger2.d(TAG, body);

			return Response.success(
					gson.fromJson(body, clazz),
					HttpHeaderParser.parseCacheHeaders(response));

		} catch (UnsupportedEncodingException e) {
			// A charset named in the headers that the platform cannot decode ends here as a
			// ParseError instead of a thrown exception.
			return Response.error(new ParseError(e));
		}
	}

}
