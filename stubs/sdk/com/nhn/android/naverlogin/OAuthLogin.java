// Stand-in for Naver login 4.x (com.nhn.android.naverlogin.OAuthLogin). No Naver app or web login
// runs here: a login issues tokens for the account the run or a test sets with setAccount, and
// fails (access_denied) when none is set. The handler is told on the main thread.
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nhn.android.naverlogin.data.OAuthErrorCode;

import java.util.UUID;

public class OAuthLogin {

    private static final OAuthLogin instance = new OAuthLogin();
    private static String accountId;

    private String accessToken;
    private String refreshToken;
    private long expiresAt;
    private OAuthErrorCode lastErrorCode = OAuthErrorCode.NONE;
    private String lastErrorDesc = "";

    public static OAuthLogin getInstance() {
        return instance;
    }

    /** The Naver account (its id) the next login signs in with; null for none. */
    public static synchronized void setAccount(String id) {
        accountId = id;
    }

    public void init(Context context, String clientId, String clientSecret, String clientName) {
    }

    public void startOauthLoginActivity(Activity activity, final OAuthLoginHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean signedIn;
            synchronized (OAuthLogin.class) {
                signedIn = accountId != null;
                if (signedIn) {
                    accessToken = UUID.randomUUID().toString();
                    refreshToken = UUID.randomUUID().toString();
                    expiresAt = System.currentTimeMillis() / 1000 + 3600;
                    lastErrorCode = OAuthErrorCode.NONE;
                    lastErrorDesc = "";
                } else {
                    logout(activity);
                    lastErrorCode = OAuthErrorCode.ACCESS_DENIED;
                    lastErrorDesc = "no Naver account is signed in";
                }
            }
            handler.run(signedIn);
        });
    }

    public void logout(Context context) {
        accessToken = null;
        refreshToken = null;
        expiresAt = 0;
    }

    public String getAccessToken(Context context) {
        return accessToken;
    }

    public String getRefreshToken(Context context) {
        return refreshToken;
    }

    public long getExpiresAt(Context context) {
        return expiresAt;
    }

    public String getTokenType(Context context) {
        return accessToken == null ? null : "bearer";
    }

    public OAuthErrorCode getLastErrorCode(Context context) {
        return lastErrorCode;
    }

    public String getLastErrorDesc(Context context) {
        return lastErrorDesc;
    }
}
