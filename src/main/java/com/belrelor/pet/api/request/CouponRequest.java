/*
 * Sends two token-authenticated requests, one for event coupons and one for event promotions,
 * through the shared DefaultApiRequestFactory singleton. Each request is set up by a builder chain
 * that ends in execute(). The parsed reply goes to a ResultCallback on success, and null goes to
 * it on a Volley error, so callers treat a null result as failure. The class keeps no state apart
 * from its log tag.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.EventCouponResponse;
import com.belrelor.pet.domain.entity.response.EventPromotionResponse;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

public class CouponRequest implements ApiEndpoints {
    private static final String TAG = "r";

    public void requestEventCoupon(int pageNo, int pageSize, String orderType, final ResultCallback<EventCouponResponse> callback) {
        // The paging values are sent with pageSize under the key rows, so pageNo 2, pageSize 20
        // and orderType "A" produce {"pageNo":2,"rows":20,"orderType":"A"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("rows", pageSize);
        jsonObject.addProperty("orderType", orderType);

        Logger2.v(TAG, "requestEventCoupon : " + jsonObject.toString());

        // The factory parses the reply into EventCouponResponse because of withTargetClass, so the
        // listener below receives a typed object rather than raw JSON.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_EVENT_COUPON)
                .withBody(jsonObject.toString())
                .withTargetClass(EventCouponResponse.class)
                .withListener(new Response.Listener<EventCouponResponse>() {
                    @Override
                    public void onResponse(final EventCouponResponse response) {
                        // A null callback is allowed, and both listeners skip it, which makes the
                        // call fire-and-forget for such callers.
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

    public void requestEventPromotion(final ResultCallback<EventPromotionResponse> callback) {
        Logger2.v(TAG, "requestEventPromotion");
        // This is a GET with no body, unlike the POST above, and the token is still attached by
        // getRequestWithToken.
        DefaultApiRequestFactory.getInstance().getRequestWithToken(API_GET_EVENT_PROMOTION)
                .withTargetClass(EventPromotionResponse.class)
                .withListener(new Response.Listener<EventPromotionResponse>() {
                    @Override
                    public void onResponse(final EventPromotionResponse response) {
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // An error is reported as a null result, the same convention that
                        // requestEventCoupon uses.
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }
}
