// Stand-in for the TMS push SDK (com.tms.sdk.push.StringUtil2): the task DeviceCert waits on before
// registering. Nothing is fetched here; the callback runs on the main thread with the url it was given.
package com.tms.sdk.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StringUtil2 {

    public interface Callback {
        void onResult(boolean ret, String result);
    }

    private final String url;
    private final Callback callback;

    public StringUtil2(Context context, String url, Callback callback) {
        this.url = url;
        this.callback = callback;
    }

    public void execute() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(true, url));
    }
}
