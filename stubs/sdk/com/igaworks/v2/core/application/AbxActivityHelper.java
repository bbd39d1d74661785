// Stand-in for IGAWorks AdBrix Remastered (com.igaworks.v2.core.application.AbxActivityHelper).
// Plain: nothing is sent anywhere.
package com.igaworks.v2.core.application;

import android.content.Context;
import android.util.Log;

public final class AbxActivityHelper {

    private AbxActivityHelper() {
    }

    public static void initializeSdk(Context context, String appKey, String secretKey) {
        Log.d("AdBrixRm", "initializeSdk " + appKey);
    }
}
