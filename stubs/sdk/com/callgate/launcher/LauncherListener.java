// Stand-in for the Callgate launcher SDK (com.callgate.launcher.LauncherListener).
package com.callgate.launcher;

public interface LauncherListener {

    void recvLauncherResult(int result, String msg);
}
