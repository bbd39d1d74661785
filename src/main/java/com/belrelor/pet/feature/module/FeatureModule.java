package com.belrelor.pet.feature.module;

import android.app.Activity;
import android.content.Intent;

import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;

/**
 * Set-up of one of the app's modules (clicker, cat snap, player): init hands the module its
 * configuration and the app's login screen; setIsLogin passes a login change on. A module asks
 * for login through showLoginActivity, which opens the app's login popup.
 */
public abstract class FeatureModule {

    /** The screen the module was set up from; the login popup opens over it. */
    protected Activity activity;

    public abstract void init(Activity activity);

    public abstract void setIsLogin(boolean isLogin);

    protected static boolean isLogin() {
        return UserSession.getInstance().checkLogin();
    }

    public void showLoginActivity() {
        Intent intent = new Intent(activity, GettingStartedPopupActivity.class);
        if (activity.isFinishing() || activity.isDestroyed()) {
            // the clicker and cat snap keep their first set-up: its screen may be gone by now
            activity.getApplicationContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            activity.startActivity(intent);
        }
    }
}
