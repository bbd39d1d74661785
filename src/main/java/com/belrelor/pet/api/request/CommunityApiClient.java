/*
 * Sends the app's community requests (posts, join entries, comments, likes, reports, banners and
 * story lists) to the server and hands each parsed reply back through a ResultCallback. Each
 * method builds a Gson JsonObject body, or none, and gets a builder from the
 * DefaultApiRequestFactory singleton. It sets the endpoint constant inherited from ApiEndpoints,
 * the body text, the class to parse the reply into, and a success and an error listener, then
 * calls execute(). A network or parse failure reaches the caller as onResult(null), so a null
 * result means the request failed. The class holds only static constants, so one instance can
 * serve any number of calls.
 */
package com.belrelor.pet.api.request;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.ApiProcessResponse;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.CommentLikeResponse;
import com.belrelor.pet.domain.entity.response.CommentMentionResponse;
import com.belrelor.pet.domain.entity.response.CommentResponse;
import com.belrelor.pet.domain.entity.response.CommunityBannerResponse;
import com.belrelor.pet.domain.entity.response.CommunityFollowJoinListResponse;
import com.belrelor.pet.domain.entity.response.CommunityFreeStoryListResponse;
import com.belrelor.pet.domain.entity.response.CommunityGiveListResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinCommentResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinInfoResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinListResponse;
import com.belrelor.pet.domain.entity.response.CommunityLikeResponse;
import com.belrelor.pet.domain.entity.response.CommunityListResponse;
import com.belrelor.pet.domain.entity.response.CommunityPopularListResponse;
import com.belrelor.pet.domain.entity.response.CommunityQuestionListResponse;
import com.belrelor.pet.domain.entity.response.CommunityRecommendStoryListResponse;
import com.belrelor.pet.domain.entity.response.CommunityTopIntellecdtListResponse;
import com.belrelor.pet.domain.entity.response.CreatedPostsListResponse;
import com.belrelor.pet.domain.entity.response.MyCommunityListResponse;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.util.Logs2.Logger2;

import java.util.List;

/**
 * Implementing ApiEndpoints is what lets the API_* endpoint constants below be used without
 * qualification. With no instance fields, concurrent calls share no state here, and each call owns
 * its own JsonObject body and listeners.
 */
public class CommunityApiClient implements ApiEndpoints {
    /**
     * Every Logger2.v call in this class uses this tag, so all of these request logs can be
     * filtered together by it.
     */
    private static final String TAG = "m";

    /**
     * requestBannerList puts whatever bannerType string it receives into the body unchanged. It
     * does not check the value against these constants.
     */
    public static final String BANNERTYPE_M = "M";
    public static final String BANNERTYPE_L = "L";

    /**
     * Sends the comment id under the key "commentsNo" (plural) and passes likeYn through as given.
     * No validation happens here, so any string the caller supplies reaches the server.
     */
    public void requestCommentLike(int commentNo, String likeYn, final ResultCallback<CommentLikeResponse> callback) {
        Logger2.v(TAG, String.format("requestCommentLike. commentNo : %d, likeYn : %s", commentNo, likeYn));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("commentsNo", commentNo);
        jBody.addProperty("likeYn", likeYn);

        // Token variant of the factory. The body is the JsonObject serialised with toString(), and
        // the reply is parsed into CommentLikeResponse before the success listener runs.
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_COMMUNITY_JOIN_COMM_LIKE)
                .withBody(jBody.toString())
                .withTargetClass(CommentLikeResponse.class)
                .withListener(new Response.Listener<CommentLikeResponse>() {
                    @Override
                    public void onResponse(CommentLikeResponse response) {
                        // A null callback is allowed. The request still runs and its result is
                        // dropped, which suits fire-and-forget calls.
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The VolleyError is discarded. The caller only learns that the call
                        // failed, through the null, and not why.
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
        .execute();
    }

    /**
     * The body carries fixed paging values, page 1 and 99 rows. comType and orderType are the only
     * caller inputs that reach the server, and rows appears only in the log line.
     */
    public void requestCommunityList(int rows, String comType, String orderType, ResultCallback<CommunityListResponse> callback) {
        Logger2.v(TAG, String.format("requestCommunityList. rows : %d, comType : %s, orderType : %s", rows, comType, orderType));

        JsonObject jBody = new JsonObject();
        // pageNo is hard-coded to 1, so this method always fetches the first page and cannot page
        // further.
        jBody.addProperty("pageNo", 1);
        jBody.addProperty("rows", 99);
        jBody.addProperty("comType", comType);
        jBody.addProperty("orderType", orderType);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_NEW_COMMUNITY_LIST)
                .withBody(jBody.toString())
                .withTargetClass(CommunityListResponse.class)
                .withListener(new Response.Listener<CommunityListResponse>() {
                    @Override
                    public void onResponse(CommunityListResponse response) {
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
     * Asks for page 1 with a single row for the given comType. At most one popular item is
     * requested per call.
     */
    public void requestCommunityPopularList(String comType, final ResultCallback<CommunityPopularListResponse> callback) {
        Logger2.v(TAG, String.format("requestCommunityPopularList. comType : %s", comType));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("pageNo", 1);
        jBody.addProperty("rows", 1);
        jBody.addProperty("comType", comType);

        // Resize variant instead of the token variant. The two string arguments handed to the
        // factory differ from endpoint to endpoint across this class, for example "132" and "100"
        // here against "512" and "512" for recommended stories.
        DefaultApiRequestFactory.getInstance()
                .postRequestWithResize(API_GET_COMMUNITY_POPULAR_LIST, "132", "100")
                .withBody(jBody.toString())
                .withTargetClass(CommunityPopularListResponse.class)
                .withListener(new Response.Listener<CommunityPopularListResponse>() {
                    @Override
                    public void onResponse(CommunityPopularListResponse response) {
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
     * exposeCnt goes out as the JSON string "2", not a number, because addProperty is called with
     * a String. Changing it to an int would change the wire format to 2.
     */
    public void requestRecommendStoryList(final ResultCallback<CommunityRecommendStoryListResponse> callback) {
        Logger2.v(TAG, "requestRecommendStoryList");

        JsonObject jBody = new JsonObject();
        // Gson's addProperty(String, String) writes {"exposeCnt":"2"}, quoted.
        // requestMainCommunityList writes its count unquoted.
        jBody.addProperty("exposeCnt", "2");

        DefaultApiRequestFactory.getInstance()
                .postRequestWithResize(API_GET_RECOMMEND_STORY_LIST, "512", "512")
                .withBody(jBody.toString())
                .withTargetClass(CommunityRecommendStoryListResponse.class)
                .withListener(new Response.Listener<CommunityRecommendStoryListResponse>() {
                    @Override
                    public void onResponse(CommunityRecommendStoryListResponse response) {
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
     * Unlike the other expose counts in this class, 4 is passed as an int, so the body serialises
     * as {"exposeCnt":4,"comNo":…} with a JSON number. comNo is sent as given, including zero or
     * negative values.
     */
    public void requestMainCommunityList(int comNo, final ResultCallback<CommunityGiveListResponse> callback) {
        Logger2.v(TAG, "requestMainCommunityList");

        JsonObject jBody = new JsonObject();
        jBody.addProperty("exposeCnt", 4);
        jBody.addProperty("comNo", comNo);

        // Uses the same pair of resize strings as requestQuestionList, "90" and "70".
        DefaultApiRequestFactory.getInstance()
                .postRequestWithResize(API_GET_MAIN_COMMUNITY_LIST, "90", "70")
                .withBody(jBody.toString())
                .withTargetClass(CommunityGiveListResponse.class)
                .withListener(new Response.Listener<CommunityGiveListResponse>() {
                    @Override
                    public void onResponse(CommunityGiveListResponse response) {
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
     * No withBody call is made, so the request carries no JSON body of its own. Whatever the
     * factory sends by default goes out instead.
     */
    public void requestQuestionList(final ResultCallback<CommunityQuestionListResponse> callback) {
        Logger2.v(TAG, "requestQuestionList");

        DefaultApiRequestFactory.getInstance()
                .postRequestWithResize(API_GET_QUESTION_LIST, "90", "70")
                .withTargetClass(CommunityQuestionListResponse.class)
                .withListener(new Response.Listener<CommunityQuestionListResponse>() {
                    @Override
                    public void onResponse(CommunityQuestionListResponse response) {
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
     * Requests 18 items, again sent as a quoted string. The log line text does not match this
     * method's name, so search the logs for "requestQuestionList" to find its calls.
     */
    public void requestFreeStoryList(final ResultCallback<CommunityFreeStoryListResponse> callback) {
        Logger2.v(TAG, "requestQuestionList");

        JsonObject jBody = new JsonObject();
        // Serialised as {"exposeCnt":"18"}.
        jBody.addProperty("exposeCnt", "18");

        DefaultApiRequestFactory.getInstance()
                .postRequestWithResize(API_GET_FREE_STORY_LIST, "102", "102")
                .withBody(jBody.toString())
                .withTargetClass(CommunityFreeStoryListResponse.class)
                .withListener(new Response.Listener<CommunityFreeStoryListResponse>() {
                    @Override
                    public void onResponse(CommunityFreeStoryListResponse response) {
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
     * Same body as requestRecommendStoryList, {"exposeCnt":"2"}, but it is sent to a different
     * endpoint with resize arguments "55" and "55". Its log line also reads
     * "requestRecommendStoryList".
     */
    public void requestTopIntellectList(final ResultCallback<CommunityTopIntellecdtListResponse> callback) {
        Logger2.v(TAG, "requestRecommendStoryList");

        JsonObject jBody = new JsonObject();
        jBody.addProperty("exposeCnt", "2");

        DefaultApiRequestFactory.getInstance()
                .postRequestWithResize(API_GET_TOP_INTELLECT_LIST, "55", "55")
                .withBody(jBody.toString())
                .withTargetClass(CommunityTopIntellecdtListResponse.class)
                .withListener(new Response.Listener<CommunityTopIntellecdtListResponse>() {
                    @Override
                    public void onResponse(CommunityTopIntellecdtListResponse response) {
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
     * This method alone splits the outcome. Success goes to callback, and failure goes to the
     * separate, raw-typed errorCallback, which receives null. Either callback may be null without
     * affecting the other, and this method writes no log line.
     */
    public void requestBannerList(String bannerType, final ResultCallback<CommunityBannerResponse> callback, final ResultCallback errorCallback) {

        JsonObject jBody = new JsonObject();
        // The banner count is sent as the string "10", and bannerType is written verbatim,
        // including null if the caller passes null.
        jBody.addProperty("exposeCnt", "10");
        jBody.addProperty("bannerType", bannerType);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_MAIN_COMMUNITY_BANNER_LIST)
                .withBody(jBody.toString())
                .withTargetClass(CommunityBannerResponse.class)
                .withListener(new Response.Listener<CommunityBannerResponse>() {
                    @Override
                    public void onResponse(CommunityBannerResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failure never reaches callback. A caller that only waits on callback
                        // gets no signal at all when the request fails.
                        if (errorCallback != null) {
                            errorCallback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * No body is set. Only the endpoint and the resize strings "512" and "512" distinguish this
     * request.
     */
    public void requestGetMyFlowerWord(final ResultCallback<CommunityFollowJoinListResponse> callback) {
        Logger2.v(TAG, "requestGetMyFlowerWord");

        DefaultApiRequestFactory.getInstance()
                .postRequestWithResize(API_GET_FLW_JOIN_LIST, "512", "512")
                .withTargetClass(CommunityFollowJoinListResponse.class)
                .withListener(new Response.Listener<CommunityFollowJoinListResponse>() {
                    @Override
                    public void onResponse(CommunityFollowJoinListResponse response) {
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
     * Also bodiless. It uses the resize strings "132" and "132" and parses into
     * MyCommunityListResponse.
     */
    public void requestGetMyWordList(final ResultCallback<MyCommunityListResponse> callback) {
        Logger2.v(TAG, "requestGetMyWordList");

        DefaultApiRequestFactory.getInstance()
                .postRequestWithResize(API_GET_MY_COMMUNITY_JOIN_LIST, "132", "132")
                .withTargetClass(MyCommunityListResponse.class)
                .withListener(new Response.Listener<MyCommunityListResponse>() {
                    @Override
                    public void onResponse(MyCommunityListResponse response) {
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
     * Likes or unlikes a community itself, keyed by comNo, rather than a single join entry. The
     * log line text says "requestSetCommunityJoinReport", so search for that string to trace this
     * call.
     */
    public void requestSetCommunityLike(int comNo, String likeYn, final ResultCallback<CommunityLikeResponse> callback) {
        Logger2.v(TAG, String.format("requestSetCommunityJoinReport. comNo : %d, likeYn : %s", comNo, likeYn));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("comNo", comNo);
        jBody.addProperty("likeYn", likeYn);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_COMMUNITY_LIKE)
                .withBody(jBody.toString())
                .withTargetClass(CommunityLikeResponse.class)
                .withListener(new Response.Listener<CommunityLikeResponse>() {
                    @Override
                    public void onResponse(CommunityLikeResponse response) {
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
     * Pages through written posts. pageSize becomes "rows" and page becomes "pageNo", so pageSize
     * 20 and page 3 produce {"rows":20,"pageNo":3,…}. myWriteType is forwarded unchanged.
     */
    public void requestCreatedPostsList(int pageSize, int page, int memNo, String myWriteType, int hsMemNo, final ResultCallback<CreatedPostsListResponse> callback) {
        Logger2.v(TAG, String.format("requestCreatedPostsList. rows : %d", pageSize));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("rows", pageSize);
        jBody.addProperty("pageNo", page);
        // -1 leaves memNo out of the request
        if (memNo != -1) {
            jBody.addProperty("memNo", memNo);
        }
        // Unlike memNo, hsMemNo has no sentinel. It is always written, even when it is -1 or 0.
        jBody.addProperty("hsMemNo", hsMemNo);
        jBody.addProperty("myWriteType", myWriteType);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_MYWRITE_LIST)
                .withBody(jBody.toString())
                .withTargetClass(CreatedPostsListResponse.class)
                .withListener(new Response.Listener<CreatedPostsListResponse>() {
                    @Override
                    public void onResponse(CreatedPostsListResponse response) {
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
     * General paged fetch of join entries for one community. The log format prints comNo with %s,
     * which String.format accepts for an int, so the line still renders correctly.
     */
    public void requestCommunityJoinList(int pageNo, int rows, String orderType, int comNo, final ResultCallback<CommunityJoinListResponse> callback) {
        Logger2.v(TAG, String.format("requestCommunityList. pageNo : %d, rows : %d, orderType : %s, comNo : %s", pageNo, rows, orderType, comNo));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("pageNo", pageNo);
        jBody.addProperty("rows", rows);
        jBody.addProperty("orderType", orderType);
        // comNo scopes the list to one community. orderType is passed through unvalidated.
        jBody.addProperty("comNo", comNo);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_COMMUNITY_JOIN_LIST)
                .withBody(jBody.toString())
                .withTargetClass(CommunityJoinListResponse.class)
                .withListener(new Response.Listener<CommunityJoinListResponse>() {
                    @Override
                    public void onResponse(CommunityJoinListResponse response) {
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
     * Fetches a single join entry by its number. The body is only {"comJoinNo":n}.
     */
    public void requestCommunityJoinInfo(int comJoinNo, final ResultCallback<CommunityJoinInfoResponse> callback) {

        Logger2.v(TAG, String.format("requestCommunityList. comJoinNo : %d", comJoinNo));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("comJoinNo", comJoinNo);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_COMMUNITY_JOIN_INFO)
                .withBody(jBody.toString())
                .withTargetClass(CommunityJoinInfoResponse.class)
                .withListener(new Response.Listener<CommunityJoinInfoResponse>() {
                    @Override
                    public void onResponse(CommunityJoinInfoResponse response) {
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
     * Searches join entries. The network is used only when searchVal has text, since
     * TextUtils.isEmpty treats null and "" alike.
     */
    public void requestCommunityJoinSearch(String searchType, String searchVal, String comType, int pageNo, int rows, int comNo, final ResultCallback<CommunityJoinListResponse> callback) {
        Logger2.v(TAG, String.format("requestCommunityJoinSearch. searchType : %s, searchVal : %s, comType : %s, pageNo : %d, rows : %d, comNo : %d", searchType, searchVal, comType, pageNo, rows, comNo));

        // Skipping the request for an empty search avoids sending a blank search term. The caller
        // still gets a response object, as if the search had returned nothing.
        if (!TextUtils.isEmpty(searchVal)) {
            JsonObject jBody = new JsonObject();
            jBody.addProperty("pageNo", pageNo);
            jBody.addProperty("rows", rows);
            jBody.addProperty("searchType", searchType);
            jBody.addProperty("searchVal", searchVal);
            jBody.addProperty("comType", comType);
            jBody.addProperty("comNo", comNo);

            DefaultApiRequestFactory.getInstance()
                    .postRequestWithToken(API_GET_COMMUNITY_JOIN_SEARCH)
                    .withBody(jBody.toString())
                    .withTargetClass(CommunityJoinListResponse.class)
                    .withListener(new Response.Listener<CommunityJoinListResponse>() {
                        @Override
                        public void onResponse(CommunityJoinListResponse response) {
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
        } else {
            // Empty search value: answer locally with an empty successful result
            CommunityJoinListResponse emptyResponse = new CommunityJoinListResponse();
            // An empty Data object is attached rather than leaving data null, so code that reads
            // the data on a successful result does not meet a missing object.
            emptyResponse.setData(new CommunityJoinListResponse.Data());
            // The result code is set to the fixed string "0000". Callers that branch on the result
            // code see this value and not one from a server.
            emptyResponse.setResultCode("0000");
            // This branch calls the callback without the null check used everywhere else, so a
            // caller passing an empty searchVal must supply a non-null callback. It also runs
            // synchronously, before the method returns, whereas the network branch calls back
            // later.
            callback.onResult(emptyResponse);
        }
    }

    /**
     * Loads comments for one join entry in pages. nextNo is the paging position and rows is the
     * page size, so a first call might send {"rows":20,"nextNo":0,…}.
     */
    public void requestCommunityJoinComment(int rows, int nextNo, int comJoinNo, final ResultCallback<CommunityJoinCommentResponse> callback) {
        Logger2.v(TAG, String.format("requestCommunityList. rows : %d, nextNo : %d, comJoinNo : %d ", rows, nextNo, comJoinNo));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("rows", rows);
        jBody.addProperty("nextNo", nextNo);
        jBody.addProperty("comJoinNo", comJoinNo);
        // Every comment request adds the fixed flag "newGrade":"Y". The caller cannot turn it off.
        jBody.addProperty("newGrade", "Y");

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_COMMUNITY_JOIN_COMMENT)
                .withBody(jBody.toString())
                .withTargetClass(CommunityJoinCommentResponse.class)
                .withListener(new Response.Listener<CommunityJoinCommentResponse>() {
                    @Override
                    public void onResponse(CommunityJoinCommentResponse response) {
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
     * Sends comJoinNo with rows and nextNo both fixed at 1. Only comJoinNo varies between calls,
     * and the reply is parsed as CommentMentionResponse.
     */
    public void requestCommunityCommentMentions(int comJoinNo, final ResultCallback<CommentMentionResponse> callback) {
        Logger2.v(TAG, String.format("requestCommunityCommentMentions. comJoinNo : %d", comJoinNo));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("comJoinNo", comJoinNo);
        jBody.addProperty("rows", 1);
        jBody.addProperty("nextNo", 1);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_COMMUNITY_JOIN_COMMENT_MENTIONS)
                .withBody(jBody.toString())
                .withTargetClass(CommentMentionResponse.class)
                .withListener(new Response.Listener<CommentMentionResponse>() {
                    @Override
                    public void onResponse(CommentMentionResponse response) {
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
     * Reports one comment by commentsNo with a caller-chosen reportCd string. The reply is parsed
     * into the base ApiResponse, so only the generic fields are available.
     */
    public void requestSetCommunityJoinCommentReport(int commentsNo, String reportCd, final ResultCallback<ApiResponse> callback) {
        Logger2.v(TAG, String.format("requestSetCommunityJoinCommentReport. commentsNo : %d, reportCd : %s", commentsNo, reportCd));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("commentsNo", commentsNo);
        jBody.addProperty("reportCd", reportCd);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_COMMUNITY_JOIN_COMMENT_REPORT)
                .withBody(jBody.toString())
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
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Reports a whole join entry. The reply is parsed as CommunityJoinInfoResponse, the same type
     * the info and like calls use.
     */
    public void requestSetCommunityJoinReport(int comJoinNo, String reportCd, final ResultCallback<CommunityJoinInfoResponse> callback) {
        Logger2.v(TAG, String.format("requestSetCommunityJoinReport. comJoinNo : %d, reportCd : %s", comJoinNo, reportCd));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("comJoinNo", comJoinNo);
        jBody.addProperty("reportCd", reportCd);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_COMMUNITY_JOIN_REPORT)
                .withBody(jBody.toString())
                .withTargetClass(CommunityJoinInfoResponse.class)
                .withListener(new Response.Listener<CommunityJoinInfoResponse>() {
                    @Override
                    public void onResponse(CommunityJoinInfoResponse response) {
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
     * Besides likeYn it always sends "isPmsYn":"Y". requestWriteComment sends the same flag, but
     * the comment modify and delete requests do not.
     */
    public void requestSetCommunityJoinLike(int comJoinNo, String likeYn, final ResultCallback<CommunityJoinInfoResponse> callback) {
        Logger2.v(TAG, String.format("requestSetCommunityJoinLike. comJoinNo : %d, likeYn : %s", comJoinNo, likeYn));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("comJoinNo", comJoinNo);
        jBody.addProperty("likeYn", likeYn);
        jBody.addProperty("isPmsYn", "Y");

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_COMMUNITY_JOIN_LIKE)
                .withBody(jBody.toString())
                .withTargetClass(CommunityJoinInfoResponse.class)
                .withListener(new Response.Listener<CommunityJoinInfoResponse>() {
                    @Override
                    public void onResponse(CommunityJoinInfoResponse response) {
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
     * Creates a join entry under community comNo. contents, hashtags and uploaded-file metadata
     * all go in one JSON body, and the reply is parsed as ApiProcessResponse.
     */
    public void requestSetCommunityJoinInfo(int comNo, String contents, List<FileInfo> files, List<String> hashTags, final ResultCallback<ApiProcessResponse> callback) {
        Logger2.v(TAG, String.format("requestSetCommunityJoinInfo. comNo : %d, contents: %s", comNo, contents));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("comNo", comNo);
        jBody.addProperty("contents", contents);
        // menuSeCode is the fixed string "MNU010". requestModCommunityJoinInfo sends the same
        // value.
        jBody.addProperty("menuSeCode", "MNU010");

        JsonArray hashTagNms = new JsonArray();
        // The empty array is attached before it is filled. getAsJsonArray("hashTagNm") returns
        // that same instance, so the loop below appends into it, and a null or empty hashTags list
        // still sends "hashTagNm":[].
        jBody.add("hashTagNm", hashTagNms);
        if (hashTags != null) {
            for (String tag : hashTags) {
                // Each tag gets a "#" prefix here, so callers pass bare tags. ["cat","walk"]
                // becomes ["#cat","#walk"], while a tag already written as "#cat" would go out as
                // "##cat".
                jBody.getAsJsonArray("hashTagNm").add("#" + tag);
            }
        }

        JsonArray uploadFiles = new JsonArray();
        // As with hashtags, "uploadFiles":[] is always present, even when files is null.
        jBody.add("uploadFiles", uploadFiles);
        if (files != null) {
            // Each FileInfo becomes an object with exactly six keys: fileType, filePath, fileNm,
            // thumbnail, width and height. A null element in the list would fail on the first
            // getter call.
            for (FileInfo file : files) {
                JsonObject jFile = new JsonObject();
                jFile.addProperty("fileType", file.getFileType());
                jFile.addProperty("filePath", file.getFilePath());
                jFile.addProperty("fileNm", file.getFileNm());
                jFile.addProperty("thumbnail", file.getThumbnail());
                jFile.addProperty("width", file.getWidth());
                jFile.addProperty("height", file.getHeight());
                jBody.getAsJsonArray("uploadFiles").add(jFile);
            }
        }
        // The complete body, contents included, is written to the verbose log before sending.
        Logger2.v(TAG, String.format("body : %s", jBody.toString()));

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_COMMUNITY_JOIN_INFO)
                .withBody(jBody.toString())
                .withTargetClass(ApiProcessResponse.class)
                .withListener(new Response.Listener<ApiProcessResponse>() {
                    @Override
                    public void onResponse(ApiProcessResponse response) {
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
     * Deletes a join entry by number with the body {"comJoinNo":n}. The reply is parsed only as
     * ApiResponse.
     */
    public void requestRmvCommunityJoinInfo(int comJoinNo, final ResultCallback<ApiResponse> callback) {
        Logger2.v(TAG, String.format("requestRmvCommunityJoinInfo. comJoinNo : %d", comJoinNo));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("comJoinNo", comJoinNo);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_RMV_COMMUNITY_JOIN_INFO)
                .withBody(jBody.toString())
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
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Edits an existing join entry. The body has the same shape as in requestSetCommunityJoinInfo,
     * except comJoinNo replaces comNo and a removeFiles array is added. Files to keep need no
     * mention, and new ones go in files.
     */
    public void requestModCommunityJoinInfo(int comJoinNo, String contents, List<FileInfo> files, List<Integer> removeFiles, List<String> hashTags, final ResultCallback<CommunityJoinInfoResponse> callback) {
        Logger2.v(TAG, String.format("requestModCommunityJoinInfo. comJoinNo : %d, contents: %s", comJoinNo, contents));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("comJoinNo", comJoinNo);
        jBody.addProperty("contents", contents);
        jBody.addProperty("menuSeCode", "MNU010");

        JsonArray hashTagNms = new JsonArray();
        jBody.add("hashTagNm", hashTagNms);
        if (hashTags != null) {
            for (String tag : hashTags) {
                jBody.getAsJsonArray("hashTagNm").add("#" + tag);
            }
        }

        JsonArray uploadFiles = new JsonArray();
        jBody.add("uploadFiles", uploadFiles);
        if (files != null) {
            for (FileInfo file : files) {
                JsonObject jFile = new JsonObject();
                jFile.addProperty("fileType", file.getFileType());
                jFile.addProperty("filePath", file.getFilePath());
                jFile.addProperty("fileNm", file.getFileNm());
                jFile.addProperty("thumbnail", file.getThumbnail());
                jFile.addProperty("width", file.getWidth());
                jFile.addProperty("height", file.getHeight());
                jBody.getAsJsonArray("uploadFiles").add(jFile);
            }
        }

        // File numbers to delete go out as JSON numbers, so [3,7] becomes "removeFiles":[3,7]. A
        // null list still sends an empty array.
        JsonArray removeFilesJsons = new JsonArray();
        jBody.add("removeFiles", removeFilesJsons);
        if (removeFiles != null) {
            for (Integer fileNo : removeFiles) {
                // Each Integer is wrapped in a JsonPrimitive, which is why they serialise as
                // numbers rather than quoted strings.
                JsonPrimitive noPrimitive = new JsonPrimitive(fileNo);
                jBody.getAsJsonArray("removeFiles").add(noPrimitive);
            }
        }
        Logger2.v(TAG, String.format("body : %s", jBody.toString()));

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_MOD_COMMUNITY_JOIN_INFO)
                .withBody(jBody.toString())
                .withTargetClass(CommunityJoinInfoResponse.class)
                .withListener(new Response.Listener<CommunityJoinInfoResponse>() {
                    @Override
                    public void onResponse(CommunityJoinInfoResponse response) {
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
     * Writing, modifying and deleting a comment all post to API_SET_COMMUNITY_JOIN_COMMENT, and
     * the server tells them apart by modType. This method sends "W" and has no commentsNo, because
     * the comment does not exist yet.
     */
    public void requestWriteComment(int comJoinNo, String comment, FileInfo fileInfo, List<Integer> removeFiles, List<CommentMention> mentions, boolean secret, final ResultCallback<CommunityJoinInfoResponse> callback) {
        Logger2.v(TAG, String.format("requestWriteComment. comJoinNo : %d, contents : %s", comJoinNo, comment));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("comJoinNo", comJoinNo);
        jBody.addProperty("modType", "W");
        jBody.addProperty("contents", comment);
        // The boolean secret maps to the "secretYn" flag, true as "Y" and false as "N".
        jBody.addProperty("secretYn", secret ? "Y" : "N");
        jBody.addProperty("isPmsYn", "Y");

        // Each mention carries only memNo and nickname. The array is always sent, empty when
        // mentions is null.
        JsonArray jMentions = new JsonArray();
        jBody.add("mentions", jMentions);
        if (mentions != null) {
            for (CommentMention mention : mentions) {
                JsonObject jMention = new JsonObject();
                jMention.addProperty("memNo", mention.getMemNo());
                jMention.addProperty("nickname", mention.getNickname());
                jBody.getAsJsonArray("mentions").add(jMention);
            }
        }

        JsonArray uploadFiles = new JsonArray();
        jBody.add("uploadFiles", uploadFiles);
        // A comment carries at most one attachment. A null fileInfo leaves "uploadFiles":[] empty,
        // while a non-null one adds exactly one object with the same six keys used for join
        // entries.
        if (fileInfo != null) {
            JsonObject jFile = new JsonObject();
            jFile.addProperty("fileType", fileInfo.getFileType());
            jFile.addProperty("filePath", fileInfo.getFilePath());
            jFile.addProperty("fileNm", fileInfo.getFileNm());
            jFile.addProperty("thumbnail", fileInfo.getThumbnail());
            jFile.addProperty("width", fileInfo.getWidth());
            jFile.addProperty("height", fileInfo.getHeight());
            jBody.getAsJsonArray("uploadFiles").add(jFile);
        }

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_COMMUNITY_JOIN_COMMENT)
                .withBody(jBody.toString())
                .withTargetClass(CommunityJoinInfoResponse.class)
                .withListener(new Response.Listener<CommunityJoinInfoResponse>() {
                    @Override
                    public void onResponse(CommunityJoinInfoResponse response) {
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
     * Same endpoint as writing, with modType "M". commentsNo identifies the comment being edited,
     * and the reply is parsed as CommentResponse, unlike write and delete. The log line text reads
     * "requestWriteComment".
     */
    public void requestModifyComment(int comJoinNo, String comment, FileInfo fileInfo, int commentsNo, List<Integer> removeFiles, List<CommentMention> mentions, boolean secret, final ResultCallback<CommentResponse> callback) {
        Logger2.v(TAG, String.format("requestWriteComment. comJoinNo : %d, comment : %s, commentsNo : %d", comJoinNo, comment, commentsNo));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("comJoinNo", comJoinNo);
        jBody.addProperty("modType", "M");
        jBody.addProperty("commentsNo", commentsNo);
        jBody.addProperty("contents", comment);
        // There is no "isPmsYn" here. The body keeps comJoinNo, modType, commentsNo, contents,
        // secretYn and the arrays below.
        jBody.addProperty("secretYn", secret ? "Y" : "N");


        JsonArray jMentions = new JsonArray();
        jBody.add("mentions", jMentions);
        if (mentions != null) {
            for (CommentMention mention : mentions) {
                JsonObject jMention = new JsonObject();
                jMention.addProperty("memNo", mention.getMemNo());
                jMention.addProperty("nickname", mention.getNickname());
                jBody.getAsJsonArray("mentions").add(jMention);
            }
        }

        JsonArray uploadFiles = new JsonArray();
        jBody.add("uploadFiles", uploadFiles);
        if (fileInfo != null) {
            JsonObject jFile = new JsonObject();
            jFile.addProperty("fileType", fileInfo.getFileType());
            jFile.addProperty("filePath", fileInfo.getFilePath());
            jFile.addProperty("fileNm", fileInfo.getFileNm());
            jFile.addProperty("thumbnail", fileInfo.getThumbnail());
            jFile.addProperty("width", fileInfo.getWidth());
            jFile.addProperty("height", fileInfo.getHeight());
            jBody.getAsJsonArray("uploadFiles").add(jFile);
        }

        // "removeFiles" is always present. Each listed number becomes a JSON number, so
        // removeFiles [12] sends "removeFiles":[12], much as in requestModCommunityJoinInfo.
        JsonArray removeFilesJsons = new JsonArray();
        jBody.add("removeFiles", removeFilesJsons);

        if (removeFiles != null) {
            for (Integer num : removeFiles) {
                JsonPrimitive noPrimitive = new JsonPrimitive(num);
                jBody.getAsJsonArray("removeFiles").add(noPrimitive);
            }
        }

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_COMMUNITY_JOIN_COMMENT)
                .withBody(jBody.toString())
                .withTargetClass(CommentResponse.class)
                .withListener(new Response.Listener<CommentResponse>() {
                    @Override
                    public void onResponse(CommentResponse response) {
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
     * Deletes a comment through the shared comment endpoint with modType "D". Only comJoinNo and
     * the comment's commentsNo are sent, and comment must be non-null because the log line
     * dereferences it first.
     */
    public void requestDeleteComment(int comJoinNo, Comment comment, final ResultCallback<ApiResponse> callback) {
        Logger2.v(TAG, String.format("requestDeleteComment. comJoinNo : %d, comment : %s", comJoinNo, comment.getCommentsNo()));

        JsonObject jBody = new JsonObject();
        jBody.addProperty("comJoinNo", comJoinNo);
        jBody.addProperty("modType", "D");
        jBody.addProperty("commentsNo", comment.getCommentsNo());

        // The reply is parsed as CommunityJoinInfoResponse and then handed to a
        // ResultCallback<ApiResponse>. That compiles only because CommunityJoinInfoResponse is
        // assignable to ApiResponse, and a caller can downcast to reach the richer fields.
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_COMMUNITY_JOIN_COMMENT)
                .withBody(jBody.toString())
                .withTargetClass(CommunityJoinInfoResponse.class)
                .withListener(new Response.Listener<CommunityJoinInfoResponse>() {
                    @Override
                    public void onResponse(CommunityJoinInfoResponse response) {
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
