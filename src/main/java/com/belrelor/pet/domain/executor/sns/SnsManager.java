/*
 * Drives sign-in, sign-out and unlink for each social channel, keyed by a one-letter channel code,
 * and reports each outcome to an optional callback. Kakao, Naver and Facebook logins report back
 * through this object as their RequestResultListener, and channelOf turns the request type of that
 * report back into a channel letter. Facebook also needs the host activity to forward its activity
 * results to handleActivityResult, which does nothing until login("F") has created the handler.
 * Every report checks for a null callback first, so an instance built without one still performs
 * the actions but tells no one.
 */
package com.belrelor.pet.domain.executor.sns;

import android.app.Activity;
import android.content.Intent;

import com.belrelor.pet.api.ApiConstants;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.sns.login.FacebookLoginHandler;
import com.belrelor.pet.sns.login.KakaoLoginHandler;
import com.belrelor.pet.sns.login.NaverLoginHandler;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.kakao.auth.AuthType;
import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.UnLinkResponseCallback;
import com.nhn.android.naverlogin.OAuthLogin;

import scard.auth.AuthCallback;
import scard.auth.SCardManager;
import scard.util.PrefManager;

/**
 * Signs in to, out of and away from (unlink) the social channels: "K" Kakao, "N" Naver,
 * "F" Facebook, "G" Google and "S" the card login. Sign-in runs through the sns/login handlers,
 * which store the account in UserSession; results go to the SnsLoginCallback, if one is given.
 */
public class SnsManager implements RequestResultListener {
    private final Activity activity;
    /**
     * May be null; the one-argument constructor leaves it so.
     */
    private final SnsLoginCallback callback;
    /**
     * Set only by login("F") and replaced on each Facebook login; while null, handleActivityResult
     * returns false.
     */
    private FacebookLoginHandler facebookHandler;

    public SnsManager(Activity activity) {
        this(activity, null);
    }

    public SnsManager(Activity activity, SnsLoginCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Starts the channel's sign-in. Google's comes back to the activity's onActivityResult with
     * request code 2003 (GoogleLoginHandler reads it); Facebook's needs handleActivityResult.
     */
    public void login(String snsChannel) {
        switch (snsChannel) {
            case "K":
                // The handler is added to the shared Kakao session before open so the session's
                // result reaches it; it is given API_KEY_KAKAO_LOGIN, the request type channelOf
                // maps back to "K".
                Session.getCurrentSession().addCallback(new KakaoLoginHandler(ApiConstants.API_KEY_KAKAO_LOGIN, this));
                Session.getCurrentSession().open(AuthType.KAKAO_LOGIN_ALL, activity);
                break;
            case "N":
                OAuthLogin.getInstance().startOauthLoginActivity(activity, new NaverLoginHandler(activity, ApiConstants.API_KEY_NAVER_LOGIN, this));
                break;
            case "F":
                facebookHandler = new FacebookLoginHandler(activity, ApiConstants.API_KEY_FACEBOOK_LOGIN, this);
                facebookHandler.startLogin();
                break;
            case "G":
                Intent intent = GoogleSignIn.getClient(activity, googleOptions()).getSignInIntent();
                // The Google request code also serves as the request type; channelOf maps any type
                // it does not know to "G".
                activity.startActivityForResult(intent, ApiConstants.API_KEY_GOOGLE_LOGIN);
                break;
            default:
                // Any other code, including "S", which has no sign-in here, is reported through
                // onLoginFail as "unsupported channel".
                fail(snsChannel, "unsupported channel");
                break;
        }
    }

    /**
     * True when the result belonged to the Facebook sign-in started here.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The callback manager decides whether the request code is Facebook's, so false lets the
        // caller pass the result on to other handlers.
        return facebookHandler != null
                && facebookHandler.getFacebookCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    public void logout(final String snsChannel) {
        switch (snsChannel) {
            case "K":
                // Success is reported from the SDK callback, so it can arrive after logout has
                // returned.
                UserManagement.getInstance().requestLogout(new LogoutResponseCallback() {
                    @Override
                    public void onCompleteLogout() {
                        loggedOut(snsChannel);
                    }
                });
                break;
            case "N":
                OAuthLogin.getInstance().logout(activity);
                // Naver's logout is called directly, and success is reported at once.
                loggedOut(snsChannel);
                break;
            case "F":
                // With no initialised SDK or no current token there is nothing to sign out, and
                // success is still reported.
                if (FacebookSdk.isInitialized() && AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
                loggedOut(snsChannel);
                break;
            case "G":
                if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
                    // The sign-out task is not waited for; success is reported straight away.
                    GoogleSignIn.getClient(activity, googleOptions()).signOut();
                }
                loggedOut(snsChannel);
                break;
            case "S":
                // The card login has no SDK sign-out here: clearing its stored preferences and
                // tokens is the sign-out.
                clearCardTokens();
                loggedOut(snsChannel);
                break;
            default:
                // Unlike login, an unknown channel here is reported through onLogoutFail.
                if (callback != null) {
                    callback.onLogoutFail(snsChannel, "unsupported channel");
                }
                break;
        }
    }

    /**
     * Unlinks the app from the channel's account, then signs out of it. Channels without an
     * unlink of their own are only signed out.
     */
    public void leave(final String snsChannel) {
        switch (snsChannel) {
            case "K":
                UserManagement.getInstance().requestUnlink(new UnLinkResponseCallback() {
                    @Override
                    public void onSessionClosed(ErrorResult errorResult) {
                        // A closed session and a failure are both reported as a logout failure
                        // carrying the SDK's message; only onSuccess counts as signed out.
                        logoutFailed(snsChannel, errorResult.getErrorMessage());
                    }

                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        logoutFailed(snsChannel, errorResult.getErrorMessage());
                    }

                    @Override
                    public void onSuccess(Long userId) {
                        loggedOut(snsChannel);
                    }
                });
                break;
            case "S":
                // The current access token is read here, before either callback's clearCardTokens
                // blanks it.
                SCardManager.getInstance().reqDisAgree(new AuthCallback() {
                    @Override
                    public void SCardAuthResSucc(int code, Object result) {
                        clearCardTokens();
                        loggedOut(snsChannel);
                    }

                    @Override
                    public void SCardAuthResFail(int code, Object result, int errorCode, String errorMsg) {
                        // Tokens are cleared even when the withdrawal fails, so the local card
                        // login ends either way while the failure message still reaches the
                        // callback.
                        clearCardTokens();
                        logoutFailed(snsChannel, errorMsg);
                    }
                }, SCardManager.getInstance().accessToken);
                break;
            default:
                // Naver, Facebook, Google and unknown codes fall through to a plain logout.
                logout(snsChannel);
                break;
        }
    }

    private GoogleSignInOptions googleOptions() {
        // Built anew on each call and used by both sign-in and sign-out, asking for the email on
        // top of the default sign-in.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
    }

    private void clearCardTokens() {
        // Removes every preference kept through PrefManager, then blanks the shared SCardManager's
        // in-memory tokens and zeroes its expiry.
        new PrefManager(activity).removeAllPreferences();
        SCardManager manager = SCardManager.getInstance();
        manager.accessToken = "";
        manager.refreshToken = "";
        manager.expiredate = 0;
    }

    private void loggedOut(String snsChannel) {
        if (callback != null) {
            callback.onLogoutSuccess(snsChannel);
        }
    }

    private void logoutFailed(String snsChannel, String message) {
        if (callback != null) {
            callback.onLogoutFail(snsChannel, message);
        }
    }

    private void fail(String snsChannel, String message) {
        if (callback != null) {
            callback.onLoginFail(snsChannel, message);
        }
    }

    private static String channelOf(int requestType) {
        switch (requestType) {
            case ApiConstants.API_KEY_KAKAO_LOGIN:
                return "K";
            case ApiConstants.API_KEY_NAVER_LOGIN:
                return "N";
            case ApiConstants.API_KEY_FACEBOOK_LOGIN:
                return "F";
            default:
                // Any request type other than the Kakao, Naver and Facebook keys becomes "G".
                return "G";
        }
    }

    @Override
    public void OnRequestSuccess(int requestType) {
        if (callback != null) {
            // The SNS key is read from UserSession at the moment of the report.
            callback.onLoginSuccess(channelOf(requestType), UserSession.getInstance().getSnsKey());
        }
    }

    @Override
    public void OnRequestFail(int requestType, int responseCode) {
        // The numeric response code is passed on as its decimal string, e.g. 401 becomes "401".
        fail(channelOf(requestType), String.valueOf(responseCode));
    }

    @Override
    public void OnRequestError(int requestType, String errorResponse) {
        fail(channelOf(requestType), errorResponse);
    }

    @Override
    public void OnRequestProcessError(int requestType, String errorResponse) {
        fail(channelOf(requestType), errorResponse);
    }
}
