/*
 * Bridges MessageSink events to a Reporter: a reset is logged and then forwarded to host.reset(),
 * and each text message goes to the host's handler as a what=2000 Message, or is dropped if there
 * is no handler.
 */
package app.launcher;

import android.os.Message;

public class HandlerCallback implements MessageSink {

	public final Reporter host;

	public HandlerCallback(Reporter host1) {
		host = host1;
	}

	@Override
	public void onReset() {
		com.callgate.util.DebugLog.logInfo(PermissionUtil.decode(""), LocalSettings.xorUnmask(""));

		host.reset();
	}

	@Override
	public void onMessage(String msg) {
		if (Reporter.getHandler(host) != null) {
			Message mymsg = new Message();
			mymsg.what = 2000;
			mymsg.obj = msg;
			Reporter.getHandler(host).sendMessage(mymsg);
		}
	}
}
