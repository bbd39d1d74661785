/*
 * Offers one shared ClickerManager and a static ClickerConfiguration that init must set before any
 * other call. getConfiguration, setIsLogin and startMainActivity each check for it first and throw
 * IllegalStateException if init has not run.
 */
package com.belrelor.pet.clicker.listener;

import android.app.Activity;
import android.content.Intent;

import com.belrelor.pet.clicker.activity.ClickerMainActivity;
import com.belrelor.pet.clicker.config.ClickerConfiguration;

public class ClickerManager {

    /**
     * volatile makes the double-checked locking in getInstance see a fully built instance when
     * another thread has just created it.
     */
    private static volatile ClickerManager instance = null;
    /**
     * Static, so the configuration belongs to the class rather than to the instance and is set
     * only once.
     */
    private static ClickerConfiguration configuration = null;

    private void checkInitialized() {
        if (configuration == null) {
            throw new IllegalStateException("ClickerConfiguration must be init with configuration before using");
        }
    }

    public static ClickerManager getInstance() {
        if (instance == null) {
            synchronized (ClickerManager.class) {
                if (instance == null) {
                    instance = new ClickerManager();
                }
            }
        }
        return instance;
    }

    public ClickerConfiguration getConfiguration() {
        checkInitialized();
        return configuration;
    }

    /**
     * Only the first non-null configuration is kept; later calls neither replace it nor report an
     * error, while a null argument always throws.
     */
    public synchronized void init(ClickerConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("ClickerConfiguration configuration can not be initialized with null");
        }
        if (ClickerManager.configuration == null) {
            ClickerManager.configuration = configuration;
        }
    }

    public void setIsLogin(boolean isLogin) {
        checkInitialized();
        configuration.setIsLogin(isLogin);
    }

    /**
     * Opens ClickerMainActivity from the given activity after confirming that init has run.
     */
    public void startMainActivity(Activity activity) {
        checkInitialized();
        final Intent intent = new Intent(activity, ClickerMainActivity.class);
        activity.startActivity(intent);
    }
}
