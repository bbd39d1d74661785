package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.player.manager.PlayerControlManager;
import com.belrelor.pet.player.model.MusicModel;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

/**
 * 사용자 행동 로그 (set-actlog-info). Codes: LOG002 FAQ, LOG003 bubble, LOG004 share, LOG005 dog
 * game, LOG006 music box, LOG007 cat game, LOG008 widget, LOG012 FAQ chat. As a player listener
 * it logs each piece of music played. The answer is not awaited.
 */
public class ActionLogger implements ApiEndpoints, PlayerControlManager.PlayerChangeListener {
    private static final String TAG = "ActionLogger";
    private static final String LOG_MUSIC = "LOG006";

    /**
     * subCode may be null or "".
     */
    public void setActlogInfo(String logCode, String subCode) {
        JsonObject json = new JsonObject();
        json.addProperty("logCd", logCode);
        json.addProperty("subCd", subCode);

        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_SET_ACTLOG_INFO)
                .withBody(json.toString())
                .withTargetClass(ApiResponse.class)
                .withListener(new Response.Listener<ApiResponse>() {
                    @Override
                    public void onResponse(ApiResponse response) {
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logs2.Logger2.w(TAG, "setActlogInfo failed : " + error);
                    }
                })
                .execute();
    }

    @Override
    public void onChangeMusic(MusicModel model) {
        if (model != null) {
            setActlogInfo(LOG_MUSIC, model.getMusicId());
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onChangePosition(int position) {
    }

    @Override
    public void onStateChange(int state) {
    }

    @Override
    public void onNext() {
    }

    @Override
    public void onPrev() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onCheckDuration(String duration) {
    }
}
