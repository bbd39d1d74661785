package com.belrelor.pet.feature.module;

import android.app.Activity;

import com.belrelor.pet.clicker.config.ClickerConfiguration;
import com.belrelor.pet.clicker.listener.ClickerManager;
import com.belrelor.pet.clicker.listener.LoginNavigator;

/**
 * Sets up the dog clicker with the home screen and the app's login.
 */
public class ClickerModule extends FeatureModule implements LoginNavigator {

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        ClickerManager.getInstance().init(new ClickerConfiguration.Builder()
                .setHomeActivity(activity)
                .setClickerListener(this)
                .setIsLogin(isLogin())
                .build());
        // the manager keeps its first configuration: bring its login state up to date
        ClickerManager.getInstance().setIsLogin(isLogin());
    }

    @Override
    public void setIsLogin(boolean isLogin) {
        try {
            ClickerManager.getInstance().setIsLogin(isLogin);
        } catch (IllegalStateException notSetUp) {
            // not set up yet: init reads the login state then
        }
    }
}
