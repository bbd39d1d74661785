// Stand-in for IGAWorks AdBrix Remastered (com.igaworks.v2.core.AdBrixRm). Plain: events are only
// logged; no deferred deep link is ever reported.
package com.igaworks.v2.core;

import android.app.Activity;
import android.util.Log;

public final class AdBrixRm {

    private static DeferredDeeplinkListener deferredDeeplinkListener;

    private AdBrixRm() {
    }

    public interface DeferredDeeplinkListener {
        void onReceiveDeferredDeeplink(String deeplink);
    }

    public static void setDeferredDeeplinkListener(DeferredDeeplinkListener listener) {
        deferredDeeplinkListener = listener;
    }

    public static void deeplinkEvent(Activity activity) {
        Log.d("AdBrixRm", "deeplinkEvent " + activity.getIntent().getData());
    }

    public static void event(String eventName) {
        Log.d("AdBrixRm", "event " + eventName);
    }
}
