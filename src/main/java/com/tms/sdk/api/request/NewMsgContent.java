package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.bean.Msg;
import com.tms.sdk.common.util.CLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 신규메시지 본문 요청
 */
public class NewMsgContent extends BaseRequest {

    public interface Callback {
        void response(APIResult result, Msg msg);
    }

    public NewMsgContent(Context context) {
        super(context);
    }

    /** 필수결과 처리 - 신규메시지 본문 수신 */
    private boolean requiredResultProc(JSONObject responseObj, String reqUserMsgId) {
        try {
            if(responseObj.getString("code").equals("000")) {
                if (responseObj.has("msgContent")) {
                    // 응답 결과
                    JSONObject msgContent = responseObj.getJSONObject("msgContent");

                    Msg item = null;
                    Msg newMsg = mDB.selectMsgWhereUserMsgId(reqUserMsgId);
                    if (newMsg == null) {
                        CLog.d("newMsg is not found.");
                        return false;
                    } else {
                        item = newMsg;

                        item.appLink = msgContent.getString("appLink");
                        item.pushMsg = msgContent.getString("pushMsg");
                        item.pushImg = msgContent.getString("pushImg");
                        item.msgText = msgContent.getString("msgText");
                        item.msgType = msgContent.getString("msgType");

                        mDB.updateMsg(item);
                        CLog.d("newMsg content update complete.");
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /** API 파라미터 */
    public JSONObject getParam(String reqUserMsgId) {
        JSONObject param = null;
        try {
            param = new JSONObject();
            param.put("reqUserMsgId", reqUserMsgId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /** API 요청 메세지 리스너 오버라이드 하여 사용 */
    public void request(final String reqUserMsgId, final APIManager.APICallback callback) {
        try {
            mApiManager.call("newMsgContent.m", getParam(reqUserMsgId), new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject responseObj) {
                    if ("000".equals(code)) {
                        requiredResultProc(responseObj, reqUserMsgId);
                    }
                    if (callback != null) callback.response(code, responseObj);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** API 요청 콜백 오버라이드 하여 사용 */
    public void request(final String reqUserMsgId, final Callback callback) {
        request(reqUserMsgId, new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject responseObj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                Msg item = mDB.selectMsgWhereUserMsgId(reqUserMsgId);

                // 차후처리
                APIResult apiResult = new APIResult(code, parseResponseMsg(responseObj), responseObj);
                callback.response(apiResult, item);
            }
        });
    }

}
