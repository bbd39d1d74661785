package com.belrelor.pet.presentation.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/** Test helper for the pets screens: a logged-in member the stand-in server knows, the dialog shown last, taps. */
final class PetsSession {

    private PetsSession() {
    }

    /** A new member, logged in as the app's own login stores it; the breeds downloaded as at start. */
    static JsonObject login(StubServer server) {
        JsonObject member = HomeSupport.loggedIn(server);
        LoginSupport.breeds();
        return member;
    }

    /** The message of the CommonDialog shown last. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof CommonDialog ? ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString() : null;
    }

    private static int taps;

    /**
     * Lets the app's clock run past the repeated-tap guards (a second between taps, the first one
     * counted from 0), as the clock starts over near 0 in each test.
     */
    static void afterAWhile() {
        taps++;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(taps));
    }

    static String text(View root, int id) {
        View view = root.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}
