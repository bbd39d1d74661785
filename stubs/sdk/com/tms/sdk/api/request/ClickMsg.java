// Stand-in for the TMS push SDK (com.tms.sdk.api.request.ClickMsg): reports notification clicks.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClickMsg extends BaseRequest {

    public ClickMsg(Context context) {
        super(context);
    }

    public void request(JSONArray clicks, APIManager.APICallback callback) {
        JSONObject param = new JSONObject();
        try {
            param.put("clicks", clicks);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mApiManager.call("clickMsg.m", param, callback);
    }
}
