/*
 * Broadcast receiver whose onReceive returns at once, taking no action on the context or intent.
 */
package com.belrelor.pet.util.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PetInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
