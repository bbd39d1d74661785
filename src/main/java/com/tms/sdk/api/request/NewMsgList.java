package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.bean.Msg;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.DataKeyUtil;
import com.tms.sdk.common.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 신규메시지 리스트 요청
 */
public class NewMsgList extends BaseRequest {
    private String pType;
    private String pReqUserMsgId;
    private String pMsgGrpCode;
    private String pPageNum;
    private String pPageSize;
    private APIManager.APICallback pApiCallback;
    private boolean isComplete ;

    public interface Callback {
        void response(APIResult result, ArrayList<Msg> list);
    }

    public NewMsgList(Context context) {
        super(context);
    }

    /** 필수결과 처리 - 신규메시지 수신 */
    private boolean requiredResultProc(JSONObject responseObj) {
        try {
            HashMap<String, Msg> map = new HashMap<String, Msg>();
            DataKeyUtil.setDBKey(mContext, "max_user_msg_id", responseObj.getString("maxUserMsgId"));

            JSONArray msgArray = responseObj.getJSONArray("msgs");

            int msgListSize = msgArray.length();
            CLog.i("msgListSize="+msgListSize);

            if (msgListSize < 1) {
                isComplete = true;
                return true;
            }

            for (int i = 0; i < msgListSize; i++) {
                Msg item = new Msg(msgArray.getJSONObject(i));

                if (Long.parseLong(item.expireDate)/1000000 >= Long.parseLong(DateUtil.getNowDate())/1000000) {
                    Msg newMsg = mDB.selectMsgWhereUserMsgId(item.userMsgId);
                    if (newMsg != null) {
                        mDB.updateMsg(item);
                    }
                    else {
                        item.delYn = "N";
                        mDB.insertMsg(item);
                    }
                }
            }

            try {
                if (msgListSize < Integer.parseInt(pPageSize)) {
                    isComplete = true;
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            isComplete = true;
            return false;
        } finally {
            mDB.deleteExpireMsg();
            mDB.deleteEmptyMsgGrp();
        }
        return true;
    }

    /** API 파라미터 */
    public JSONObject getParam(final String type, final String reqUserMsgId, final String msgGrpCd, final String page, final String row) {
        JSONObject param = null;
        try {
            param = new JSONObject();
            param.put("type", type);
            param.put("reqUserMsgId", reqUserMsgId);
            param.put("msgGrpCd", msgGrpCd);
            JSONObject pageInfo = new JSONObject();
            pageInfo.put("page", page);
            pageInfo.put("row", row);
            param.put("pageInfo", pageInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /** API 요청 메세지 리스너 오버라이드 하여 사용 */
    public void request(final String type, final String reqUserMsgId, final String msgGrpCd, final String page, final String row, final APIManager.APICallback callback) {
        isComplete = false;

        pType = type;
        pReqUserMsgId = reqUserMsgId;
        pMsgGrpCode = msgGrpCd;
        pPageNum = page;
        pPageSize = row;
        pApiCallback = callback;

        try {
            mApiManager.call("newMsgList.m", getParam(type, reqUserMsgId, msgGrpCd, page, row), new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject responseObj) {
                    if ("000".equals(code)) {
                        requiredResultProc(responseObj);
                    } else {
                        isComplete = true;
                    }

                    if (callback != null) {
                        if (isComplete) {
                            callback.response(code, responseObj);
                        } else {
                            try {
                                request(pType, pReqUserMsgId, pMsgGrpCode, String.valueOf(Integer.parseInt(pPageNum) + 1), pPageSize, pApiCallback);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                callback.response(code, responseObj);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** API 요청 콜백 오버라이드 하여 사용 */
    public void request(final String type, final String reqUserMsgId, final String msgGrpCode, String pageNum, String pageSize, final Callback callback) {
        request(type, reqUserMsgId, msgGrpCode, pageNum, pageSize, new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject responseObj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                ArrayList<Msg> list = new ArrayList<Msg>();

                try {
                    JSONArray msgArray = responseObj.getJSONArray("msgs");

                    for(int i=0; i<msgArray.length(); i++) {
                        Msg item = new Msg(msgArray.getJSONObject(i));
                        list.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // 차후처리
                APIResult apiResult = new APIResult(code, parseResponseMsg(responseObj), responseObj);
                callback.response(apiResult, list);
            }
        });
    }


}
