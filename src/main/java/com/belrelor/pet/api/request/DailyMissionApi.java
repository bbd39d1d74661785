/*
 * Wraps each daily-mission server call in one builder chain on the shared
 * `DefaultApiRequestFactory`. Each method picks a token-carrying GET or POST for an endpoint
 * constant inherited from `ApiEndpoints`. Where parameters are needed, it builds a Gson
 * `JsonObject` body and names the response class to parse into. The parsed object, or null on any
 * error, goes back through the caller's `ResultCallback`. The methods are void and keep no state
 * between calls, so results arrive only through the callback and each call is independent.
 */
package com.belrelor.pet.api.request;

import android.annotation.SuppressLint;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.CommentListResponse;
import com.belrelor.pet.domain.entity.response.DailyAlarmResponse;
import com.belrelor.pet.domain.entity.response.DailyCertDetailResponse;
import com.belrelor.pet.domain.entity.response.DailyCertListsResponse;
import com.belrelor.pet.domain.entity.response.DailyExecResponse;
import com.belrelor.pet.domain.entity.response.DailyMissionListResponse;
import com.belrelor.pet.domain.entity.response.DailyMissionResponse;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.util.Logs2;

@SuppressLint("DefaultLocale")
public class DailyMissionApi implements ApiEndpoints {
    private static final String TAG = "n";
    /**
     * VOLLEY 데일리미션 알람 유무 조회
     *
     * @param resultCallback 결과를 전달받을 ResultCallback
     */
    public void requestDailyAlarm(final ResultCallback<DailyAlarmResponse> resultCallback) {
        // A POST with no body: only the endpoint and whatever `postRequestWithToken` attaches are
        // sent.
        DefaultApiRequestFactory
                .getInstance()
                .postRequestWithToken(API_GET_DAILY_PUSH_INFO)
                .withTargetClass(DailyAlarmResponse.class)
                .withListener(new Response.Listener<DailyAlarmResponse>() {
                    @Override
                    public void onResponse(DailyAlarmResponse response) {
                        // The null check lets callers fire a request without a callback, and the
                        // response is dropped.
                        if (resultCallback != null) {
                            resultCallback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (resultCallback != null) {
                            // The `VolleyError` is discarded, so the callback cannot tell a
                            // network failure from a server error. Callers must treat a null
                            // result as failure.
                            resultCallback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * VOLLEY 알람 설정 저장
     *
     * @param notiYn         알림여부
     * @param notiTime       시간
     * @param notiWeek       반복
     * @param resultCallback 결과를 전달받을 ResultCallback
     */
    public void requestDailyAlarmSetting(final String notiYn, final String notiTime, final String notiWeek,
                                         final ResultCallback<DailyAlarmResponse> resultCallback) {
        // Logs the three alarm arguments before the body is built.
        Logs2.Logger2.v(TAG, String.format("requestDailyMissionHistory. missionNo : %s, rows : %s, nextNo : %s", notiYn, notiTime, notiWeek));
        // The property names become the JSON field names the server reads, so renaming a key here
        // changes the request contract.
        JsonObject object = new JsonObject();
        object.addProperty("notiYn", notiYn);
        object.addProperty("notiTime", notiTime);
        object.addProperty("notiWeek", notiWeek);
        // The body is serialized to a string once, before the request is built, so later changes
        // to the `JsonObject` would not be sent.
        DefaultApiRequestFactory
                .getInstance()
                .postRequestWithToken(API_SET_DAILY_PUSH_INFO)
                .withBody(object.toString())
                .withTargetClass(DailyAlarmResponse.class)
                .withListener(new Response.Listener<DailyAlarmResponse>() {
                    @Override
                    public void onResponse(DailyAlarmResponse response) {
                        if (resultCallback != null) {
                            resultCallback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (resultCallback != null) {
                            resultCallback.onResult(null);
                        }
                    }
                })
                .execute();
    }


    /**
     * VOLLEY 데일리미션 인증 목록 가져오기
     *
     * @param resultCallback 결과를 전달받을 ResultCallback
     */
    public void requestDailyCertLists(final ResultCallback<DailyCertListsResponse> resultCallback) {
        // A GET with no parameters at all: the list is chosen by the server from what
        // `getRequestWithToken` attaches.
        DefaultApiRequestFactory
                .getInstance()
                .getRequestWithToken(API_GET_DAILY_CERT_LISTS)
                .withTargetClass(DailyCertListsResponse.class)
                .withListener(new Response.Listener<DailyCertListsResponse>() {
                    @Override
                    public void onResponse(DailyCertListsResponse response) {
                        if (resultCallback != null) {
                            resultCallback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (resultCallback != null) {
                            resultCallback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * VOLLEY 내 데일리미션 목록 가져오기
     *
     * @param resultCallback 결과를 전달받을 ResultCallback
     */
    public void requestDailyExec(final ResultCallback<DailyExecResponse> resultCallback) {
        Logs2.Logger2.v(TAG, String.format(
                "requestDailyMissionList. get"));
        // Same success and failure mapping as the other calls: a parsed `DailyExecResponse` on
        // success, null on any error.
        DefaultApiRequestFactory
                .getInstance()
                .getRequestWithToken(API_GET_DAILY_EXEC)
                .withTargetClass(DailyExecResponse.class)
                .withListener(new Response.Listener<DailyExecResponse>() {
                    @Override
                    public void onResponse(DailyExecResponse response) {
                        if (resultCallback != null) {
                            resultCallback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (resultCallback != null) {
                            resultCallback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * VOLLEY 데일리미션 목록 가져오기
     *
     * @param petType        펫타입
     * @param resultCallback 결과를 전달받을 ResultCallback
     */
    public void requestDailyLists(final String petType, final ResultCallback<DailyMissionListResponse> resultCallback) {
        // Logs the pet type that selects which mission list is requested.
        Logs2.Logger2.v(TAG, String.format(
                "requestDailyMissionList. petType : %s", petType));
        // The pet type is the only field sent, and it is passed as given with no validation.
        JsonObject object = new JsonObject();
        object.addProperty("petType", petType);

        // Unlike the other list calls, this one is a POST, because the pet type travels in the
        // JSON body.
        DefaultApiRequestFactory
                .getInstance()
                .postRequestWithToken(API_GET_DAILY_LISTS)
                .withBody(object.toString())
                .withTargetClass(DailyMissionListResponse.class)
                .withListener(new Response.Listener<DailyMissionListResponse>() {
                    @Override
                    public void onResponse(DailyMissionListResponse response) {
                        if (resultCallback != null) {
                            resultCallback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (resultCallback != null) {
                            resultCallback.onResult(null);
                        }
                    }
                })
                .execute();
    }


    /**
     * VOLLEY 인증정보상세조회 (사진, 글, 영상)
     *
     * @param certNo         인증번호
     * @param resultCallback 결과를 전달받을 ResultCallback
     */
    public void requestDailyMissionCert(final int certNo, final ResultCallback<DailyCertDetailResponse> resultCallback) {
        // The int is added as a JSON number, not a string.
        JsonObject object = new JsonObject();
        object.addProperty("certNo", certNo);
        // On success the caller receives the parsed detail object. On failure it receives null,
        // the same as every other method here.
        DefaultApiRequestFactory
                .getInstance()
                .postRequestWithToken(API_GET_DAILY_CERT)
                .withBody(object.toString())
                .withTargetClass(DailyCertDetailResponse.class)
                .withListener(new Response.Listener<DailyCertDetailResponse>() {
                    @Override
                    public void onResponse(DailyCertDetailResponse response) {
                        if (resultCallback != null) {
                            resultCallback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (resultCallback != null) {
                            resultCallback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * VOLLEY 데일리미션 검증하기
     *
     * @param missionNo      미션번호
     * @param petType        펫타입
     * @param resultCallback 결과를 전달받을 ResultCallback
     */
    public void requestDailyMissionCheck(final int missionNo, final String petType, final ResultCallback<DailyMissionResponse> resultCallback) {
        // Logs the mission number and pet type sent for the check.
        Logs2.Logger2.v(TAG, String.format(
                "requestDailyMissionCheck. missionNo : %d, petType : %s", missionNo, petType));
        // The body carries the same mission number and pet type pair used by the info and reset
        // calls.
        JsonObject object = new JsonObject();
        object.addProperty("missionNo", missionNo);
        object.addProperty("petType", petType);
        // This flag is always "Y"; no argument of this method can send another value.
        object.addProperty("vaildYn", "Y");
        // Only the endpoint and the extra `vaildYn` field tell this request apart from
        // `requestDailyMissionList` and `requestDailyMissionReset`.
        DefaultApiRequestFactory
                .getInstance()
                .postRequestWithToken(API_SET_DAILY_CHECK)
                .withBody(object.toString())
                .withTargetClass(DailyMissionResponse.class)
                .withListener(new Response.Listener<DailyMissionResponse>() {
                    @Override
                    public void onResponse(DailyMissionResponse response) {
                        if (resultCallback != null) {
                            resultCallback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (resultCallback != null) {
                            resultCallback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * VOLLEY 데일리미션 기록가져오기
     *
     * @param missionNo      미션번호
     * @param nextNo         시작로우
     * @param rows           한번에 보여줄 개수
     * @param resultCallback 결과를 전달받을 ResultCallback
     */
    public void requestDailyMissionHistory(final int missionNo, final int rows, final int nextNo, final ResultCallback<CommentListResponse.Data> resultCallback) {
        // Note the argument order: `rows` comes before `nextNo`, and both are plain ints, so
        // swapping them compiles silently. For example, rows 20 and nextNo 0 would ask for the
        // first 20 records.
        Logs2.Logger2.v(TAG, String.format(
                "requestDailyMissionHistory. missionNo : %d, rows : %d, nextNo : %d", missionNo, rows, nextNo));
        // All three values are written as JSON numbers under the names the server expects for
        // paging.
        JsonObject object = new JsonObject();
        object.addProperty("missionNo", missionNo);
        object.addProperty("rows", rows);
        object.addProperty("nextNo", nextNo);
        // The response is parsed as `CommentListResponse`, but the callback is typed to its nested
        // `Data`, so this method unwraps it before delivery.
        DefaultApiRequestFactory
                .getInstance()
                .postRequestWithToken(API_GET_DAILY_COMMENTS)
                .withBody(object.toString())
                .withTargetClass(CommentListResponse.class)
                .withListener(new Response.Listener<CommentListResponse>() {
                    @Override
                    public void onResponse(CommentListResponse response) {
                        if (resultCallback != null) {
                            // Only the `Data` part is forwarded. Fields outside it are not visible
                            // to the caller, and a response whose data is null reaches the caller
                            // as null, the same as an error.
                            resultCallback.onResult(response.getData());
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (resultCallback != null) {
                            // Errors yield null here, just like a success with empty data.
                            resultCallback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * VOLLEY 데일리미션에 좋아요 누르기
     *
     * @param missionNo      미션번호
     * @param likeYn         좋아요 여부
     * @param resultCallback 결과를 전달받을 ResultCallback
     */
    @Deprecated
    public void requestDailyMissionLike(final int missionNo, final boolean likeYn, final ResultCallback<DailyMissionResponse> resultCallback) {
        // Still sends a real request despite `@Deprecated`; the annotation only produces compiler
        // warnings for callers.
        JsonObject object = new JsonObject();
        object.addProperty("missionNo", missionNo);
        // The boolean is sent as the string flag "Y" or "N": true becomes "Y" and false becomes
        // "N".
        object.addProperty("likeYn", likeYn ? "Y" : "N");
        // The parsed `DailyMissionResponse` is forwarded as is, or null on failure.
        DefaultApiRequestFactory
                .getInstance()
                .postRequestWithToken(API_SET_DAILY_LIKE)
                .withBody(object.toString())
                .withTargetClass(DailyMissionResponse.class)
                .withListener(new Response.Listener<DailyMissionResponse>() {
                    @Override
                    public void onResponse(DailyMissionResponse response) {
                        if (resultCallback != null) {
                            resultCallback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (resultCallback != null) {
                            resultCallback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * VOLLEY 데일리미션 정보 가져오기
     *
     * @param missionNo      미션번호
     * @param petType        펫타입
     * @param resultCallback 결과를 전달받을 ResultCallback
     */
    public void requestDailyMissionList(final int missionNo, final String petType, final ResultCallback<DailyMissionResponse> resultCallback) {
        // Logs the mission number and pet type for the info request.
        Logs2.Logger2.v(TAG, String.format(
                "requestDailyMissionList. missionNo : %d, petType : %s", missionNo, petType));
        // Same two-field body as the reset call; only the endpoint decides whether the server
        // returns info or resets the mission.
        JsonObject object = new JsonObject();
        object.addProperty("missionNo", missionNo);
        object.addProperty("petType", petType);

        // The callback receives the whole `DailyMissionResponse`, not an unwrapped part as in the
        // history call.
        DefaultApiRequestFactory
                .getInstance()
                .postRequestWithToken(API_GET_DAILY_INFO)
                .withBody(object.toString())
                .withTargetClass(DailyMissionResponse.class)
                .withListener(new Response.Listener<DailyMissionResponse>() {
                    @Override
                    public void onResponse(DailyMissionResponse response) {
                        if (resultCallback != null) {
                            resultCallback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (resultCallback != null) {
                            resultCallback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * VOLLEY 데일리미션 포기하기
     *
     * @param missionNo      미션번호
     * @param petType        펫타입
     * @param resultCallback 결과를 전달받을 ResultCallback
     */
    public void requestDailyMissionReset(final int missionNo, final String petType, final ResultCallback<DailyMissionResponse> resultCallback) {
        // Logs the mission number and pet type for the reset request.
        Logs2.Logger2.v(TAG, String.format(
                "requestDailyMissionReset. missionNo : %d, petType : %s", missionNo, petType));
        // Sends exactly the fields used by the info call and omits the `vaildYn` flag added by the
        // check call.
        JsonObject object = new JsonObject();
        object.addProperty("missionNo", missionNo);
        object.addProperty("petType", petType);
        // The endpoint constant is the only thing marking this request as the reset call rather
        // than the info call.
        DefaultApiRequestFactory
                .getInstance()
                .postRequestWithToken(API_SET_DAILY_RESET)
                .withBody(object.toString())
                .withTargetClass(DailyMissionResponse.class)
                .withListener(new Response.Listener<DailyMissionResponse>() {
                    @Override
                    public void onResponse(DailyMissionResponse response) {
                        if (resultCallback != null) {
                            resultCallback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (resultCallback != null) {
                            // A failed reset also yields null, so callers cannot tell it from a
                            // network error.
                            resultCallback.onResult(null);
                        }
                    }
                })
                .execute();
    }
}
