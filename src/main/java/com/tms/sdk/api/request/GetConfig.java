/*
 * Fetches the device's notification, marketing and private-channel flags by calling "deviceCert.m"
 * with the same device fields DeviceCert sends, minus userData. On a "000" reply,
 * requiredResultProc copies the three flags into fields and DB keys and stores appUserId and
 * encKey. request(Callback) then passes those fields to the caller along with an APIResult.
 */
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.DataKeyUtil;
import com.tms.sdk.common.util.DeviceUtil;
import com.tms.sdk.common.util.TMSUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GetConfig extends BaseRequest {

    public interface Callback {
        /**
         * 
         * @param result 응답 결과
         * @param notiFlag 알림 수신 동의 여부
         * @param mktFlag 광고성 알림 수신 동의 여부
         * @param privateFlag Private Channel 
         */
        void response(APIResult result, String notiFlag, String mktFlag, String privateFlag);
    }

    /**
     * Per-instance results: filled only by a "000" reply and reset to "" at the start of
     * request(Callback).
     */
    private String mNotiFlag;
    private String mMktFlag;
    private String mPrivateFlag;

    public GetConfig(Context context) {
        super(context);
    }

    /**
     * Keys are read in order, and a missing one ends the method. For example, if "mktFlag" is
     * absent, mNotiFlag is set, mMktFlag and mPrivateFlag stay "", and no DB key or id is written.
     */
    private void requiredResultProc(JSONObject result) {
        try {
            mNotiFlag = result.getString("notiFlag");
            mMktFlag = result.getString("mktFlag");
            mPrivateFlag = result.getString("privateFlag");

            DataKeyUtil.setDBKey(mContext, "noti_flag", mNotiFlag);
            DataKeyUtil.setDBKey(mContext, "mkt_flag", mMktFlag);
            DataKeyUtil.setDBKey(mContext, "private_flag", mPrivateFlag);

            TMSUtil.setAppUserId(mContext, result.getString("appUserId"));
            TMSUtil.setEncKey(mContext, result.getString("encKey"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public JSONObject getParam() {

        try {

            JSONObject param = new JSONObject();
            param.put("appKey", TMSUtil.getAppKey(mContext));
            param.put("uuid", TMSUtil.getUuid(mContext));
            // Push Token
            param.put("pushToken", TMSUtil.getPushToken(mContext));
            param.put("appVer", DeviceUtil.getAppVersion(mContext));
            param.put("custId", TMSUtil.getCustId(mContext));
            param.put("sdkVer", "3.9.15");
            param.put("os", "A"); // OS code (A: Android)
            param.put("osVer", DeviceUtil.getOsVersion());
            param.put("device", DeviceUtil.getDeviceModel());
            param.put("sessCnt", "1");
            param.put("naCode", DeviceUtil.getNaCode(mContext));
            param.put("langCode", DeviceUtil.getLangCode(mContext));

            return param;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * If building or sending the call fails, the exception is logged and the listener is never
     * called.
     */
    public void request(final APIManager.APICallback listener) {

        try {
            JSONObject param = getParam();

            mApiManager.call("deviceCert.m", param, new APIManager.APICallback() {

                @Override
                public void response(String code, JSONObject rst) {

                    if ("000".equals(code)) {
                        requiredResultProc(rst);
                    }

                    if (listener != null) {
                        listener.response(code, rst);
                    }

                }

            });
        } catch (Exception ex) {
            CLog.i(ex.toString());
        }

    }

    /**
     * The fields are cleared first, so a non-"000" reply reports empty flags rather than values
     * left from an earlier call on this instance. A null callback is noticed only after the reply.
     */
    public void request(final Callback listener) {

        mNotiFlag = "";
        mMktFlag = "";
        mPrivateFlag = "";

        request(new APIManager.APICallback() {

            @Override
            public void response(String code, JSONObject result) {
                if(listener == null) {
                    CLog.w("callback is null");
                    return;
                }

                listener.response(
                    new APIResult(code, parseResponseMsg(result), result),
                    mNotiFlag, mMktFlag, mPrivateFlag);
            }
        });

    }

}
