package com.tms.sdk.api.request;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.tms.sdk.TMS;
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
 * 신규메시지 요청
 */
public class NewMsg extends BaseRequest {
    public static final String SELECT_ALL_MSG_GRP_CD = "-1";

    // 기본
    public static final String DEFAULT_MSG_PER_PAGE = "20";
    public static final int DEFAULT_MSG_PER_PAGE_INTEGER = 20;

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

    public NewMsg(Context context) {
        super(context);
    }

    private String getType(String lastUserMsgId) {
        if (lastUserMsgId.equals("-1")) {
            return "P";
        } else {
            return "N";
        }
    }

    /**
     * 필수결과 처리 - 신규메시지 수신
     */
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
                if (msgListSize >= Integer.parseInt(pPageSize)) {
                    request(pType, pReqUserMsgId, pMsgGrpCode, ""+(Integer.parseInt(pPageNum) + 1), pPageSize, pApiCallback);
                } else {
                    isComplete = true;
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            isComplete = true;
        }
        return false;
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
            mApiManager.call("newMsg.m", getParam(type, reqUserMsgId, msgGrpCd, page, row), new APIManager.APICallback() {
                @Override
                public void response(String code, JSONObject responseObj) {
                    if ("000".equals(code)) {
                        requiredResultProc(responseObj);
                    } else {
                        isComplete = true;
                    }

                    if (callback != null) {
                        if (isComplete) {
                            mDB.deleteExpireMsg();
                            mDB.deleteEmptyMsgGrp();

                            callback.response(code, responseObj);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** API 요청 메세지 리스너 오버라이드 하여 사용 - 전체 메시지그룹, 첫 페이지 */
    public void request(final APIManager.APICallback callback) {
        request(SELECT_ALL_MSG_GRP_CD, 1, DEFAULT_MSG_PER_PAGE_INTEGER, callback);
    }

    /** local DB에서 리스트를 가져온다. - 전체 */
    public void request(final Callback callback) {
        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject responseObj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                ArrayList<Msg> list = TMS.getInstance(mContext).findAllMsgs();

                // 차후처리
                APIResult apiResult = new APIResult(code, parseResponseMsg(responseObj), responseObj);
                callback.response(apiResult, list);
            }
        });
    }
    
    /** local DB에서 리스트를 가져온다. - 읽음 상태구분 */
    public void request(final boolean readYn, final Callback callback) {
        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject responseObj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                ArrayList<Msg> list = TMS.getInstance(mContext).findMsgsByReadYN(readYn);

                // 차후처리
                APIResult apiResult = new APIResult(code, parseResponseMsg(responseObj), responseObj);
                callback.response(apiResult, list);
            }
        });
    }

    /** local DB에서 리스트를 가져온다. - 읽음 상태구분 and 페이징처리 */
    public void request(final boolean readYn, final int pageNum, final int pageSize, final Callback callback) {
        if (pageNum < 1) {
            CLog.w("pageNum must bigger than 0");
            return;
        }
        if (pageSize < 0) {
            CLog.w("pageSize must bigger than -1");
            return;
        }

        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject responseObj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                ArrayList<Msg> list = TMS.getInstance(mContext).findMsgsByReadYNPerPage(readYn, pageNum, pageSize);

                // 차후처리
                APIResult apiResult = new APIResult(code, parseResponseMsg(responseObj), responseObj);
                callback.response(apiResult, list);
            }
        });
    }

    /** local DB에서 리스트를 가져온다. - 읽음 상태구분 and 메시지그룹구분 */
    public void request(final boolean readYn, final String msgGrpCode, final Callback callback) {
        if (TextUtils.isEmpty(msgGrpCode)) {
            CLog.w("msgGrpCode is empty");
            return;
        }
        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject responseObj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                ArrayList<Msg> list = TMS.getInstance(mContext).findMsgsByReadYNWithMsgGrpCode(readYn, msgGrpCode);

                // 차후처리
                APIResult apiResult = new APIResult(code, parseResponseMsg(responseObj), responseObj);
                callback.response(apiResult, list);
            }
        });
    }

    /** local DB에서 리스트를 가져온다. - 읽음 상태구분 and 메시지그룹구분 and 페이징처리 */
    public void request(final boolean readYn, final String msgGrpCode, final int pageNum, final int pageSize, final Callback callback) {
        if (TextUtils.isEmpty(msgGrpCode)) {
            CLog.w("msgGrpCode is empty");
            return;
        }
        if (pageNum < 1) {
            CLog.w("pageNum must bigger than 0");
            return;
        }
        if (pageSize < 0) {
            CLog.w("pageSize must bigger than -1");
            return;
        }

        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject responseObj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                ArrayList<Msg> list = TMS.getInstance(mContext).findMsgsByReadYNWithMsgGrpCodePerPage(readYn, msgGrpCode, pageNum, pageSize);

                // 차후처리
                APIResult apiResult = new APIResult(code, parseResponseMsg(responseObj), responseObj);
                callback.response(apiResult, list);
            }
        });
    }

    /** local DB에서 리스트를 가져온다. - 메시지그룹구분 */
    public void request(final String msgGrpCode, final Callback callback) {
        if (TextUtils.isEmpty(msgGrpCode)) {
            CLog.w("msgGrpCode is empty");
            return;
        }
        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject responseObj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                ArrayList<Msg> list = TMS.getInstance(mContext).findMsgsByMsgGrpCode(msgGrpCode);

                // 차후처리
                APIResult apiResult = new APIResult(code, parseResponseMsg(responseObj), responseObj);
                callback.response(apiResult, list);
            }
        });
    }

    /** local DB에서 리스트를 가져온다. - 메시지그룹구분 and 페이징처리 */
    public void request(final String msgGrpCode, final int pageNum, final int pageSize, final Callback callback) {
        if (TextUtils.isEmpty(msgGrpCode)) {
            CLog.w("msgGrpCode is empty");
            return;
        }
        if (pageNum < 1) {
            CLog.w("pageNum must bigger than 0");
            return;
        }
        if (pageSize < 0) {
            CLog.w("pageSize must bigger than -1");
            return;
        }

        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject responseObj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                ArrayList<Msg> list = TMS.getInstance(mContext).findMsgsWithMsgGrpCodePerPage(msgGrpCode, pageNum, pageSize);

                // 차후처리
                APIResult apiResult = new APIResult(code, parseResponseMsg(responseObj), responseObj);
                callback.response(apiResult, list);
            }
        });
    }

    /** API 요청 메세지 리스너 오버라이드 하여 사용 - 메시지그룹구분, 첫 페이지 */
    public void request(final String msgGrpCode, final APIManager.APICallback callback) {
        request(msgGrpCode, 1, DEFAULT_MSG_PER_PAGE_INTEGER, callback);
    }

    /** local DB에서 리스트를 가져온다. - 페이징처리 */
    public void request(final int pageNum, final int pageSize, final Callback callback) {
        if (pageNum < 1) {
            CLog.w("pageNum must bigger than 0");
            return;
        }
        if (pageSize < 0) {
            CLog.w("pageSize must bigger than -1");
            return;
        }

        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject responseObj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

               ArrayList<Msg> list = TMS.getInstance(mContext).findMsgsPerPage(pageNum, pageSize);

                // 차후처리
                APIResult apiResult = new APIResult(code, parseResponseMsg(responseObj), responseObj);
                callback.response(apiResult, list);
            }
        });
    }

    /** 마지막 수신 메시지 ID 기준으로 API 요청 */
    public void request(final String msgGrpCode, final int page, final int row, final APIManager.APICallback callback) {
        String lastUserMsgId =	mDB.selectLastUserMsgId();
        request( getType(lastUserMsgId) , lastUserMsgId , msgGrpCode , String.valueOf(page) , String.valueOf(row) , callback );
    }


    /** local DB에서 리스트를 가져온다. - 특정구분 and 메시지그룹구분 and 페이징처리 */
    public void request(final String targetType, final String msgGrpCode, final int pageNum, final int pageSize, final Callback callback) {
        if (pageNum < 1) {
            CLog.w("pageNum must bigger than 0");
            return;
        }
        if (pageSize < 0) {
            CLog.w("pageSize must bigger than -1");
            return;
        }

        request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject responseObj) {
                if (callback == null) {
                    CLog.w("callback is null");
                    return;
                }

                Cursor cursor;
                if (TextUtils.isEmpty(msgGrpCode)) {
                    cursor = TMS.getInstance(mContext).selectTargetTypeMsgList(targetType, pageNum, pageSize);
                } else {
                    cursor = TMS.getInstance(mContext).selectTargetTypeMsgList(targetType, msgGrpCode, pageNum, pageSize);
                }

                ArrayList<Msg> list = new ArrayList<Msg>();
                cursor.moveToFirst(); // 가장처음으로 이동
                while(!cursor.isAfterLast()) { // 데이타 마지막까지 loop
                    Msg item = new Msg(cursor);
                    list.add(item);
                    cursor.moveToNext();
                }
                cursor.close();

                // 차후처리
                APIResult apiResult = new APIResult(code, parseResponseMsg(responseObj), responseObj);
                callback.response(apiResult, list);
            }
        });
    }

}
