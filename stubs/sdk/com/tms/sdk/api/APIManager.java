// Stand-in for the TMS push SDK (com.tms.sdk.api.APIManager): sends the SDK's API calls to the
// in-memory TMSServer (no network) and answers on the main thread, as the SDK's HTTP client does.
package com.tms.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tms.sdk.common.util.DataKeyUtil;
import com.tms.sdk.common.util.Prefs;
import com.tms.sdk.common.util.TMSUtil;
import com.tms.sdk.db.TMSDB;

import org.json.JSONException;
import org.json.JSONObject;

public class APIManager {

    public interface APICallback {
        void response(String code, JSONObject json);
    }

    private static APIManager instance;

    private final Context context;
    private final Prefs prefs;
    private final TMSDB tmsDb;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private APIManager(Context context) {
        this.context = context;
        this.prefs = new Prefs(context);
        this.tmsDb = new TMSDB(context);
    }

    public static synchronized APIManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new APIManager(app);
        }
        return instance;
    }

    public Prefs getPrefs() {
        return prefs;
    }

    public TMSDB getTmsDb() {
        return tmsDb;
    }

    public void call(String api, JSONObject param, final APICallback callback) {
        JSONObject answer;
        try {
            // The in-memory server answers on the calling thread before call returns, so changes
            // such as read flags are already made on the server when call returns. Only the
            // callback is posted to the main thread. A real request over the network would reach
            // the server later.
            answer = TMSServer.answer(TMSUtil.getCustId(context), api, param == null ? new JSONObject() : param);
        } catch (JSONException e) {
            answer = new JSONObject();
            try {
                answer.put("code", "999").put("msg", e.getMessage());
            } catch (JSONException ignore) {
            }
        }
        if ("Y".equals(DataKeyUtil.getDBKey(context, "api_log_flag"))) {
            tmsDb.insertLog("A", api, String.valueOf(param), answer.toString(), null);
        }
        final String code = answer.optString("code");
        final JSONObject result = answer;
        if (callback != null) {
            mainHandler.post(() -> callback.response(code, result));
        }
    }
}
