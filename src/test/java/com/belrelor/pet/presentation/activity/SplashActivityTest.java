/*
 * Launches the app's entry activity, lets StartApp.runChain drive its startup screens against the
 * shared StubServer, and checks the screen where the chain stops and which API paths it requested.
 * The server and its request log are shared across tests, so setUp records where the log ends and
 * apiCalls reads only entries added after that mark. The maintenance test sets a flag on the
 * shared server state and clears it in a finally block, so later tests see a normal server.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.belrelor.pet.R;
import com.belrelor.pet.StartApp;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.util.preference.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** The launcher intent and the startup chain SplashActivity drives, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Output from runChain is sent to this stream, which discards everything, so the chain's
     * progress printing stays out of the test output.
     */
    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private StubServer server;
    private int logStart;

    @Before
    public void setUp() {
        server = TestHosts.server();
        // The log keeps earlier tests' requests, so this mark is the first index that belongs to
        // the current test.
        logStart = server.log.size();
    }

    @Test
    public void launcherGoesThroughThePermissionPopupToTheSigningCheckNotice() {
        Activity splash = StartApp.launch();
        assertEquals("PermissionPopupFragment", StartApp.top(splash).name);

        StartApp.Screen end = StartApp.runChain(splash, server, QUIET);

        assertEquals("Y", AppPreferences.getPermissionPop());
        assertEquals(Arrays.asList(splash.getString(R.string.dialog_is_not_from_play_store), splash.getString(R.string.confirm)), end.texts());
        // Exactly these two calls in this order: the error check, then the meta request. The chain
        // stops at the signing notice before anything else is requested.
        assertEquals(Arrays.asList("app/error/checking.json", "get-new-meta-info"), apiCalls());
        // nothing behind the check ran: the meta answer's temporary token is not kept
        assertEquals("", AppPreferences.getTmpToken());

        end.find(splash.getString(R.string.confirm)).performClick();
        // Confirming the notice has to close the splash screen; await polls until isFinishing
        // turns true.
        StartApp.await(splash::isFinishing);
    }

    @Test
    public void maintenanceOnTheServerStopsTheChainOnItsNotice() {
        server.state.maintenance = true;
        try {
            Activity splash = StartApp.launch();
            StartApp.Screen end = StartApp.runChain(splash, server, QUIET);

            assertEquals("UnderConstructionFragment", end.name);
            ImageView notice = end.root.findViewById(R.id.iv_image);
            assertEquals(320, ((BitmapDrawable) notice.getDrawable()).getBitmap().getWidth());
            // Under maintenance the chain stops after the error check, so the meta request is
            // never sent.
            assertEquals(Arrays.asList("app/error/checking.json"), apiCalls());
        } finally {
            server.state.maintenance = false;
        }
    }

    /** The pet-api paths this test's run asked for, in order. */
    private List<String> apiCalls() {
        List<String> paths = new ArrayList<>();
        // subList is a live view of the log, so it is walked while holding the server's monitor
        // and copied into a new list before the lock is released.
        synchronized (server) {
            for (StubServer.Request request : server.log.subList(logStart, server.log.size())) {
                // Only paths under StubServer.API are kept, with that prefix cut off; API +
                // "get-new-meta-info" is recorded as "get-new-meta-info".
                if (request.path.startsWith(StubServer.API)) {
                    paths.add(request.path.substring(StubServer.API.length()));
                }
            }
        }
        return paths;
    }
}
