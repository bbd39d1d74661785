/*
 * For every broadcast this receiver gets, it runs cleanUp on the held lock-service activity and
 * then finishes it; first, when the action matches a decoded value, it also calls handleAction.
 */
package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.callgate.launcher.fcc.FCCLockServiceActivity;

/** Finishes the lock service activity when a broadcast arrives. */
public class LockReceiver extends BroadcastReceiver {
    /**
     * The activity that every received broadcast finishes; it is fixed when the receiver is built.
     */
    public final FCCLockServiceActivity activity;

    private LockReceiver(FCCLockServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(StringTable.decode(""))) {
            FCCLockServiceActivity.handleAction(activity);
        }
        FCCLockServiceActivity.cleanUp(activity);
        activity.finish();
    }

    public LockReceiver(FCCLockServiceActivity activity, OverlayStub overlayStub) {
        this(activity);
    }
}
