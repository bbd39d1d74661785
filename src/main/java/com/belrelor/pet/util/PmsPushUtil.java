/*
 * Sets up the TMS push SDK and links this device's member account to it. init refreshes serverUrl
 * from preferences, then configures and builds the SDK from the static fields. setPmsPushInfo
 * sends the push key and uuid to the app server; on success it logs the returned member number
 * into TMS and records completion in AppPreferences.
 */
package com.belrelor.pet.util;

import android.content.Context;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.belrelor.pet.domain.entity.response.PmsPushResponse;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.util.fcm.NotificationClickReceiver;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.util.preference.AppPreferences;
import com.tms.sdk.TMS;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.api.request.Login;
import com.tms.sdk.common.util.BadgeConfig;
import com.tms.sdk.common.util.NotificationConfig;

import org.json.JSONObject;

public class PmsPushUtil implements ApiEndpoints {
    private static String serverUrl = "http://203.0.113.10:11001/msg-api/";
    private static String senderId = "YOUR_FIREBASE_SENDER_ID";
    private static String appKey = "YOUR_SERVER_APP_KEY";

    public static void init(Context context, String appKey) {
        // serverUrl is overwritten from the stored host, or the given default, before the builder
        // reads it, so the declared initial value never reaches the SDK.
        serverUrl = AppPreferences.getHostUrl("https://push-server.example/msg-api/");

        // Notifications stack and group without a popup activity, and clicks go to
        // NotificationClickReceiver under the "click" key. Both notification and launcher badges
        // are enabled.
        TMS.Builder builder = new TMS.Builder()
                .setFirebaseSenderId(senderId)
                .setServerUrl(serverUrl)
                .setServerAppKey(PmsPushUtil.appKey)
                .setDebugEnabled(true)
                .setNotificationConfig(new NotificationConfig.Builder()
                        .setStackable(true)
                        .setGroupable(true)
                        .setShowPopupActivity(false)
                        .setClickListener("click", NotificationClickReceiver.class)
                        .create()
                )
                .setBadgeConfig(new BadgeConfig.Builder()
                        .setNotificationBadgeEnabled(true)
                        .setLauncherBadgeEnabled(true)
                        .create()
                );
        builder.build(context);
    }

    public static String convertCustId(int custId) {
        // Prefixes "51" to the id zero-padded to nine digits, e.g. 123 gives "51000000123". Longer
        // ids are not cut, so 1234567890 gives "511234567890".
        return String.format("51%09d", custId);
    }

    public static void setPmsPushInfo(final Context context, String pushKey, String uuid) {
        // The JSON body carries osType "A" plus the given pushKey and uuid.
        JsonObject param = new JsonObject();
        param.addProperty("osType", "A");
        param.addProperty("pushKey", pushKey);
        param.addProperty("uuid", uuid);

        Logger2.d("PetPMSUtil", "setPmsPushInfo  : " + param.toString());

        DefaultApiRequestFactory.getInstance().postRequestWithToken(ApiEndpoints.API_SET_PMS_PUSH_INFO)
                .withBody(param.toString())
                .withTargetClass(PmsPushResponse.class)
                .withListener((Response.Listener<PmsPushResponse>) response -> {
                    // A failed or data-less reply does nothing more: the TMS login is skipped and
                    // the completion flag keeps its previous value.
                    if (response.isSuccess() && response.getData() != null) {
                        String memNo = convertCustId(response.getData().getMemNo());
                        Logger2.d("PetPMSUtil", memNo + "");
                        new Login(context).request(memNo, null, new APIManager.APICallback() {
                            @Override
                            public void response(String s, JSONObject jsonObject) {
                                try {
                                    // Only a "000" code sets the flag, and it is never cleared
                                    // here. Other codes are just logged, and a missing code field
                                    // throws into the catch.
                                    if ("000".equals(jsonObject.getString("code"))) {
                                        AppPreferences.setIsPmsLoginCompleted(true);
                                    }
                                    Logger2.d("PetPMSUtil", jsonObject.toString() + "");

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }).execute();
    }

}
