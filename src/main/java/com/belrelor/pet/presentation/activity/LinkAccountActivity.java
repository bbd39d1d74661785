/*
 * Shows one switch per sign-in provider and links or unlinks each one to the current account
 * through SocialPresenter. The presenter reports back through SnsConnectView: the show* methods
 * enable a switch, the check* methods set its state, and the success and fail callbacks close the
 * loading dialog. Tapping a checked switch requests a disconnect. Tapping an unchecked one starts
 * that provider's login, and a successful login calls onLoginSuccess, which requests the connect.
 * Activity results go first to the Kakao session, then to the presenter, then to the Google
 * sign-in path. The codes K, N, F, G and S select the kakao, naver, facebook, google and belreLor
 * switches.
 */
package com.belrelor.pet.presentation.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.kakao.auth.Session;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.sns.login.GoogleLoginHandler;
import com.belrelor.pet.presenter.SocialPresenter;
import com.belrelor.pet.view.SnsConnectView;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.PreferenceSwitchMenu;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import scard.auth.AuthCallback;

public class LinkAccountActivity extends BaseActivity2 implements SnsConnectView, BaseActivity2.LoadingDialogListener, AuthCallback, GoogleLoginHandler.GoogleLoginCallback {

    private final static String logTag = LinkAccountActivity.class.getSimpleName();

    private PreferenceSwitchMenu kakaoSwitc;
    private PreferenceSwitchMenu naverSwitc;
    private PreferenceSwitchMenu facebookSwitc;
    private PreferenceSwitchMenu googleSwitc;
    private PreferenceSwitchMenu belreLorSwitc;

    /**
     * Created in onCreate with this activity as its view. Every listener and callback below calls
     * into it, so none of them may run before onCreate.
     */
    private SocialPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.link_account_main);

        // Records the screen-view analytics state, tagged with the current member number.
        Analytics.trackState("Pet|더보기|로그인연동",
                SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        CommonToolbar toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TOP makes an existing HomeActivity in the task come forward
                // and finishes the activities above it, this one included.
                Intent intent = new Intent(LinkAccountActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        kakaoSwitc = findViewById(R.id.vg_kakao);
        naverSwitc = findViewById(R.id.vg_naver);
        facebookSwitc = findViewById(R.id.vg_facebook);
        googleSwitc = findViewById(R.id.vg_google);
        belreLorSwitc = findViewById(R.id.vg_belrelor);

        // The listener fields are set when the instance is constructed, before onCreate, so they
        // are non-null here. They read the switch fields only when tapped, by which point the
        // assignments above have run.
        kakaoSwitc.setCheckClickListener(kakaoCheckListener);
        naverSwitc.setCheckClickListener(naverCheckListener);
        facebookSwitc.setCheckClickListener(facebookCheckListener);
        googleSwitc.setCheckClickListener(googleCheckListener);
        belreLorSwitc.setCheckClickListener(belreLorCheckListener);

        // The dialog is shown with no listener so that it covers the presenter's first requests.
        // onRequestDataSuccess and onRequestDataFail hide it again.
        showLoadingDialog(null);
        presenter = new SocialPresenter(this);
        presenter.requestSocialType();
        presenter.requestData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, including right after onCreate.
        // This means a loading dialog shown before another screen opened does not stay up after
        // returning.
        hideLoadingDialog();
        Config.collectLifecycleData(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Kakao session gets the first chance at the result. A true return means it consumed
        // the result, and nothing else sees it.
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
            return;
        }

        // The presenter is asked next, so its own request codes are handled before the Google
        // check below.
        if (presenter.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }

        // 2003: Google sign-in request
        if (resultCode == RESULT_OK && requestCode == 2003) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // The handler is not kept. It receives this activity as its GoogleLoginCallback, so
            // the outcome arrives through onOAuthGoogleLoginSuccess or onOAuthGoogleLoginFail.
            new GoogleLoginHandler(
                    getActivity(),
                    2003,
                    result,
                    this);
        }

        // Reached only when neither the Kakao session nor the presenter consumed the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each of the five switch listeners follows this pattern with its own code. It shows a loading
     * dialog with this activity as its LoadingDialogListener, then disconnects when the switch
     * reads checked or starts a login when it does not. Example: tapping an unchecked kakao switch
     * calls login("K"), and a success then arrives at onLoginSuccess("K", key).
     */
    private View.OnClickListener kakaoCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Logger2.v(logTag, "onKakaoCheckClicked");
            showLoadingDialog(LinkAccountActivity.this);
            if (kakaoSwitc.isChecked()) {
                presenter.requestDisconnectSocialPeristalsis("K");
            } else {
                presenter.login("K");
            }
        }
    };
    private View.OnClickListener naverCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Logger2.v(logTag, "onNaverCheckClicked");
            showLoadingDialog(LinkAccountActivity.this);
            if (naverSwitc.isChecked()) {
                presenter.requestDisconnectSocialPeristalsis("N");
            } else {
                presenter.login("N");
            }
        }
    };
    private View.OnClickListener facebookCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Logger2.v(logTag, "onFacebookCheckClicked");
            showLoadingDialog(LinkAccountActivity.this);
            if (facebookSwitc.isChecked()) {
                presenter.requestDisconnectSocialPeristalsis("F");
            } else {
                presenter.login("F");
            }
        }
    };
    private View.OnClickListener googleCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Logger2.v(logTag, "onGoogleCheckClicked");
            showLoadingDialog(LinkAccountActivity.this);
            if (googleSwitc.isChecked()) {
                presenter.requestDisconnectSocialPeristalsis("G");
            } else {
                presenter.login("G");
            }
        }
    };
    private View.OnClickListener belreLorCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Logger2.v(logTag, "onBelreLorCheckClicked");
            showLoadingDialog(LinkAccountActivity.this);
            if (belreLorSwitc.isChecked()) {
                presenter.requestDisconnectSocialPeristalsis("S");
            } else {
                presenter.login("S");
            }
        }
    };

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showKakao(boolean isShow) {
        kakaoSwitc.setCheckEnabled(isShow);
    }

    @Override
    public void showNaver(boolean isShow) {
        naverSwitc.setCheckEnabled(isShow);
    }

    @Override
    public void showFacebook(boolean isShow) {
        facebookSwitc.setCheckEnabled(isShow);
    }

    @Override
    public void showGoogle(boolean isShow) {
        googleSwitc.setCheckEnabled(isShow);
    }

    @Override
    public void showBelrelor(boolean isShow) {
        belreLorSwitc.setCheckEnabled(isShow);
    }

    @Override
    public void checkKakao(boolean isChecked) {
        kakaoSwitc.setChecked(isChecked);
    }

    @Override
    public void checkNaver(boolean isChecked) {
        naverSwitc.setChecked(isChecked);
    }

    @Override
    public void checkFacebook(boolean isChecked) {
        facebookSwitc.setChecked(isChecked);
    }

    @Override
    public void checkGoogle(boolean isChecked) {
        googleSwitc.setChecked(isChecked);
    }

    @Override
    public void checkBelrelor(boolean isChecked) {
        belreLorSwitc.setChecked(isChecked);
    }

    @Override
    public void onLoginSuccess(String socialType, String snskey) {
        Logger2.v(logTag, String.format("onLoginSuccess. (%s)", socialType));
        presenter.requestConnectSocialPeristalsis(socialType, snskey);
    }

    @Override
    public void onLoginFail(String socialType, String message) {
        Logger2.v(logTag, String.format("onLoginFail. (%s). message : %s", socialType, message));
        hideLoadingDialog();
    }

    @Override
    public void onRequestDataSuccess() {
        hideLoadingDialog();
    }

    @Override
    public void onRequestDataFail(String message) {
        hideLoadingDialog();
        Logger2.e(logTag, message);
    }

    @Override
    public void onLogoutSuccess(String socialType) {
        Logger2.v(logTag, String.format("onLogoutSuccess. (%s)", socialType));
    }

    @Override
    public void onLogoutFail(String socialType, String message) {
        Logger2.v(logTag, String.format("onLogoutFail. (%s). message : %s", socialType, message));
        hideLoadingDialog();
    }

    @Override
    public void onRequestConnectSuccess(String socialType) {
        Logger2.v(logTag, String.format("onRequestConnectSuccess. (%s)", socialType));
        hideLoadingDialog();
    }

    @Override
    public void onRequestConnectFail(String socialType, String message) {
        Logger2.v(logTag, String.format("onRequestConnectFail. (%s). message : %s", socialType, message));
        hideLoadingDialog();

        if (!isFinishing()) {
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
            Logger2.v(builder.hashCode() + "");

            builder.setMessage(R.string.aleady_joined)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (socialType) {
                                case "F":
                                    checkFacebook(false);
                                    break;
                                case "G":
                                    checkGoogle(false);
                                    break;
                                case "K":
                                    checkKakao(false);
                                    break;
                                case "N":
                                    checkNaver(false);
                                    break;
                                case "S":
                                    checkBelrelor(false);
                                    break;
                            }
                        }
                    })
                    .setCancelable(false);
            builder.show();
        }
    }

    @Override
    public void onRequestDisconnectSuccess(String socialType) {
        Logger2.v(logTag, String.format("onRequestDisconnectSuccess. (%s)", socialType));

        switch (socialType) {
            case "F":
                checkFacebook(false);
                break;
            case "G":
                checkGoogle(false);
                break;
            case "K":
                checkKakao(false);
                break;
            case "N":
                checkNaver(false);
                break;
            case "S":
                checkBelrelor(false);
                break;
            default:
                Logger2.e(logTag, "onLogoutSuccess. invalid socialType : " + socialType);
                return;
        }

        presenter.logout(socialType);
        hideLoadingDialog();
    }

    @Override
    public void onRequestDisconnectFail(String socialType, String message) {
        Logger2.v(logTag, String.format("onRequestDisconnectFail. (%s). message : %s", socialType, message));
        hideLoadingDialog();
    }

    @Override
    public void OnCancelLoadingDialog() {
        onBackPressed();
    }

    @Override
    public void SCardAuthResSucc(int code, Object result) {
        presenter.SCardAuthResSucc(code, result);
    }

    @Override
    public void SCardAuthResFail(int code, Object result, int errorCode, String errorMsg) {
        presenter.SCardAuthResFail(code, result, errorCode, errorMsg);
    }

    @Override
    public void onOAuthGoogleLoginSuccess(String snsKey) {
        onLoginSuccess("G", snsKey);
    }

    @Override
    public void onOAuthGoogleLoginFail(String message) {
        onLoginFail("G", message);
    }
}
