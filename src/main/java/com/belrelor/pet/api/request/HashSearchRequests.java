/*
 * Sends hash-tag search requests and per-item like, report and delete requests to the server. Each
 * is a JSON POST with a token, built through the shared DefaultApiRequestFactory singleton. Every
 * public method fills a JsonObject body and passes it to the factory's builder with a target
 * response class and two listeners, then calls execute. Results come back only through the
 * supplied ResultCallback, where null means the request failed. The like, report and delete
 * methods share one pattern: a menu code picks both the body's ID key and the endpoint, so one
 * join number can address either a bucket entry or a community entry.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.HashSearchResponse;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

/**
 * Implementing ApiEndpoints lets the endpoint constants be used without qualification. The class
 * holds only a static tag, so one instance can serve any number of calls.
 */
public class HashSearchRequests implements ApiEndpoints {
    private static final String logTag = "v";

    /**
     * Convenience overload that always asks for the first page. For example, keyword "dog" sends
     * pageNo 1 with hashTagNm "#dog".
     */
    public void requestHashSearchList(String keyword, String menuSeCode, ResultCallback<HashSearchResponse.Data> callback) {

        requestHashSearchList(keyword, menuSeCode, 1, callback);
    }

    public void requestHashSearchList(String keyword, String menuSeCode, int pageNum, final ResultCallback<HashSearchResponse.Data> callback) {
        // The '#' is added here, so callers pass the bare keyword: "cat" is sent as "#cat". A
        // keyword that already starts with '#' would be sent with two.
        final String hashTag = "#"+keyword;

        Logs2.v(logTag, String.format("requestHashSearchList. hashTag : %s, menuSeCode : %s", hashTag, menuSeCode));

        JsonObject postObject = new JsonObject();
        postObject.addProperty("hashTagNm", hashTag);
        postObject.addProperty("menuSeCode", menuSeCode);
        // Page size is fixed at 20 rows per request; only pageNo changes between calls for the
        // same tag and menu code.
        postObject.addProperty("rows", 20);
        postObject.addProperty("pageNo", pageNum);

        DefaultApiRequestFactory instance = DefaultApiRequestFactory.getInstance();

        instance.postRequestWithToken(API_GET_HASHTAG_JOIN_SEARCH)
                .withBody(postObject.toString())
                .withTargetClass(HashSearchResponse.class)
                .withListener(new Response.Listener<HashSearchResponse>() {

                    @Override
                    public void onResponse(HashSearchResponse response) {
                        // With a null callback the request still runs, but its result is dropped.
                        if (callback != null) {
                            // A missing body and a body whose isSuccess is false are both reported
                            // as null, just like a network error, so callers cannot tell them
                            // apart. Only a successful response passes on its inner Data object
                            // rather than the whole response.
                            if(response == null || !response.isSuccess()){
                                callback.onResult(null);
                            } else {
                                callback.onResult(response.getData());
                            }
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The VolleyError itself is not passed on; the callback sees only null.
                        if(callback != null) callback.onResult(null);
                    }
                })
                .execute();
    }

    /**
     * Sets or clears a like on one joined entry: isLike true sends likeYn "Y" and false sends "N".
     * The full ApiResponse goes to the callback without a success check, so the caller must
     * inspect it.
     */
    public void requestItemLike(final int joinNo, boolean isLike, String menuCode, final ResultCallback<ApiResponse> callback){

        String idKey = "";
        String URL = "";

        // A Java switch on a null String throws NullPointerException, so a null menuCode fails
        // here before any request is built. "MNU020" pairs bucketJoinNo with the bucket like
        // endpoint, and "MNU010" pairs comJoinNo with the community one. Key and URL must be set
        // together in each case.
        switch (menuCode) {
            case "MNU020": {
                idKey = "bucketJoinNo";
                URL = ApiEndpoints.API_SET_BUCKET_JOIN_LIKE;
            } break;
            case "MNU010": {
                idKey = "comJoinNo";
                URL = ApiEndpoints.API_SET_COMMUNITY_JOIN_LIKE;
            } break;
        }

        JsonObject postData = new JsonObject();
        // joinNo goes in as a JSON number under whichever key the switch chose. For example,
        // joinNo 42 with "MNU010" and isLike true gives {"comJoinNo":42,"likeYn":"Y"}.
        postData.addProperty(idKey, joinNo);
        postData.addProperty("likeYn", isLike ? "Y" : "N");

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(URL)
                .withBody(postData.toString())
                .withTargetClass(ApiResponse.class)
                .withListener(new Response.Listener<ApiResponse>() {

                    @Override
                    public void onResponse(ApiResponse response) {
                        if (callback != null) {
                            // Unlike the search, the response is forwarded whether or not it
                            // reports success.
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null){
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Reports one joined entry with a reason code, using the same menu-code mapping as
     * requestItemLike. The body is the chosen ID key plus reportCd exactly as given.
     */
    public void requestItemReport(int joinNo, String menuCode, String reportCd, final ResultCallback<ApiResponse> callback){

        String idKey = "";
        String URL = "";

        switch (menuCode) {
            case "MNU020": {
                idKey = "bucketJoinNo";
                URL = API_SET_BUCKET_JOIN_REPORT;
            } break;
            case "MNU010": {
                idKey = "comJoinNo";
                URL = ApiEndpoints.API_SET_COMMUNITY_JOIN_REPORT;
            } break;
        }

        JsonObject postData = new JsonObject();
        postData.addProperty(idKey, joinNo);
        postData.addProperty("reportCd", reportCd);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(URL)
                .withBody(postData.toString())
                .withTargetClass(ApiResponse.class)
                .withListener(new Response.Listener<ApiResponse>() {

                    @Override
                    public void onResponse(ApiResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors reach the caller only as null.
                        if(callback != null){
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Removes one joined entry. The body holds nothing but the ID key chosen by menuCode, so
     * "MNU020" with joinNo 7 posts {"bucketJoinNo":7} to the bucket removal endpoint.
     */
    public void requestItemDelete(final int joinNo, String menuCode, final ResultCallback<ApiResponse> callback){

        String idKey = "";
        String URL = "";

        switch (menuCode) {
            case "MNU020": {
                idKey = "bucketJoinNo";
                URL = API_RMV_BUCKET_JOIN_INFO;
            } break;
            case "MNU010": {
                idKey = "comJoinNo";
                URL = ApiEndpoints.API_RMV_COMMUNITY_JOIN_INFO;
            } break;
        }

        JsonObject postData = new JsonObject();
        postData.addProperty(idKey, joinNo);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(URL)
                .withBody(postData.toString())
                .withTargetClass(ApiResponse.class)
                .withListener(new Response.Listener<ApiResponse>() {

                    @Override
                    public void onResponse(ApiResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // As with like and report, a failed request is reported as null and a
                        // server reply is passed through unchecked.
                        if(callback != null){
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }
}
