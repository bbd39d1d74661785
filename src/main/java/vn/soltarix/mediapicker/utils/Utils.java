package vn.soltarix.mediapicker.utils;

import android.os.SystemClock;

/**
 * Guard against a repeated tap: the screens act on a click only when this returns true.
 */
public class Utils {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime = 0;

    /**
     * True for the first tap and for any tap at least a second after the last accepted one.
     */
    public static synchronized boolean isDoubleClickEvent() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
