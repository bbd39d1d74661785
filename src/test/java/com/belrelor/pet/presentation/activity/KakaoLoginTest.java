/*
 * Drives the login popup's Kakao button under Robolectric against the stub server and checks the
 * app session it leaves. Each test starts from HomeSupport.start, so nobody is logged in, and
 * creates a member whose snsKey is the Kakao id. It then sets or clears the Kakao SDK account
 * before the click. The session is filled asynchronously, so assertions wait through
 * TestHosts.await until user info is stored.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.api.request.UserSession;
import com.kakao.auth.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The login screen's Kakao button: the Kakao account signs in, then the app's own member login. */
@RunWith(RobolectricTestRunner.class)
public class KakaoLoginTest {

    /** A member who joined with the Kakao account kakaoId. */
    private static int kakaoMember(StubServer server, long kakaoId) {
        // The Kakao id goes in as decimal text, the same form the session's snsKey is later
        // compared against.
        return LoginSupport.member(server, String.valueOf(kakaoId), "K").get("memNo").getAsInt();
    }

    @Test
    public void kakaoSignInLogsTheKakaoMemberIn() {
        StubServer server = HomeSupport.start();
        // Adding server.state.next() gives each test its own Kakao id, e.g. 7_700_000 + 3 =
        // 7_700_003, so it cannot match a member made earlier on the same server.
        long kakaoId = 7_700_000L + server.state.next();
        int memNo = kakaoMember(server, kakaoId);
        Session.setAccount(kakaoId, "bori.owner@pet.example", "bori");

        HomeSupport.open(GettingStartedPopupActivity.class).findViewById(R.id.v_kakao).performClick();

        UserSession session = UserSession.getInstance();
        TestHosts.await(() -> session.getUserInfo() != null);
        assertEquals(memNo, session.getUserInfo().getMemberInfo().getMemNo());
        assertEquals(String.valueOf(kakaoId), session.getSnsKey());
        assertEquals("K", session.getSnsChannel());
        // The Kakao e-mail is split at '@' into the local part and the domain, which the session
        // keeps separately.
        assertEquals("bori.owner", session.getEmail());
        assertEquals("pet.example", session.getDomain());
    }

    @Test
    public void withNoKakaoAccountNothingReachesTheServerAndTheButtonWorksAgain() {
        StubServer server = HomeSupport.start();
        long kakaoId = 7_700_000L + server.state.next();
        int memNo = kakaoMember(server, kakaoId);
        // The server's request log is cumulative, so this count is the baseline the click is
        // measured against.
        int joinChecks = server.requests("get-member-join").size();
        Session.clearAccount();
        GettingStartedPopupActivity screen = HomeSupport.open(GettingStartedPopupActivity.class);

        screen.findViewById(R.id.v_kakao).performClick();
        // Idling the main looper runs whatever the failed sign-in posted, so the asserts below see
        // its outcome rather than passing too early.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(joinChecks, server.requests("get-member-join").size());
        assertNull(UserSession.getInstance().getUserInfo());

        // Setting the account and clicking the same screen again shows the failed attempt left the
        // button usable.
        Session.setAccount(kakaoId, "bori.owner@pet.example", "bori");
        screen.findViewById(R.id.v_kakao).performClick();
        TestHosts.await(() -> UserSession.getInstance().getUserInfo() != null);
        assertEquals(memNo, UserSession.getInstance().getUserInfo().getMemberInfo().getMemNo());
        // A larger count shows that this time the click did reach the server.
        assertTrue(server.requests("get-member-join").size() > joinChecks);
    }
}
