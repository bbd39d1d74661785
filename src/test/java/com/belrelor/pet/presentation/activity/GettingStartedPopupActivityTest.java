/*
 * Each test signs in on the login popup with one provider against a stub server. It then checks
 * that the popup finishes with RESULT_OK and that the UserSession singleton holds the member's
 * number and API token. Provider accounts are set before the click. Facebook, Google and both card
 * flows hand their answers back through receiveResult on the intent the popup started, which runs
 * the popup's activity-result handling. Further tests cover a failed Google result, the card login
 * page's limits, the entrusting agreement dialog and a refused card consent.
 */
package com.belrelor.pet.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.belrelor.pet.R;
import com.belrelor.pet.TestHosts;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.fragment.AgreeModifyDialog;
import com.belrelor.pet.sns.login.GoogleLoginHandler;
import com.belrelor.pet.util.scard.BelrelorLoginActivity;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResults;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.kakao.auth.Session;
import com.nhn.android.naverlogin.OAuthLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import auth.api.ApiClient;
import stubserver.FacebookRoutes;
import stubserver.MemberRoutes;
import stubserver.StubServer;

/**
 * Signing in on the login screen (as BaseActivity2.popupLoginActivity opens it) with each of the five
 * ways (Kakao in KakaoLoginTest): the member the server knows is logged in and the screen closes
 * with RESULT_OK for home.
 * Kakao, Naver and the card issuer are stand-ins that sign in the account the test sets; Facebook and
 * Google are the real libraries, fed their results through the activity-result path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LoginSupport.ShadowGraphHost.class, LoginSupport.ShadowGraphConnection.class})
public class GettingStartedPopupActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() {
        // Each test registers the members it needs on the server started here.
        server = LoginSupport.start();
    }

    // Waits first because login completes asynchronously, then checks the result code and that
    // memNo and apiToken from the member JSON are now in UserSession.
    private void assertLoggedIn(GettingStartedPopupActivity popup, JsonObject member) {
        TestHosts.await(popup::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
        assertEquals(member.get("memNo").getAsInt(), (int) UserSession.getInstance().getMemNo());
        assertEquals(member.get("apiToken").getAsString(), UserSession.getInstance().getToken());
    }

    @Test
    public void naver() {
        String id = "naver" + LoginSupport.unique();
        // The member is registered with login type N, and OAuthLogin.setAccount makes the Naver
        // login yield the same id, so the server finds this member.
        JsonObject member = LoginSupport.member(server, id, "N");
        OAuthLogin.setAccount(id, id + "@example.com", "naver");
        GettingStartedPopupActivity popup = HomeSupport.open(GettingStartedPopupActivity.class);
        popup.findViewById(R.id.v_naver).performClick();
        assertLoggedIn(popup, member);
    }

    @Test
    public void facebook() {
        String id = "fb" + LoginSupport.unique();
        JsonObject member = LoginSupport.member(server, id, "F");
        String token = FacebookRoutes.signIn(id, "Facebook user", id + "@example.com");
        GettingStartedPopupActivity popup = HomeSupport.open(GettingStartedPopupActivity.class);
        popup.findViewById(R.id.v_facebook).performClick();

        // The click starts FacebookActivity for a result; the test answers that same intent with a
        // success LoginResults built around the token from signIn.
        ShadowActivity.IntentForResult login = shadowOf(popup).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
        // The token carries the SDK's application id and the member id as user id, matching the id
        // registered on the server.
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), id,
                Collections.singletonList("public_profile"), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
        shadowOf(popup).receiveResult(login.intent, Activity.RESULT_OK, LoginResults.success(accessToken));
        assertLoggedIn(popup, member);
    }

    @Test
    public void google() throws Exception {
        String id = "g" + LoginSupport.unique();
        JsonObject member = LoginSupport.member(server, id, "G");
        GettingStartedPopupActivity popup = HomeSupport.open(GettingStartedPopupActivity.class);
        popup.findViewById(R.id.v_google).performClick();

        ShadowActivity.IntentForResult signIn = shadowOf(popup).getNextStartedActivityForResult();
        // Google sign-in is started with request code 2003, the same code the failure test below
        // passes to GoogleLoginHandler.
        assertEquals(2003, signIn.requestCode);
        // The account JSON expires one hour after now: the current time in seconds plus 3600.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"" + id + "\",\"email\":\"" + id + "@example.com\","
                + "\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600) + "\",\"grantedScopes\":[],"
                + "\"obfuscatedIdentifier\":\"" + id + "\"}");
        // The account and a success status travel as extras and go back with RESULT_OK on the
        // started intent.
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(popup).receiveResult(signIn.intent, Activity.RESULT_OK, result);
        assertLoggedIn(popup, member);
    }

    @Test
    public void aGoogleSignInThatFailsOrBringsNoResultIsReportedAsAFailure() {
        GettingStartedPopupActivity popup = HomeSupport.open(GettingStartedPopupActivity.class);
        // The listener records only the request type of each OnRequestFail call and ignores the
        // other callbacks.
        List<Integer> failed = new ArrayList<>();
        RequestResultListener listener = new RequestResultListener() {
            @Override public void OnRequestSuccess(int requestType) {}
            @Override public void OnRequestFail(int requestType, int responseCode) { failed.add(requestType); }
            @Override public void OnRequestError(int requestType, String errorResponse) {}
            @Override public void OnRequestProcessError(int requestType, String errorResponse) {}
        };
        // Constructing the handler reports at once: a failed status and a null result must each
        // give one failure for 2003, so the list reads 2003, 2003 in that order.
        new GoogleLoginHandler(popup, 2003, listener, new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_FAILED)));
        new GoogleLoginHandler(popup, 2003, listener, null);
        assertEquals(Arrays.asList(2003, 2003), failed);
    }

    @Test
    public void cardApp() {
        String ci = "ci-app-" + LoginSupport.unique();
        JsonObject member = LoginSupport.member(server, ci, "S");
        ApiClient.setAccount(ci, "card@example.com");
        // the card issuer's app, installed on the phone
        ComponentName cardApp = new ComponentName("com.example.walletapp", "com.example.walletapp.AuthActivity");
        // The filter matches VIEW intents with the default category and the scapcoauth scheme, so
        // a lookup for that scheme resolves to the activity registered below.
        IntentFilter scheme = new IntentFilter(Intent.ACTION_VIEW);
        scheme.addCategory(Intent.CATEGORY_DEFAULT);
        scheme.addDataScheme("scapcoauth");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cardApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cardApp, scheme);

        GettingStartedPopupActivity popup = HomeSupport.open(GettingStartedPopupActivity.class);
        popup.findViewById(R.id.v_belrelor).performClick();
        LoginSupport.press(R.id.ll_belrelor_app);
        // The app option must start the issuer call for a result with request code 900.
        ShadowActivity.IntentForResult call = shadowOf(popup).getNextStartedActivityForResult();
        assertEquals(900, call.requestCode);
        // The reply's extras go back with RESULT_OK on the started intent; the data value differs
        // on each run through the unique suffix.
        Intent reply = new Intent().putExtra("scardrtcode", "0000").putExtra("scardrtmsg", "OK")
                .putExtra("scardrtdata", "code-" + LoginSupport.unique());
        shadowOf(popup).receiveResult(call.intent, Activity.RESULT_OK, reply);
        assertLoggedIn(popup, member);
    }

    @Test
    public void cardWeb() {
        String ci = "ci-web-" + LoginSupport.unique();
        JsonObject member = LoginSupport.member(server, ci, "W");
        String authCode = "web-" + LoginSupport.unique();
        JsonObject card = new JsonObject();
        card.addProperty("socialId", ci);
        card.addProperty("email", "web@example.com");
        // Maps the auth code to the card identity, so exchanging the code yields socialId ci and
        // the server finds the member registered under it.
        MemberRoutes.CARD_AUTH_CODES.put(authCode, card);

        GettingStartedPopupActivity popup = HomeSupport.open(GettingStartedPopupActivity.class);
        popup.findViewById(R.id.v_belrelor).performClick();
        LoginSupport.press(R.id.ll_belrelor_id);
        ShadowActivity.IntentForResult web = shadowOf(popup).getNextStartedActivityForResult();
        assertEquals(GettingStartedPopupActivity.SCARD_ID_LOGIN_STATE, web.requestCode);

        // the issuer's login page answers through the page's JavaScript bridge
        BelrelorLoginActivity page = Robolectric.buildActivity(BelrelorLoginActivity.class, web.intent).setup().get();
        // The login page is built from the popup's started intent. Its JsBridge, registered as
        // AppWebInterface, is called directly with the authCode, agreement Y and response code,
        // and the page's result code and intent are then relayed to the popup.
        WebView webView = page.findViewById(R.id.webView);
        ((BelrelorLoginActivity.JsBridge) shadowOf(webView).getJavascriptInterface("AppWebInterface"))
                .scAuthCallback("{\"authCode\":\"" + authCode + "\",\"agYn\":\"Y\",\"rspRsC\":\"000000\"}");
        shadowOf(popup).receiveResult(web.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertLoggedIn(popup, member);
    }

    @Test
    public void theCardLoginPageLoadsNoPlainHttpAndHearsOnlyTheIssuersPage() {
        BelrelorLoginActivity page = Robolectric.buildActivity(BelrelorLoginActivity.class).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        // Mixed content must never be allowed, so an https page cannot load plain http resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());

        // the login page links on to another site, and that page calls the bridge
        webView.loadUrl("https://www.example.com/");
        ((BelrelorLoginActivity.JsBridge) shadowOf(webView).getJavascriptInterface("AppWebInterface"))
                .scAuthCallback("{\"authCode\":\"other\",\"agYn\":\"Y\",\"rspRsC\":\"000000\"}");
        // Once the web view has moved to another site, the same bridge call must leave the page
        // open: callbacks count only while the issuer's page is shown.
        assertFalse(page.isFinishing());
    }

    @Test
    public void aMemberWhoHasNotAgreedToEntrustingAgreesBeforeHome() {
        long id = LoginSupport.unique();
        JsonObject member = LoginSupport.member(server, String.valueOf(id), "K");
        // The member object is edited in place. privateTrustYn N makes the login stop at the
        // agreement dialog, and the value the server writes back is read from it at the end.
        member.addProperty("privateTrustYn", "N");
        // Session.setAccount makes the Kakao login yield this numeric id, which matches the
        // member's id string.
        Session.setAccount(id, "k" + id + "@example.com", "kakao");
        GettingStartedPopupActivity popup = HomeSupport.open(GettingStartedPopupActivity.class);
        popup.findViewById(R.id.v_kakao).performClick();
        // The dialog fragment shows asynchronously, so the test waits for its tag before touching
        // its view.
        TestHosts.await(() -> popup.getSupportFragmentManager().findFragmentByTag(AgreeModifyDialog.TAG) != null);

        View dialog = ((DialogFragment) popup.getSupportFragmentManager().findFragmentByTag(AgreeModifyDialog.TAG)).getView();
        dialog.findViewById(R.id.chk_agree_01).performClick();
        // The first box is ticked before the positive button is pressed, and only then does the
        // login go on to home.
        dialog.findViewById(R.id.tv_positive).performClick();
        assertLoggedIn(popup, member);
        assertEquals("Y", member.get("privateTrustYn").getAsString());
    }

    @Test
    public void aCardMemberWhoRefusedTheTermsIsNotLoggedIn() {
        // Counts earlier validation requests so that only calls made during this test are compared
        // at the end.
        int checks = server.requests("get-belrelor-web-valid").size();
        GettingStartedPopupActivity popup = HomeSupport.open(GettingStartedPopupActivity.class);
        popup.findViewById(R.id.v_belrelor).performClick();
        LoginSupport.press(R.id.ll_belrelor_id);
        ShadowActivity.IntentForResult web = shadowOf(popup).getNextStartedActivityForResult();
        // The reply carries an empty authCode and agreement N under the reponse.text key the popup
        // reads.
        Intent refused = new Intent().putExtra("reponse.text", "{\"authCode\":\"\",\"agYn\":\"N\",\"rspRsC\":\"200001\"}");
        shadowOf(popup).receiveResult(web.intent, Activity.RESULT_OK, refused);
        // Runs posted work before the checks: the popup stays open, nobody is logged in and no
        // validation request was sent.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(popup.isFinishing());
        assertFalse(UserSession.getInstance().checkLogin());
        assertEquals(checks, server.requests("get-belrelor-web-valid").size());
    }
}
