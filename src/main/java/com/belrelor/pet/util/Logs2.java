/*
 * Every method ends in android.util.Log after String.valueOf(msg), which turns a null message into
 * the text "null". The one-argument forms use the tag TAG, and i and w exist only in
 * tag-and-message forms. Logger2's static methods forward to the Logs2 methods of the same name,
 * so the output is identical under either name.
 */
package com.belrelor.pet.util;

import android.util.Log;

/**
 * The app's one static logger. {@link Logger2} is the same logger under its nested name, and
 * {@link #logger} an instance of it.
 */
public class Logs2 {

    private static final String TAG = "Pet";

    /**
     * Holds no state; calls made through it reach Logger2's static methods.
     */
    public static final Logger2 logger = new Logger2();

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    /**
     * The tag is always TAG here, so these lines can't be told apart by a caller's tag.
     */
    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    /**
     * Nested and static, so it is used as Logs2.Logger2 without an outer instance.
     */
    public static class Logger2 {

        public static void d(String tag, String msg) {
            Logs2.d(tag, msg);
        }

        public static void e(String tag, String msg) {
            Logs2.e(tag, msg);
        }

        public static void i(String tag, String msg) {
            Logs2.i(tag, msg);
        }

        public static void v(String tag, String msg) {
            Logs2.v(tag, msg);
        }

        public static void w(String tag, String msg) {
            Logs2.w(tag, msg);
        }

        public static void d(String msg) {
            Logs2.d(msg);
        }

        public static void e(String msg) {
            Logs2.e(msg);
        }

        public static void v(String msg) {
            Logs2.v(msg);
        }
    }
}
