// Stand-in for the Kakao SDK v1 (com.kakao.auth.Session). No KakaoTalk or web login runs here: a
// login completes with the account the run or a test sets with setAccount, and fails when none is
// set. Results arrive on the main thread, as the SDK's do.
package com.kakao.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.kakao.usermgmt.response.MeV2Response;
import com.kakao.usermgmt.response.model.UserAccount;
import com.kakao.util.exception.KakaoException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Session {

    private static final Session currentSession = new Session();
    private static MeV2Response account;

    private final List<ISessionCallback> callbacks = new CopyOnWriteArrayList<>();
    private volatile boolean opened;

    public static Session getCurrentSession() {
        return currentSession;
    }

    /** The Kakao account the next login signs in with. */
    public static synchronized void setAccount(long id, String email, String nickname) {
        account = new MeV2Response(id, new UserAccount(email), nickname);
    }

    /** No account: logins fail, and an open session closes. */
    public static synchronized void clearAccount() {
        account = null;
        currentSession.close();
    }

    /** The signed-in account while the session is open, else null. */
    public static synchronized MeV2Response signedInAccount() {
        return currentSession.opened ? account : null;
    }

    public void addCallback(ISessionCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(ISessionCallback callback) {
        callbacks.remove(callback);
    }

    public void open(AuthType authType, Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean signedIn;
            synchronized (Session.class) {
                signedIn = account != null;
                opened = signedIn;
            }
            for (ISessionCallback callback : callbacks) {
                if (signedIn) {
                    callback.onSessionOpened();
                } else {
                    callback.onSessionOpenFailed(new KakaoException("no Kakao account is signed in"));
                }
            }
        });
    }

    public void close() {
        opened = false;
    }

    /** No login activity is started here, so no result is ever the session's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
