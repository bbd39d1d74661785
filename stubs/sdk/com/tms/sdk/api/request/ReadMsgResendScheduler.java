// Stand-in for the TMS push SDK (com.tms.sdk.api.request.ReadMsgResendScheduler): sends the read
// reports that failed earlier.
package com.tms.sdk.api.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tms.sdk.common.util.TMSUtil;

import org.json.JSONArray;

public class ReadMsgResendScheduler extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        JSONArray pending = TMSUtil.getPendingResends(context);
        if (pending.length() > 0) {
            TMSUtil.clearPendingResends(context);
            new ReadMsg(context).request(pending, null);
        }
    }
}
