/*
 * Robolectric tests for a link that HomeActivity picks up from AppPreferences after start, with
 * the graph host and connection replaced by LoginSupport's shadows. Each test stores a link and
 * starts home, then drains every activity home started. The first test finds the login popup,
 * checks that the link travels with it, and completes the login through LoginSupport. It then
 * expects the linked coupon screen to start next and the session to hold the member's token. The
 * second test only checks that a login link brings up the login popup.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrelor.pet.util.preference.AppPreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** A link the app was opened with, routed by home after start; a login-gated one asks for the login first. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LoginSupport.ShadowGraphHost.class, LoginSupport.ShadowGraphConnection.class})
public class DeepLinkLoginTest {

    @Test
    public void aLinkToALoginGatedScreenOpensItAfterTheLogin() {
        StubServer server = LoginSupport.start();
        // The myCoupon path points at a screen that needs a login.
        String link = "samsungcardpet://com.belrelor.pet/myCoupon";
        AppPreferences.setPushCallUrl(link); // as SplashActivity.handleDeepLink keeps it
        HomeActivity home = HomeSupport.home().get();

        Intent login = null;
        // Drains every activity home has started and keeps the last login popup among them.
        for (Intent started = shadowOf(home).getNextStartedActivity(); started != null; started = shadowOf(home).getNextStartedActivity()) {
            if (GettingStartedPopupActivity.class.getName().equals(started.getComponent().getClassName())) {
                login = started;
            }
        }
        assertNotNull(login);
        // The login popup carries the link in its "url" extra so it can be opened once the login
        // completes.
        assertEquals(link, login.getStringExtra("url"));

        JsonObject member = LoginSupport.loggedIn(server, login);

        // The first activity started after the login is the linked coupon screen.
        assertEquals(MyCouponActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // After the login, the session token is the member's apiToken.
        assertEquals(member.get("apiToken").getAsString(), com.belrelor.pet.api.request.UserSession.getInstance().getToken());
    }

    @Test
    public void aLoginLinkOpenedFromHomeAsksForTheLogin() {
        LoginSupport.start();
        AppPreferences.setPushCallUrl("samsungcardpet://com.belrelor.pet/goLogin");
        HomeActivity home = HomeSupport.home().get();

        boolean asked = false;
        // The |= makes the check pass if any started activity is the login popup.
        for (Intent started = shadowOf(home).getNextStartedActivity(); started != null; started = shadowOf(home).getNextStartedActivity()) {
            asked |= GettingStartedPopupActivity.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(asked);
    }
}
