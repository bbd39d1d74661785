/*
 * Drives the login popup by chaining MemberService task ids through the RequestResultListener
 * callbacks: a provider login (2000–2003) leads to a join-status check (1001), a join step of "1"
 * or "2" leads to login (1006), and 1006 leads to the privacy agreement check, the home info load
 * and a RESULT_OK finish. Card-based logins come back through onActivityResult and
 * SCardAuthResSucc. They fill UserSession's SNS key, channel and email, then enter the same 1001
 * step. A 403 or a non-"0900" message error on 1001 opens sign-up, and declining the agreement
 * logs out through task 1007.
 */
package com.belrelor.pet.presentation.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import auth.vo.AccessTokenVo;
import auth.vo.UserInfoVo;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.kakao.auth.Session;
import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiConstants;
import com.belrelor.pet.api.AppConstants;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.feature.module.CatSnapModule;
import com.belrelor.pet.feature.module.ClickerModule;
import com.belrelor.pet.feature.module.PlayerModule;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.MemberService;
import com.belrelor.pet.api.request.RequestResultCallback;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.HomeInfo;
import com.belrelor.pet.domain.entity.MemberCertInfo;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.BelrelorWebValidResponse;
import com.belrelor.pet.domain.executor.sns.SnsManager;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonLoginToolbar;
import com.belrelor.pet.presentation.component.CommonPopupDialog;
import com.belrelor.pet.presentation.component.LoginPopupDialog;
import com.belrelor.pet.presentation.fragment.AgreeModifyDialog;
import com.belrelor.pet.presentation.fragment.SignUpStep2Fragment;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DeepLinkHandler;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.gcm.GcmRegistrar;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.api.request.Logout;

import org.json.JSONException;
import org.json.JSONObject;

import scard.auth.AuthCallback;
import scard.auth.SCardManager;

/**
 * Acts as its own click listener, card auth callback, Google connection-failure listener and
 * MemberService result listener, so every login reply is routed by task id or request code into
 * the methods below.
 */
public class GettingStartedPopupActivity extends BaseActivity2
        implements ApiConstants
                , View.OnClickListener
                , AuthCallback
                , AppConstants
                , RequestResultListener
                , GoogleApiClient.OnConnectionFailedListener
                , RequestResultCallback {
    /**
     * Created in onCreate; every login, join check, login and logout request goes through this one
     * instance, with this activity passed as the listener.
     */
    private MemberService memberService;
    /**
     * Set only when the Kakao button starts a login, so repeated taps are ignored until
     * OnRequestFail, OnRequestProcessError or a successful 1001 reply clears it.
     */
    private boolean loginInProgress = false;
    // google
    private GoogleApiClient googleApiClient;
    /**
     * Read from the "url" launch extra; when non-null, finishWithResult hands it to
     * DeepLinkHandler before closing.
     */
    private String url;

    /**
     * Filled by saveCertInfo when a child screen returns result code 11–15 or CHANGE_SNS_ID_CODE,
     * and read when task 1006 succeeds to choose between a toast and updateDuplicateCertInfo.
     */
    private MemberCertInfo memberCertInfo;

    /**
     * Request code whose result carries a JSON body under the "reponse.text" extra, parsed in
     * onActivityResult.
     */
    public static final int SCARD_ID_LOGIN_STATE = 369;

    /**
     * Last step of a successful login, reached from moveToHome once home info has come back; the
     * deep link is checked before RESULT_OK is set and the activity closes.
     */
    private void finishWithResult(){
        if (url != null) {
            DeepLinkHandler.checkNativeScheme(this, url);
        }
        setResult(RESULT_OK);
        // Zero enter and exit animations remove the transition for this finish.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Opens SignUpActivity with request code 9999; a RESULT_OK from it closes this popup as well.
     */
    private void startSignUp() {
        UserSession session = UserSession.getInstance();
        Intent intent = new Intent(GettingStartedPopupActivity.this, SignUpActivity.class);
        // The empty-string concatenation turns a null channel into "null", so the comparison
        // cannot throw; only channels "S" and "W", the two card flows, pass the SNS key as "scCi",
        // e.g. channel "W" with key abc gives scCi "abc".
        if ("S".equals(""+session.getSnsChannel()) || "W".equals(""+session.getSnsChannel())) {
            intent.putExtra("scCi", ""+session.getSnsKey());
        }
        intent.putExtra("snsSocialType", session.getSnsChannel());

        startActivityForResult(intent, 9999);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens reported by CommonUtil.getScreenWidth as 1536 or wider get the fold layout; both
        // layouts must contain every view id looked up below.
        if (CommonUtil.getScreenWidth(this) >= 1536) {
            setContentView(R.layout.getting_started_popup_fold);
        } else {
            setContentView(R.layout.getting_started_popup);
        }

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
        }

        // Analytics page state, tagged with the current memNo from UserSession.
        Analytics.trackState("Pet|로그인", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        memberService = new MemberService();

        // SCardManager is set up here, before any click or activity result can reach
        // reqGetAccessToken or reqGetUserInfo.
        SCardManager.getInstance().init(this, true, "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "YOUR_SECRET_KEY", "http://localhost:8080/test");

        findViewById(R.id.v_kakao).setOnClickListener(this);
        findViewById(R.id.v_naver).setOnClickListener(this);
        findViewById(R.id.v_facebook).setOnClickListener(this);
        findViewById(R.id.v_google).setOnClickListener(this);
        findViewById(R.id.v_belrelor).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_contact_us)).setOnClickListener(this);

        CommonLoginToolbar commonToolbar = (CommonLoginToolbar) findViewById(R.id.commonToolbar);
        // The back arrow closes without setResult, so the caller receives the default
        // RESULT_CANCELED.
        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // google login
        setGoogleLogin();
    }

    @Override
    public void onClick(View v) {
        // Each provider button starts a MemberService login under its own task id (naver 2000,
        // kakao 2001, facebook 2002, google 2003), and the reply comes back to OnRequestSuccess or
        // to an error callback keyed by that id.
        switch (v.getId()) {
            case R.id.tv_contact_us:
                WebContentsActivity.startActivity(this, ApiEndpoints.WEB_PAGE_JOIN_CONTACT);
                break;
            case R.id.v_naver:
                // Wi-Fi is switched off before Naver and Kakao logins and switched back on when
                // tasks 2000 and 2001 succeed or fail.
                CommonUtil.wifiOff(this);
                memberService.loginNaver(this, 2000, this);
                break;
            case R.id.v_kakao:
                // Guards against starting a second Kakao login while one is pending.
                if (!loginInProgress) {
                    loginInProgress = true;
                    CommonUtil.wifiOff(this);
                    memberService.loginKakao(this, 2001, this);
                }
                break;
            case R.id.v_facebook:
                memberService.loginFacebook(this, 2002, this);
                break;
            case R.id.v_google:
                // A client that is still connected is signed out first; the sign-in intent is
                // started right after, without waiting for the sign-out callback.
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    signOutGoogle();
                }
                startGoogleSignIn();
                break;
            case R.id.v_belrelor:
                // The in-app account login opens as a dialog instead of going through a
                // MemberService task here.
                LoginPopupDialog dialog = new LoginPopupDialog(this);
                dialog.show();
                break;
        }
    }

    /**
     * Builds the Google client used by startGoogleSignIn and signOutGoogle; enableAutoManage ties
     * its connect and disconnect to this activity's lifecycle and sends failures to
     * onConnectionFailed, and email plus profile scope are requested on top of the default
     * sign-in.
     */
    public void setGoogleLogin() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addScope(new Scope(Scopes.PROFILE))
                .build();
    }

    /**
     * Launches the Google account picker under request code 2003; its result reaches
     * onActivityResult, which passes it to loginGoogle.
     */
    private void startGoogleSignIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        startActivityForResult(signInIntent, 2003);
    }

    /**
     * Once sign-out completes, the client reconnects so it is ready for the next sign-in.
     */
    private void signOutGoogle() {
        Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(new com.google.android.gms.common.api.ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                googleApiClient.reconnect();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the Kakao session recognises the result as its own, it consumes it and nothing
        // below runs, including super.onActivityResult.
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
            return;
        }

        // Every request-code branch in this block runs only for RESULT_OK; the Facebook callback,
        // the Google result and the sign-up close are skipped for any other result code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 900) {
                if (data != null) {
                    // All three extras are read, but only the auth code is used further, traded
                    // for an access token through SCardManager.
                    String resultcode = data.getExtras().getString("scardrtcode");
                    String resultmsg = data.getExtras().getString("scardrtmsg");
                    String authcode = data.getExtras().getString("scardrtdata");

                    Logs2.Logger2.d("hbc", "RESULT OK ");
                    Logs2.Logger2.d("hbc", "resultcode : " + resultcode);
                    Logs2.Logger2.d("hbc", "resultmsg : " + resultmsg);
                    Logs2.Logger2.d("hbc", "authcode received");

                    SCardManager.getInstance().reqGetAccessToken(this, authcode);
                }
            } else if (requestCode == SCARD_ID_LOGIN_STATE) {
                if (data != null) {
                    String strAuthCode = data.getStringExtra("reponse.text");
                    // Fields default to empty, so a missing key or a JSON parse failure leaves
                    // agYn empty and ends at the rejection toast below.
                    String authCode = "", agYn = "", rspRsC = "";
                    try {
                        JSONObject json = new JSONObject(strAuthCode);
                        if (!json.isNull("authCode"))
                            authCode = json.getString("authCode");
                        if (!json.isNull("agYn"))
                            agYn = json.getString("agYn");
                        if (!json.isNull("rspRsC"))
                            rspRsC = json.getString("rspRsC");

                        Logs2.Logger2.d(String.format("authCode: %s\nagYn: %s\nrspRsc: %s", authCode, agYn, rspRsC));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logs2.Logger2.d("" + strAuthCode);
                    }

                    Logs2.Logger2.d("SCardWebResponse", "" + strAuthCode);

                    // Any agYn other than "Y" stops here with a toast and returns before the
                    // result code is examined or the base class sees the result.
                    if (!"Y".equals(agYn)) {
                        Toast toast = Toast.makeText(this, "삼성카드가 있어야 이용가능합니다.", Toast.LENGTH_SHORT);
                        // The toast's default view is only reached below Android 11 (R), where
                        // text toasts still expose it; the message gets its styling cleared, no
                        // background and white text.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            TextView messageView = (TextView) toast.getView().findViewById(android.R.id.message);
                            // setTextAppearance(int) exists from API 23 (M); older releases need
                            // the overload that takes a Context.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                messageView.setTextAppearance(-1);
                            else
                                messageView.setTextAppearance(this, -1);
                            messageView.setBackground(null);
                            messageView.setTextColor(Color.parseColor("#ffffff"));
                        }
                        toast.show();
                        return;
                    }

                    // String switch on the result code: "000000" validates the auth code with the
                    // server, "300001" shows a member-only message, and "100001", "200001",
                    // "999999" or any other value, including the empty default, shows the same
                    // system error toast.
                    switch (rspRsC) {
                        case "000000"://정상
                            // Server check of the auth code; on success the returned social id
                            // becomes the SNS key under channel "W", and the join check (1001)
                            // runs as it does for the other providers.
                            memberService.validScardWeb(authCode, new ResultCallback<BelrelorWebValidResponse>() {
                                @Override
                                public void onResult(BelrelorWebValidResponse scResponse) {
                                    if (scResponse != null && scResponse.isSuccess()) {
                                        String ci = scResponse.getData().getSocialId();
                                        String email = "";
                                        String domain = "";
                                        // The email is split at "@" only when there are at least
                                        // two parts, e.g. "a@b" gives email "a" and domain "b"; a
                                        // value without "@" leaves both empty.
                                        if (scResponse.getData().getEmail() != null && !scResponse.getData().getEmail().equals("")) {
                                            if (scResponse.getData().getEmail().split("@").length > 1) {
                                                email = scResponse.getData().getEmail().split("@")[0];
                                                domain = scResponse.getData().getEmail().split("@")[1];
                                            }
                                        }

                                        UserSession.getInstance().setSnsKey(ci);
                                        UserSession.getInstance().setSnsChannel("W");
                                        UserSession.getInstance().setEmail(email);
                                        UserSession.getInstance().setDomain(domain);
                                        memberService.getMemberJoin(1001, GettingStartedPopupActivity.this);
                                    } else {
                                        // A null response or an unsuccessful result shows a retry
                                        // toast and leaves the session unchanged.
                                        Toast toast = Toast.makeText(GettingStartedPopupActivity.this, "server error 발생, 다시 시도해주세요", Toast.LENGTH_SHORT);
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                            TextView messageView = (TextView) toast.getView().findViewById(android.R.id.message);
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                                messageView.setTextAppearance(-1);
                                            else
                                                messageView.setTextAppearance(GettingStartedPopupActivity.this, -1);
                                            messageView.setBackground(null);
                                            messageView.setTextColor(Color.parseColor("#ffffff"));
                                        }
                                        toast.show();
                                    }
                                }
                            });
                            break;
                        case "100001":
                            Toast toast2 = Toast.makeText(this, "시스템 오류 발생, 다시 시도해주세요", Toast.LENGTH_SHORT);
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                TextView messageView = (TextView) toast2.getView().findViewById(android.R.id.message);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                    messageView.setTextAppearance(-1);
                                else
                                    messageView.setTextAppearance(this, -1);
                                messageView.setBackground(null);
                                messageView.setTextColor(Color.parseColor("#ffffff"));
                            }
                            toast2.show();
                            break;
                        case "200001":
                            Toast toast3 = Toast.makeText(this, "시스템 오류 발생, 다시 시도해주세요", Toast.LENGTH_SHORT);
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                TextView messageView = (TextView) toast3.getView().findViewById(android.R.id.message);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                    messageView.setTextAppearance(-1);
                                else
                                    messageView.setTextAppearance(this, -1);
                                messageView.setBackground(null);
                                messageView.setTextColor(Color.parseColor("#ffffff"));
                            }
                            toast3.show();
                            break;
                        case "300001":
                            Toast toast4 = Toast.makeText(this, "삼성카드 정회원만 로그인이 가능합니다.", Toast.LENGTH_SHORT);
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                TextView messageView = (TextView) toast4.getView().findViewById(android.R.id.message);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                    messageView.setTextAppearance(-1);
                                else
                                    messageView.setTextAppearance(this, -1);
                                messageView.setBackground(null);
                                messageView.setTextColor(Color.parseColor("#ffffff"));
                            }
                            toast4.show();
                            break;
                        // The explicit "999999" label falls through to default, so it behaves like
                        // any unknown code.
                        case "999999":
                        default:
                            Toast toast5 = Toast.makeText(this, "시스템 오류 발생, 다시 시도해주세요", Toast.LENGTH_SHORT);
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                TextView messageView = (TextView) toast5.getView().findViewById(android.R.id.message);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                    messageView.setTextAppearance(-1);
                                else
                                    messageView.setTextAppearance(this, -1);
                                messageView.setBackground(null);
                                messageView.setTextColor(Color.parseColor("#ffffff"));
                            }
                            toast5.show();
                            break;
                    }
                }
            } else if (requestCode == FacebookSdk.getCallbackRequestCodeOffset()) {
                // Only a request code equal to the Facebook SDK's callback offset is forwarded,
                // and only with data; a NullPointerException from the callback manager is caught
                // and ignored.
                Logs2.Logger2.d("hbc", "facebook on activityresult ok");
                if (data != null) {
                    try {
                        memberService.getFacebookCallbackManager()
                                .onActivityResult(requestCode, resultCode, data);
                    } catch (NullPointerException e) {}
                }
            } else if (requestCode == 2003) {
                // The sign-in result is parsed here and passed to loginGoogle under task 2003,
                // whose success continues in OnRequestSuccess.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                memberService.loginGoogle(this, 2003, this, result);
            } else if (requestCode == 9999) {
                // Sign-up finished with RESULT_OK, so the popup closes as well.
                this.finish();

            }

        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled request 900 only logs; the extras are read inside try, so a missing
            // bundle is logged instead of thrown.
            if (requestCode == 900) {
                if (data != null) {
                    try {
                        data.getExtras().getString("scardrtcode");
                        data.getExtras().getString("scardrtmsg");
                        data.getExtras().getString("scardrtdata");

                        Logs2.Logger2.d("hbc", "RESULT CANCEL ");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logs2.Logger2.d("hbc", "RESULT CANCEL : Some extra data are null");
                    }
                }
            }
        } else if (resultCode == 11) {
            // Result codes 11–15 are matched regardless of request code. Each stores the returned
            // cert info, then restarts one login: 11 kakao (2001), 12 naver (2000), 13 facebook
            // (2002), 14 google, 15 the in-app login dialog.
            saveCertInfo(data, resultCode);
            memberService.loginKakao(this, 2001, this);
        } else if (resultCode == 12) {
            saveCertInfo(data, resultCode);
            memberService.loginNaver(this, 2000, this);
        } else if (resultCode == 13) {
            saveCertInfo(data, resultCode);
            memberService.loginFacebook(this, 2002, this);
        } else if (resultCode == 14) {
            saveCertInfo(data, resultCode);
            if (googleApiClient != null && googleApiClient.isConnected()) {
                signOutGoogle();
            }
            startGoogleSignIn();
        } else if (resultCode == 15) {
            saveCertInfo(data, resultCode);
            LoginPopupDialog dialog = new LoginPopupDialog(this);
            dialog.show();
        } else if (resultCode == SignUpStep2Fragment.CHANGE_SNS_ID_CODE) {
            // CHANGE_SNS_ID_CODE skips the provider login and goes straight to the join check,
            // with the cert info already stored.
            saveCertInfo(data, resultCode);
            memberService.getMemberJoin(1001, this);
        }


        // Results not returned early above are also passed to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called by the auto-managed Google client when connecting fails; a resolvable failure starts
     * Play services' resolution with request code 0, and otherwise only a toast is shown.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("google login", "연결 에러 " + connectionResult);

        if (connectionResult.hasResolution()) {
            Log.e("google login", String.format("Connection to Play Services Failed, error: %d, reason: %s", connectionResult.getErrorCode(), connectionResult.toString()));
            try {
                connectionResult.startResolutionForResult(this, 0);
            } catch (IntentSender.SendIntentException e) {
                Log.e("google login", e.toString(), e);
            }
        } else {
            Toast toast = Toast.makeText(this, "이미 로그인 중", Toast.LENGTH_SHORT);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                TextView messageView = (TextView) toast.getView().findViewById(android.R.id.message);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    messageView.setTextAppearance(-1);
                else
                    messageView.setTextAppearance(this, -1);
                messageView.setBackground(null);
                messageView.setTextColor(Color.parseColor("#ffffff"));
            }
            toast.show();
        }
    }

    /**
     * Card auth failures are only logged; the user sees nothing and no state changes.
     */
    @Override
    public void SCardAuthResFail(int requestCode, Object responsObj, int errCode, String errMsg) {
        Logs2.Logger2.d("hbc", "requestCode: " + requestCode + ", result : " + responsObj);
        Logs2.Logger2.d("hbc", "error code : " + errCode + ", errorMessage : " + errMsg);
    }

    /**
     * Handles the two chained card replies: code 1 carries the access token, which is stored in
     * AppPreferences and used to fetch user info, and code 3 carries the user info that becomes
     * the SNS session under channel "S"; other codes are ignored.
     */
    @Override
    public void SCardAuthResSucc(int requestCode, Object responsObj) {
        switch (requestCode) {
            case 1:
                AccessTokenVo result = (AccessTokenVo) responsObj;
                String accessToken = result.getAccessToken();

                Logs2.Logger2.d("hbc", "requestCode: " + requestCode + ", result : " + responsObj);
                Logs2.Logger2.d("hbc", "accessToken received");
        
                com.belrelor.pet.util.preference.AppPreferences.setBelreLorAccessToken(accessToken);

                loadUserInfo(accessToken);
                break;
            case 3:
                UserInfoVo userInfo = (UserInfoVo) responsObj;

                Logs2.Logger2.d("hbc", "user info requestCode: " + requestCode + ", result : " + responsObj);

                String scCi = userInfo.getCiNumber(); //ci값
                String email = "";
                String domain = "";
                // The CI number becomes the SNS key; a non-empty email is split at "@", e.g. "a@b"
                // gives email "a" and domain "b".
                if (userInfo.getEmail() != null && !userInfo.getEmail().equals("")) {
                    email = userInfo.getEmail().split("@")[0];
                    domain = userInfo.getEmail().split("@")[1];
                }
                UserSession.getInstance().setSnsKey(scCi);
                UserSession.getInstance().setSnsChannel("S");
                UserSession.getInstance().setEmail(email);
                UserSession.getInstance().setDomain(domain);

                // This is the same join check (1001) that every other login path ends in.
                memberService.getMemberJoin(1001, this);

                break;

        }
    }

    /**
     * Second card step, after the token is stored; the user info reply is handled by the code 3
     * branch of SCardAuthResSucc.
     */
    private void loadUserInfo(String accesstoken) {
        SCardManager.getInstance().reqGetUserInfo(this, accesstoken);
    }

    @Override
    public void OnRequestError(int taskId, String message) {
        if (taskId == 2000 || taskId == 2001) CommonUtil.wifiOn(this);
        if (taskId == 2000) {
            Logs2.Logger2.d("hbc", "네이버 로그인 실패");
        } else if (taskId == 1007) {
            Logs2.Logger2.d("hbc", "로그아웃 실패");
            // The internal logout reuses id 1007, so a success from it reaches OnRequestSuccess
            // and logs out of the SNS channels.
            memberService.internalLogout(1007, this);
        }
    }

    @Override
    public void OnRequestFail(int taskId, int result) {
        loginInProgress = false;
        if (taskId == 2000 || taskId == 2001) CommonUtil.wifiOn(this);
        if (taskId == 2000) {
            Logs2.Logger2.d("hbc", "네이버 서버 오류");
        } else if (taskId == 1001) {
            if (result == 403) {
                Logs2.Logger2.d("hbc", "403 회원가입");
                UserSession.getInstance().deleteUser();
                startSignUp();
            } else {
                UserSession.getInstance().deleteUser();
                Logs2.Logger2.d("hbc", "서버 오류");
            }
        } else if (taskId == 1007) {
            Logs2.Logger2.d("hbc", "로그아웃 실패");
            memberService.internalLogout(1007, this);
        }
    }

    @Override
    public void OnRequestMessageError(int taskId, String code, String message) {
        if (taskId == 1001) {
            if (code.equals("0900")) {
                Dialog dialog = new CommonPopupDialog(this);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        UserSession.getInstance().deleteUser();
                        requestLogoutSns(GettingStartedPopupActivity.this);
                    }
                });
                dialog.show();
            } else {
                Logs2.Logger2.d("hbc", "회원가입");
                UserSession.getInstance().deleteUser();
                startSignUp();
            }
        }
    }

    @Override
    public void OnRequestProcessError(int taskId, String message) {
        loginInProgress = false;
    }

    @Override
    public void OnRequestSuccess(int taskId) {
        if (taskId == 2000) {
            Logs2.Logger2.d("hbc", "네이버 로그인성공");
            // Wi-Fi switched off in onClick is restored before the join check for Naver and Kakao;
            // the Facebook and Google paths never turned it off.
            CommonUtil.wifiOn(this);
            memberService.getMemberJoin(1001, this);
        } else if (taskId == 2001) {
            Logs2.Logger2.d("hbc", "카카오 로그인성공");
            CommonUtil.wifiOn(this);
            memberService.getMemberJoin(1001, this);
        } else if (taskId == 2002) {
            Logs2.Logger2.d("hbc", "facebook 로그인 성공");
            memberService.getMemberJoin(1001, this);
        } else if (taskId == 2003) {
            Logs2.Logger2.d("hbc", "구글 로그인성공");
            memberService.getMemberJoin(1001, this);
        } else if (taskId == 1001) {
            loginInProgress = false;
            // A join step of "1" or "2" in AppPreferences means the member can log in (1006); any
            // other value, including empty, sends the user to sign-up.
            if (com.belrelor.pet.util.preference.AppPreferences.getPreferenceJoinStep().equals("1")
                    || com.belrelor.pet.util.preference.AppPreferences.getPreferenceJoinStep().equals("2")) {
                memberService.login(1006, this);
            } else {
                startSignUp();
            }
        } else if (taskId == 1007) {
            requestLogoutSns(this);
        } else if (taskId == 1006) {
            // Cert info exists only after a child screen returned one of the result codes handled
            // in onActivityResult; duplKey "sns" just shows a toast, and any other key is sent to
            // the server.
            if (memberCertInfo != null) {
                if (memberCertInfo.getDuplKey().equals("sns")) {
                    Toast.makeText(this, R.string.logined, Toast.LENGTH_SHORT).show();
                } else {
                    updateDuplicateCertInfo(memberCertInfo.getCi(), memberCertInfo.getHp(), memberCertInfo.getDuplKey());
                }
            }

            // Missing user info after login is treated as failure and logs out, both on the server
            // (1007) and locally.
            if (UserSession.getInstance().getUserInfo() != null) {

                boolean isPrivateTrust = false;
                // A null privateTrustYn counts as not agreed, so the agreement dialog is shown;
                // only "Y", in any letter case, skips it.
                if (UserSession.getInstance().getUserInfo().getMemberInfo().getPrivateTrustYn() != null)
                    isPrivateTrust = UserSession.getInstance().getUserInfo().getMemberInfo().getPrivateTrustYn().equalsIgnoreCase("Y");
                boolean finalIsPrivateTrust = isPrivateTrust;
                if (!finalIsPrivateTrust) {
                    AgreeModifyDialog dialog = AgreeModifyDialog.newInstance();
                    dialog.setCompleteListener(new AgreeModifyDialog.CompleteListener() {
                        @Override
                        public void onComplete(boolean isAgree) {
                            if (isAgree) {
                                // Agreeing sends the privacy flag behind a loading dialog. A
                                // non-null response goes home; a null one shows a network error
                                // whose dismissal closes the popup, unless the activity is already
                                // finishing.
                                showLoadingDialog(null);
                                memberService.modPrivacyYn(new ResultCallback<ApiResponse>() {
                                    @Override
                                    public void onResult(ApiResponse response) {
                                        hideLoadingDialog();
                                        if (response != null) {
                                            moveToHome();
                                        } else {

                                            if (!isFinishing()) {
                                                new CommonDialog.CommonDialogBuilder(GettingStartedPopupActivity.this)
                                                        .setMessage(R.string.network_error)
                                                        .setPositiveButton(R.string.confirm, null)
                                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialog) {
                                                                finish();
                                                            }
                                                        }).show();
                                            }
                                        }
                                    }
                                });
                            } else {
                                // Declining logs out on the server (1007) and clears local login
                                // state at once, without waiting for that reply.
                                memberService.logout(1007, GettingStartedPopupActivity.this);
                                procLogout();
                            }
                        }
                    });
                    // Not cancelable, so the flow can only continue through onComplete;
                    // commitAllowingStateLoss lets the dialog be added even after the activity's
                    // state was saved.
                    dialog.setCancelable(false);
                    getSupportFragmentManager().beginTransaction().add(dialog, AgreeModifyDialog.TAG).commitAllowingStateLoss();
                } else {
                    moveToHome();
                }
            } else {
                memberService.logout(1007, this);
                procLogout();
            }
        }
    }

    /**
     * Sends the stored CI, phone number and duplicate key; no result is handled here.
     */
    private void updateDuplicateCertInfo(String ci, String hp, String duplKey) {
        memberService.updateDuplicateCerteInfo(ci, hp, duplKey);

    }

    /**
     * Final success step: login-aware modules are flagged, push registration runs only if Play
     * services are available, and the popup finishes when home info returns, whether or not the
     * response is null.
     */
    private void moveToHome() {
        // modules set up while logged out (clicker, cat snap, player) follow the login
        updateModuleLogin(true);
        GcmRegistrar registrar = null;
        if (checkPlayServices()) {
            registrar = new GcmRegistrar(this);
            registrar.registGcm();
        }
        HomeRequests requests = new HomeRequests();

        requests.requestHomeInfo(new ResultCallback<HomeInfo>() {
            @Override
            public void onResult(HomeInfo response) {
                if (response != null) Logs2.Logger2.d("hbc", "home info success");
                finishWithResult();
            }
        });
    }

    /**
     * Creates a fresh ClickerModule, CatSnapModule and PlayerModule on each call and sets the
     * login flag on each; moveToHome passes true and procLogout passes false.
     */
    public void updateModuleLogin(boolean login) {
        ClickerModule clickerModule = new ClickerModule();
        clickerModule.setIsLogin(login);

        CatSnapModule catSnapModule = new CatSnapModule();
        catSnapModule.setIsLogin(login);

        PlayerModule playerModule = new PlayerModule();
        playerModule.setIsLogin(login);
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. A user-recoverable error shows Play
     * services' dialog with request code 9000; an unsupported device is logged and the popup
     * closes. Both failure cases return false.
     */
    private boolean checkPlayServices() {

        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        9000).show();
            } else {
                Logs2.Logger2.i(GettingStartedPopupActivity.class.getSimpleName(),
                        "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle data collection starts on each resume and pauses in onPause, so the two calls
        // stay paired.
        Config.collectLifecycleData(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }

    /**
     * Full local logout: signs out of the five SNS channel keys, clears the session and join step,
     * resets the PMS login flag, marks home for refresh and flags the modules as logged out. It
     * then sends a Logout request whose response callback does nothing.
     */
    public void procLogout() {
        SnsManager snsManager = new SnsManager(this);
        snsManager.logout("K");
        snsManager.logout("N");
        snsManager.logout("F");
        snsManager.logout("G");
        snsManager.logout("S");

        UserSession.getInstance().deleteUser();
        com.belrelor.pet.util.preference.AppPreferences.setPreferenceJoinStep("");
        com.belrelor.pet.util.preference.AppPreferences.clearIsPmsLoginCompleted();
        com.belrelor.pet.util.preference.AppPreferences.setNeedRefreshHome(true);
        updateModuleLogin(false);

        Logout logoutObj = new Logout(this);
        logoutObj.request(new APIManager.APICallback() {
            @Override
            public void response(String url, JSONObject json) {
            }
        });
    }

    /**
     * SNS-only logout for the same five channel keys; unlike procLogout, it leaves UserSession and
     * preferences untouched, and it runs after the "0900" popup and after a successful 1007
     * logout.
     */
    public void requestLogoutSns(Activity activity) {
        SnsManager snsManager = new SnsManager(activity);
        snsManager.logout("K");
        snsManager.logout("N");
        snsManager.logout("F");
        snsManager.logout("G");
        snsManager.logout("S");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; a denial opens the app settings dialog.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            CommonUtil.showAppSettingDialog(this);
        }
    }

    /**
     * Replaces any earlier cert info with the hp, ci and duplkey extras of the returned intent; it
     * is read later when task 1006 succeeds.
     */
    private void saveCertInfo(Intent data, int sns) {
        memberCertInfo = new MemberCertInfo();
        memberCertInfo.setHp(data.getStringExtra("hp"));
        memberCertInfo.setCi(data.getStringExtra("ci"));
        memberCertInfo.setDuplKey(data.getStringExtra("duplkey"));
    }
}
