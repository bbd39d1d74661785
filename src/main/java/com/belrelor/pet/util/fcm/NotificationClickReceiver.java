package com.belrelor.pet.util.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the push SDK's "click" broadcast for a tapped notification and opens the app through
 * its launcher screen (SplashActivity) with the message's link as "callUrl", which SplashActivity
 * stores and follows once it has started.
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    /** The tapped message's link, as the push message carries it. */
    public static final String EXTRA_APP_LINK = "appLink";

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launch.putExtra("callUrl", intent.getStringExtra(EXTRA_APP_LINK));
        context.startActivity(launch);
    }
}
