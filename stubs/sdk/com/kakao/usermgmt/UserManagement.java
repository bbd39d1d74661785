// Stand-in for the Kakao SDK v1 (com.kakao.usermgmt.UserManagement): answers with the account the
// open session signed in with (see Session.setAccount), on the main thread.
package com.kakao.usermgmt;

import android.os.Handler;
import android.os.Looper;

import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;
import com.kakao.usermgmt.callback.UnLinkResponseCallback;
import com.kakao.usermgmt.response.MeV2Response;

public class UserManagement {

    private static final UserManagement instance = new UserManagement();

    public static UserManagement getInstance() {
        return instance;
    }

    /**
     * Unlike the SDK's me, no request reaches Kakao's server for the profile.
     */
    public void me(final MeV2ResponseCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            MeV2Response me = Session.signedInAccount();
            if (me == null) {
                callback.onSessionClosed(new ErrorResult(-401, "session is closed"));
            } else {
                callback.onSuccess(me);
            }
        });
    }

    public void requestLogout(final LogoutResponseCallback callback) {
        Session.getCurrentSession().close();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onCompleteLogout);
        }
    }

    /** Unlinks the app from the signed-in account, which closes the session. */
    public void requestUnlink(final UnLinkResponseCallback callback) {
        // Unlike the SDK, no unlink request reaches Kakao; only the local session closes.
        new Handler(Looper.getMainLooper()).post(() -> {
            MeV2Response me = Session.signedInAccount();
            if (me == null) {
                callback.onSessionClosed(new ErrorResult(-401, "session is closed"));
            } else {
                Session.getCurrentSession().close();
                callback.onSuccess(me.getId());
            }
        });
    }
}
