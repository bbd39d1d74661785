/*
 * Wraps the follow-related API calls: counts for a member's home, the follower and following
 * lists, recommended and searched accounts, and the follow or unfollow action itself. Each method
 * builds a Gson JsonObject body, posts it with the login token through the
 * DefaultApiRequestFactory singleton, and lets the factory parse the reply into its response
 * class. On success the parsed response goes to the ResultCallback, and on a Volley error null
 * goes there instead. A null callback is skipped on both paths. The list queries send a fixed page
 * size of 10 rows, so callers page only by pageNo.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.FollowCountResponse;
import com.belrelor.pet.domain.entity.response.FollowInfoResponse;
import com.belrelor.pet.domain.entity.response.FollowRecommendResponse;
import com.belrelor.pet.domain.entity.response.FollowSearchResponse;
import com.belrelor.pet.domain.entity.response.FollowSettingResponse;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

public class FollowRequest implements ApiEndpoints {


    /**
     * No fields are held, so every instance behaves the same.
     */
    public FollowRequest() {
    }

    /**
     * 마이홈 계정 리스트 카운트 조회
     */
    public void requestFollowCount(int memNo, final ResultCallback<FollowCountResponse> callback) {
        JsonObject jsonObject = new JsonObject();
        // The member number is sent as is, with no check for zero or negative values, unlike in
        // requestFollowInfoList.
        jsonObject.addProperty("memNo", memNo);

        // The count endpoint takes only memNo, and the parsed FollowCountResponse is passed
        // through untouched.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_MY_HOME_COUNT_LIST)
                .withBody(jsonObject.toString())
                .withTargetClass(FollowCountResponse.class)
                .withListener(new Response.Listener<FollowCountResponse>() {
                    @Override
                    public void onResponse(final FollowCountResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null) {
                            // A null result marks failure, so callers must check for it before
                            // reading counts.
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * 팔로워,팔로잉,홈신청,나의홈 계정 리스트 조회
     * 0 이하의 회원번호는 요청에서 제외된다.
     */
    public void requestFollowInfoList(int pageNo, int flwMemNo, int flwdMemNo, int hsMemNo, final ResultCallback<FollowInfoResponse> callback) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNo", pageNo);
        // The page size is fixed at 10, so showing more accounts means requesting further pages.
        jsonObject.addProperty("rows", 10);
        // Each member number is added only when positive. With pageNo 1, flwMemNo 7 and the other
        // two at 0, the body is {"pageNo":1,"rows":10,"flwMemNo":7}. Several positive numbers are
        // all sent together.
        if (flwMemNo > 0) {
            jsonObject.addProperty("flwMemNo", flwMemNo);
        }
        if (flwdMemNo > 0) {
            jsonObject.addProperty("flwdMemNo", flwdMemNo);
        }
        if (hsMemNo > 0) {
            jsonObject.addProperty("hsMemNo", hsMemNo);
        }

        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_FLW_LIST)
                .withBody(jsonObject.toString())
                .withTargetClass(FollowInfoResponse.class)
                .withListener(new Response.Listener<FollowInfoResponse>() {
                    @Override
                    public void onResponse(final FollowInfoResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null) {
                            // Errors are reported as null, the same as in the other methods of
                            // this class.
                            callback.onResult(null);
                        }
                    }
                })
                .execute();

    }

    /**
     * 추천 계정 리스트 조회
     */
    public void requestFollowRecommendList(int pageNo, int memNo, final ResultCallback<FollowRecommendResponse> callback) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("rows", 10);
        // The caller's member number travels under the key flwMemNo, the same key that
        // requestFollowSetting and requestSearchList use for the acting member.
        jsonObject.addProperty("flwMemNo", memNo);

        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_RCMD_FLW_LIST)
                .withBody(jsonObject.toString())
                .withTargetClass(FollowRecommendResponse.class)
                .withListener(new Response.Listener<FollowRecommendResponse>() {
                    @Override
                    public void onResponse(final FollowRecommendResponse response) {
                        if (callback != null) {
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

    /**
     * 계정 팔로우/언팔로우 / 신청/철회
     */
    public void requestFollowSetting(int memNo, int flwdMemNo, String flwYn, final ResultCallback<FollowSettingResponse> callback) {
        JsonObject jsonObject = new JsonObject();
        // memNo is the acting member, sent as flwMemNo, and flwdMemNo is the target account. flwYn
        // is forwarded unchanged, so the caller sets its value.
        jsonObject.addProperty("flwMemNo", memNo);
        jsonObject.addProperty("flwdMemNo", flwdMemNo);
        jsonObject.addProperty("flwYn", flwYn);

        // The parsed FollowSettingResponse is handed over as is, and this class does not update
        // any local follow state.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_SET_FLW_INFO)
                .withBody(jsonObject.toString())
                .withTargetClass(FollowSettingResponse.class)
                .withListener(new Response.Listener<FollowSettingResponse>() {
                    @Override
                    public void onResponse(final FollowSettingResponse response) {
                        if (callback != null) {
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

    /**
     * 검색된 계정 리스트 조회
     *
     * @param searchWord : 검색어
     */
    public void requestSearchList(int pageNo, int memNo, String searchWord, final ResultCallback<FollowSearchResponse> callback) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("rows", 10);
        jsonObject.addProperty("flwMemNo", memNo);
        // The search word is sent unchanged under searchVal. A null word is added as a JSON null,
        // and an empty one is not filtered out here.
        jsonObject.addProperty("searchVal", searchWord);

        // As with the other list queries, the page size stays at 10, and paging relies on pageNo
        // alone.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_NCKNM_LIST)
                .withBody(jsonObject.toString())
                .withTargetClass(FollowSearchResponse.class)
                .withListener(new Response.Listener<FollowSearchResponse>() {
                    @Override
                    public void onResponse(final FollowSearchResponse response) {
                        if (callback != null) {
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
}
