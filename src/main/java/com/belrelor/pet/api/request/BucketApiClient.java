/*
 * Builds JSON request bodies for bucket, bucket-topic and comment operations and sends each one as
 * a token-bearing POST through DefaultApiRequestFactory, using one ApiEndpoints constant per
 * method. Each public method follows the same path: log the arguments, fill a Gson JsonObject,
 * then chain postRequestWithToken, withBody, withTargetClass, the success and error listeners, and
 * execute. Results reach the caller only through ResultCallback.onResult. On success the caller
 * gets the parsed response, or only its getData() part in four methods; on a Volley error it gets
 * null. The class holds no state besides the constant log tag, so its methods need no particular
 * call order.
 */
package com.belrelor.pet.api.request;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.Bucket;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.ApiProcessResponse;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.BucketListInfoResponse;
import com.belrelor.pet.domain.entity.response.BucketListResponse;
import com.belrelor.pet.domain.entity.response.BucketPopularListResponse;
import com.belrelor.pet.domain.entity.response.BucketTopicInfoResponse;
import com.belrelor.pet.domain.entity.response.BucketTopicResponse;
import com.belrelor.pet.domain.entity.response.CommentLikeResponse;
import com.belrelor.pet.domain.entity.response.CommentListResponse;
import com.belrelor.pet.domain.entity.response.CommentMentionResponse;
import com.belrelor.pet.domain.entity.response.CommentResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinListResponse;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

import java.util.List;

/**
 * The log lines use String.format with %d and no explicit Locale, which Android lint reports as
 * DefaultLocale; this annotation silences that check for the whole class.
 */
@SuppressLint("DefaultLocale")
public class BucketApiClient implements ApiEndpoints {
    /**
     * Tag passed as the first argument of every Logger2.v call in this class.
     */
    private static final String logTag = "i";

    /**
     * Pages through the comments of one topic. rows is the page size and next_no the paging
     * cursor, and both go to the server unchanged. The callback receives only the data part of the
     * reply.
     */
    public void requestBucketComment(int bucketJoinNo, int rows, int next_no, final ResultCallback<CommentListResponse.Data> callback) {
        // Logs the three numeric arguments before the request is built, so a failed call can be
        // matched to its inputs.
        Logger2.v(logTag, String.format("requestBucketComment. bucketJoinNo : %d, rows : %d, nextNo : %d", bucketJoinNo, rows, next_no));

        JsonObject jsonObject = new JsonObject();

        // The JSON keys here are the server's field names. The Java parameter next_no is sent as
        // "nextNo", so renaming a parameter does not change the wire format, but renaming a key
        // does.
        jsonObject.addProperty("bucketJoinNo", bucketJoinNo);
        jsonObject.addProperty("rows", rows);
        jsonObject.addProperty("nextNo", next_no);

        // Each call gets a new builder from the factory singleton. Body, target class and
        // listeners must be set before execute(), which sends the request.
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_BUCKET_JOIN_COMMENT)
                .withBody(jsonObject.toString())
                .withTargetClass(CommentListResponse.class)
                .withListener(new Response.Listener<CommentListResponse>() {
                    // Success path: Volley has already parsed the reply into CommentListResponse,
                    // because withTargetClass was given that class.
                    @Override
                    public void onResponse(CommentListResponse response) {
                        // The callback is optional, so a caller may fire the request and ignore
                        // the result.
                        if (callback != null) {
                            // Unwraps the payload, so the caller never sees the response
                            // envelope's other fields.
                            callback.onResult(response.getData());
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    // Error path: the VolleyError itself is dropped, and the caller cannot tell a
                    // network failure from an HTTP error by the argument it receives.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 에러 처리
                        if (callback != null) {
                            // Null is the single failure signal shared by every method in this
                            // class, so callers must null-check the result before using it.
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Fetches the mention data for a topic's comments. Unlike requestBucketComment, it passes the
     * whole CommentMentionResponse to the callback instead of only its data.
     */
    public void requestBucketCommentMentions(int bucketJoinNo, final ResultCallback<CommentMentionResponse> callback) {
        Logger2.v(logTag, String.format("requestBucketCommentMentions. bucketJoinNo : %d", bucketJoinNo));

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("bucketJoinNo", bucketJoinNo);
        // rows and nextNo are fixed at 1 here, so callers cannot page this request. The server
        // receives the same body shape as the comment list request.
        jsonObject.addProperty("rows", 1);
        jsonObject.addProperty("nextNo", 1);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_BUCKET_JOIN_COMMENT_MENTIONS)
                .withBody(jsonObject.toString())
                .withTargetClass(CommentMentionResponse.class)
                .withListener(new Response.Listener<CommentMentionResponse>() {
                    @Override
                    public void onResponse(CommentMentionResponse response) {
                        if (callback != null) {
                            // The full response object is passed on, so the caller reads both the
                            // result code and the data from it.
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Files a report against one comment. reportCd is sent as a plain string and is not checked on
     * the client.
     */
    public void requestBucketCommentReport(int commentsNo, String reportCd, final ResultCallback<CommentResponse> callback) {
        // The log text carries the name requestModBucketComment, so log lines from this method
        // appear under that name.
        Logger2.v(logTag, String.format("requestModBucketComment. commentsNo : %d, reportCd : %s", commentsNo, reportCd));

        JsonObject jsonObject = new JsonObject();

        // The key is the plural "commentsNo", matching requestModBucketComment and
        // requestCommentLike.
        jsonObject.addProperty("commentsNo", commentsNo);
        jsonObject.addProperty("reportCd", reportCd);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_BUCKET_JOIN_COMMENT_REPORT)
                .withBody(jsonObject.toString())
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
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Sets or clears the current user's like on a bucket. The reply is parsed as
     * BucketListInfoResponse, the same class requestBucketListInfo uses.
     */
    public void requestBucketLike(int bucketNo, boolean isLike, final ResultCallback<BucketListInfoResponse> callback) {
        Logger2.v(logTag, String.format("requestItemLike. bucketNo : %d, isLike : %b", bucketNo, isLike));

        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("bucketNo", bucketNo);
        // The boolean is turned into the server's Y/N flag: isLike = true sends "likeYn":"Y", and
        // false sends "N".
        requestBody.addProperty("likeYn", isLike ? "Y" : "N");

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_BUCKET_LIKE)
                .withBody(requestBody.toString())
                .withTargetClass(BucketListInfoResponse.class)
                .withListener(new Response.Listener<BucketListInfoResponse>() {
                    @Override
                    public void onResponse(BucketListInfoResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Loads one page of buckets, filtered by petType and ordered by orderType. Both strings are
     * passed through as given, and the callback gets only the data part.
     */
    public void requestBucketList(int pageNo, int rows, String petType, String orderType, final ResultCallback<BucketListResponse.Data> callback) {
        Logger2.v(logTag, String.format("requestBucketList. pageNo : %d, rows : %d, petType : %s, orderType : %s"
                , pageNo, rows, petType, orderType));

        JsonObject jsonObject = new JsonObject();

        // Paging here is by page number (pageNo plus rows), while the comment list pages by a
        // nextNo cursor.
        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("rows", rows);
        jsonObject.addProperty("petType", petType);
        jsonObject.addProperty("orderType", orderType);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_BUCKET_LIST)
                .withBody(jsonObject.toString())
                .withTargetClass(BucketListResponse.class)
                .withListener(new Response.Listener<BucketListResponse>() {
                    @Override
                    public void onResponse(BucketListResponse response) {
                        if (callback != null) {
                            callback.onResult(response.getData());
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Loads a single bucket by number. The reply is parsed as BucketListInfoResponse, but the
     * callback receives the Bucket returned by getData().
     */
    public void requestBucketListInfo(int bucketNo, final ResultCallback<Bucket> callback) {
        Logger2.v(logTag, String.format("requestBucketListInfo. bucketNo : %d", bucketNo));

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("bucketNo", bucketNo);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_BUCKET_INFO)
                .withBody(jsonObject.toString())
                .withTargetClass(BucketListInfoResponse.class)
                .withListener(new Response.Listener<BucketListInfoResponse>() {
                    @Override
                    public void onResponse(BucketListInfoResponse response) {
                        if (callback != null) {
                            // Only the Bucket entity is handed on, so the envelope's result code
                            // is not visible to the caller.
                            callback.onResult(response.getData());
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Loads one page of popular buckets for a pet type. The body is the same as requestBucketList
     * without orderType, and the whole response object goes to the callback.
     */
    public void requestBucketPopularList(int pageNo, int rows, String petType, final ResultCallback<BucketPopularListResponse> callback) {
        // The log text reuses the name requestBucketList, so popular-list calls show up in the
        // logs under that name.
        Logger2.v(logTag, String.format("requestBucketList. pageNo : %d, rows : %d, petType : %s"
                , pageNo, rows, petType));

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("rows", rows);
        jsonObject.addProperty("petType", petType);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_BUCKET_POPULAR_LIST)
                .withBody(jsonObject.toString())
                .withTargetClass(BucketPopularListResponse.class)
                .withListener(new Response.Listener<BucketPopularListResponse>() {
                    @Override
                    public void onResponse(BucketPopularListResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Searches topics through the same endpoint as requestBucketTopics, adding searchType and
     * searchVal to the body. A request is only sent when searchVal has text.
     */
    public void requestBucketSearchJoinList(String searchType, String searchVal, String petType, int pageNo, int rows, int bucketNo, String orderType, final ResultCallback<BucketTopicResponse> callback) {
        Logger2.v(logTag, String.format("requestBucketSearchJoinList. searchType : %s, searchVal : %s, petType : %s, pageNo : %d, rows : %d, bucketNo : %d, orderType : %s"
                , searchType, searchVal, petType, pageNo, rows, bucketNo, orderType));

        // TextUtils.isEmpty is true for both null and "", so either value skips the network and
        // goes to the else branch.
        if (!TextUtils.isEmpty(searchVal)) {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("rows", rows);
            jsonObject.addProperty("pageNo", pageNo);
            // A bucketNo of 0 means no bucket filter. For example, bucketNo = 0 produces a body
            // without a "bucketNo" key, while bucketNo = 12 adds "bucketNo":12.
            if (bucketNo != 0) {
                jsonObject.addProperty("bucketNo", bucketNo);
            }
            jsonObject.addProperty("orderType", orderType);
            jsonObject.addProperty("petType", petType);
            jsonObject.addProperty("searchVal", searchVal);
            jsonObject.addProperty("searchType", searchType);

            DefaultApiRequestFactory.getInstance()
                    .postRequestWithToken(API_GET_BUCKET_JOIN_LIST)
                    .withBody(jsonObject.toString())
                    .withTargetClass(BucketTopicResponse.class)
                    .withListener(new Response.Listener<BucketTopicResponse>() {
                        @Override
                        public void onResponse(BucketTopicResponse response) {
                            if (callback != null) {
                                // The full BucketTopicResponse is passed on here, while
                                // requestBucketTopics on the same endpoint passes only getData().
                                callback.onResult(response);
                            }
                        }
                    })
                    .withErrorListener(new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // 에러 처리
                            if (callback != null) {
                                callback.onResult(null);
                            }
                        }
                    })
                    .execute();
        } else {
            // Builds a response with empty data and result code "0000", but nothing further in
            // this method uses that object.
            CommunityJoinListResponse data = new CommunityJoinListResponse();
            data.setData(new CommunityJoinListResponse.Data());
            data.setResultCode("0000");
            // For an empty query the caller receives null, the same value a network error
            // produces, so the two cases look alike at the callback.
            callback.onResult(null);
        }
    }

    /**
     * Loads one topic by bucketJoinNo and passes the whole BucketTopicInfoResponse to the
     * callback.
     */
    public void requestBucketTopicInfo(int bucketJoinNo, final ResultCallback<BucketTopicInfoResponse> callback) {
        Logger2.v(logTag, String.format("requestBucketTopicInfo. bucketJoinNo : %d", bucketJoinNo));

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("bucketJoinNo", bucketJoinNo);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_BUCKET_JOIN_INFO)
                .withBody(jsonObject.toString())
                .withTargetClass(BucketTopicInfoResponse.class)
                .withListener(new Response.Listener<BucketTopicInfoResponse>() {
                    @Override
                    public void onResponse(BucketTopicInfoResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Sets or clears a like on a topic. isLike becomes the Y/N flag, and the reply is parsed as
     * BucketTopicInfoResponse.
     */
    public void requestBucketTopicLike(int bucketJoinNo, boolean isLike, final ResultCallback<BucketTopicInfoResponse> callback) {
        // Only bucketJoinNo is logged; the like direction does not appear in the log line.
        Logger2.v(logTag, String.format("requestBucketTopicLike. bucketJoinNo : %d", bucketJoinNo));

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("bucketJoinNo", bucketJoinNo);
        jsonObject.addProperty("likeYn", isLike ? "Y" : "N");
        // isPmsYn is always sent as "Y" from this method. The same fixed flag is also set in
        // requestModBucketComment.
        jsonObject.addProperty("isPmsYn", "Y");

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_BUCKET_JOIN_LIKE)
                .withBody(jsonObject.toString())
                .withTargetClass(BucketTopicInfoResponse.class)
                .withListener(new Response.Listener<BucketTopicInfoResponse>() {
                    @Override
                    public void onResponse(BucketTopicInfoResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Reports a topic with a report code. Apart from the key used for the target, the body has the
     * same shape as requestBucketCommentReport.
     */
    public void requestBucketTopicReport(int bucketJoinNo, String reportCd, final ResultCallback<BucketTopicInfoResponse> callback) {
        Logger2.v(logTag, String.format("requestBucketTopicReport. bucketJoinNo : %d, reportCd : %s", bucketJoinNo, reportCd));

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("bucketJoinNo", bucketJoinNo);
        jsonObject.addProperty("reportCd", reportCd);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_BUCKET_JOIN_REPORT)
                .withBody(jsonObject.toString())
                .withTargetClass(BucketTopicInfoResponse.class)
                .withListener(new Response.Listener<BucketTopicInfoResponse>() {
                    @Override
                    public void onResponse(BucketTopicInfoResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Loads one page of topics inside a bucket. bucketNo is always sent here, even 0, unlike the
     * search variant, which drops it when it is 0. The callback gets only the data part.
     */
    public void requestBucketTopics(int bucketNo, int pageNo, int rows, String orderType, final ResultCallback<BucketTopicResponse.Data> callback) {
        Logger2.v(logTag, String.format("requestBucketTopics. bucketNo : %d, pageNo : %d, rows : %d, orderType : %s"
                , bucketNo, pageNo, rows, orderType));

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("bucketNo", bucketNo);
        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("rows", rows);
        jsonObject.addProperty("orderType", orderType);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_GET_BUCKET_JOIN_LIST)
                .withBody(jsonObject.toString())
                .withTargetClass(BucketTopicResponse.class)
                .withListener(new Response.Listener<BucketTopicResponse>() {
                    @Override
                    public void onResponse(BucketTopicResponse response) {
                        if (callback != null) {
                            callback.onResult(response.getData());
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Likes or unlikes a comment. likeYn is sent exactly as given, so the caller must supply the
     * server's string flag itself; requestBucketLike converts a boolean instead.
     */
    public void requestCommentLike(int commentNo, String likeYn, final ResultCallback<CommentLikeResponse> callback) {
        Logger2.v(logTag, String.format("requestCommentLike. commentNo : %d, likeYn : %s", commentNo, likeYn));

        JsonObject jsonObject = new JsonObject();

        // The parameter commentNo is sent under the plural key "commentsNo", like the other
        // comment requests.
        jsonObject.addProperty("commentsNo", commentNo);
        jsonObject.addProperty("likeYn", likeYn);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_BUCKET_JOIN_COMM_LIKE)
                .withBody(jsonObject.toString())
                .withTargetClass(CommentLikeResponse.class)
                .withListener(new Response.Listener<CommentLikeResponse>() {
                    @Override
                    public void onResponse(CommentLikeResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Deletes a topic by bucketJoinNo. The reply is parsed only as the generic ApiResponse, so the
     * callback sees just the envelope.
     */
    public void requestDeleteBucketTopic(int bucketJoinNo, final ResultCallback<ApiResponse> callback) {
        Logger2.v(logTag, String.format("requestDeleteBucketTopic. bucketJoinNo : %d", bucketJoinNo));

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("bucketJoinNo", bucketJoinNo);

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_RMV_BUCKET_JOIN_INFO)
                .withBody(jsonObject.toString())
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
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Creates or changes a comment on a topic through one endpoint. modType is sent as given to
     * pick the operation. A comment carries at most one new file, while any number of existing
     * file ids can be listed for removal.
     */
    public void requestModBucketComment(int bucketJoinNo, String modType, int commentsNo, String contents, FileInfo file_info, boolean secretYn, List<Integer> removeFiles, List<CommentMention> mentions, final ResultCallback<CommentResponse> callback) {
        // The comment text is written to the log along with the identifiers.
        Logger2.v(logTag, String.format("requestModBucketComment. bucketJoinNo : %d, modType : %s, commentsNo : %d, contents : %s", bucketJoinNo, modType, commentsNo, contents));

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("bucketJoinNo", bucketJoinNo);
        jsonObject.addProperty("modType", modType);
        jsonObject.addProperty("commentsNo", commentsNo);
        // secretYn uses the same Y/N conversion as the like flags.
        jsonObject.addProperty("secretYn", secretYn ? "Y" : "N");
        jsonObject.addProperty("isPmsYn", "Y");

        {
            // Mention
            jsonObject.add("mentions", new JsonArray());
            // The "mentions" array is added before this check, so a null or empty list still sends
            // "mentions":[] instead of leaving the key out.
            if (mentions != null) {
                for (CommentMention mention : mentions) {
                    JsonObject mentionObj = new JsonObject();
                    // Each mention is sent as a member number plus nickname pair; any other fields
                    // of CommentMention are not sent.
                    mentionObj.addProperty("memNo", mention.getMemNo());
                    mentionObj.addProperty("nickname", mention.getNickname());
                    // The loop fetches the array back through getAsJsonArray("mentions"), so it
                    // depends on the add on the line above having run first.
                    jsonObject.getAsJsonArray("mentions").add(mentionObj);
                }
            }
        }

        {
            // 내용
            if (!TextUtils.isEmpty(contents)) {
                // Null or empty contents leave the "contents" key out entirely, whereas the topic
                // methods always send contents.
                jsonObject.addProperty("contents", contents);
            }
        }

        {
            // file
            jsonObject.add("uploadFiles", new JsonArray());
            // A single FileInfo becomes a one-element "uploadFiles" array; when file_info is null
            // the array stays empty.
            if (file_info != null) {
                JsonObject fileInfo = new JsonObject();
                fileInfo.addProperty("fileType", file_info.getFileType());
                fileInfo.addProperty("filePath", file_info.getFilePath());
                fileInfo.addProperty("fileNm", file_info.getFileNm());
                fileInfo.addProperty("thumbnail", file_info.getThumbnail());
                // Width and height go out as JSON numbers taken from the FileInfo getters, next to
                // the string path, name and thumbnail fields.
                fileInfo.addProperty("width", file_info.getWidth());
                fileInfo.addProperty("height", file_info.getHeight());
                jsonObject.getAsJsonArray("uploadFiles").add(fileInfo);
            }
        }

        {
            // 삭제할 File
            jsonObject.add("removeFiles", new JsonArray());
            // File ids are wrapped as JSON number primitives. For example, removeFiles = [3, 7]
            // sends "removeFiles":[3,7], and null sends "removeFiles":[].
            if (removeFiles != null) {
                for (Integer remove : removeFiles) {
                    jsonObject.getAsJsonArray("removeFiles").add(new JsonPrimitive(remove));
                }
            }
        }

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_BUCKET_JOIN_COMMENT)
                .withBody(jsonObject.toString())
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
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Creates a new topic in a bucket with text, any number of files and hashtags. The reply is
     * parsed as ApiProcessResponse and passed on whole.
     */
    public void requestPostBucketTopic(int bucketNo, String contents, List<FileInfo> fileInfos, List<String> hashTags, final ResultCallback<ApiProcessResponse> callback) {
        Logger2.v(logTag, String.format("requestPostBucketTopic. bucketNo : %d, contents: %s", bucketNo, contents));

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("bucketNo", bucketNo);
        // Contents is added even when null or empty, so the server always receives the key.
        jsonObject.addProperty("contents", contents);
        // menuSeCode is fixed to "MNU020" here and in requestPutBucketTopic, so both send the same
        // menu code.
        jsonObject.addProperty("menuSeCode", "MNU020");

        {
            // hashtag
            jsonObject.add("hashTagNm", new JsonArray());
            if (hashTags != null) {
                for (String tags : hashTags) {
                    // Each tag gets a leading '#'. For example, ["cat", "walk"] becomes ["#cat",
                    // "#walk"], and a tag that already begins with '#' would be sent as "##cat".
                    jsonObject.getAsJsonArray("hashTagNm").add("#" + tags);
                }
            }
        }

        {
            // file
            jsonObject.add("uploadFiles", new JsonArray());
            // A null list sends an empty "uploadFiles" array. Otherwise each FileInfo becomes one
            // object with the same six fields used in requestModBucketComment.
            if (fileInfos != null) {
                for (FileInfo fileInfo : fileInfos) {
                    JsonObject info = new JsonObject();
                    info.addProperty("fileType", fileInfo.getFileType());
                    info.addProperty("filePath", fileInfo.getFilePath());
                    info.addProperty("fileNm", fileInfo.getFileNm());
                    info.addProperty("thumbnail", fileInfo.getThumbnail());
                    info.addProperty("width", fileInfo.getWidth());
                    info.addProperty("height", fileInfo.getHeight());
                    jsonObject.getAsJsonArray("uploadFiles").add(info);
                }
            }
        }

        // Logs the complete serialized body before it is sent, including contents and file paths.
        Logger2.v(logTag, String.format("body : %s", jsonObject.toString()));

        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_SET_BUCKET_JOIN_INFO)
                .withBody(jsonObject.toString())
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
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * Edits an existing topic, identified by bucketJoinNo instead of bucketNo. It rebuilds
     * hashtags and uploads the same way as requestPostBucketTopic, and adds a "removeFiles" list
     * of file ids to drop.
     */
    public void requestPutBucketTopic(int bucketJoinNo, String contents, List<FileInfo> fileInfos, List<Integer> removeFiles, List<String> hashTags, final ResultCallback<BucketTopicInfoResponse> callback) {
        Logger2.v(logTag, String.format("requestPutBucketTopic. bucketJoinNo : %d, contents: %s", bucketJoinNo, contents));

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("bucketJoinNo", bucketJoinNo);
        jsonObject.addProperty("contents", contents);
        jsonObject.addProperty("menuSeCode", "MNU020");

        {
            // hashtag
            jsonObject.add("hashTagNm", new JsonArray());
            if (hashTags != null) {
                for (String tags : hashTags) {
                    // Hashtags are prefixed with '#' here as when posting, so callers should pass
                    // tag text without the sign in both methods.
                    jsonObject.getAsJsonArray("hashTagNm").add("#" + tags);
                }
            }
        }

        {
            // file
            jsonObject.add("uploadFiles", new JsonArray());
            if (fileInfos != null) {
                for (FileInfo fileInfo : fileInfos) {
                    JsonObject info = new JsonObject();
                    info.addProperty("fileType", fileInfo.getFileType());
                    info.addProperty("filePath", fileInfo.getFilePath());
                    info.addProperty("fileNm", fileInfo.getFileNm());
                    info.addProperty("thumbnail", fileInfo.getThumbnail());
                    info.addProperty("width", fileInfo.getWidth());
                    info.addProperty("height", fileInfo.getHeight());
                    jsonObject.getAsJsonArray("uploadFiles").add(info);
                }
            }
        }

        {
            // 삭제할 File
            jsonObject.add("removeFiles", new JsonArray());
            // Null removeFiles sends an empty array, in the same form as in
            // requestModBucketComment.
            if (removeFiles != null) {
                for (Integer remove : removeFiles) {
                    jsonObject.getAsJsonArray("removeFiles").add(new JsonPrimitive(remove));
                }
            }
        }

        Logger2.v(logTag, String.format("body : %s", jsonObject.toString()));

        // The reply is parsed as BucketTopicInfoResponse, the class requestBucketTopicInfo uses,
        // so the callback receives topic info rather than the ApiProcessResponse that posting
        // returns.
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(API_MOD_BUCKET_JOIN_INFO)
                .withBody(jsonObject.toString())
                .withTargetClass(BucketTopicInfoResponse.class)
                .withListener(new Response.Listener<BucketTopicInfoResponse>() {
                    @Override
                    public void onResponse(BucketTopicInfoResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 에러 처리
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }
}
