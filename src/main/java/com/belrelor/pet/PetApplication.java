/*
 * Process entry point. On creation it runs four startup components in a fixed order, then sets up
 * the ad-tracking SDK and listens for deferred deep links, which it opens as browsable view
 * intents. On termination it calls each component's shutdown hook before the framework's own.
 */
package com.belrelor.pet;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.igaworks.v2.core.AdBrixRm;
import com.igaworks.v2.core.application.AbxActivityHelper;
import com.igaworks.v2.core.application.AbxActivityLifecycleCallbacks;

import java.util.ArrayList;
import java.util.List;

public class PetApplication extends androidx.multidex.MultiDexApplication implements AdBrixRm.DeferredDeeplinkListener {

    /**
     * Public mutable statics shared across the app; each new process starts them at these
     * defaults, and onCreate clears isRunning again.
     */
    public static boolean isRunning = false;

    public static String MEM_DV = "A";

    public static String SIGNUP_NICKNAME = "";

    public static int SIGNUP_PET_SELECTION = 0;

    private List<AppInitializer> initializers = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = false;

        initializers = new ArrayList<>();
        // Run in list order, each to completion, so preferences and crash reporting are set up
        // before Realm, networking and Kakao start.
        initializers.add(new CoreSdkInitializer());
        initializers.add(new RealmInitializer());
        initializers.add(new VolleyInitializer());
        initializers.add(new KakaoInitializer());

        for(AppInitializer initializer : initializers) {
            initializer.onCreate(this);
        }

        // Failures here are only printed, so ad-SDK problems never stop app startup.
        try {
            // igaworks SDK 초기화
            AbxActivityHelper.initializeSdk(this, getString(R.string.igaworks_app_key), getString(R.string.igaworks_secret_key));

            // API 레벨 14 이상에서만 registerActivityLifecycleCallbacks 등록
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                registerActivityLifecycleCallbacks(new AbxActivityLifecycleCallbacks());

            AdBrixRm.setDeferredDeeplinkListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveDeferredDeeplink(String deeplink) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Needed because the intent is started from the Application context, not an Activity;
            // any failure, such as no activity to handle it, is printed and ignored.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(deeplink));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        for(AppInitializer initializer : initializers) {
            initializer.onTerminate(this);
        }

        super.onTerminate();
    }

}
