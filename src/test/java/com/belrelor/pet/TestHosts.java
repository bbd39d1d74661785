package com.belrelor.pet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrelor.pet.util.preference.AppPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.ChatBotRoutes;
import stubserver.StubServer;

/** Test helper: points the app's `domain` setting at the stand-in server and waits for answers. */
public final class TestHosts {

    private TestHosts() {
    }

    /** The shared stand-in server, with the app's preferences built and its domain set to it. */
    public static StubServer server() {
        StubServer server = StubServer.shared();
        AppPreferences.build(RuntimeEnvironment.getApplication());
        AppPreferences.setPreferenceDomain(server.apiBase());
        AppPreferences.setChatBotUrl(server.origin() + ChatBotRoutes.PATH);
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
