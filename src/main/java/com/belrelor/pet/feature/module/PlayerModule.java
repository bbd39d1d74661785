package com.belrelor.pet.feature.module;

import android.app.Activity;

import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.player.config.PlayerConfiguration;
import com.belrelor.pet.player.manager.PlayerConfigManager;
import com.belrelor.pet.player.manager.PlayerListener;
import com.belrelor.pet.util.preference.AppPreferences;

import java.io.File;

/**
 * Sets up the music box / sound box player: its API host, the member's token, the folder for
 * downloaded music and the app's login.
 */
public class PlayerModule extends FeatureModule implements PlayerListener {

    /** The player API's host; a host setting (AppPreferences.setHostUrl) points it elsewhere. */
    public static final String PLAYER_BASE_URL = "https://player.example/pet-player";

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        boolean login = isLogin();
        PlayerConfigManager.getInstance().init(new PlayerConfiguration.Builder()
                .setBaseUrl(AppPreferences.getHostUrl(PLAYER_BASE_URL))
                .setApiToken(login ? UserSession.getInstance().getToken() : AppPreferences.getTmpToken())
                .setHomeActivity(activity)
                .setIsLogin(login)
                .setLocalMusicPath(new File(activity.getFilesDir(), "petplayer").getPath())
                .setPlayerListener(this)
                .build());
    }

    @Override
    public void setIsLogin(boolean isLogin) {
        try {
            // the player sends the token of its set-up: set it up again for the new login's token
            init(PlayerConfigManager.getInstance().getConfiguration().getHomeActivity());
            PlayerConfigManager.getInstance().setIsLogin(isLogin);
        } catch (IllegalStateException notSetUp) {
            // not set up yet: init reads the login state then
        }
    }
}
