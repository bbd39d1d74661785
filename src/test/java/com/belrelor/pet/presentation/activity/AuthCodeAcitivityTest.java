/*
 * Exercises a partner's OAuth code request from its deep link to the redirect back to the partner.
 * DeepLinkHandler recognises the link and starts AuthCodeAcitivity, which shows a consent dialog.
 * After the user agrees, the test expects a code issued on the stub server for the member and a
 * start of the partner's redirect URI carrying it. The class runs with LoginSupport's graph
 * shadows, and every test begins with a member logged in by setUp.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.presentation.fragment.AgreeDialogFragment;
import com.belrelor.pet.util.DeepLinkHandler;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubserver.MemberRoutes;
import stubserver.StubServer;

/** The partner app's OAuth code: the /stauthcode link, the consent, oauth/authorize and the redirect. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LoginSupport.ShadowGraphHost.class, LoginSupport.ShadowGraphConnection.class})
public class AuthCodeAcitivityTest {

    private StubServer server;
    private JsonObject member;

    @Before
    public void setUp() {
        // Runs before each test, so each one has a freshly logged-in member whose record is
        // compared against the grant.
        server = LoginSupport.start();
        member = LoginSupport.loggedIn(server);
    }

    /** Opens the screen the partner's link leads to and waits for the consent dialog. */
    private AuthCodeAcitivity open(String clientId) {
        // A bare Activity handles the link, so the screen it starts can be read from its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // redirect_uri and data are URI-encoded so their own "?", "=" and braces stay inside one
        // query parameter. state=7 has to come back in the redirect.
        String link = "samsungcardpet://com.belrelor.pet/stauthcode?client_id=" + clientId
                + "&redirect_uri=" + Uri.encode("partner://auth?state=7") + "&installedappid=app7&data=" + Uri.encode("{\"k\":\"v\"}");
        // checkNativeScheme returns true only when it took the link as one of the app's own.
        assertTrue(DeepLinkHandler.checkNativeScheme(home, link));
        AuthCodeAcitivity screen = Robolectric.buildActivity(AuthCodeAcitivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The wait covers both the fragment and its view, because the tests click views inside the
        // dialog.
        TestHosts.await(() -> consent(screen) != null && consent(screen).getView() != null);
        return screen;
    }

    private static DialogFragment consent(AuthCodeAcitivity screen) {
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(AgreeDialogFragment.TAG);
    }

    @Test
    public void aPartnerAppGetsACodeForTheMember() throws Exception {
        // A distinct client id keeps this grant apart from grants made by other tests.
        String clientId = "partner" + LoginSupport.unique();
        AuthCodeAcitivity screen = open(clientId);
        View dialog = consent(screen).getView();
        // Both agreement boxes are ticked before the positive button is pressed.
        dialog.findViewById(R.id.chk_agree_01).performClick();
        dialog.findViewById(R.id.chk_agree_02).performClick();
        dialog.findViewById(R.id.tv_positive).performClick();
        // The screen finishes once the code has been issued and the redirect started.
        TestHosts.await(screen::isFinishing);

        Uri redirect = shadowOf(screen).getNextStartedActivity().getData();
        assertEquals("partner", redirect.getScheme());
        assertEquals("7", redirect.getQueryParameter("state"));
        // AUTH_CODES maps each code the server issued to its grant. The redirect's code has to be
        // one of them, for this member and this client.
        JsonObject grant = MemberRoutes.AUTH_CODES.get(redirect.getQueryParameter("code"));
        assertEquals(member.get("memNo"), grant.get("memNo"));
        assertEquals(clientId, grant.get("client_id").getAsString());
        // After consent, the member record returned at login reads Y for this agreement flag.
        assertEquals("Y", member.get("dgtlPrvThpAgYn").getAsString());
        // The redirect's data parameter is JSON that carries the member number under "memno".
        assertEquals(member.get("memNo").getAsString(), new JSONObject(redirect.getQueryParameter("data")).getString("memno"));
    }

    @Test
    public void decliningTheConsentSendsThePartnerBackCanceled() {
        AuthCodeAcitivity screen = open("partner" + LoginSupport.unique());
        consent(screen).getView().findViewById(R.id.tv_negative).performClick();
        // Advances the main looper's clock by two seconds, so work posted with a delay up to that
        // long runs before the redirect is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent redirect = shadowOf(screen).getNextStartedActivity();
        // A declined consent still starts the redirect, with "canceled" in place of a code.
        assertEquals("canceled", redirect.getData().getQueryParameter("code"));
        assertTrue(screen.isFinishing());
    }
}
