// Stand-in for the TMS push SDK (com.tms.sdk.common.util.DeviceUtil): what the SDK reports about
// the device.
package com.tms.sdk.common.util;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public final class DeviceUtil {

    private DeviceUtil() {
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getNaCode(Context context) {
        return Locale.getDefault().getCountry();
    }

    public static String getLangCode(Context context) {
        return Locale.getDefault().getLanguage();
    }

    /** True when this call made the device's uuid, false when it existed. */
    public static boolean isUuidCreated(Context context) {
        boolean created = StringUtil.isEmpty(new Prefs(context).getString("uuid"));
        TMSUtil.getUuid(context);
        return created;
    }
}
