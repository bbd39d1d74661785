/*
 * Opens settings as a logged-in Kakao member and follows its link-account entry into
 * LinkAccountActivity. It then switches Naver on and off, checking both the switch and the
 * member's socials on the server after each step. The linked helper reads the socialType values in
 * the order they are stored in that member object.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.presentation.component.PreferenceSwitchMenu;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nhn.android.naverlogin.OAuthLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Linked sign-ins (from settings): a channel is linked after its sign-in and unlinked again, on the server. */
@RunWith(RobolectricTestRunner.class)
public class LinkAccountActivityTest {

    /**
     * Keeps array order, e.g. socials [{socialType K}, {socialType N}] gives ["K", "N"]. A member
     * without a socials key gives an empty list instead of throwing.
     */
    private static List<String> linked(JsonObject member) {
        List<String> types = new ArrayList<>();
        if (member.has("socials")) {
            for (JsonElement social : member.getAsJsonArray("socials")) {
                types.add(social.getAsJsonObject().get("socialType").getAsString());
            }
        }
        return types;
    }

    @Test
    public void naverIsLinkedAndUnlinked() {
        StubServer server = HomeSupport.start();
        JsonObject member = HomeSupport.loggedIn(server);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        settings.findViewById(R.id.vg_link_account).performClick();
        // The settings click only records an intent, so the test builds LinkAccountActivity from
        // that intent itself.
        LinkAccountActivity link = Robolectric.buildActivity(LinkAccountActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        PreferenceSwitchMenu kakao = link.findViewById(R.id.vg_kakao);
        PreferenceSwitchMenu naver = link.findViewById(R.id.vg_naver);
        // Kakao, the channel the member joined with, is shown checked once loaded but its switch
        // cannot be toggled.
        TestHosts.await(kakao::isChecked);
        assertFalse(kakao.isCheckEnabled());
        assertFalse(naver.isChecked());

        String id = "naver" + server.state.next();
        // The Naver SDK account must be set before the click, because linking goes through that
        // sign-in.
        OAuthLogin.setAccount(id, id + "@example.com", "naver");
        naver.findViewById(R.id.iv_check).performClick();
        TestHosts.await(naver::isChecked);
        // Kakao stays first and Naver follows, in the order the links were made.
        assertEquals(List.of("K", "N"), linked(member));

        naver.findViewById(R.id.iv_check).performClick();
        TestHosts.await(() -> !naver.isChecked());
        assertEquals(List.of("K"), linked(member));
        // Unlinking Naver leaves the Kakao link and its switch untouched.
        assertTrue(kakao.isChecked());
    }
}
