// Stand-in for the TMS push SDK (com.tms.sdk.api.request.ReadMsg): reports messages as read
// (entries from TMSUtil.getReadParam) and marks them read on the device; a report that fails is
// kept for ReadMsgResendScheduler.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.common.util.TMSUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadMsg extends BaseRequest {

    public ReadMsg(Context context) {
        super(context);
    }

    public void request(final JSONArray reads, final APIManager.APICallback callback) {
        JSONObject param = new JSONObject();
        try {
            param.put("reads", reads);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mApiManager.call("readMsg.m", param, (code, json) -> {
            if ("000".equals(code)) {
                for (int i = 0; i < reads.length(); i++) {
                    JSONObject read = reads.optJSONObject(i);
                    if (read != null) {
                        mDB.updateReadYnWhereMsgId(read.optString("msgId"));
                    }
                }
            } else {
                TMSUtil.addPendingResends(mContext, reads);
            }
            if (callback != null) {
                callback.response(code, json);
            }
        });
    }
}
