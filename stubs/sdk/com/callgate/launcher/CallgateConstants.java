// Stand-in for the Callgate launcher SDK (com.callgate.launcher.CallgateConstants).
package com.callgate.launcher;

public final class CallgateConstants {

    public static final int CALLGATE_PRODUCTION_SERVER = 0;

    private CallgateConstants() {
    }
}
