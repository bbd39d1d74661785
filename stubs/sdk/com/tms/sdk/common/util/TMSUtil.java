// Stand-in for the TMS push SDK (com.tms.sdk.common.util.TMSUtil): the SDK's stored settings
// ("" when unset) and request helpers.
package com.tms.sdk.common.util;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Keeps every setting as a string in the stub's Prefs store under a fixed key, so unset values
 * read back as "" and getCertUrl then gives just "deviceCert.m". getUuid makes and saves a random
 * UUID on its first call and is synchronized so concurrent first calls share one;
 * addPendingResends is synchronized likewise, so two appends to the stored JSON array cannot
 * overwrite each other.
 */
public final class TMSUtil {

    private TMSUtil() {
    }

    public static String getAppKey(Context context) {
        return get(context, "app_key");
    }

    public static void setAppKey(Context context, String appKey) {
        put(context, "app_key", appKey);
    }

    public static String getServerUrl(Context context) {
        return get(context, "server_url");
    }

    public static void setServerUrl(Context context, String serverUrl) {
        put(context, "server_url", serverUrl);
    }

    public static String getCertUrl(Context context) {
        return getServerUrl(context) + "deviceCert.m";
    }

    public static String getPrivateUrl(Context context) {
        return get(context, "private_url");
    }

    public static synchronized String getUuid(Context context) {
        String uuid = get(context, "uuid");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            put(context, "uuid", uuid);
        }
        return uuid;
    }

    /** No push service runs here, so the device has no push token. */
    public static String getPushToken(Context context) {
        return get(context, "push_token");
    }

    public static String getCustId(Context context) {
        return get(context, "cust_id");
    }

    public static void setCustId(Context context, String custId) {
        put(context, "cust_id", custId);
    }

    public static String getServiceType(Context context) {
        return get(context, "service_type");
    }

    public static String getSdkHalt(Context context) {
        return get(context, "sdk_halt");
    }

    public static void setSdkHalt(Context context, String sdkHalt) {
        put(context, "sdk_halt", sdkHalt);
    }

    /** "Y" when the private (MQTT) channel is used; it never is here. */
    public static String isPrivateEnabled(Context context) {
        return "N";
    }

    public static void setBadgeConfig(Context context, BadgeConfig config) {
        put(context, "badge_usable", config.launcherBadgeEnabled ? "Y" : "N");
        put(context, "badge_allowed", config.notificationBadgeEnabled ? "Y" : "N");
    }

    public static boolean isBadgeUsable(Context context) {
        return "Y".equals(get(context, "badge_usable"));
    }

    public static boolean isBadgeAllowed(Context context) {
        return "Y".equals(get(context, "badge_allowed"));
    }

    public static void setAppUserId(Context context, String appUserId) {
        put(context, "app_user_id", appUserId);
    }

    public static void setEncKey(Context context, String encKey) {
        put(context, "enc_key", encKey);
    }

    public static void setLicense(Context context, String license) {
        put(context, "license", license);
    }

    public static void setDeviceCertStatus(Context context, String status) {
        put(context, "device_cert_status", status);
    }

    /** Read reports that could not be sent yet. */
    public static JSONArray getPendingResends(Context context) {
        return getJsonArray(context, "pending_resends");
    }

    public static synchronized void addPendingResends(Context context, JSONArray reads) {
        JSONArray pending = getPendingResends(context);
        for (int i = 0; i < reads.length(); i++) {
            pending.put(reads.opt(i));
        }
        put(context, "pending_resends", pending.toString());
    }

    public static void clearPendingResends(Context context) {
        put(context, "pending_resends", "");
    }

    /** The JSON array stored under key, empty when none or unreadable. */
    public static JSONArray getJsonArray(Context context, String key) {
        String stored = get(context, key);
        try {
            return stored.isEmpty() ? new JSONArray() : new JSONArray(stored);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /** One entry of a read report. */
    public static JSONObject getReadParam(String msgId) {
        JSONObject read = new JSONObject();
        try {
            read.put("msgId", msgId);
            read.put("workday", DateUtil.getNowDate());
        } catch (JSONException e) {
            CLog.w(e.toString());
        }
        return read;
    }

    private static String get(Context context, String key) {
        return new Prefs(context).getString(key);
    }

    private static void put(Context context, String key, String value) {
        new Prefs(context).putString(key, value);
    }
}
