package com.belrelor.pet.player.http;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.belrelor.pet.player.manager.PlayerConfigManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * JSON request of the player API. Its headers are a map the caller may add to, holding the api
 * token of the player configuration.
 */
public class VolleyJsonRequest extends JsonObjectRequest {

    public VolleyJsonRequest(int method, String url, JSONObject jsonRequest,
                             Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("apiToken", PlayerConfigManager.getInstance().getConfiguration().getApiToken());
        return headers;
    }
}
