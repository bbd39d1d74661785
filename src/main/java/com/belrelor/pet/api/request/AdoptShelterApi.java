/*
 * Wraps the server calls for adoptable and protected animals and for shelters. Each method builds
 * a small JSON body from its arguments and hands it to a request from the DefaultApiRequestFactory
 * singleton, along with a response class and two listeners, then calls execute. Results come back
 * only through the ResultCallback, which gets the parsed response on success and null on any
 * Volley error, so callers cannot learn the cause of a failure. The class holds no state beyond
 * constants, so methods may be called in any order and each call sends its own request.
 */
package com.belrelor.pet.api.request;

import android.annotation.SuppressLint;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.AdoptDetailResponse;
import com.belrelor.pet.domain.entity.response.AdoptListResponse;
import com.belrelor.pet.domain.entity.response.ProtectedDetailResponse;
import com.belrelor.pet.domain.entity.response.ShelterDetailResponse;
import com.belrelor.pet.domain.entity.response.ShelterListResponse;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

/**
 * 분양/보호동물 및 보호소 관련 API 모아놓은 클래스.<br>
 * 조회 : 분양/보호동물 리스트, 분양/보호동물 상세 정보, 보호소 리스트, 보호소 상세 정보, 동물보호안내 <br>
 */
@SuppressLint("DefaultLocale")
public class AdoptShelterApi implements ApiEndpoints {

    /**
     * Tag passed to Logger2 by the methods that log; requestProtectedDetail writes no log line.
     */
    private static final String TAG = "b";

    /**
     * Used as the body key in requestShelterDetail, so changing this string changes the field name
     * the server receives.
     */
    public static final String SHELTER_NO = "shelterNo";           // 보호소 고유번호


    /**
     * There are no fields to set up, so any instance serves every request equally.
     */
    public AdoptShelterApi() {
    }

    /**
     * 서버로부터 분양동물 상세 정보를 요청한다.<br>
     * @param adoptNo 서버에서 사용되는 유일한 분양 번호(adoptNo)<br>
     * @param callback 응답 결과를 받을 콜백 (실패시 null)
     */
    public void requestAdoptDetail(String adoptNo, final ResultCallback<AdoptDetailResponse> callback) {
        Logger2.v(TAG, String.format("requestAdoptDetail. adoptNo : %s", adoptNo));
        // The body is a single-field object, e.g. adoptNo "123" gives {"adoptNo":"123"}; the
        // number is sent as a JSON string, not a JSON number.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("adoptNo", adoptNo);

        // The listener receives an instance of the target class and the error listener receives a
        // VolleyError; both paths end in the same callback.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_ADOPT_DETAIL)
                .withBody(jsonObject.toString())
                .withTargetClass(AdoptDetailResponse.class)
                .withListener(new Response.Listener<AdoptDetailResponse>() {
                    @Override
                    public void onResponse(AdoptDetailResponse response) {
                        // A null callback is allowed: the request is still sent and its result is
                        // simply dropped.
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The VolleyError is discarded and null is passed instead, so a null
                        // result is the only failure signal the caller gets.
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                })
                .execute();
    }

    /**
     * 서버로부터 분양동물 리스트를 요청한다.<br>
     * @param pageNo 현재 페이지<br>
     * @param rows 한 페이지에 표시할 리스트 갯수<br>
     * @param adoptState 리스트에 표시할 분양 동물의 상태
     * @param callback 응답 결과를 받을 콜백 (실패시 null)
     */
    public void requestAdoptList(int pageNo, int rows, String adoptState, final ResultCallback<AdoptListResponse> callback) {
        // %d formats the two ints and %s the state; the class-level DefaultLocale suppression
        // covers String.format calls like this one, which use the default locale.
        Logger2.v(TAG, String.format("requestAdoptList. pageNo : %d, rows : %d, adoptState : %s", pageNo, rows, adoptState));
        JsonObject jsonObject = new JsonObject();
        // pageNo and rows go out as JSON numbers and adoptState as a string, e.g. pageNo 1 and
        // rows 20 give {"pageNo":1,"rows":20,"adoptState":...}.
        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("rows", rows);
        jsonObject.addProperty("adoptState", adoptState);

        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_ADOPT_LIST)
                .withBody(jsonObject.toString())
                .withTargetClass(AdoptListResponse.class)
                .withListener(new Response.Listener<AdoptListResponse>() {
                    @Override
                    public void onResponse(AdoptListResponse response) {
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
     * 동물 보호 상세정보 요청.
     * @param callback 응답 결과를 받을 콜백 (실패시 null)
     */
    public void requestProtectedDetail(final ResultCallback<ProtectedDetailResponse> callback) {
        // Unlike the other calls this is a GET with no body; it takes no input, so every call asks
        // the same endpoint for the same notice.
        DefaultApiRequestFactory.getInstance().getRequestWithToken(API_GET_ADOPT_NOTICE)
                .withTargetClass(ProtectedDetailResponse.class)
                .withListener(new Response.Listener<ProtectedDetailResponse>() {
                    @Override
                    public void onResponse(ProtectedDetailResponse response) {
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
     * 서버로부터 보호소 상세정보를 요청한다.<br>
     * @param shelterNo 보호소 번호
     * @param callback 응답 결과를 받을 콜백 (실패시 null)
     */
    public void requestShelterDetail(String shelterNo, final ResultCallback<ShelterDetailResponse> callback) {
        Logger2.v(TAG, String.format("requestShelterDetail. shelterNo : %s", shelterNo));
        JsonObject jsonObject = new JsonObject();
        // The key comes from SHELTER_NO rather than a literal, so the constant and this body stay
        // in step.
        jsonObject.addProperty(SHELTER_NO, shelterNo);

        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_SHELTER_DETAIL)
                .withBody(jsonObject.toString())
                .withTargetClass(ShelterDetailResponse.class)
                .withListener(new Response.Listener<ShelterDetailResponse>() {
                    @Override
                    public void onResponse(ShelterDetailResponse response) {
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
     * 전체 보호소 리스트를 서버에 요청한다.<br>
     * @param rows 한 페이지에 표시할 리스트 갯수<br>
     * @param pageNo 현재 페이지<br>
     * @param callback 응답 결과를 받을 콜백 (실패시 null)
     */
    public void requestShelterList(int rows, int pageNo, final ResultCallback<ShelterListResponse> callback) {
        // The parameter order is rows then pageNo, the reverse of requestAdoptList, so swapped int
        // arguments still compile and ask for a different page; the log prints pageNo first.
        Logger2.v(TAG, String.format("requestShelterList. pageNo : %d, rows : %d", pageNo, rows));

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("rows", rows);

        // This is the same builder chain as the adopt list; only the endpoint and the target class
        // differ.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_SHELTER_LIST)
                .withBody(jsonObject.toString())
                .withTargetClass(ShelterListResponse.class)
                .withListener(new Response.Listener<ShelterListResponse>() {
                    @Override
                    public void onResponse(ShelterListResponse response) {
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
