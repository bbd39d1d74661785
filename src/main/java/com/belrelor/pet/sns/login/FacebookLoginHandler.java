/*
 * Runs a Facebook login with the public_profile permission, then fetches the user's id and email
 * through a Graph "me" request and stores them in UserSession. The constructor registers a
 * callback on the shared LoginManager. startLogin opens the login, onSuccess keeps the access
 * token and calls requestUserInfo, and the asynchronous Graph reply fills the session and reports
 * to the RequestResultListener. The hosting activity has to pass its activity results to the
 * CallbackManager from getFacebookCallbackManager, or the registered callback never fires.
 */
package com.belrelor.pet.sns.login;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.util.Logs2;

import java.util.Arrays;

import org.json.JSONObject;

public class FacebookLoginHandler {
    /**
     * Never passed to the SDK; it is only echoed back to the listener so the caller can tell which
     * request finished.
     */
    private int requestCode;
    private RequestResultListener callback;
    private CallbackManager callbackManager;
    private Activity activity;
    /**
     * Set in onSuccess and read by requestUserInfo, so it stays null until a login has succeeded.
     */
    private AccessToken accessToken;

    public FacebookLoginHandler(Activity activity, int requestCode, RequestResultListener callback) {
        this.requestCode = requestCode;
        this.callback = callback;
        this.activity = activity;

        callbackManager = CallbackManager.Factory.create();
        // Registered in the constructor so the callback is in place before startLogin launches the
        // login.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Logs2.d("hbc", " facebook register callback success");
                accessToken = loginResult.getAccessToken();
                requestUserInfo();
            }

            @Override
            public void onCancel() {
                // Cancel and error both report code 0, so the listener cannot tell them apart.
                FacebookLoginHandler.this.callback.OnRequestFail(FacebookLoginHandler.this.requestCode, 0);
            }

            @Override
            public void onError(FacebookException error) {
                FacebookLoginHandler.this.callback.OnRequestFail(FacebookLoginHandler.this.requestCode, 0);
            }
        });
    }

    public CallbackManager getFacebookCallbackManager() {
        return callbackManager;
    }

    public void startLogin() {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }

    private void requestUserInfo() {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                Logs2.d("hbc", "facebook onSuccess");
                try {
                    String uniqueKey = object.getString("id");
                    String emailId = "";
                    String domain = "";
                    String email = object.isNull("email") == false ? object.getString("email") : "";
                    if (email != null && !email.isEmpty() && email.split("@").length >= 2) {
                        Logs2.d("hbc", "email " + object.getString("email"));
                        emailId = email.split("@")[0];
                        domain = email.split("@")[1];
                    }
                    // The session is filled before OnRequestSuccess so the listener can read the
                    // key, channel "F", email id and domain from it.
                    UserSession.getInstance().setSnsKey(uniqueKey);
                    UserSession.getInstance().setSnsChannel("F");
                    UserSession.getInstance().setEmail(emailId);
                    UserSession.getInstance().setDomain(domain);
                    callback.OnRequestSuccess(requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the Graph call fails and object is null, or "id" is missing, the
                    // exception lands here and is reported as a failure with code 0.
                    FacebookLoginHandler.this.callback.OnRequestFail(FacebookLoginHandler.this.requestCode, 0);
                }
            }
        });

        Bundle params = new Bundle();
        // Asks only for the fields the callback reads; a missing email is treated as empty there.
        params.putString("fields", "id,name,email");
        request.setParameters(params);
        request.executeAsync();
    }
}
