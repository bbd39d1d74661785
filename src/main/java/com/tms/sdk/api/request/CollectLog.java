/*
 * Collects stored API-call and private-channel log rows for a run of days, packs them into one
 * JSON body, and posts it to "collectLog.m". request calls getParam, which queries TMSDB day by
 * day from the given start date up to today in two passes: "A" rows go under "apiLogs" and "P"
 * rows under "privateLogs". Nothing is sent when no row was read. After a "000" reply,
 * requiredResultProc deletes the covered days' rows and moves the stored "yesterday" key to today.
 * The caller's listener hears every reply code.
 */
package com.tms.sdk.api.request;

import android.content.Context;
import android.database.Cursor;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.Logs;
import com.tms.sdk.common.util.DataKeyUtil;
import com.tms.sdk.common.util.DateUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectLog extends BaseRequest {

    public CollectLog(Context context){
        super(context);
    }

    /**
     * Because the test uses "<=", a tie goes to the key met later in the HashMap's iteration
     * order. An empty map returns "".
     */
    private String getMaxTime(HashMap<String, Long> hash) {

        long max = 0;
        String maxKey = "";

        Set<String> keySet = hash.keySet();
        Iterator<String> it = keySet.iterator();

        while (it.hasNext()) {
            String key = it.next();
            long value = hash.get(key);
            if (max <= value) {
                max   = value;
                maxKey = key;
            }
        }
        return maxKey;
    }

    /**
     * The start date comes from the stored "yesterday" key, not from the date given to request.
     * One day of logs is deleted per unit of DateUtil.diffOfDate, stepping forward with
     * getTomorrowDate. Any exception is printed and false is returned.
     */
    private boolean requiredResultProc(JSONObject result){

        boolean rst = false;
        try {

            String yesterDate = DataKeyUtil.getDBKey(mContext, "yesterday");
            long diffDate = DateUtil.diffOfDate(yesterDate, DateUtil.getNowDateMo());

            for(int i = 0; i < diffDate; i++){
                mDB.deleteLog(yesterDate);
                yesterDate = DateUtil.getTomorrowDate(yesterDate);
            }

            DataKeyUtil.setDBKey(mContext,"yesterday", DateUtil.getNowDateMo());
            DataKeyUtil.setDBKey(mContext,"oneday_log","Y");

            rst = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rst;
    }

    /**
     * Keeps the larger duration for each log value. With 30 already stored for a key, a new 20
     * leaves 30 and a new 45 replaces it.
     */
    private void setHashMapDate(HashMap<String,Long> hashDate, long timeDiff, String logDate){
        if(hashDate.containsKey(logDate)){
            long value = Long.valueOf(hashDate.get(logDate));
            if(timeDiff < value){
                timeDiff = value;
            }
        }
        hashDate.put(logDate, timeDiff);
    }

    /**
     * Returns null when no row was read or a JSONException occurs. privateDate holds, for each
     * private log value, the longest gap seen in the current hour.
     */
    public JSONObject getParam(String yesterdayDate){

        try {

            HashMap<String, Long> privateDate = new HashMap<String, Long>();

            JSONObject param = new JSONObject();
            JSONObject logArray = null;
            JSONObject logDays;

            boolean isData = false;

            String jsonKey = "";
            String logFlag = "";
            String logTime = "";
            String prevTime;
            String prevHour;

            String nowDate = DateUtil.getNowDateMo();
            String nextDate = yesterdayDate;
            long dateDiff = DateUtil.diffOfDate(yesterdayDate, nowDate);

            // Pass 0 fills "apiLogs" and pass 1 fills "privateLogs". Each pass restarts at
            // yesterdayDate, which is reset at the end of the pass, and maps each date to that
            // day's content.
            for (int i = 0; i < 2; i++) {

                logDays = new JSONObject();
                logArray  = new JSONObject();

                JSONArray apis = new JSONArray();

                StringBuilder data = new StringBuilder(1024);
                StringBuilder privateTime = new StringBuilder(1024);

                prevTime = "000000";
                prevHour = "00";

                Cursor cursor = null;
                // "-1" means no private row has been seen yet in this pass, so the pass's first
                // row records no duration.
                String prevLogFlagData = "-1";

                int index = 0;
                // Opens one cursor per day. A dateDiff of zero or less reads nothing, and with no
                // rows the method returns null.
                for (int j = 0; j < dateDiff; j++) {

                    if (i == 0) {
                        cursor = mDB.selectLog("A", nextDate);
                        jsonKey = "apiLogs";
                    }else if(i == 1){
                        cursor = mDB.selectLog("P", nextDate);
                        jsonKey = "privateLogs";
                    }

                    index = 0;
                    while (cursor.moveToNext()) {

                        // Set for any row read, even one the flag checks below skip, so the body
                        // can be sent with empty day entries.
                        isData = true;

                        Logs logs = new Logs(cursor);

                        logFlag = logs.logFlag;

                        // API rows are added only while "api_log_flag" is "Y". A fresh JSONObject
                        // is created after each put so that array entries don't share one object.
                        if ("A".equals(logFlag) && "Y".equals(DataKeyUtil.getDBKey(mContext, "api_log_flag"))) {
                            logArray.put("time", logs.time);
                            logArray.put("api", logs.api);
                            logArray.put("param", logs.param);
                            logArray.put("result", logs.result);
                            apis.put(logArray);
                            logArray = new JSONObject();
                        } else if ("P".equals(logFlag) && "Y".equals(DataKeyUtil.getDBKey(mContext, "private_log_flag"))) {

                            // The first two characters of the time are the hour. timeDiff is the
                            // gap from the previous row's time on the same date.
                            logTime = logs.time;
                            String tempHour = logTime.substring(0, 2);
                            long timeDiff = DateUtil.diffOfTime(prevTime, logTime, nextDate);

                            // A new hour closes the previous hour's bucket. The gap leading into
                            // this row is credited to the previous row's value. The bucket text is
                            // cut to its last 10 characters ("abcdefghijkl" becomes "cdefghijkl")
                            // and stored under the old hour. The hour's longest-gap key is
                            // appended to privateTime, and then the map is cleared.
                            if (!tempHour.equals(prevHour)) {

                                String tmpData = data.toString();

                                // keep only the last 10 characters
                                if (tmpData.length() >= 10) {
                                    tmpData = tmpData.substring(tmpData.length() - 10, tmpData.length());
                                }

                                if(!prevLogFlagData.equals("-1")) {
                                    setHashMapDate(privateDate, timeDiff, prevLogFlagData);
                                }

                                logArray.put(prevHour, tmpData);

                                data.delete(0, data.length());
                                data.append(logs.privateLog);

                                String duration = getMaxTime(privateDate);

                                privateTime.append(duration+"|");

                                privateDate.clear();

                            } else {
                                data.append(logs.privateLog);
                                if(!prevLogFlagData.equals("-1")) {
                                    setHashMapDate(privateDate, timeDiff, prevLogFlagData);
                                }
                            }

                            // The day's last row flushes the open hour the same way and writes
                            // "S": the "|"-joined durations with the trailing "|" dropped, so
                            // "k1|k2|" becomes "k1|k2".
                            if ((cursor.getCount() - 1) == index) {

                                String tmpData = data.toString();

                                if (tmpData.length() >= 10) {
                                    tmpData = tmpData.substring(tmpData.length() - 10, tmpData.length());
                                }

                                String duration = getMaxTime(privateDate);
                                privateTime.append(duration+"|");
                                logArray.put(prevHour, tmpData);
                                logArray.put("S", privateTime.toString().substring(0, privateTime.length() - 1));

                            }

                            // Saved after both branches, so the next row's gap is credited to this
                            // row's value.
                            prevLogFlagData = logs.privateLog;

                            index++;
                            prevTime = logTime;
                            prevHour = tempHour;
                        }
                    }
                    cursor.close();

                    // A private day's logArray is replaced after it is stored, so the next day's
                    // hours don't mix into it.
                    if (i == 0) {
                        logDays.put(nextDate, apis);
                        nextDate = DateUtil.getTomorrowDate(nextDate);
                    }else if( i == 1){
                        logDays.put(nextDate, logArray);
                        logArray = new JSONObject();
                        nextDate = DateUtil.getTomorrowDate(nextDate);
                    }
                }

                param.put(jsonKey, logDays);

                nextDate = yesterdayDate;
            }

            if(!isData) {
                return null;
            }

            return param;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * When getParam gives null, the method returns without calling the API or the listener, so the
     * caller gets no reply at all.
     */
    public void request(String yesterdayDate, final APIManager.APICallback listener){

        try {

            final JSONObject param = getParam(yesterdayDate);

            if(param == null) {
                return;
            }

            mApiManager.call("collectLog.m", param, new APIManager.APICallback() {

                @Override
                public void response(String code, JSONObject response) {

                    // Other codes leave the stored logs and the "yesterday" key unchanged.
                    if("000".equals(code)){
                        requiredResultProc(response);
                    }

                    if (listener != null) {
                        listener.response(code, response);
                    }
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
