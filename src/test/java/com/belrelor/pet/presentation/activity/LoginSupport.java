package com.belrelor.pet.presentation.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.api.request.BreedRepository;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.util.preference.AppPreferences;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.ServerProtocol;
import com.google.gson.JsonObject;
import com.kakao.auth.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.FacebookRoutes;
import stubserver.MemberRoutes;
import stubserver.StubServer;

/** Test helper for the login and sign-up screens: members the stand-in server knows, and the screens' steps. */
public final class LoginSupport {

    private static final AtomicLong SEQUENCE = new AtomicLong(System.currentTimeMillis() % 1000000 * 100);

    private LoginSupport() {
    }

    /** Points the Facebook Graph API host at the stand-in server (the library has no setting for it). */
    @Implements(ServerProtocol.class)
    public static class ShadowGraphHost {
        @Implementation
        protected static String getGraphUrlBase() {
            return StubServer.shared().origin() + FacebookRoutes.GRAPH_PATH;
        }
    }

    /** The Graph API connection as on the device, where a streaming mode is ignored for a request without a body. */
    @Implements(GraphRequest.class)
    public static class ShadowGraphConnection {
        @Implementation
        protected static HttpURLConnection createConnection(URL url) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Accept-Language", Locale.getDefault().toString());
            return connection;
        }
    }

    /** The stand-in server, with the app's stores and the Facebook SDK set up and nobody logged in. */
    static StubServer start() {
        StubServer server = HomeSupport.start();
        // what the Facebook SDK's init provider does when the app starts
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
        AppPreferences.setPreferenceJoinStep("");
        return server;
    }

    static long unique() {
        return SEQUENCE.incrementAndGet();
    }

    /** A member who joined with this SNS account (join step 1, consents given). */
    public static JsonObject member(StubServer server, String snsKey, String loginType) {
        JsonObject member = HomeSupport.member(server);
        member.addProperty("snsKey", snsKey);
        member.addProperty("loginSocialType", loginType);
        member.addProperty("socialType", loginType);
        return member;
    }

    /** The member stored in the app logged in, as its own login leaves it. */
    static JsonObject loggedIn(StubServer server) {
        return loggedIn(server, new Intent(RuntimeEnvironment.getApplication(), GettingStartedPopupActivity.class));
    }

    /** A member the server knows signs in with Kakao on the login screen the intent opens; the screen closes. */
    public static JsonObject loggedIn(StubServer server, Intent loginScreen) {
        long id = unique();
        JsonObject member = member(server, String.valueOf(id), "K");
        Session.setAccount(id, "k" + id + "@example.com", "kakao" + id);
        GettingStartedPopupActivity popup = Robolectric.buildActivity(GettingStartedPopupActivity.class, loginScreen).setup().get();
        popup.findViewById(R.id.v_kakao).performClick();
        TestHosts.await(popup::isFinishing);
        return member;
    }

    /** The breeds downloaded and kept as at start. */
    static void breeds() {
        AtomicBoolean loaded = new AtomicBoolean();
        new BreedRepository().updateBreeds(result -> loaded.set(true));
        TestHosts.await(loaded::get);
    }

    /** A new Kakao account signs in on the login screen; returns the sign-up screen it leads to. */
    static SignUpActivity signUp() {
        long id = unique();
        Session.setAccount(id, "new" + id + "@example.com", "kakao" + id);
        GettingStartedPopupActivity popup = HomeSupport.open(GettingStartedPopupActivity.class);
        popup.findViewById(R.id.v_kakao).performClick();
        TestHosts.await(() -> shadowOf(popup).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(popup).getNextStartedActivityForResult();
        if (started.requestCode != 9999) {
            throw new AssertionError("not the sign-up: " + started.intent);
        }
        return Robolectric.buildActivity(SignUpActivity.class, started.intent).setup().get();
    }

    static void type(View root, int id, String text) {
        ((CommonEditTextWithDel) root.findViewById(id)).setText(text);
    }

    /** The first sign-up step up to the SMS: terms, name, resident number, phone; returns the code texted. */
    static String requestCode(Activity screen, String name, String birth, String back, String phone) {
        View root = screen.getWindow().getDecorView();
        root.findViewById(R.id.chk_agree_all).performClick();
        type(root, R.id.et_name, name);
        type(root, R.id.et_regnum_01, birth);
        type(root, R.id.et_regnum_02, back);
        type(root, R.id.et_phone_no, phone);
        MemberRoutes.SENT_SMS.remove(phone);
        root.findViewById(R.id.tv_cert_send).performClick();
        TestHosts.await(() -> MemberRoutes.SENT_SMS.containsKey(phone) && root.findViewById(R.id.vg_cert_no).isShown());
        return MemberRoutes.SENT_SMS.get(phone);
    }

    /** Enters the code and confirms it. */
    static void confirmCode(Activity screen, String code) {
        View root = screen.getWindow().getDecorView();
        type(root, R.id.et_cert_no, code);
        root.findViewById(R.id.tv_confirm).performClick();
    }

    /** The digits after a birth date in a resident number, unique per call (the person's CI follows from them). */
    static String back() {
        return "1" + String.format("%06d", unique() % 1000000);
    }

    static String phone() {
        return String.format("010%08d", unique() % 100000000);
    }

    /** Presses a button of the dialog shown last. */
    static void press(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
    }
}
