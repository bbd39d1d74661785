package com.belrelor.pet.feature.module;

import android.app.Activity;
import android.os.Environment;

import app.config.CatSnapConfiguration;
import app.core.CatSnapManager;
import app.core.LoginCallback;

/**
 * Sets up cat snap with the folder its selfies go to and the app's login.
 */
public class CatSnapModule extends FeatureModule implements LoginCallback {

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        CatSnapManager.getInstance().init(new CatSnapConfiguration.Builder()
                .setLocalImagePath(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath())
                .setCatSnapListener(this)
                .setIsLogin(isLogin())
                .build());
        // the manager keeps its first configuration: bring its login state up to date
        CatSnapManager.getInstance().setIsLogin(isLogin());
    }

    @Override
    public void setIsLogin(boolean isLogin) {
        try {
            CatSnapManager.getInstance().setIsLogin(isLogin);
        } catch (IllegalStateException notSetUp) {
            // not set up yet: init reads the login state then
        }
    }
}
