package com.belrelor.pet.util.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import c.d.a.a.j.a.d_2;

public class ResponseParserRouter implements d_2 {

	private d_2 stringParser = new StringResponseParser();
	private d_2 jsonParser = new GsonResponseParser();

	@Override
	public <T> Response<T> parseNetworkResponse(NetworkResponse response, Class<T> clazz) {
		// Void responses skip body parsing and succeed with a null result and no cache entry.
		// String goes to the string parser; every other type goes to Gson.
		if(clazz == Void.class) {
			return Response.success(null, null);
		}
		if(clazz == String.class) {
			return stringParser.parseNetworkResponse(response, clazz);
		} else {
			return jsonParser.parseNetworkResponse(response, clazz);
		}
	}
}
