package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.util.preference.AppPreferences;
import com.google.gson.JsonObject;
import com.kakao.auth.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** A link the app was opened with, routed by home after start; a login-gated one asks for the login first. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LoginSupport.ShadowGraphHost.class, LoginSupport.ShadowGraphConnection.class})
public class DeepLinkLoginTest {

    @Test
    public void aLinkToALoginGatedScreenOpensItAfterTheLogin() {
        StubServer server = LoginSupport.start();
        String link = "samsungcardpet://com.belrelor.pet/myCoupon";
        AppPreferences.setPushCallUrl(link); // as SplashActivity.handleDeepLink keeps it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP); // as SplashActivity.goToHome
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();

        Intent login = null;
        for (Intent started = shadowOf(home).getNextStartedActivity(); started != null; started = shadowOf(home).getNextStartedActivity()) {
            if (GettingStartedPopupActivity.class.getName().equals(started.getComponent().getClassName())) {
                login = started;
            }
        }
        assertNotNull(login);
        assertEquals(link, login.getStringExtra("url"));

        long id = LoginSupport.unique();
        JsonObject member = LoginSupport.member(server, String.valueOf(id), "K");
        Session.setAccount(id, "k" + id + "@example.com", "kakao");
        GettingStartedPopupActivity popup = Robolectric.buildActivity(GettingStartedPopupActivity.class, login).setup().get();
        popup.findViewById(R.id.v_kakao).performClick();
        TestHosts.await(popup::isFinishing);

        assertEquals(MyCouponActivity.class.getName(), shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
        assertEquals(member.get("apiToken").getAsString(), com.belrelor.pet.api.request.UserSession.getInstance().getToken());
    }
}
