// Stand-in for the TMS push SDK (com.tms.sdk.api.request.Login): the device's messages belong to
// this customer from now on.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.common.util.TMSUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends BaseRequest {

    public Login(Context context) {
        super(context);
    }

    public void request(String custId, JSONObject userData, APIManager.APICallback callback) {
        TMSUtil.setCustId(mContext, custId);
        JSONObject param = new JSONObject();
        try {
            param.put("custId", custId);
            if (userData != null) {
                param.put("userData", userData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mApiManager.call("login.m", param, callback);
    }
}
