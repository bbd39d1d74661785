// Stand-in for the Callgate launcher SDK (com.callgate.launcher.LauncherLinker). Plain: no visual
// ARS is launched and the listener is never called.
package com.callgate.launcher;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class LauncherLinker {

    private final Context context;
    private final LauncherListener listener;

    public LauncherLinker(Context context) {
        this(context, null, null);
    }

    public LauncherLinker(Context context, Activity activity, LauncherListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void initCallgateSDK(String serviceId, int server) {
        Log.d("Callgate", "initCallgateSDK " + serviceId);
    }
}
