/*
 * Marks messages as favorites by posting their ids to "favoritesMsg.m". Each request overload
 * turns a Msg, an id, or a list of either into a JSONArray of TMSUtil.getReadParam entries. The
 * JSONArray overload then wraps that array as "reads" and makes the call. On a "000" reply, each
 * listed message's expire date in TMSDB is overwritten with one fixed value. The Callback
 * overloads convert the reply into an APIResult.
 */
package com.tms.sdk.api.request;

import android.content.Context;
import android.text.TextUtils;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.bean.Msg;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.TMSUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoritesMsg extends BaseRequest {

    public interface Callback {
        void response(APIResult result);
    }

    public FavoritesMsg(Context context) {
        super(context);
    }

    /**
     * Does nothing with the result and returns true.
     */
    private boolean requiredResultProc(JSONObject result) {
        return true;
    }

    /**
     * A null msg or an empty msgId yields null, which request() treats as nothing to send.
     */
    public JSONArray getJsonArrayFromMsg(Msg msg) {
        if(msg == null) {
            CLog.w("msg is null");
            return null;
        }

        if(TextUtils.isEmpty(msg.msgId)) {
            CLog.w("msgid is empty");
            return null;
        }

        JSONArray array = new JSONArray();
        array.put(TMSUtil.getReadParam(msg.msgId));

        return array;
    }

    /**
     * A null or empty id yields null, so nothing is sent.
     */
    public JSONArray getJsonArrayFromMsgId(String msgId) {
        if(TextUtils.isEmpty(msgId)) {
            CLog.w("msgid is empty");
            return null;
        }

        JSONArray array = new JSONArray();
        array.put(TMSUtil.getReadParam(msgId));

        return array;
    }

    /**
     * Empty ids are skipped. A list with none left gives an empty array, not null, and that empty
     * "reads" is still sent.
     */
    public JSONArray getJsonArrayFromMsgIdList(List<String> msgIdList) {
        if(msgIdList == null) {
            CLog.w("msgIdList is null");
            return null;
        }

        JSONArray array = new JSONArray();
        for(int i = 0; i < msgIdList.size(); i++) {
            if(!TextUtils.isEmpty(msgIdList.get (i)))
                array.put(TMSUtil.getReadParam(msgIdList.get(i)));
        }

        return array;
    }

    /**
     * Null entries are skipped, but a Msg with an empty msgId is still added, unlike in
     * getJsonArrayFromMsg.
     */
    public JSONArray getJsonArrayFromMsgList(List<Msg> msgList) {
        if(msgList == null) {
            CLog.w("msgList is null");
            return null;
        }

        JSONArray array = new JSONArray();
        for(int i = 0; i < msgList.size(); i++) {
            if (msgList.get (i) != null)
                array.put(TMSUtil.getReadParam(msgList.get (i).msgId));
        }

        return array;
    }

    public JSONObject getParamFromJsonArray(JSONArray array) {

        if (array == null) {
            CLog.w("reads is null");
            return null;
        }

        try {
            JSONObject param = new JSONObject();
            param.put("reads", array);

            return param;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void request(Msg msgObj, APIManager.APICallback listener) {
        JSONArray msgObjArray = getJsonArrayFromMsg(msgObj);
        request(msgObjArray, listener);
    }

    public void request(Msg msgObj, final Callback listener) {
        JSONArray msgObjArray = getJsonArrayFromMsg(msgObj);
        request(msgObjArray, listener);
    }

    public void request(String msgObjId, APIManager.APICallback listener) {
        JSONArray msgObjArray = getJsonArrayFromMsgId(msgObjId);
        request(msgObjArray, listener);
    }

    public void request(String msgObjId, final Callback listener) {
        JSONArray msgObjArray = getJsonArrayFromMsgId(msgObjId);
        request(msgObjArray, listener);
    }

    public void request(ArrayList<Msg> msgObjList, APIManager.APICallback listener) {
        JSONArray msgObjArray = getJsonArrayFromMsgList(msgObjList);
        request(msgObjArray, listener);
    }

    public void request(ArrayList<Msg> msgObjList, final Callback listener) {
        JSONArray msgObjArray = getJsonArrayFromMsgList(msgObjList);
        request(msgObjArray, listener);
    }

    public void request(List<String> msgObjIdList, APIManager.APICallback listener) {
        JSONArray msgObjArray = getJsonArrayFromMsgIdList(msgObjIdList);
        request(msgObjArray, listener);
    }

    public void request(List<String> msgObjIdList, final Callback listener) {
        JSONArray msgObjArray = getJsonArrayFromMsgIdList(msgObjIdList);
        request(msgObjArray, listener);
    }

    /**
     * A null array stops here without calling the listener.
     */
    public void request(final JSONArray reads, final APIManager.APICallback listener) {

        if (reads == null) {
            CLog.w("reads parameter is null");
            return;
        }

        JSONObject param;

        try {
            param = getParamFromJsonArray(reads);

            mApiManager.call("favoritesMsg.m", param, new APIManager.APICallback() {

                @Override
                public void response(String code, JSONObject rst) {
                    if ("000".equals(code)) {
                        // Each entry's "msgId" is read back from the array that was sent. An entry
                        // that fails is printed and the loop moves on, so the remaining messages
                        // still get their expire date updated.
                        for(int i=0; i < reads.length(); ++i) {
                            try {
                                mDB.updateExpireDateWhereMsgId(reads.getJSONObject(i).getString("msgId"), "21001231235959");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        requiredResultProc(rst);
                    }

                    if (listener != null) {
                        listener.response(code, rst);
                    }

                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike DeviceCert, a null Callback is rejected here before anything is sent.
     */
    public void request(JSONArray reads, final Callback listener) {

        if (listener == null) {
            CLog.w("callback is null");
            return;
        }

        request(reads, new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject result) {
                listener.response(new APIResult(code, parseResponseMsg(result), result));
            }
        });
    }

}
