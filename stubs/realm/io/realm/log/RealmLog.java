/*
 * Stand-in for Realm Java 3.4 (io.realm.log.RealmLog), not the real library: debug messages go to
 * android.util.Log under the tag "REALM".
 */
package io.realm.log;

import android.util.Log;

public final class RealmLog {

    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
        Log.d("REALM", args.length > 0 ? String.format(message, args) : message);
    }
}
