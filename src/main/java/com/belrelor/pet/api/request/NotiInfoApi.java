/*
 * Reads and updates the user's push-notification settings on the server through the Volley request
 * factory. requestNotiInfo posts with no body and returns the current settings, while setNotiInfo
 * sends all eight Y/N flags at once. Both pass on the response's data only when the response is
 * non-null and marked successful, and pass null otherwise or on a request error. The constants
 * hold the JSON field names of those flags.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.AppNotiInfo;
import com.belrelor.pet.domain.entity.response.AppNotiInfoResponse;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.util.Logs2.Logger2;

public class NotiInfoApi implements ApiEndpoints {
    private static final String TAG = "e";

    /**
     * Each value equals a key written by setNotiInfo. For example, BUCKET_COMMENTS_YN is
     * "bucketCommentsYn", the key that carries the bucketCommentYn argument.
     */
    public final static String NOTI_ALL_YN = "notiAllYn";               // 전체 알림 수신 (Y:수신, N:차단)
    public final static String BUCKET_LIKE_YN = "bucketLikeYn";         // 버킷 좋아요 수신 (Y:수신, N:차단)
    public final static String COMMUNITY_LIKE_YN = "communityLikeYn";   // 커뮤니티 좋아요 수신 (Y:수신, N:차단)
    public final static String BUCKET_COMMENTS_YN = "bucketCommentsYn"; // 버킷 댓글 수신 (Y:수신, N:차단)
    public final static String COMMUNITY_COMMENTS_YN = "communityCommentsYn";   // 커뮤니티 댓글 수신 (Y:수신, N:차단)
    public final static String MENTION_YN = "mentionYn";         // 멘션 수신 (Y:수신, N:차단)
    public final static String DAILY_YN = "dailyYn";             // 데일리 수신 (Y:수신, N:차단)
    public final static String DIARY_YN = "diaryYn";           // 다이어리 수신 (Y:수신, N:차단)

    /**
     * 푸시 알림 설정값을 가져옴
     *
     * @param callback 결과 콜백 (실패 시 null)
     */
    public void requestNotiInfo(final ResultCallback<AppNotiInfo> callback){
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(ApiEndpoints.API_GET_NOTI_INFO)
                .withTargetClass(AppNotiInfoResponse.class)
                .withListener(new Response.Listener<AppNotiInfoResponse>() {
                    @Override
                    public void onResponse(AppNotiInfoResponse response) {
                        if(callback != null){
                            // A reply that arrives but reports failure is treated like a request
                            // error and yields null.
                            if(response != null && response.isSuccess()){
                                callback.onResult(response.getData());
                            }else {
                                callback.onResult(null);
                            }
                        }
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
     * 푸시 알림 설정값을 수정함
     *
     * @param callback 결과 콜백 (실패 시 null)
     */
    public void setNotiInfo(
            String notiAllYn, String bucketLikeYn, String communityLikeYn,
            String bucketCommentYn, String communityCommentYn,
            String mentionYn, String dailyYn, String diaryYn, final ResultCallback<AppNotiInfo> callback) {

        // Every call sends all eight flags. The method does not read the current settings, so the
        // caller must supply each one.
        JsonObject json = new JsonObject();

        json.addProperty("notiAllYn", notiAllYn ); // 전체 알림 받기
        json.addProperty("bucketLikeYn", bucketLikeYn); // 버킷 좋아요 받기
        json.addProperty("communityLikeYn", communityLikeYn); // 커뮤니티 좋아요 받기
        json.addProperty("bucketCommentsYn", bucketCommentYn); // 버킷 댓글 받기
        json.addProperty("communityCommentsYn", communityCommentYn); // 커뮤니티 댓글 받기
        json.addProperty("mentionYn", mentionYn); // 멘션 받기
        json.addProperty("dailyYn", dailyYn); // 데일리 받기
        json.addProperty("diaryYn", diaryYn); // 다이어리 받기

        // Logs the full request body before sending.
        Logger2.d(TAG, json.toString());

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(ApiEndpoints.API_MOD_NOTI_INFO)
                .withBody(json.toString())
                .withTargetClass(AppNotiInfoResponse.class)
                .withListener(new Response.Listener<AppNotiInfoResponse>() {
                    @Override
                    public void onResponse(AppNotiInfoResponse response) {
                        if(callback != null){
                            // On success the callback gets the data from the update's response,
                            // not the values that were sent.
                            if(response != null && response.isSuccess()){
                                callback.onResult(response.getData());
                            }else {
                                callback.onResult(null);
                            }
                        }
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
