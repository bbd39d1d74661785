package com.belrelor.pet.api.request;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.DiaryConfResponse;
import com.belrelor.pet.domain.entity.response.DiaryDetailInfoResponse;
import com.belrelor.pet.domain.entity.response.DiaryListResponse;
import com.belrelor.pet.domain.entity.response.DiaryResponse;
import com.belrelor.pet.domain.entity.response.DiaryVaccInfoResponse;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.view.CalendarView;

import java.text.SimpleDateFormat;

/**
 * Sends the app's diary and calendar requests. Each method fills a Gson JsonObject when a body is
 * sent, picks an inherited ApiEndpoints constant, and passes body, response class and listeners to
 * the DefaultApiRequestFactory builder before execute(). Results return through ResultCallback;
 * where an error listener is attached, a failure arrives as null. calendarView is touched only by
 * requestDiaryList, which fills it with the returned list after notifying the callback.
 */
public class DiaryApi implements ApiEndpoints {

    /**
     * Receives requestDiaryList results; only the one-argument constructor sets it.
     */
    private CalendarView calendarView;

    public DiaryApi(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    /**
     * Leaves calendarView unset, so requestDiaryList needs the other constructor.
     */
    public DiaryApi() {
    }

    /**
     * Posts stDate and edDate exactly as given. A success goes to callback and then to
     * calendarView. A failure sends null to errorCallback only.
     */
    public void requestDiaryList(String stDate, String edDate,  final ResultCallback<DiaryListResponse> callback, final ResultCallback errorCallback) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        JsonObject object = new JsonObject();
        object.addProperty("stDate", stDate);
        object.addProperty("edDate", edDate);
        Log.i("jdoe", "##### requestDiaryList 3333333 -> stDate : " + stDate + " | edDate : " + edDate);
        // Any exception while building or starting the request is printed and dropped, and neither
        // callback is called in that case.
        try {
            DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_DIARY_LIST).withBody(object.toString())
                    .withTargetClass(DiaryListResponse.class).withListener(new Response.Listener<DiaryListResponse>() {
                @Override
                public void onResponse(DiaryListResponse response) {
                    if(callback != null){
                        callback.onResult(response);
                    }

                    // Runs after the callback, so the caller sees the response before the calendar
                    // is given response.getData().
                    calendarView.setCalendarDataItems(response.getData());
                }
            }).withErrorListener(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    if(errorCallback != null){
                        errorCallback.onResult(null);
                    }
                }
            }).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches vaccination info with a GET and no body. Success and failure both report to the same
     * callback, a failure as null.
     */
    public void requestDiaryVaccInfo(final ResultCallback<DiaryVaccInfoResponse> callback) {

        JsonObject object = new JsonObject();

        (DefaultApiRequestFactory.getInstance()).getRequestWithToken(API_GET_DIARY_VACCINATION_INFO)
                .withTargetClass(DiaryVaccInfoResponse.class).withListener(new Response.Listener<DiaryVaccInfoResponse>() {
            @Override
            public void onResponse(DiaryVaccInfoResponse response) {
                if(callback != null){
                    callback.onResult(response);
                }

            }
        }).withErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if(callback != null){
                    callback.onResult(null);
                }
            }
        }).execute();
    }

    /**
     * Posted without a body. Success goes to callback and errors send null to errorCallback.
     */
    public void requestGetDiaryConf(final ResultCallback<DiaryConfResponse> callback, final ResultCallback errorCallback) {

        JsonObject object = new JsonObject();

        try {
            DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_DIARY_CONF)
                    .withTargetClass(DiaryConfResponse.class).withListener(new Response.Listener<DiaryConfResponse>() {
                @Override
                public void onResponse(DiaryConfResponse response) {

                    if(callback != null){
                        callback.onResult(response);
                    }
                }
            }).withErrorListener(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    if(errorCallback != null){
                        errorCallback.onResult(null);
                    }
                }
            }).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * dmiNo is sent as a JSON number. Success goes to callback and errors send null to errorCallback.
     */
    public void requestGetDiaryDetailInfo(int dmiNo, final ResultCallback<DiaryDetailInfoResponse> callback, final ResultCallback errorCallback) {

        JsonObject object = new JsonObject();
        object.addProperty("dmiNo", dmiNo);
        Logs2.Logger2.d("Tag", "##### post param : " + object.toString());
        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_GET_DIARY_DETAIL_INFO)
                .withBody(object.toString()).withTargetClass(DiaryDetailInfoResponse.class).withListener(new Response.Listener<DiaryDetailInfoResponse>() {
            @Override
            public void onResponse(DiaryDetailInfoResponse response) {

                if(callback != null){
                    callback.onResult(response);
                }
            }
        }).withErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if(errorCallback != null){
                    errorCallback.onResult(null);
                }
            }
        }).execute();
    }

    /**
     * Sends the edited fields together with dmiNo as a JSON number. Success and failure both go to
     * callback, a failure as null.
     */
    public void requestModDiaryInfo(int dmiNo, String dmiTitle, String dmiTypeCd, String startDt,
                                    String memo, final ResultCallback<DiaryResponse> callback) {

        JsonObject object = new JsonObject();
        object.addProperty("dmiNo", dmiNo);
        object.addProperty("dmiTitle", dmiTitle);
        object.addProperty("dmiTypeCd", dmiTypeCd);
        object.addProperty("startDt", startDt);
        object.addProperty("memo", memo);

        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_MOD_DIARY_INFO)
                .withBody(object.toString()).withTargetClass(DiaryResponse.class).withListener(new Response.Listener<DiaryResponse>() {
            @Override
            public void onResponse(DiaryResponse response) {

                if(callback != null){
                    callback.onResult(response);
                }
            }
        }).withErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if(callback != null){
                    callback.onResult(null);
                }
            }
        }).execute();
    }

    /**
     * Creates an entry from the same fields as requestModDiaryInfo but without dmiNo. A failure
     * reaches callback as null.
     */
    public void requestPostDiary(String dmiTitle, String dmiTypeCd, String startDt, String memo, final ResultCallback<DiaryResponse> callback) {

        JsonObject object = new JsonObject();
        object.addProperty("dmiTitle", dmiTitle);
        object.addProperty("dmiTypeCd", dmiTypeCd);
        object.addProperty("startDt", startDt);
        object.addProperty("memo", memo);

        Logs2.Logger2.d("Tag", "post param : " + object.toString());

        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_SET_DIARY_INFO).withBody(object.toString())
                .withTargetClass(DiaryResponse.class).withListener(new Response.Listener<DiaryResponse>() {
            @Override
            public void onResponse(DiaryResponse response) {

                if(callback != null){
                    callback.onResult(response);
                }
            }
        }).withErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if(callback != null){
                    callback.onResult(null);
                }
            }
        }).execute();
    }

    /**
     * dmiNo is a String here, so "12" is sent as {"dmiNo":"12"}, a JSON string, unlike the numeric
     * dmiNo of the detail and edit requests.
     */
    public void requestRemoveDiary(String dmiNo, final ResultCallback<DiaryResponse> callback) {
        JsonObject object = new JsonObject();
        object.addProperty("dmiNo", dmiNo);

        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_RMV_DIARY_INFO).withBody(object.toString())
                .withTargetClass(DiaryResponse.class).withListener(new Response.Listener<DiaryResponse>() {
            @Override
            public void onResponse(DiaryResponse response) {

                if(callback != null){
                    callback.onResult(response);
                }
            }
        }).withErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if(callback != null){
                    callback.onResult(null);
                }
            }
        }).execute();
    }

    public void requestSetDiaryConf(boolean allNotiYn, boolean myNotiYn, boolean appNotiYn, boolean petNotiYn,
                                    boolean eventNotiYn, final ResultCallback<ApiResponse> callback) {

        JsonObject object = new JsonObject();

        // Each flag is sent as "Y" or "N". For example, allNotiYn true and myNotiYn false give
        // "allNotiYn":"Y" and "myNotiYn":"N".
        object.addProperty("allNotiYn", allNotiYn == true ? "Y" : "N");
        object.addProperty("myNotiYn", myNotiYn == true ? "Y" : "N");
        object.addProperty("appNotiYn", appNotiYn == true ? "Y" : "N");
        object.addProperty("petNotiYn", petNotiYn == true ? "Y" : "N");
        object.addProperty("eventNotiYn", eventNotiYn == true ? "Y" : "N");
        // Only a success listener is attached, and exceptions while building or starting the
        // request are printed and dropped.
        try{
            DefaultApiRequestFactory.getInstance().postRequestWithToken(API_SET_DIARY_CONF).withBody(object.toString())
                    .withTargetClass(ApiResponse.class).withListener(new Response.Listener<ApiResponse>() {
                @Override
                public void onResponse(ApiResponse response) {

                    if(callback != null){
                        callback.onResult(response);
                    }
                }
            }).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
