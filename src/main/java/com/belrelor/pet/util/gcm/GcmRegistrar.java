package com.belrelor.pet.util.gcm;

import android.app.Activity;
import android.text.TextUtils;

import com.belrelor.pet.util.PmsPushUtil;
import com.belrelor.pet.util.preference.AppPreferences;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.api.request.DeviceCert;
import com.tms.sdk.common.util.TMSUtil;

import org.json.JSONObject;

/**
 * Registers the device with the push service, then hands its push token and device id to the
 * app server (PmsPushUtil.setPmsPushInfo), which logs the member in to the push service.
 */
public class GcmRegistrar {
    private final Activity activity;

    public GcmRegistrar(Activity activity) {
        this.activity = activity;
    }

    public void registGcm() {
        new DeviceCert(activity).request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject json) {
                String pushToken = TMSUtil.getPushToken(activity);
                if (TextUtils.isEmpty(pushToken)) {
                    return;
                }
                AppPreferences.setGcmId(pushToken);
                PmsPushUtil.setPmsPushInfo(activity, pushToken, TMSUtil.getUuid(activity));
            }
        });
    }
}
