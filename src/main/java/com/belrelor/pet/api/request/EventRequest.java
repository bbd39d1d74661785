/*
 * Sends event-related API calls: listing events by status, reading or changing an event's like
 * flag, and listing or detailing prize entries. Every method serializes its arguments into a Gson
 * JsonObject, posts it with the login token through DefaultApiRequestFactory, and lets the factory
 * parse the reply into the given response class. Results arrive on a ResultCallback, which may be
 * null. Only requestEventCoupon registers an error listener, which reports null. The other three
 * methods register only a success listener, so nothing in this class calls their callback when a
 * Volley error occurs.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.CouponLikeResponse;
import com.belrelor.pet.domain.entity.response.EventPrizeDetailResponse;
import com.belrelor.pet.domain.entity.response.EventPrizeResponse;
import com.belrelor.pet.domain.entity.response.EventResponse;
import com.belrelor.pet.presentation.fragment.EventListFragment.EventListType;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

public class EventRequest implements ApiEndpoints {
    public static final String TAG = "com.belrelor.pet.i.d.s";

    /**
     * 이벤트 / 이벤트혜택 목록 조회
     *
     * @param eventType : 이벤트 목록 타입(DOING:진행)
     */
    public void requestEventCoupon(String eventType, final ResultCallback<EventResponse> callback) {
        Logger2.d(TAG, String.format("requestEventCoupon : eventType : %s", eventType));

        JsonObject jsonObject = new JsonObject();
        // EventListType.valueOf throws IllegalArgumentException for a name that is not a constant,
        // and NullPointerException for null, before any request is sent. DOING maps to "I" and
        // every other constant maps to "E", so "DOING" yields {"eventStatus":"I"}.
        jsonObject.addProperty("eventStatus", EventListType.valueOf(eventType) == EventListType.DOING ? "I" : "E");

        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_EVENT_INFO)
                .withBody(jsonObject.toString())
                .withTargetClass(EventResponse.class)
                .withListener(new Response.Listener<EventResponse>() {
                    @Override
                    public void onResponse(final EventResponse response) {
                        if (callback != null)
                            callback.onResult(response);
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failure is passed on as null, so callers must null-check the result
                        // before reading the event list.
                        if (callback != null)
                            callback.onResult(null);
                    }
                })
                .execute();
    }

    /**
     * 이벤트 / 이벤트혜택 - 좋아요 조회/체크
     *
     * @param eventStatus : 진행 상태
     * @param likeYn      : 좋아요여부
     */
    public void requestEventCouponLike(int eventNo, String eventStatus, String likeYn, final ResultCallback<CouponLikeResponse> callback) {
        Logger2.d(TAG, String.format("requestEventPrizeDetail : eventNo : %d, eventStatus : %s, likeYn : %s", eventNo, eventStatus, likeYn));

        // eventStatus and likeYn are forwarded as given, without the enum mapping that
        // requestEventCoupon applies. A null string is added as a JSON null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventNo", eventNo);
        jsonObject.addProperty("eventStatus", eventStatus);
        jsonObject.addProperty("likeYn", likeYn);

        // Only a success listener is attached here, so a failed request never reaches the callback
        // from this method.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_EVENT_COUPON_LIKE)
                .withBody(jsonObject.toString())
                .withTargetClass(CouponLikeResponse.class)
                .withListener(new Response.Listener<CouponLikeResponse>() {
                    @Override
                    public void onResponse(final CouponLikeResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                }).execute();
    }

    /**
     * 응모하기 목록
     */
    public void requestEventPrize(int pageNo, int rows, final ResultCallback<EventPrizeResponse> callback) {
        Logger2.d(TAG, String.format("requestEventPrize : pageNo : %d, rows : %d", pageNo, rows));
        // The page size comes from the caller, unlike the fixed 10 rows used by FollowRequest.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("rows", rows);

        // As with the like request, errors are not forwarded, so the callback runs only when a
        // parsed EventPrizeResponse arrives.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_PRIZE_LIST)
                .withBody(jsonObject.toString())
                .withTargetClass(EventPrizeResponse.class)
                .withListener(new Response.Listener<EventPrizeResponse>() {
                    @Override
                    public void onResponse(final EventPrizeResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                }).execute();
    }

    /**
     * 응모하기 상세 정보
     */
    public void requestEventPrizeDetail(int articleNo, final ResultCallback<EventPrizeDetailResponse> callback) {
        Logger2.d(TAG, String.format("requestEventPrizeDetail : articleNo : %d", articleNo));
        JsonObject jsonObject = new JsonObject();
        // The prize entry is identified by articleNo alone, and the number is sent without any
        // range check.
        jsonObject.addProperty("articleNo", articleNo);

        // No error listener is attached, so the callback is invoked only on success.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_PRIZE_DETAIL)
                .withBody(jsonObject.toString())
                .withTargetClass(EventPrizeDetailResponse.class)
                .withListener(new Response.Listener<EventPrizeDetailResponse>() {
                    @Override
                    public void onResponse(final EventPrizeDetailResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                }).execute();
    }

}
