/*
 * Volley request that hands the raw response bytes, unparsed, to its listener, for downloads such
 * as a music file. The form parameters given at construction become the request's params, and the
 * cache entry is taken from the response headers.
 */
package com.belrelor.pet.player.http;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

/**
 * Request whose answer is the raw body (a music file).
 */
public class InputStreamRequest extends Request<byte[]> {

    /**
     * Called on delivery with the body; errors go to the error listener handed to the superclass.
     */
    private final Response.Listener<byte[]> listener;
    private final Map<String, String> params;

    public InputStreamRequest(int method, String url, Response.Listener<byte[]> listener,
                              Response.ErrorListener errorListener, Map<String, String> params) {
        super(method, url, errorListener);
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // No decoding: the whole body is kept in memory as bytes.
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(byte[] response) {
        listener.onResponse(response);
    }
}
