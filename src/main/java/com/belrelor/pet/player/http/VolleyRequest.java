/*
 * Base class for HTTP calls sent through a shared Volley queue. A subclass sets context,
 * serviceUrl and method, and callers add headers and parameters before calling request for JSON or
 * requestDownload for raw bytes. The handler sees onStart, then onResult or onFailure, then
 * onFinish. The subclass's parseContent turns the JSON text into the object passed to onResult.
 */
package com.belrelor.pet.player.http;

import android.content.Context;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

abstract public class VolleyRequest {

    /**
     * Both maps are created on the first add. A request that adds nothing keeps them null and
     * sends no extra headers, query or body.
     */
    private Map<String, String> header;
    private Map<String, Object> params;
    protected Context context;
    protected String serviceUrl;
    protected int method;

    public void addHeader(String key, String value){
        if (this.header == null) {
            this.header = new HashMap<>();
        }
        this.header.put(key, value);
    }

    public void addParams(String key, Object value){
        if(this.params == null){
            this.params = new HashMap<>();
        }
        this.params.put(key, value);
    }

    protected abstract Object parseContent(final String response);


    public void request(final VolleyRequestHandler handler){
        handler.onStart();

        JSONObject jsonObject = null;
        // GET and DELETE carry parameters in the query string, while every other method sends them
        // as a JSON body.
        if (this.method == Request.Method.GET || this.method == Request.Method.DELETE) {
            StringBuffer param = new StringBuffer();
            if(this.params != null){
                for(String key : this.params.keySet()) {
                    // The first key gets "?" and the rest get "&", in HashMap iteration order.
                    // With page=1 and q="a b" this yields "?page=1&q=a%20b" (in either key order),
                    // since only values pass through Uri.encode.
                    if(param.toString().length() == 0){
                        param.append("?");
                    } else {
                        param.append("&");
                    }
                    param.append(key + "="  + Uri.encode(String.valueOf(this.params.get(key))));
                }
                // The query is appended to the serviceUrl field itself, not to a copy.
                this.serviceUrl += param.toString();
            }
        }else {
            // 파라미터를 JSONObject 본문으로 변환합니다.
            if (this.params != null) {
                jsonObject = new JSONObject(this.params);
            }
        }
        try {
            VolleyJsonRequest request = new VolleyJsonRequest(this.method, this.serviceUrl, jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {

                    // An exception from parseContent is reported through onFailure, and onFinish
                    // runs after either outcome.
                    try{
                        Object resultObject = parseContent(jsonObject.toString());
                        handler.onResult(resultObject);
                    }catch (Exception e){
                        e.printStackTrace();
                        handler.onFailure(e);
                    }
                    handler.onFinish();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    handler.onFailure(error);
                    handler.onFinish();
                }
            }){
                @Override
                public Map<String, String> getHeaders() {
                    // Headers from addHeader are laid over the parent's headers, replacing any
                    // with the same key.
                    Map<String, String> headers = super.getHeaders();
                    if (VolleyRequest.this.header != null) {
                        for (String key : VolleyRequest.this.header.keySet()) {
                            headers.put(key, VolleyRequest.this.header.get(key));
                        }
                    }
                    return headers;
                }
            };


            VolleyRequestQueue.getInstance(this.context.getApplicationContext())
                    .getRequestQueue().add(request);
        }catch (Exception e){
            // Errors while building or queueing the request reach the handler synchronously,
            // through onFailure then onFinish.
            handler.onFailure(e);
            handler.onFinish();
        }
    }

    public void requestDownload(final VolleyRequestHandler handler){
        handler.onStart();
        // The raw body goes to the byte[] overload of onResult without parseContent. The added
        // parameters are not sent on this path.
        InputStreamRequest request = new InputStreamRequest(this.method, this.serviceUrl, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                try {
                    handler.onResult(response);
                }catch (Exception e){
                    e.printStackTrace();
                    handler.onFailure(e);
                }
                handler.onFinish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handler.onFailure(error);
                handler.onFinish();
            }
        }, null);


        VolleyRequestQueue.getInstance(this.context.getApplicationContext())
                .getRequestQueue().add(request);
    }
}
