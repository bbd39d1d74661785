/*
 * A Runnable that loads one of two fixed decoded URLs into the shared overlay web view, chosen by
 * primary; being a Runnable, it can be posted to the thread that owns the view.
 */
package app.launcher;

import android.webkit.WebView;

import com.callgate.util.ResourceLookup;

/** Loads one of two pages into the overlay web view. */
public final class WebViewLoader implements Runnable {
    public final boolean primary;

    public WebViewLoader(boolean primary) {
        this.primary = primary;
    }

    @Override
    public void run() {
        WebView view = FloatingWebOverlay.getWebView();
        if (primary) {
            view.loadUrl(ResourceLookup.decodeString(""));
        } else {
            view.loadUrl(ValueHolder2.decode(""));
        }
    }
}
