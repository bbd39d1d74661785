/*
 * Chooses how a response is parsed from the class the caller asked for: Void skips parsing, String
 * gets the raw text, and any other class is read as JSON through Gson.
 */
package com.belrelor.pet.util.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.navercorp.volleyextensions.volleyer.response.parser.NetworkResponseParser;

public class ResponseParserRouter implements NetworkResponseParser {

	private NetworkResponseParser stringParser = new StringResponseParser();
	private NetworkResponseParser jsonParser = new GsonResponseParser();

	@Override
	public <T> Response<T> parseNetworkResponse(NetworkResponse response, Class<T> clazz) {
		if(clazz == Void.class) {
			// Void requests get a success with a null result and no cache entry, so the body is
			// never read.
			return Response.success(null, null);
		}
		if(clazz == String.class) {
			// Classes are compared by identity, so only String itself takes this path.
			return stringParser.parseNetworkResponse(response, clazz);
		} else {
			return jsonParser.parseNetworkResponse(response, clazz);
		}
	}
}
