package com.belrelor.pet.presentation.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.TestHosts;
import com.belrelor.pet.presentation.component.CommonDialog;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Helpers for the event, coupon and stray-animal screen tests. */
final class EventsTestSupport {

    private EventsTestSupport() {
    }

    /** The stand-in server, the app's stores set up, nobody logged in. */
    static StubServer server() {
        return HomeSupport.start();
    }

    /** A member the server knows, logged in as the app's login leaves it; returns its memNo. */
    static int login(StubServer server) {
        return HomeSupport.loggedIn(server).get("memNo").getAsInt();
    }

    /** Runs the main looper (clock included, so layout frames run) until the condition holds. */
    static void await(BooleanSupplier done) {
        TestHosts.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Every text shown under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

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
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (texts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** The last CommonDialog shown, or null. */
    static CommonDialog commonDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof CommonDialog) {
                return (CommonDialog) shown.get(i);
            }
        }
        return null;
    }

    static String dialogMessage(Dialog dialog) {
        return ((TextView) dialog.findViewById(com.belrelor.pet.R.id.tv_message)).getText().toString();
    }

    /** A GET as a browser or web view sends it. */
    static String get(String url, Map<String, String> headers) throws Exception {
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
        int start = html.indexOf(attribute + "=\"", at) + attribute.length() + 2;
        return html.substring(start, html.indexOf('"', start)).replace("&amp;", "&");
    }
}
