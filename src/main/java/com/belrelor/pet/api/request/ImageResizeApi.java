/*
 * Asks the server for a resized-image URL for a given image, posting the image URL and a target
 * size as JSON through the Volley request factory. One overload always asks for 512x512, and the
 * other builds the size from width and height strings. The parsed response is passed on without
 * checking its success flag, and null is passed when the request fails.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.AwsImageResizeResponse;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

/**
 * 요청하면 reposne로 AWS imageResize Url을 가져옴
 */
public class ImageResizeApi implements ApiEndpoints {
    public static final String TAG = "com.belrelor.pet.i.d.g";
    public ImageResizeApi() {
        super();
    }
    public void requestAwsImageResizeUrl(String imageUrl, final ResultCallback<AwsImageResizeResponse> callback) {
        JsonObject json = new JsonObject();
        json.addProperty("imageUrl", imageUrl);
        json.addProperty("imageSize",  "512x512"); // width x height
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(ApiEndpoints.API_GET_IMAGE_RESIZE)
                .withBody(json.toString())
                .withTargetClass(AwsImageResizeResponse.class)
                .withListener(new Response.Listener<AwsImageResizeResponse>() {
                    @Override
                    public void onResponse(AwsImageResizeResponse response) {
                        if(callback != null) callback.onResult(response);
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) callback.onResult(null);
                    }
                })
                .execute();
    }
    /**
     * Width and height are joined with "x" and not checked, so w "300" and h "200" send "300x200".
     */
    public void requestAwsImageResizeUrl(String imageUrl, String w, String h, final ResultCallback<AwsImageResizeResponse> callback) {
        JsonObject json = new JsonObject();
        json.addProperty("imageUrl", imageUrl);
        json.addProperty("imageSize",  w + "x" + h); // width x height
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(ApiEndpoints.API_GET_IMAGE_RESIZE)
                .withBody(json.toString())
                .withTargetClass(AwsImageResizeResponse.class)
                .withListener(new Response.Listener<AwsImageResizeResponse>() {
                    @Override
                    public void onResponse(AwsImageResizeResponse response) {
                        if(callback != null) callback.onResult(response);
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null) callback.onResult(null);
                    }
                })
                .execute();
    }

}
