/*
 * Stand-in for Realm Java 3.4 (io.realm.internal.android.JsonUtils), not the real library.
 */
package io.realm.internal.android;

import android.util.Base64;

public class JsonUtils {

    /** Base64 text to bytes; null or empty text gives an empty array. */
    public static byte[] stringToBytes(String str) {
        if (str == null || str.length() == 0) {
            return new byte[0];
        }
        return Base64.decode(str, Base64.DEFAULT);
    }
}
