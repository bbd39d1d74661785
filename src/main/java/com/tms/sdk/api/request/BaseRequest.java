/*
 * Base class for the request classes. The constructor gets the shared APIManager for the context
 * and caches its Prefs and TMSDB, so every subclass uses the same stores.
 */
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.ITMSConsts;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.common.util.Prefs;
import com.tms.sdk.db.TMSDB;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRequest implements ITMSConsts{

    protected Prefs mPrefs;
    protected Context mContext;
    protected TMSDB mDB;
    protected APIManager mApiManager;

    public BaseRequest(Context context){
        mContext = context;
        mApiManager = APIManager.getInstance(context);
        mPrefs = mApiManager.getPrefs();
        mDB = mApiManager.getTmsDb();
    }

    /**
     * When "msg" is missing, getString throws a JSONException, which is printed, and "" is
     * returned instead.
     */
    protected String parseResponseMsg(JSONObject response){
        String receivedMsg = "";
        try {
            receivedMsg = response.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return receivedMsg;
    }
}
