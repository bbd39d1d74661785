/*
 * Registers the device with the "deviceCert.m" API and applies the settings the server returns.
 * request first clears the launcher badge when allowed and wipes TMSDB when the current customer
 * id differs from the stored "logined_cust_id". It then calls the API, either directly or after a
 * StringUtil2 task against the cert URL when the Firebase instance-id class is present and
 * setPushToken was not used. On a "000" reply, the status is marked complete and
 * requiredResultProc stores ids, keys and flags. It also stops MQTTService when the settings call
 * for it, replays pending read resends and clicks, and may start CollectLog.
 */
package com.tms.sdk.api.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.tms.sdk.TMS;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.DataKeyUtil;
import com.tms.sdk.common.util.DateUtil;
import com.tms.sdk.common.util.DeviceUtil;
import com.tms.sdk.common.util.StringUtil;
import com.tms.sdk.common.util.TMSUtil;
import com.tms.sdk.push.StringUtil2;
import com.tms.sdk.push.mqtt.MQTTService;

import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceCert extends BaseRequest {

    public interface Callback {
        void response(APIResult result);
    }

    public DeviceCert(Context context){
        super(context);
    }

    /**
     * Keys read with getString are required. A missing one throws, the catch prints it and returns
     * false, and every later step is skipped, while steps already done stay applied.
     */
    @SuppressLint("DefaultLocale")
    private boolean requiredResultProc(JSONObject result){

        boolean rst = false;

        try {

            TMSUtil.setAppUserId(mContext, result.getString("appUserId"));
            TMSUtil.setEncKey(mContext, result.getString("encKey"));

            // A license reply stops MQTTService when the service type is "E" or "P". An sdkHalt of
            // "Y" also stops it.
            if(result.has("license")){
                TMSUtil.setLicense(mContext, result.getString("license"));

                if ("E".equals(TMSUtil.getServiceType(mContext))
                        || "P".equals(TMSUtil.getServiceType(mContext))) {

                    mContext.stopService(new Intent(mContext, MQTTService.class));
                }
            }

            if(result.has("sdkHalt")){
                TMSUtil.setSdkHalt(mContext, result.getString("sdkHalt"));

                if("Y".equals(TMSUtil.getSdkHalt(mContext))){
                    mContext.stopService(new Intent(mContext, MQTTService.class));
                }
            }

            DataKeyUtil.setDBKey(mContext, "api_log_flag", result.getString("collectApiLogFlag"));
            DataKeyUtil.setDBKey(mContext, "private_log_flag", result.getString("collectPrivateLogFlag"));

            // Records which customer this certification was made for. request compares the current
            // customer id against this value to decide whether to wipe the database.
            if (!StringUtil.isEmpty(TMSUtil.getCustId(mContext))) {
                DataKeyUtil.setDBKey(mContext, "logined_cust_id", TMSUtil.getCustId(mContext));
            } else {
                DataKeyUtil.setDBKey(mContext, "logined_cust_id", "");
            }

            String notiFlagVal = result.getString("notiFlag");
            String mktFlagVal = result.getString("mktFlag");

            DataKeyUtil.setDBKey(mContext, "noti_flag", notiFlagVal);
            DataKeyUtil.setDBKey(mContext, "mkt_flag", mktFlagVal);

            // Pending read resends are handed to ReadMsgResendScheduler by a broadcast carrying
            // the start action.
            JSONArray pendingResends = TMSUtil.getPendingResends(mContext);

            if(pendingResends != null && pendingResends.length() > 0){
                Intent intent = new Intent(mContext, ReadMsgResendScheduler.class);
                intent.setAction("ACTION_RESEND_START_FROM_DEVICECERT");
                mContext.sendBroadcast(intent);
            }

            // Stored clicks are sent through ClickMsg. The "click_list" pref is emptied only after
            // a "000" reply, so clicks that failed stay stored for the next certification.
            JSONArray clickArray = TMSUtil.getJsonArray(mContext, "click_list");

            if(clickArray.length() > 0) {
                new ClickMsg(mContext).request(clickArray, new APIManager.APICallback() {
                    @Override
                    public void response(String code, JSONObject rst) {
                        if ("000".equals(code)) {
                            mPrefs.putString("click_list", "");
                        }
                    }
                });
            } else {
                CLog.i("clickArray is null");
            }

            // Private-channel settings apply only when private mode is enabled for the app. A
            // privateFlag other than "Y" stops MQTTService.
            if ("Y".equals(TMSUtil.isPrivateEnabled(mContext))) {

                String privateFlag = result.getString("privateFlag");
                DataKeyUtil.setDBKey(mContext, "private_flag", privateFlag);

                if ("Y".equals(privateFlag)) {

                    // The protocol letter becomes a scheme to compare with the private URL: "T"
                    // gives "tcp", "S" gives "ssl", and any other letter leaves it empty. The
                    // letter is stored in every branch; only a mismatch also stops MQTTService. A
                    // null or unparsable URL just stores the letter.
                    String prevPrivateProtocol = result.getString("privateProtocol");

                    String prevProtocol = "";

                    try {

                        URI nowProcol = new URI(TMSUtil.getPrivateUrl(mContext));

                        if ("T".equals(prevPrivateProtocol)) {
                            prevProtocol = prevPrivateProtocol.toLowerCase() + "cp";
                        } else if ("S".equals(prevPrivateProtocol)) {
                            prevProtocol = prevPrivateProtocol.toLowerCase() + "sl";
                        }

                        if (prevProtocol.equals(nowProcol.getScheme())) {
                            DataKeyUtil.setDBKey(mContext, "private_protocol", prevPrivateProtocol);
                        } else {
                            DataKeyUtil.setDBKey(mContext, "private_protocol", prevPrivateProtocol);
                            mContext.stopService(new Intent(mContext, MQTTService.class));
                        }

                    } catch (NullPointerException | URISyntaxException e) {
                        DataKeyUtil.setDBKey(mContext, "private_protocol", prevPrivateProtocol);
                    }

                } else {
                    try{
                        mContext.stopService(new Intent(mContext, MQTTService.class));
                    }catch(Exception ignore){
                    }
                }
            }


            // Log collection is skipped only when both log flags are "N".
            boolean ret = false;

            if("N".equals(DataKeyUtil.getDBKey(mContext, "api_log_flag")) && "N".equals(DataKeyUtil.getDBKey(mContext, "private_log_flag"))){
                ret = true;
            }

            if(!ret){
                setCollectLog();
            }

            rst = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }

    /**
     * If isDateAfter throws, isAfter stays false. When it returns true, "oneday_log" becomes "N"
     * and nothing is collected. Otherwise, unless "oneday_log" is already "N", an empty start date
     * is set to today and CollectLog runs with no listener.
     */
    private void setCollectLog(){

        String yesterdayDate = DataKeyUtil.getDBKey(mContext, "yesterday");
        String nowDte = DateUtil.getNowDateMo();

        boolean isAfter = false;

        try {
            isAfter = DateUtil.isDateAfter(yesterdayDate, nowDte);
        } catch (Exception ignore) {
        }

        if (isAfter) {
            DataKeyUtil.setDBKey(mContext, "oneday_log", "N");
        }

        if(!"N".equals(DataKeyUtil.getDBKey(mContext, "oneday_log"))) {

            if (yesterdayDate.equals("")) {
                yesterdayDate = DateUtil.getNowDateMo();
                DataKeyUtil.setDBKey(mContext, "yesterday", yesterdayDate);
            }

            new CollectLog(mContext).request(yesterdayDate, null);
        }
    }


    public JSONObject getParam(){
        return getParam(null);
    }

    /**
     * userData, when given, is nested under "userData". A JSONException gives null.
     */
    public JSONObject getParam(JSONObject userData){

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

            if (userData != null)
                param.put("userData", userData);


            return param;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
    
    /**
     * Checks at runtime whether the Firebase instance-id class can be loaded by name. Any failure
     * counts as absent.
     */
    public boolean hasFirebaseInstanceIdApi() {
        try {
            Class .forName("com.google.firebase.iid.FirebaseInstanceId");
        } catch (Exception e) {
            CLog.i ("com.google.firebase.iid doesn't exist");
            return false;
        }

        return true;
    }

    public void request(APIManager.APICallback listener) {
        request(null, listener);
    }

    /**
     * Passing null with a Callback resolves to the request(JSONObject, Callback) overload.
     */
    public void request(final Callback listener) {
        request(null, listener);
    }

    /**
     * The badge and database steps run before the call is made, whatever the reply turns out to
     * be.
     */
    public void request(JSONObject userData, final APIManager.APICallback listener) {

        if(TMSUtil.isBadgeUsable(mContext) && TMSUtil.isBadgeAllowed(mContext)) {
            TMS.getInstance (mContext).clearLauncherBadgeValue (false);
        }

        if (!TMSUtil.getCustId(mContext).equals(DataKeyUtil.getDBKey(mContext,"logined_cust_id"))) {
            CLog.i ("DeviceCert:new user");
            mDB.deleteAll ();
        }
        CLog.i ("Device Cert request get UUID : " + (DeviceUtil.isUuidCreated(mContext) ? "Created" : "Exists"));

        StringUtil2 asyncTask;
        boolean requestViaAsyncTask = hasFirebaseInstanceIdApi();
        if (requestViaAsyncTask) {
            if (TMS.getInstance (mContext).isUsingSetPushToken) {
                CLog.d ("setPushToken was invoked");
                requestViaAsyncTask = false;
            }
        }
        // On this path the API call is made from StringUtil2's callback, and the call does not
        // depend on that task's ret or result. Exceptions while building or sending are only
        // logged.
        if (requestViaAsyncTask) {
            asyncTask = new StringUtil2(mContext,TMSUtil.getCertUrl(mContext), new StringUtil2.Callback() {

                @Override
                public void onResult (boolean ret, String result) {
                    try {
                        JSONObject param = getParam(userData);
                        mApiManager.call ("deviceCert.m", param, new APIManager.APICallback () {
                            @Override
                            public void response (String code, JSONObject rst) {
                                if ("000".equals (code)) {
                                    TMSUtil.setDeviceCertStatus(mContext, "devicecert_complete");
                                    requiredResultProc (rst);
                                }
                                if (listener != null) {
                                    listener.response (code, rst);
                                }
                            }
                        });
                    } catch (Exception ex) {
                        CLog.i(ex.toString());
                    }

                }
            });

            asyncTask.execute();
        } else {
            try {
                JSONObject param = getParam (userData);
                mApiManager.call ("deviceCert.m", param, new APIManager.APICallback () {
                    @Override
                    public void response (String code, JSONObject rst) {
                        if ("000".equals(code)) {
                            TMSUtil.setDeviceCertStatus(mContext, "devicecert_complete");
                            requiredResultProc(rst);
                        }
                        if (listener != null) {
                            listener.response(code, rst);
                        }
                    }
                });
            } catch (Exception ex) {
                CLog.i (ex.toString());
            }
        }
    }

    /**
     * Wraps the reply in an APIResult carrying the "msg" text. A null listener is noticed only
     * after the request has been sent and answered.
     */
    public void request(JSONObject userData, final Callback listener) {
        request(userData, new APIManager.APICallback() {

            @Override
            public void response(String code, JSONObject result) {
                if(listener == null) {
                    CLog.w("callback is null");
                    return;
                }

                listener.response(new APIResult(code, parseResponseMsg(result), result));
            }
        });
    }

}
