// Stand-in for Crittercism crash reporting (com.crittercism.app.Crittercism). Plain: reports nothing.
package com.crittercism.app;

import android.content.Context;
import android.util.Log;

public final class Crittercism {

    private Crittercism() {
    }

    public static void initialize(Context context, String appId, CrittercismConfig config) {
        Log.d("Crittercism", "initialize " + appId);
    }
}
