/*
 * Fetches app-level metadata from the backend: the newest app version plus sharing and storage
 * settings, which are saved into AppPreferences, and maintenance information. The two callback
 * methods send token-bearing requests through DefaultApiRequestFactory and report null on failure.
 * requestServerStatusCheck instead reads a status text file synchronously and returns its first
 * line or an error message.
 */
package com.belrelor.pet.api.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.domain.entity.AppMetaInfo;
import com.belrelor.pet.domain.entity.ConstructInfo;
import com.belrelor.pet.domain.entity.response.AppMetaInfoResponse;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.util.preference.AppPreferences;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class AppMetaApi implements ApiEndpoints {

    /**
     * APP 새버전 조회 API
     */
    public void requestAppMeta(final String appVersion, final ResultCallback<AppMetaInfo> callback) {

        JsonObject body = new JsonObject();
        // The body tells the server the OS type, the installed version and a flag named tobe, and
        // only currAppVer varies between calls.
        body.addProperty("osType", "A");
        body.addProperty("currAppVer", appVersion);
        body.addProperty("tobe", "Y");

        Logger2.d("dev", "param : " + body.toString());
        Logger2.d("dev", "API_APP_META : " + API_APP_META);

        DefaultApiRequestFactory.getInstance().postRequestWithToken(API_APP_META)
                .withBody(body.toString())
                .withTargetClass(AppMetaInfoResponse.class)
                .withListener(new Response.Listener<AppMetaInfoResponse>() {
                    @Override
                    public void onResponse(AppMetaInfoResponse appMetaInfoResponse) {
                        // Only a reply flagged as successful updates preferences. Otherwise the
                        // callback gets null and the stored values stay as they were.
                        if (appMetaInfoResponse.isSuccess()) {

                            String serverVersion = appMetaInfoResponse.getData().getNewestAppVer();                      //최신버전
                            String shareDefaultImage = appMetaInfoResponse.getData().getShareImageUrl();                    //SNS 이미지
                            String shareInviteDefaultImage = appMetaInfoResponse.getData().getInviteImageUrl();                    //SNS 이미지
                            String preferenceDomain = appMetaInfoResponse.getData().getDomain();                         //request Domain
                            String preferenceS3Domain = appMetaInfoResponse.getData().getS3Domain();                       //이미지
                            String preferenceS3Bucket = appMetaInfoResponse.getData().getS3Bucket();

                            // Preferences are written before the callback fires, so code run from
                            // the callback already sees the new domain and storage settings.
                            AppPreferences.setAppVersion(serverVersion);                                                          //최신버전
                            AppPreferences.setShareDefaultImage(shareDefaultImage);                                                //SNS 이미지
                            AppPreferences.setShareInviteDefaultImage(shareInviteDefaultImage);
                            AppPreferences.setPreferenceDomain(preferenceDomain);
                            AppPreferences.setPreferenceS3Domain(preferenceS3Domain);
                            AppPreferences.setPreferenceS3Bucket(preferenceS3Bucket);

                            Logger2.d("dev", "appver : " + serverVersion);
                            callback.onResult(appMetaInfoResponse.getData());
                        } else {
                            callback.onResult(null);
                        }

                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Logger2.d("dev", "onErrorResponse : " + volleyError.getMessage());
                        // Network errors reach the callback as null, the same as an unsuccessful
                        // reply.
                        callback.onResult(null);

                    }
                }).execute();
    }

    /**
     * 공사 점검 정보 조회 API
     */
    public void requestConstructInfo(final ResultCallback<ConstructInfo> callback) {

        JsonObject body = new JsonObject();

        // A GET with token whose reply maps straight onto ConstructInfo, and a null body is passed
        // on to the callback as null.
        DefaultApiRequestFactory.getInstance().getRequestWithToken(API_GET_CONSTRUCT_CHECK)
                .withTargetClass(ConstructInfo.class)
                .withListener(new Response.Listener<ConstructInfo>() {
                    @Override
                    public void onResponse(ConstructInfo constructInfo) {
                        if (constructInfo != null) {
                            callback.onResult(constructInfo);
                        } else {
                            callback.onResult(null);
                        }

                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Logger2.d("dev", "onErrorResponse : " + volleyError.getMessage());
                        callback.onResult(null);

                    }
                }).execute();
    }

    /**
     * 공사 점검 페이지 API
     */
    public String requestServerStatusCheck() {
        // Blocks until the first line arrives, so it belongs off Android's main thread. There,
        // network access throws, and that exception's message would become the result.
        String result;
        StringBuffer sb = new StringBuffer();
        String key = "https://status.petcare.example/pet-api/app/error/checking.txt";
        URL url = null;
        InputStream openStream = null;
        try {
            url = new URL(key);
            openStream = url.openStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openStream, "UTF-8"));
            // Only the first line is read, so an empty file yields an empty string.
            String temp = bufferedReader.readLine();
            if (temp != null) {
                sb.append(temp);
            }
            result = sb.toString();
        } catch (Exception e) {
            // Failures come back as the exception text, which can be null, so callers cannot tell
            // an error from file content by type alone.
            result = e.getMessage();
        } finally {
            // Closing the underlying stream releases the connection even after a read failure, and
            // errors raised while closing are ignored.
            if (openStream != null) {
                try {
                    openStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }


}
