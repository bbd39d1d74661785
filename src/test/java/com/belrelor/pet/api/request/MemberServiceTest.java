package com.belrelor.pet.api.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import com.belrelor.pet.RealmInitializer;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.VolleyInitializer;
import com.belrelor.pet.util.preference.AppPreferences;
import com.google.gson.JsonObject;
import com.kakao.auth.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemberServiceTest {

    @Before
    public void startApp() {
        Application app = RuntimeEnvironment.getApplication();
        new RealmInitializer().onCreate(app);
        new VolleyInitializer().onCreate(app);
    }

    /** The caller's side: what each request code reported. */
    static class Caller implements RequestResultListener {
        final List<String> reports = new ArrayList<>();

        @Override
        public void OnRequestSuccess(int requestType) {
            reports.add(requestType + " success");
        }

        @Override
        public void OnRequestFail(int requestType, int responseCode) {
            reports.add(requestType + " fail " + responseCode);
        }

        @Override
        public void OnRequestError(int requestType, String errorResponse) {
            reports.add(requestType + " error");
        }

        @Override
        public void OnRequestProcessError(int requestType, String errorResponse) {
            reports.add(requestType + " process " + errorResponse);
        }

        String next(int count) {
            TestHosts.await(() -> reports.size() >= count);
            return reports.get(count - 1);
        }
    }

    private static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().substring(0, 8);
    }

    private static void signUp(MemberService members, Caller caller, String snsKey, String nickname) {
        members.signUp(1003, snsKey, nickname, "pet", "example.com", 9, "K", "01012345678", "Y", "Y", "Y", "N", "N", "N",
                "", "", unique("ci-"), caller);
    }

    @Test
    public void newMemberJoinsAndIsThenFoundByLogin() {
        StubServer server = TestHosts.server();
        long kakaoId = Math.abs(UUID.randomUUID().getMostSignificantBits());
        String nickname = unique("nick");
        Session.setAccount(kakaoId, "pet@example.com", nickname);
        UserSession session = UserSession.getInstance();
        MemberService members = new MemberService();
        Caller caller = new Caller();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        members.loginKakao(activity, 2001, caller);
        assertEquals("2001 success", caller.next(1));
        assertEquals(String.valueOf(kakaoId), session.getSnsKey());
        members.getMemberJoin(1001, caller);
        assertEquals("1001 error", caller.next(2));
        assertEquals("", AppPreferences.getPreferenceJoinStep());

        signUp(members, caller, session.getSnsKey(), nickname);
        assertEquals("1003 success", caller.next(3));
        assertEquals("1", AppPreferences.getPreferenceJoinStep());

        // on a later sign-in the server finds the member and logs it in
        members.internalLogout(1007, caller);
        assertEquals("1007 success", caller.next(4));
        assertNull(session.getUserInfo());
        members.loginKakao(activity, 2001, caller);
        assertEquals("2001 success", caller.next(5));
        members.getMemberJoin(1001, caller);
        assertEquals("1001 success", caller.next(6));
        members.login(1006, caller);
        assertEquals("1006 success", caller.next(7));
        assertEquals(nickname, session.getUserInfo().getMemberInfo().getNickname());
        JsonObject member = server.state.memberByNo(session.getMemNo());
        assertEquals(session.getToken(), member.get("apiToken").getAsString());
    }

    @Test
    public void loginWithAWrongTokenIsRefused() {
        TestHosts.server();
        UserSession session = UserSession.getInstance();
        session.deleteUser();
        session.setSnsKey(null);
        AppPreferences.setPrefApiToken(unique("stale-"));
        Caller caller = new Caller();

        new MemberService().login(1006, caller);

        assertEquals("1006 error", caller.next(1));
        assertNull(session.getUserInfo());
    }
}
