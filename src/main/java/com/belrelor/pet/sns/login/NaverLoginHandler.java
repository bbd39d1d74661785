/*
 * Finishes a Naver login. The SDK calls run with the outcome, and on success the handler reads the
 * stored token, calls the Naver profile endpoint through the app's request factory, and writes the
 * "enc_id" value and email into UserSession with channel "N". Every outcome goes to the
 * RequestResultListener. Unlike the other login handlers here, failures use OnRequestError with
 * string codes: "9998" for a user cancel and "9999" for anything else.
 */
package com.belrelor.pet.sns.login;

import android.content.Context;

import com.android.volley.Response;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;
import com.belrelor.pet.util.preference.AppPreferences;
import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;

import org.json.JSONObject;

public class NaverLoginHandler extends OAuthLoginHandler {

    private int requestCode;
    private final RequestResultListener callback;
    private Context context;

    /**
     * The context is kept because every OAuthLogin getter called in run takes it.
     */
    public NaverLoginHandler(Context context, int requestCode, RequestResultListener callback) {
        this.context = context;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public void run(boolean success) {
        OAuthLogin mOAuthLoginInstance = OAuthLogin.getInstance();
        if (success) {
            String accessToken = mOAuthLoginInstance.getAccessToken(context);
            String refreshToken = mOAuthLoginInstance.getRefreshToken(context);
            long expiresAt = mOAuthLoginInstance.getExpiresAt(context);
            String tokenType = mOAuthLoginInstance.getTokenType(context);
            Logs2.d("hbc", "expiresAt: " + expiresAt + ", tokenType: " + tokenType);


            String apiURL = AppPreferences.getHostUrl("https://openapi.naver.com/v1/nid/me");
            // The header value joins the token type and the token with one space, so type "bearer"
            // and token "abc" give "bearer abc". The profile call is asynchronous, so run returns
            // before any result reaches the listener.
            DefaultApiRequestFactory.getInstance().getRequest(apiURL)
                    // header set
                    .addHeader("Authorization", tokenType + " " + accessToken)
                    .withListener(new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Logs2.d("hbc", "response :" + response);
                    try {
                        JSONObject origin = new JSONObject(response);
                        String resultCode = origin.getString("resultcode");
                        // Only result code "00" counts as success. Any other code, and any parse
                        // error caught below, reports "9999".
                        if (resultCode.equals("00")) {
                            JSONObject jso = origin.getJSONObject("response");
                            // A missing "enc_id" or "response" field throws here and ends in the
                            // catch as "9999".
                            String uniqueKey = jso.getString("enc_id");
                            String emailId = "";
                            String domain = "";
                            String email = jso.isNull("email") == false ? jso.getString("email") : "";
                            if (email != null && !email.isEmpty() && email.split("@").length >= 2) {
                                Logs2.d("hbc", "email " + jso.getString("email"));
                                emailId = email.split("@")[0];
                                domain = email.split("@")[1];
                            }
                            // The session is written before OnRequestSuccess so the listener can
                            // read the values.
                            UserSession.getInstance().setSnsKey(uniqueKey);
                            UserSession.getInstance().setSnsChannel("N");
                            UserSession.getInstance().setEmail(emailId);
                            UserSession.getInstance().setDomain(domain);
                            callback.OnRequestSuccess(requestCode);
                        } else {
                            callback.OnRequestError(requestCode, "9999");
                        }

                    } catch (Exception e) {
                        callback.OnRequestError(requestCode, "9999");
                        e.printStackTrace();
                    }
                }
            }).execute();
        } else {
            // The description is only logged; the code alone decides which value is reported.
            String errorCode = mOAuthLoginInstance.getLastErrorCode(context).getCode();
            String errorDesc = mOAuthLoginInstance.getLastErrorDesc(context);
            Logs2.d("hbc", "errorCode:" + errorCode + ", errorDesc:" + errorDesc);
            // "user_cancel" maps to "9998"; every other failure code maps to "9999".
            if (errorCode.equals("user_cancel")) {
                callback.OnRequestError(requestCode, "9998");
            } else {
                callback.OnRequestError(requestCode, "9999");
            }
        }
    }
}
