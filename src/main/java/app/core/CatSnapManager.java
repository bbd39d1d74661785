/*
 * Process-wide entry point: init stores one CatSnapConfiguration, and getConfiguration, setIsLogin
 * and startCatSnap throw IllegalStateException until it has. startCatSnap opens CatSnapActivity
 * from the caller's activity.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import app.config.CatSnapConfiguration;
import net.alralia.catsnap.activity.CatSnapActivity;

/**
 * Singleton class for SDK connect code.
 */
public class CatSnapManager {

    private static volatile CatSnapManager instance;
    /**
     * Static and set only once, by the first successful init.
     */
    private static CatSnapConfiguration configuration;

    private void checkInitialized() {
        if (configuration == null) {
            throw new IllegalStateException("PaycoIdManager must be init with configuration before using");
        }
    }

    /**
     * Double-checked locking; the volatile field makes the instance written inside the lock
     * visible to threads that skip the lock.
     */
    public static CatSnapManager getInstance() {
        if (instance == null) {
            synchronized (CatSnapManager.class) {
                if (instance == null) {
                    instance = new CatSnapManager();
                }
            }
        }
        return instance;
    }

    public CatSnapConfiguration getConfiguration() {
        checkInitialized();
        return configuration;
    }

    public synchronized void init(CatSnapConfiguration config) {
        if (config == null) {
            throw new IllegalArgumentException("CatSnapConfiguration configuration can not be initialized with null");
        }

        // Only the first non-null config is kept; later calls are ignored without error, so
        // settings cannot be replaced after start-up.
        if (configuration == null) {
            configuration = config;
        }
    }

    public void setIsLogin(boolean isLogin) {
        checkInitialized();
        configuration.setLogin(isLogin);
    }

    public void startCatSnap(Activity activity) {
        checkInitialized();
        activity.startActivity(new Intent(activity, CatSnapActivity.class));
    }
}
