/*
 * Checks how MemberService.login reports to its caller when the stored API token is one the server
 * does not know. With no SNS key in the session and a random stale token, login for request code
 * 1006 must end in OnRequestError and leave no user info in the session. Caller records each
 * callback as one string, so the test can wait for the n-th report.
 */
package com.belrelor.pet.api.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.belrelor.pet.TestHosts;
import com.belrelor.pet.presentation.activity.HomeSupport;
import com.belrelor.pet.util.preference.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemberServiceTest {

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

        /**
         * Runs the main looper until at least count reports have arrived, then returns the
         * count-th, counting from one; it fails after TestHosts.await's 15 s limit.
         */
        String next(int count) {
            TestHosts.await(() -> reports.size() >= count);
            return reports.get(count - 1);
        }
    }

    @Test
    public void loginWithAWrongTokenIsRefused() {
        HomeSupport.start();
        UserSession session = UserSession.getInstance();
        session.setSnsKey(null);
        AppPreferences.setPrefApiToken("stale-" + UUID.randomUUID());
        Caller caller = new Caller();

        new MemberService().login(1006, caller);

        assertEquals("1006 error", caller.next(1));
        assertNull(session.getUserInfo());
    }
}
