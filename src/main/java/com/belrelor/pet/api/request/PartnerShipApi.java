/*
 * Submits a partnership inquiry: the contact details, message and privacy-consent flag are packed
 * into a JSON body and posted through the Volley request factory. The raw ApiResponse is passed to
 * the callback without checking its success flag, and null is passed when the request fails.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.util.Logs2.Logger2;

public class PartnerShipApi implements ApiEndpoints {
    public static final String TAG = "com.belrelor.pet.i.d.h0";
    public void requestPartnerShip(String userNm, String briefName, String userDept,
                                   String content, String mailId, String phone,
                                   String agreeYn, final ResultCallback<ApiResponse> callback) {
        // Parameter names differ from the server keys: userNm is sent as frnm, briefName as
        // alncBznNm and userDept as pstnNm.
        JsonObject json = new JsonObject();
        json.addProperty("frnm", userNm); // 이름
        json.addProperty("alncBznNm", briefName); // 약칭
        json.addProperty("pstnNm", userDept); // 직무
        json.addProperty("contents", content); // 제휴 내용
        json.addProperty("email", mailId); // 메일 아이디
        json.addProperty("hp", phone); // 전화 번호
        json.addProperty("privateAgreeYn", agreeYn); // 개인동의서 동의여부
        // The complete body is logged at verbose level before sending.
        Logger2.v(TAG, "requestPartnerShip : " + json.toString());
        DefaultApiRequestFactory.getInstance()
                .postRequestWithToken(ApiEndpoints.API_SET_PARTNER_SHIP)
                .withBody(json.toString())
                .withTargetClass(ApiResponse.class)
                .withListener(new Response.Listener<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        if(callback != null) callback.onResult(response);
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
