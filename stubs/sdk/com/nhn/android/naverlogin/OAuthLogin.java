// Stand-in for Naver login 4.x (com.nhn.android.naverlogin.OAuthLogin). No Naver app or web login
// runs here: a login issues tokens for the account the run or a test sets with setAccount, and
// fails (access_denied) when none is set. The handler is told on the main thread; Naver's profile
// API (stubs/server NaverRoutes) knows each token's account through accountOf.
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nhn.android.naverlogin.data.OAuthErrorCode;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OAuthLogin {

    private static final OAuthLogin instance = new OAuthLogin();
    private static String[] account;
    private static final Map<String, String[]> accounts = new HashMap<>();

    private String accessToken;
    private String refreshToken;
    private long expiresAt;
    private OAuthErrorCode lastErrorCode = OAuthErrorCode.NONE;
    private String lastErrorDesc = "";

    public static OAuthLogin getInstance() {
        return instance;
    }

    /** The Naver account the next login signs in with; a null id for none. */
    public static synchronized void setAccount(String id, String email, String nickname) {
        account = id == null ? null : new String[]{id, email, nickname};
    }

    /** {id, email, nickname} of the account an access token was issued for, else null. */
    public static synchronized String[] accountOf(String accessToken) {
        return accounts.get(accessToken);
    }

    public void init(Context context, String clientId, String clientSecret, String clientName) {
    }

    public void startOauthLoginActivity(Activity activity, final OAuthLoginHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean signedIn;
            synchronized (OAuthLogin.class) {
                signedIn = account != null;
                if (signedIn) {
                    accessToken = UUID.randomUUID().toString();
                    accounts.put(accessToken, account);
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
