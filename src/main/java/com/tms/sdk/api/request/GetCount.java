package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.TMS;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.DataKeyUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 미확인메시지수 요청
 */
public class GetCount extends BaseRequest {

    public interface Callback {
        void response(APIResult result, String newMsgCount);
    }

    public GetCount(Context context) {
        super(context);
    }

    /** 필수결과 처리 - 미확인메시지수 */
    private boolean requiredResultProc(JSONObject responseObj) {
        try {
            DataKeyUtil.setDBKey(mContext, "new_msg_count", responseObj.getString("newMsgCount"));
        } catch (JSONException e) {
            e.printStackTrace();
            DataKeyUtil.setDBKey(mContext, "new_msg_count", "0");
        }

        return true;
    }
        
    /** API 파라미터 */
    public JSONObject getParam() {
        JSONObject param = null;
        try {
            param = new JSONObject();
            param.put("reqUserMsgId", TMS.getInstance(mContext).getMaxUserMsgId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
    
    /** API 요청 메세지 리스너 오버라이드 하여 사용 */
    public void request(final APIManager.APICallback callback) {
        try {
            mApiManager.call("getCount.m", getParam(), new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject responseObj) {
                    if ("000".equals(code)) {
                        requiredResultProc(responseObj);
                    }
                    if (callback != null) callback.response(code, responseObj);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** API 요청 콜백 오버라이드 하여 사용 */
    public void request(final Callback callback) {
        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject responseObj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                String newMsgCount = DataKeyUtil.getDBKey(mContext, "new_msg_count");

                // 차후처리
                APIResult apiResult = new APIResult(code, parseResponseMsg(responseObj), responseObj);
                callback.response(apiResult, newMsgCount);
            }
        });
    }

}
