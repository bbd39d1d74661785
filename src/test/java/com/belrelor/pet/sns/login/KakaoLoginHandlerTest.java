package com.belrelor.pet.sns.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.belrelor.pet.api.request.MemberService;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.UserSession;
import com.kakao.auth.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A Kakao sign-in as the login screen starts it (MemberService.loginKakao, request 2001). */
@RunWith(RobolectricTestRunner.class)
public class KakaoLoginHandlerTest {

    private final List<String> results = new ArrayList<>();

    private final RequestResultListener listener = new RequestResultListener() {
        @Override
        public void OnRequestSuccess(int requestType) {
            results.add("success " + requestType);
        }

        @Override
        public void OnRequestFail(int requestType, int responseCode) {
            results.add("fail " + requestType + " " + responseCode);
        }

        @Override
        public void OnRequestError(int requestType, String errorResponse) {
            results.add("error " + requestType + " " + errorResponse);
        }

        @Override
        public void OnRequestProcessError(int requestType, String errorResponse) {
            results.add("process error " + requestType + " " + errorResponse);
        }
    };

    private void loginKakao() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new MemberService().loginKakao(activity, 2001, listener);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void kakaoLoginDeliversTheSignedInAccount() {
        Session.setAccount(7700123L, "bori.owner@pet.example", "bori");

        loginKakao();

        assertEquals(Collections.singletonList("success 2001"), results);
        UserSession session = UserSession.getInstance();
        assertEquals("7700123", session.getSnsKey());
        assertEquals("K", session.getSnsChannel());
        assertEquals("bori.owner", session.getEmail());
        assertEquals("pet.example", session.getDomain());
    }

    @Test
    public void kakaoLoginFailsWhenNoAccountIsSignedIn() {
        Session.clearAccount();
        UserSession.getInstance().setSnsKey("earlier-key");

        loginKakao();

        assertEquals(Collections.singletonList("fail 2001 0"), results);
        assertEquals("earlier-key", UserSession.getInstance().getSnsKey());
    }
}
