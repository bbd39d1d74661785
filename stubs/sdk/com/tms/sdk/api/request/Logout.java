// Stand-in for the TMS push SDK (com.tms.sdk.api.request.Logout): the device has no customer any more.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.common.util.TMSUtil;

import org.json.JSONObject;

public class Logout extends BaseRequest {

    public Logout(Context context) {
        super(context);
    }

    public void request(final APIManager.APICallback callback) {
        mApiManager.call("logout.m", new JSONObject(), (code, json) -> {
            if ("000".equals(code)) {
                TMSUtil.setCustId(mContext, "");
            }
            if (callback != null) {
                callback.response(code, json);
            }
        });
    }
}
