/*
 * Turns a Google sign-in result into UserSession values and reports the outcome to one of two
 * listener types. Each constructor stores its listener and handles the result at once, so the
 * report is delivered before the constructor returns. On success the account id becomes the sns
 * key, channel "G" is set and the email is split into id and domain. When a GoogleLoginCallback is
 * present it takes priority over the RequestResultListener.
 */
package com.belrelor.pet.sns.login;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.util.Logs2;

public class GoogleLoginHandler {
    /**
     * Gets the Google account id as the sns key, or the failure message.
     */
    public interface GoogleLoginCallback {
        void onOAuthGoogleLoginSuccess(String snsKey);
        void onOAuthGoogleLoginFail(String message);
    }

    /**
     * Only echoed back to the RequestResultListener; the GoogleLoginCallback path never receives
     * it.
     */
    private int requestCode;
    private RequestResultListener callback;
    /**
     * Null when the first constructor is used, which routes every report to callback instead.
     */
    private GoogleLoginCallback loginCallback;
    private GoogleSignInResult signInResult;

    /**
     * Takes the RequestResultListener path, where any failure arrives as OnRequestFail with code
     * 0.
     */
    public GoogleLoginHandler(Activity activity, int requestCode, RequestResultListener callback, GoogleSignInResult result) {
        this.requestCode = requestCode;
        this.callback = callback;
        this.signInResult = result;

        handleSignInResult(signInResult);
    }

    /**
     * Takes the GoogleLoginCallback path, which receives the account id on success or the status
     * message on failure.
     */
    public GoogleLoginHandler(Activity activity, int requestCode, GoogleSignInResult result, GoogleLoginCallback loginCallback) {
        this.requestCode = requestCode;
        this.loginCallback = loginCallback;
        this.signInResult = result;

        handleSignInResult(signInResult);
    }

    /*
     * 로그인 인증결과
     * */
    private void handleSignInResult(GoogleSignInResult result) {

        // On a null or unsuccessful result a RequestResultListener gets OnRequestFail with code 0;
        // a GoogleLoginCallback gets the failure message.
        if (result != null) {
            Log.d("google", "handleSignInResult:" + result.isSuccess());
            if (result.isSuccess()) {

                GoogleSignInAccount acct = result.getSignInAccount();
                Logs2.d("google", "acct : " + acct);
                Logs2.d("google", "Id : " + acct.getId());


                String uniqueKey = acct.getId(); // 구글 사용자의 유니크 키
                String emailId = "";
                String domain = "";
                String email = "";
                // If getEmail throws, email stays empty; if it returns null, the check below
                // handles it. Either way emailId and domain stay empty.
                try {
                    email = acct.getEmail();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (email != null && !email.isEmpty() && email.split("@").length >= 2) {
                    Logs2.d("hbc", "email " + acct.getEmail());
                    emailId = acct.getEmail().split("@")[0];
                    domain = acct.getEmail().split("@")[1];
                }

                // Session values are written before either success callback so the listener can
                // read them.
                UserSession.getInstance().setSnsKey(uniqueKey);
                UserSession.getInstance().setSnsChannel("G");
                UserSession.getInstance().setEmail(emailId);
                UserSession.getInstance().setDomain(domain);
                if (loginCallback != null) {
                    loginCallback.onOAuthGoogleLoginSuccess(uniqueKey);
                } else {
                    callback.OnRequestSuccess(requestCode);
                }
            } else {
                // A GoogleLoginCallback gets this status message as its failure text, while a
                // RequestResultListener gets only code 0.
                Log.e("GoogleLogin", "login fail cause=" + result.getStatus().getStatusMessage());
                if (loginCallback != null) {
                    loginCallback.onOAuthGoogleLoginFail(result.getStatus().getStatusMessage());
                } else {
                    callback.OnRequestFail(requestCode, 0);
                }
            }
        } else {
            Log.e("GoogleLogin", "로그인 결과값 없음");
            if (loginCallback != null) {
                loginCallback.onOAuthGoogleLoginFail("no sign-in result");
            } else {
                callback.OnRequestFail(requestCode, 0);
            }
        }
    }
}
