/*
 * Builds a storylink posting URI and sends it as an ACTION_SEND intent, so an installed app that
 * handles the scheme opens a prefilled post. getLink wraps a Context. isAvailableIntent asks the
 * package manager whether any activity answers the bare link. openKakaoLink builds the query
 * string and starts the activity. openKakaoLink does not check availability itself, so callers use
 * isAvailableIntent first.
 */
package com.belrelor.pet.api.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.belrelor.pet.util.Logs2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.Map;

/**
 * 카카오스토리 글쓰기 링크 (storylink://posting). urlInfo's String[] values go as JSON arrays.
 */
public class KakaoLinkHelper {
    private static final String TAG = "KakaoLinkHelper";
    private static final String STORY_LINK_URL = "storylink://posting";

    private final Context context;

    private KakaoLinkHelper(Context context) {
        this.context = context;
    }

    public static KakaoLinkHelper getLink(Context context) {
        return new KakaoLinkHelper(context);
    }

    /**
     * Whether an installed app (Kakao Story) opens the link.
     */
    public boolean isAvailableIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse(STORY_LINK_URL));
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which are the
        // ones an implicit startActivity can launch.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public void openKakaoLink(Activity activity, String post, String appId, String apiVer, String appName, String encoding,
                              Map<String, Object> urlInfo) {
        try {
            JSONObject info = new JSONObject();
            for (Map.Entry<String, Object> entry : urlInfo.entrySet()) {
                Object value = entry.getValue();
                // String arrays become JSONArray values, so {"tags": ["a","b"]} is sent rather
                // than an array reference; any other value is put as it is.
                if (value instanceof String[]) {
                    JSONArray array = new JSONArray();
                    for (String item : (String[]) value) {
                        array.put(item);
                    }
                    value = array;
                }
                info.put(entry.getKey(), value);
            }

            // The caller's charset name encodes each parameter. An unsupported name, or a null
            // argument or null urlInfo, throws and is caught below, so no intent is sent.
            String link = STORY_LINK_URL
                    + "?post=" + URLEncoder.encode(post, encoding)
                    + "&appid=" + URLEncoder.encode(appId, encoding)
                    + "&apiver=" + URLEncoder.encode(apiVer, encoding)
                    + "&appname=" + URLEncoder.encode(appName, encoding)
                    + "&urlinfo=" + URLEncoder.encode(info.toString(), encoding);
            activity.startActivity(new Intent(Intent.ACTION_SEND, Uri.parse(link)));
        } catch (Exception e) {
            // Failures, including no activity for the link, are only logged; the caller gets no
            // signal.
            Logs2.Logger2.w(TAG, "openKakaoLink failed : " + e);
        }
    }
}
