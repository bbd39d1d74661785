/*
 * Static helpers for screen tests that keep no state between calls. settle advances the
 * Robolectric main looper. texts, text and row read the text a view tree shows. get fetches a page
 * over HTTP, and attr pulls one attribute value out of that markup.
 */
package com.belrelor.pet.presentation.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Helpers for the event, coupon and stray-animal screen tests. */
final class EventsTestSupport {

    private EventsTestSupport() {
    }

    static void settle() {
        // Moves the main looper's clock on by 200 ms and runs every task due in that window, so
        // posted and briefly delayed UI work is done before the test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Every text shown under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Walks depth first, parent before children, so texts come out in layout order; subclasses of
     * TextView such as buttons are collected too.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of the list that shows the text, or null. */
    static View row(ViewGroup list, String text) {
        // Checks only direct children, each against every text in its subtree, and returns the
        // first match; rows the list has not attached are never seen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (texts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** A GET as a browser or web view sends it. */
    static String get(String url, Map<String, String> headers) throws Exception {
        // Headers are set before getInputStream opens the connection, and the body is decoded as
        // UTF-8 whatever the response declares.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                c.setRequestProperty(h.getKey(), h.getValue());
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return new String(b.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The value of an attribute of the first element with the id, in a page. */
    static String attr(String html, String id, String attribute) {
        int at = html.indexOf("id=\"" + id + "\"");
        // Searches from the id onward, then skips the name, the equals sign and the quote: for
        // href followed by ="a?b=1&amp;c=2", start lands past the quote and the call returns
        // a?b=1&c=2.
        int start = html.indexOf(attribute + "=\"", at) + attribute.length() + 2;
        return html.substring(start, html.indexOf('"', start)).replace("&amp;", "&");
    }
}
