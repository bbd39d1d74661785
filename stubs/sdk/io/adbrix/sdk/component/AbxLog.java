// Stand-in for the AdBrix SDK's log helper (io.adbrix.sdk.component.AbxLog); the second argument
// says whether the message is the SDK's own.
package io.adbrix.sdk.component;

import android.util.Log;

public final class AbxLog {

    private AbxLog() {
    }

    public static void d(String message, boolean sdkMessage) {
        Log.d("AdBrixRm", message);
    }

    public static void e(String message, boolean sdkMessage) {
        Log.e("AdBrixRm", message);
    }
}
