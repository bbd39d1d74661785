/*
 * Process-wide store for player settings: a lazily built singleton that holds the enter type plus
 * one static PlayerConfiguration. init must run with a non-null configuration before
 * getConfiguration, setIsLogin or startPlayerMain, which throw IllegalStateException otherwise.
 * startPlayerMain opens PlayerMainActivity with the chosen type as an intent extra.
 */
package com.belrelor.pet.player.manager;

import android.app.Activity;
import android.content.Intent;

import com.belrelor.pet.player.activity.PlayerMainActivity;
import com.belrelor.pet.player.config.PlayerConfiguration;

public class PlayerConfigManager {

    /**
     * volatile so the unlocked null check in getInstance sees a fully constructed instance.
     */
    private static volatile PlayerConfigManager sInstance;

    public static int ENTER_TYPE_MUSICBOX = 1;
    public static int ENTER_TYPE_SOUNDBOX = 2;

    /**
     * Defaults to ENTER_TYPE_MUSICBOX until setEnterType runs. Reads and writes are guarded by the
     * instance lock.
     */
    private int enterType = ENTER_TYPE_MUSICBOX;


    /**
     * Static, so one configuration serves the whole process. It is null until init, which is what
     * checkConfiguration tests.
     */
    private static PlayerConfiguration configuration;

    public static PlayerConfigManager getInstance() {
        if (sInstance == null) {
            synchronized (PlayerConfigManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (sInstance == null) {
                    sInstance = new PlayerConfigManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * Checks if current configuration was initialized. Throws exception otherwise
     */
    private void checkConfiguration() {
        if (configuration == null) {
            throw new IllegalStateException("PlayerConfiguration must be init with configuration before using");
        }
    }

    /**
     * Sets type of enter.
     *
     * @param enterType It can be {@link #ENTER_TYPE_MUSICBOX} or {@link #ENTER_TYPE_SOUNDBOX}.
     */
    public synchronized void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    /**
     * Returns type of enter
     */
    public synchronized int getEnterType() {
        return enterType;
    }

    /**
     * Clears the LRU cache.
     */
    public void clearCache() {
        LruCacheManager.getInstance().clear();
    }

    /**
     * Initializes PlayerConfig with configuration.
     *
     * @throws IllegalArgumentException if configuration is null.
     */
    public synchronized void init(PlayerConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("PlayerConfiguration configuration can not be initialized with null");
        }
        // A later init replaces the earlier configuration instead of being rejected.
        PlayerConfigManager.configuration = configuration;
    }

    public PlayerConfiguration getConfiguration() {
        checkConfiguration();
        return configuration;
    }

    public void setIsLogin(boolean isLogin) {
        checkConfiguration();
        configuration.setIsLogin(isLogin);
    }

    /**
     *
     * @param type @PlayerConfigManager.ENTER_TYPE_SOUNDBOX or @PlayerConfigManager.ENTER_TYPE_MUSICBOX
     */
    public void startPlayerMain(Activity activity, int type){
        checkConfiguration();
        Intent intent = new Intent(activity, PlayerMainActivity.class);
        // The type goes under the extra key "enter" unchecked, so any int is passed on.
        intent.putExtra("enter", type);
        activity.startActivity(intent);
    }
}
