/*
 * Decodes the raw bytes of a Volley response into text for the response parsers, through one
 * lazily created shared instance.
 */
package com.belrelor.pet.util.network;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public class ResponseBodyReader {

	private static ResponseBodyReader instance;

	public static ResponseBodyReader getInstance() {
		if(instance == null) {
			instance = new ResponseBodyReader();
		}
		return instance;
	}

	public String getBodyString(NetworkResponse response) throws UnsupportedEncodingException {
		// The charset comes from the Content-Type header, and Volley falls back to ISO-8859-1 when
		// it names none, so the text is decoded as UTF-8 only when the server says so; an unknown
		// charset name throws.
		final String utf8String = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
		return utf8String;
	}
}
