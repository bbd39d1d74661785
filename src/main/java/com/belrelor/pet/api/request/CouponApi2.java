/*
 * Sends the coupon and prize requests of the my-page screens: confirming a coupon with an admin
 * check code, fetching one coupon's details, listing event coupons by validity, and sending
 * delivery details for a prize. Each method turns its arguments into a JSON body and posts it
 * through a request from the DefaultApiRequestFactory singleton. Each reports back through a
 * ResultCallback that gets the parsed response, or null on a Volley error. The list methods map a
 * CouponStatus name onto the server's Y/N validity flag. Nothing is stored between calls, so
 * requests are independent and can be made in any order.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.MyCouponConfirmResponse;
import com.belrelor.pet.domain.entity.response.MyCouponDeliveryResponse;
import com.belrelor.pet.domain.entity.response.MyCouponDetailResponse;
import com.belrelor.pet.domain.entity.response.MyCouponResponse;
import com.belrelor.pet.presentation.fragment.MyCouponListFragment.CouponStatus;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

/**
 * 마이페이지 쿠폰 관련 API 모아놓은 클래스.
 * 조회 : 쿠폰 리스트, 쿠폰번호 상세 조회, 쿠폰 확인
 */
public class CouponApi2 implements ApiEndpoints{

    /**
     * Public tag passed to Logger2 by the two list requests; the other methods log nothing.
     */
    public static final String TAG = "com.belrelor.pet.i.d.c0";

    /**
     * 쿠폰 확인(관리자확인코드)을 서버에 요청한다.
     * @param callback 응답 결과를 받을 콜백 (실패시 null)
     */
    public void requestCouponConfirm(int eventNo, int prizeNo, String adminChkCode, final ResultCallback<MyCouponConfirmResponse> callback) {
        // Request Json Sample
        /*
        {
            "eventNo": 0,
            "prizeNo": 0,
            "adminChkCd": "string"
        }
         */
        JsonObject jsonObject = new JsonObject();
        // eventNo and prizeNo together pick the coupon; the admin code goes under the key
        // adminChkCd, so the parameter name adminChkCode differs from the field name sent.
        jsonObject.addProperty("eventNo", eventNo);
        jsonObject.addProperty("prizeNo", prizeNo);
        jsonObject.addProperty("adminChkCd", adminChkCode);

        // On success the parsed confirm response goes to the callback; any Volley error becomes
        // null, and the error itself is dropped.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(ApiEndpoints.API_GET_MYCOUPON_CONFIRM)
                .withBody(jsonObject.toString())
                .withTargetClass(MyCouponConfirmResponse.class)
                .withListener(new Response.Listener<MyCouponConfirmResponse>() {
                    @Override
                    public void onResponse(MyCouponConfirmResponse response) {
                        // A null callback still lets the request go out; its result is just
                        // ignored.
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
     * Posts eventNo and prizeNo as JSON numbers to the coupon detail endpoint, e.g. 5 and 2 give
     * {"eventNo":5,"prizeNo":2}, and passes the MyCouponDetailResponse, or null on failure, to the
     * callback.
     */
    public void requestCouponDetailInfo(int eventNo, int prizeNo, final ResultCallback<MyCouponDetailResponse> callback) {

        // Request Json Sample
        /*
        {
            "eventNo": 0,
            "prizeNo": 0
        }
         */
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventNo", eventNo);
        jsonObject.addProperty("prizeNo", prizeNo);

        // This is the same chain as the confirm request; only the endpoint and the response class
        // change.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(ApiEndpoints.API_GET_MYCOUPON_DETAIL)
                .withBody(jsonObject.toString())
                .withTargetClass(MyCouponDetailResponse.class)
                .withListener(new Response.Listener<MyCouponDetailResponse>() {
                    @Override
                    public void onResponse(MyCouponDetailResponse response) {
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
     * 1. 유저가 경품응모한 이벤트쿠폰 리스트를 서버에 요청한다.
     * 2. 이용 가능한 쿠폰 리스트 또는 이용 기간이 만료된 쿠폰 리스트를 구분한다.
     *
     * @param callback 응답 결과를 받을 콜백 (실패시 null)
     */
    public void requestEventCoupon(String searchVal, int pageNo, int rows
            , String status, final ResultCallback<MyCouponResponse> callback) {

        // Request Json Sample
        /*
        {
            "searchVal": "string",
            "pageNo": 0,
            "rows": 0,
            "validYn": "string"
        }
         */

        JsonObject jsonObject = new JsonObject();
        // searchVal is left out of the body when it is null or empty, so the server receives no
        // search key at all rather than an empty string.
        if (searchVal != null && !searchVal.equals("")) {
            jsonObject.addProperty("searchVal", searchVal);
        }
        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("rows", rows);
        // status must be the exact name of a CouponStatus constant: valueOf throws
        // IllegalArgumentException for an unknown name and NullPointerException for null, before
        // any request is sent. USABLE maps to "Y" and every other constant maps to "N".
        jsonObject.addProperty("validYn", CouponStatus.valueOf(status) == CouponStatus.USABLE ? "Y" : "N");

        // Logs the whole body, including any search text, once it is fully built.
        Logger2.v(TAG, "requestEventCoupon : " + jsonObject.toString());

        DefaultApiRequestFactory.getInstance().postRequestWithToken(ApiEndpoints.API_GET_MYCOUPON_LIST)
                .withBody(jsonObject.toString())
                .withTargetClass(MyCouponResponse.class)
                .withListener(new Response.Listener<MyCouponResponse>() {
                    @Override
                    public void onResponse(MyCouponResponse response) {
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
     * Builds exactly the same body as requestEventCoupon, including the searchVal omission and the
     * status mapping, and posts to the same list endpoint with the same response class.
     */
    public void requestEventCouponAdd(String searchVal, int pageNo, int rows
            , String status, final ResultCallback<MyCouponResponse> callback) {

        JsonObject jsonObject = new JsonObject();
        if (searchVal != null && !searchVal.equals("")) {
            jsonObject.addProperty("searchVal", searchVal);
        }
        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("rows", rows);
        // The same mapping as requestEventCoupon applies, e.g. status "USABLE" sends validYn "Y"
        // and any other valid constant name sends "N".
        jsonObject.addProperty("validYn", CouponStatus.valueOf(status) == CouponStatus.USABLE ? "Y" : "N");

        // The log label reads requestEventCoupon here too, so log lines from the two list methods
        // look alike.
        Logger2.v(TAG, "requestEventCoupon : " + jsonObject.toString());

        DefaultApiRequestFactory.getInstance().postRequestWithToken(ApiEndpoints.API_GET_MYCOUPON_LIST)
                .withBody(jsonObject.toString())
                .withTargetClass(MyCouponResponse.class)
                .withListener(new Response.Listener<MyCouponResponse>() {
                    @Override
                    public void onResponse(MyCouponResponse response) {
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
     * 경품 배송정보(받는 사람, 연락처, 주소)를 서버에 전송한다.
     * @param callback 응답 결과를 받을 콜백 (실패시 null)
     */
    public void requestDeliveryInfo(String eventNo, String name, String phone, String zipNo, String addr, String addrDetail
            , final ResultCallback<MyCouponDeliveryResponse> callback) {
        JsonObject jsonObject = new JsonObject();
        // eventNo is a String here, so it goes out as a JSON string, whereas the confirm and
        // detail requests send it as a number.
        jsonObject.addProperty("eventNo", eventNo);
        // All six fields are added unconditionally, with no check for null or empty values before
        // sending.
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("zipNo", zipNo);
        jsonObject.addProperty("addr", addr);
        jsonObject.addProperty("addrDetail", addrDetail);

        // Posts to the delivery-info endpoint; the callback gets the MyCouponDeliveryResponse on
        // success or null on a Volley error.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(ApiEndpoints.API_SET_DELIVERY_INFO)
                .withBody(jsonObject.toString())
                .withTargetClass(MyCouponDeliveryResponse.class)
                .withListener(new Response.Listener<MyCouponDeliveryResponse>() {
                    @Override
                    public void onResponse(MyCouponDeliveryResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // null is the only failure signal here; the VolleyError and its details
                        // are not passed on.
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }
}
