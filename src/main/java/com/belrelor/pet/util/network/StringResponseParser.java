/*
 * Returns the decoded response body as the result text, together with the response's cache
 * headers.
 */
package com.belrelor.pet.util.network;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.navercorp.volleyextensions.volleyer.response.parser.NetworkResponseParser;

import java.io.UnsupportedEncodingException;

public class StringResponseParser implements NetworkResponseParser {

	@Override
	public <T> Response<T> parseNetworkResponse(NetworkResponse response, Class<T> clazz) {
		try {
			String body = ResponseBodyReader.getInstance().getBodyString(response);

			// The unchecked cast holds only when T is String; ResponseParserRouter sends only
			// String requests here, while any other T would fail later when the caller uses the
			// result.
			return Response.success((T) body, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			// An unsupported charset becomes a ParseError instead of an exception.
			return Response.error(new ParseError(e));
		}
	}
}
