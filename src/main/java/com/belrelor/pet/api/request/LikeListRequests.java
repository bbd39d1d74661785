/*
 * Requests one page of the like-member list with a token-bearing POST through
 * DefaultApiRequestFactory. Two overloads build the same body from paging fields, seqNo and
 * menuSeCode; the second also adds flwMemNo. In both, the whole LikeListResponse goes to the
 * callback without a success check, and a network error is reported as null.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.LikeListResponse;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

public class LikeListRequests implements ApiEndpoints {
    private static final String logTag = "x";

    /**
     * Unlike the hash-tag search, the page size comes from the caller. For example, rows 20,
     * pageNum 2, seqNo 5 and "MNU010" post {"pageNo":2,"rows":20,"seqNo":5,"menuSeCode":"MNU010"}.
     */
    public void requestLikeList(int rows, int pageNum, int seqNo, String menuSeCode, final ResultCallback<LikeListResponse> callback){

        Logs2.v(logTag, String.format("requestCommunityList. rows : %d, pageNum : %d, seqNo : %d", rows, pageNum, seqNo));
        JsonObject postData = new JsonObject();
        postData.addProperty("pageNo", pageNum);
        postData.addProperty("rows", rows);
        postData.addProperty("seqNo", seqNo);
        postData.addProperty("menuSeCode", menuSeCode);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_LIKE_MEMBER_LIST)
                .withBody(postData.toString())
                .withTargetClass(LikeListResponse.class)
                .withListener(new Response.Listener<LikeListResponse>() {

                    @Override
                    public void onResponse(LikeListResponse response) {
                        // The callback gets the raw response, so checking whether it succeeded is
                        // left to the caller.
                        if(callback != null){
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The error detail is dropped and the callback receives null.
                        if(callback != null){
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Same request as the overload above, with flwMemNo added as a JSON number. The log line
     * records only rows, pageNum and seqNo.
     */
    public void requestLikeList(int rows, int pageNum, int seqNo, String menuSeCode, int flwMemNo, final ResultCallback<LikeListResponse> callback){

        Logs2.v(logTag, String.format("requestCommunityList. rows : %d, pageNum : %d, seqNo : %d", rows, pageNum, seqNo));
        JsonObject postData = new JsonObject();
        postData.addProperty("pageNo", pageNum);
        postData.addProperty("rows", rows);
        postData.addProperty("seqNo", seqNo);
        postData.addProperty("menuSeCode", menuSeCode);
        postData.addProperty("flwMemNo", flwMemNo);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_LIKE_MEMBER_LIST)
                .withBody(postData.toString())
                .withTargetClass(LikeListResponse.class)
                .withListener(new Response.Listener<LikeListResponse>() {

                    @Override
                    public void onResponse(LikeListResponse response) {
                        if(callback != null){
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error is reported as null, just as in the first overload.
                        if(callback != null){
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }
}
