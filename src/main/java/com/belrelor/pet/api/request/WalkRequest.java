/*
 * Issues the walk-related API calls: area information for an area code, the current walk state,
 * and the walk state after an area code is submitted. Each call posts through the
 * DefaultApiRequestFactory singleton with the login token, parses the reply into its response
 * class, and forwards it to the ResultCallback. A null result stands for a Volley error. A null
 * callback is skipped on both paths, so callers that do not need the reply may pass null.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.WalkAreaResponse;
import com.belrelor.pet.domain.entity.response.WalkStateResponse;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

public class WalkRequest implements ApiEndpoints {
    public static final String TAG = "com.belrelor.pet.i.d.q0";

    public void requestWalkArea(String areaCode, final ResultCallback<WalkAreaResponse> callback) {
        JsonObject jsonObject = new JsonObject();
        // The area code is sent unchanged, and a null code is added as a JSON null.
        jsonObject.addProperty("areaCode", areaCode);

        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_AREA_INFO)
                .withBody(jsonObject.toString())
                .withTargetClass(WalkAreaResponse.class)
                .withListener(new Response.Listener<WalkAreaResponse>() {
                    @Override
                    public void onResponse(final WalkAreaResponse response) {
                        if (callback != null) {
                            // The parsed WalkAreaResponse is passed through without inspection.
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    public void requestWalkState(final ResultCallback<WalkStateResponse> callback) {
        // This method sets no body, unlike the other two methods, so the request sends only what
        // the factory adds for the token.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_PET_WEATHER_INFO)
                .withTargetClass(WalkStateResponse.class)
                .withListener(new Response.Listener<WalkStateResponse>() {
                    @Override
                    public void onResponse(final WalkStateResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null) {
                            // A null result reports failure, so callers must check it before
                            // reading the walk state.
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * This overload posts the area code to API_SET_USER_AREA rather than to the weather endpoint
     * used by the no-argument version. It still parses the reply into the same WalkStateResponse,
     * so results from either overload can go to the same handling code.
     */
    public void requestWalkState(String areaCode, final ResultCallback<WalkStateResponse> callback) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areaCode", areaCode);

        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_SET_USER_AREA)
                .withBody(jsonObject.toString())
                .withTargetClass(WalkStateResponse.class)
                .withListener(new Response.Listener<WalkStateResponse>() {
                    @Override
                    public void onResponse(final WalkStateResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null) {
                            // Failure yields null, as in the other two methods.
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }
}
