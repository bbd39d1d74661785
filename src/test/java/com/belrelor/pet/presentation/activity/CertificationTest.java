/*
 * Tests phone certification outside sign-up, using login shadows and a stub server. The web path
 * follows a deep link that must start CertCiActivity for a result and return the CI built from the
 * birth date and back. The re-certification path runs SignUpCertActivity directly and expects the
 * CI and the phone in its result. The third test seeds a member already holding that CI and
 * expects a refusal dialog with no OK result.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.util.DeepLinkHandler;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.MemberRoutes;
import stubserver.StubServer;

/** Phone certification outside sign-up: the web page's CI request and the re-certification from my info. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LoginSupport.ShadowGraphHost.class, LoginSupport.ShadowGraphConnection.class})
public class CertificationTest {

    private StubServer server;

    @Before
    public void setUp() {
        // A new stub server for each test.
        server = LoginSupport.start();
    }

    @Test
    public void aWebPageGetsTheCertifiedPersonsCi() {
        // A bare Activity hosts the link, so the intent it starts can be read from its shadow.
        Activity web = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkHandler.checkWebScheme(web, new WebView(web), "petapp://app.petapp.example/ciAuth");
        ShadowActivity.IntentForResult started = shadowOf(web).getNextStartedActivityForResult();
        // The request code is what ties the returned result to the web flow.
        assertEquals(CertCiActivity.CERT_ACV_CD, started.requestCode);

        CertCiActivity cert = Robolectric.buildActivity(CertCiActivity.class, started.intent).setup().get();
        String back = LoginSupport.back();
        // The expected CI below is built from the same birth date and back, so the arguments here
        // and the assertion must match.
        String code = LoginSupport.requestCode(cert, "Lee Sora", "850505", back, LoginSupport.phone());
        LoginSupport.confirmCode(cert, code);
        TestHosts.await(cert::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(cert).getResultCode());
        // The CI comes back under CertCiActivity.CERT_CI, computed as MemberRoutes.ci of birth
        // date plus back.
        assertEquals(MemberRoutes.ci("850505" + back), shadowOf(cert).getResultIntent().getStringExtra(CertCiActivity.CERT_CI));
    }

    @Test
    public void myInfoReCertifiesTheMembersPhone() {
        String phone = LoginSupport.phone();
        String back = LoginSupport.back();
        SignUpCertActivity cert = Robolectric.buildActivity(SignUpCertActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignUpCertActivity.class)).setup().get();
        String code = LoginSupport.requestCode(cert, "Park Jimin", "920202", back, phone);
        LoginSupport.confirmCode(cert, code);
        TestHosts.await(cert::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(cert).getResultCode());
        assertEquals(MemberRoutes.ci("920202" + back), shadowOf(cert).getResultIntent().getStringExtra("ci"));
        // The re-certified phone number is returned along with the CI.
        assertEquals(phone, shadowOf(cert).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void aPersonAlreadyRegisteredIsRefused() {
        JsonObject member = LoginSupport.member(server, "reg" + LoginSupport.unique(), "K");
        String back = LoginSupport.back();
        // Giving the existing member the CI this certification will produce makes the server treat
        // the person as already registered.
        member.addProperty("ci", MemberRoutes.ci("881212" + back));
        SignUpCertActivity cert = Robolectric.buildActivity(SignUpCertActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignUpCertActivity.class)).setup().get();
        String code = LoginSupport.requestCode(cert, "Choi Yuna", "881212", back, LoginSupport.phone());
        LoginSupport.confirmCode(cert, code);
        // The refusal comes after the server's reply, so the test waits for a showing dialog that
        // has a message view.
        TestHosts.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);

        assertEquals("이미 등록된 전화번호 입니다",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        // A refused person must not leave the screen with RESULT_OK.
        assertNotEquals(Activity.RESULT_OK, shadowOf(cert).getResultCode());
    }
}
