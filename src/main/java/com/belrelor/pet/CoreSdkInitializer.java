/*
 * Prepares app-wide services at startup: builds the two preference stores, records the cache
 * directory path, clears the player config cache, then starts crash reporting and app-event
 * logging. Shutdown does nothing.
 */
package com.belrelor.pet;

import android.app.Application;

import com.crittercism.app.Crittercism;
import com.crittercism.app.CrittercismConfig;
import com.facebook.appevents.AppEventsLogger;
import com.belrelor.pet.api.AppConstants;
import com.belrelor.pet.player.manager.PlayerConfigManager;
import com.belrelor.pet.player.util.preference.PreferenceUtil;
import com.belrelor.pet.util.preference.AppPreferences;

public class CoreSdkInitializer implements AppInitializer, AppConstants {

    @Override
    public void onCreate(Application application) {
        AppPreferences.build(application);
        AppPreferences.build(application);

        PreferenceUtil.build(application);
        try {
            // getCanonicalPath can throw IOException; the fallback stores the unresolved path, so
            // a cache directory path is always recorded.
            AppPreferences.setCacheDir(application.getCacheDir().getCanonicalPath());
        } catch (Exception e) {
            AppPreferences.setCacheDir(application.getCacheDir().getPath());
        }

        PlayerConfigManager.getInstance().clearCache();

        CrittercismConfig config = new CrittercismConfig();
        // Adds the version code to the reported version string.
        config.setVersionCodeToBeIncludedInVersionString(true);
        Crittercism.initialize(application, "YOUR_CRITTERCISM_APP_ID", config);

        AppEventsLogger.activateApp(application);
    }

    @Override
    public void onTerminate(Application application) {
    }

}
