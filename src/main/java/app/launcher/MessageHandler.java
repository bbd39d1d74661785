/*
 * Sends each handler message, by its what code, to a static PlayerControl operation: applying a
 * session, refreshing, loading a URL from a JSON payload, toggling the player controls, or
 * scaling. Any other code is ignored.
 */
package app.launcher;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.callgate.launcher.LauncherLinker;

import org.json.JSONException;
import org.json.JSONObject;

/** Routes handler messages to PlayerControl. */
public class MessageHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                PlayerControl.applySession((SessionHolder) msg.obj);
                break;
            case 2:
                PlayerControl.refresh();
                break;
            case 3:
                // The payload must be a JSON string; a null or empty one is dropped and nothing
                // loads.
                String payload = (String) msg.obj;
                if (payload == null || payload.length() == 0) break;
                String url = null;
                // This lifetime is used when the second field can't be read. For example, a
                // non-numeric value makes parseInt throw, the generic catch swallows it, and
                // loadUrl runs with the parsed URL and 30.
                int ttl = 30;
                try {
                    JSONObject body = new JSONObject(payload);
                    url = body.getString(ValueHolder2.decode(""));
                    ttl = Integer.parseInt(body.getString(LauncherLinker.decode("")));
                } catch (JSONException ex) {
                    // If the URL was read before the exception, only the lifetime failed, so the
                    // URL still loads with 30; otherwise nothing loads.
                    if (url != null && url.length() > 0) {
                        PlayerControl.loadUrl(url, 30);
                    }
                    break;
                } catch (Exception ignored) {
                }
                PlayerControl.loadUrl(url, ttl);
                break;
            case 40001: {
                // The new visibility is the opposite of the recorded state, and nothing changes
                // unless all three views exist.
                boolean visible = !PlayerControl.isControlsShown();
                if (PlayerControl.getTopPanel() == null || PlayerControl.getBottomPanel() == null
                        || PlayerControl.getControlView() == null) {
                    break;
                }
                PlayerControl.getTopPanel().setShown(visible);
                PlayerControl.getBottomPanel().setShown(visible);
                PlayerControl.getControlView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                PlayerControl.setControlsShown(visible);
                break;
            }
            case 40002: {
                // msg.obj must be a Float, because it is unboxed before scaling.
                float factor = (Float) msg.obj;
                PlayerControl.setScale(factor);
                break;
            }
            default:
                break;
        }
    }
}
