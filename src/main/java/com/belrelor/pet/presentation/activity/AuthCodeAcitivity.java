/*
 * Runs a consent-gated authorization hand-off for another app that opens this screen with
 * client_id, redirect_uri, installedappid and data extras. onCreate asks PrivateInfoPresenter for
 * the user's stored privacy consents, and the presenter calls back through the
 * SamsungPrivateInfoView methods. Those callbacks either request an auth code right away, or show
 * AgreeDialogFragment and save the consent first. Each outcome ends by opening the caller's
 * redirect URI with an ACTION_VIEW intent and finishing. Success sends the issued code, while a
 * decline or an error sends the literal code "canceled".
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.AuthCodeInfo;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoAgreeResponse;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoResponse;
import com.belrelor.pet.presenter.PrivateInfoPresenter;
import com.belrelor.pet.view.SamsungPrivateInfoView;
import com.belrelor.pet.presentation.fragment.AgreeDialogFragment;
import com.belrelor.pet.util.preference.AppPreferences;

import org.json.JSONObject;

public class AuthCodeAcitivity extends BaseActivity2 implements SamsungPrivateInfoView {
    private PrivateInfoPresenter authPresenter;
    private String clientId;
    private String redirectUri;
    private String installedAppId;
    /**
     * Raw JSON text from the caller; before any redirect it is parsed and a "memno" key is added.
     */
    private String data;

    /**
     * Held in a field so setSTAppPrivateInfoAgree can dismiss the dialog after the consent save
     * returns.
     */
    private AgreeDialogFragment agreeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.authcode);

        clientId = getIntent().getStringExtra("client_id");
        redirectUri = getIntent().getStringExtra("redirect_uri");
        installedAppId = getIntent().getStringExtra("installedappid");
        data = getIntent().getStringExtra("data");

        authPresenter = new PrivateInfoPresenter(this);

        // If any of these three extras is missing, no request is made, so no callback or redirect
        // follows and the screen just stays open.
        if (clientId != null && redirectUri != null && installedAppId != null) {
            showLoadingDialog(null);

            authPresenter.getPrivateInfo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void setAuthCode(final AuthCodeInfo authCodeInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (authCodeInfo != null) {
                    if (authCodeInfo.getRedirect_uri() != null) {
                        // The value -1 is sent as the member number when the session has none.
                        int memNo = -1;
                        if (UserSession.getInstance().getMemNo() != null)
                            memNo = UserSession.getInstance().getMemNo();

                        JSONObject newObj = null;
                        // If data is absent or is not valid JSON, newObj stays null and an empty
                        // data parameter is sent. For example, {"a":"1"} with member 42 becomes
                        // {"a":"1","memno":"42"} before URI encoding.
                        if (data != null) {
                            try {
                                newObj = new JSONObject(data);
                                newObj.put("memno", String.valueOf(memNo));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        String dataJson = "";
                        if (newObj != null)
                            dataJson = newObj.toString();

                        // Parameters are joined with '&', so redirectUri must already contain a
                        // query part. installedappid and data are URI-encoded, but the code value
                        // is inserted as returned.
                        String accessToken = redirectUri + "&code=" + authCodeInfo.getCode() + "&installedappid=" + Uri.encode(installedAppId) + "&data=" + Uri.encode(dataJson);

                        Intent accessTokenIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(accessToken));
                        accessTokenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        accessTokenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        startActivity(accessTokenIntent);

                        // Finishing after startActivity ends this flow once the caller's URI has
                        // been launched.
                        finish();

                    } else if (authCodeInfo.getMessage() != null) {
                        showNetErrorDialog(getString(R.string.stapp_login_error));
                    }

                } else {
                    showNetErrorDialog(getString(R.string.stapp_login_error));
                }

                // When authCodeInfo has neither a redirect_uri nor a message, no branch above runs
                // and only the loading dialog is hidden.
                hideLoadingDialog();
            }
        });
    }

    @Override
    public void setSTAppPrivateInfo(final StappPrivateInfoResponse privateInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (privateInfo != null) {

                    // Consent counts as given when both flags are present, non-empty and not "N".
                    // Any other value, such as "Y", passes straight to the auth-code request.
                    if (privateInfo.getData().getDgtlPrvAgYn() != null && privateInfo.getData().getDgtlPrvThpAgYn() != null
                            && !privateInfo.getData().getDgtlPrvAgYn().equals("") && !privateInfo.getData().getDgtlPrvThpAgYn().equals("")
                            && !privateInfo.getData().getDgtlPrvAgYn().equals("N") && !privateInfo.getData().getDgtlPrvThpAgYn().equals("N")) {

                        showLoadingDialog(null);
                        authPresenter.getAuthCode(clientId, redirectUri, installedAppId);

                    } else {
                        hideLoadingDialog();

                        // Missing or refused consent opens the agreement dialog, and its listener
                        // decides between saving consent and cancelling.
                        agreeDialog = AgreeDialogFragment.newInstance();
                        agreeDialog.setCompleteListener(new AgreeDialogFragment.AgreeCompleteListener() {
                            @Override
                            public void onComplete(boolean isAgree) {
                                if (isAgree) {
                                    //agree call
                                    showLoadingDialog(null);

                                    // Both consents are saved as "Y", and the result arrives in
                                    // setSTAppPrivateInfoAgree.
                                    authPresenter.setPrivateInfoAgree("Y", "Y");

                                } else {
                                    // Declining clears the from-other-app flag, then redirects
                                    // with code "canceled" one second later.
                                    AppPreferences.setIsFromOtherApp(false);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            redirectWithCanceled();

                                        }
                                    }, 1000L);
                                }
                            }
                        });

                        // Making the dialog non-cancelable means the user must answer through the
                        // listener rather than dismiss it.
                        agreeDialog.setCancelable(false);
                        agreeDialog.show(getSupportFragmentManager(), AgreeDialogFragment.TAG);
                    }

                } else {
                    hideLoadingDialog();
                    showNetErrorDialog(getString(R.string.network_error));
                }
            }
        });
    }

    @Override
    public void setSTAppPrivateInfoAgree(final StappPrivateInfoAgreeResponse agreeResponse) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed whatever the save result was.
                agreeDialog.dismiss();

                if (agreeResponse != null) {
                    // Unlike the initial check, this requires exactly "Y" for both flags.
                    if (agreeResponse.getData().getDgtlPrvAgYn().equals("Y") && agreeResponse.getData().getDgtlPrvThpAgYn().equals("Y")) {

                        // The loading dialog shown when the user agreed stays up until setAuthCode
                        // hides it.
                        authPresenter.getAuthCode(clientId, redirectUri, installedAppId);

                    } else {
                        hideLoadingDialog();
                        showNetErrorDialog(getString(R.string.stapp_login_error));
                    }

                } else {
                    hideLoadingDialog();
                    showNetErrorDialog(getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Reports a failure to the user and then returns control to the caller with a cancelled
     * result, clearing the from-other-app flag on the way.
     */
    public void showNetErrorDialog(String msg) {
        hideLoadingDialog();

        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        AppPreferences.setIsFromOtherApp(false);
        // The redirect runs one second after the toast is shown, on the thread that called this
        // method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                redirectWithCanceled();
            }
        }, 1000L);
    }


    /**
     * Builds the same redirect as a successful setAuthCode, including the memno merge into data,
     * but sends "canceled" as the code.
     */
    private void redirectWithCanceled() {

        int memNo = -1;
        if (UserSession.getInstance().getMemNo() != null)
            memNo = UserSession.getInstance().getMemNo();

        JSONObject newObj = null;
        if (data != null) {
            try {
                newObj = new JSONObject(data);
                newObj.put("memno", String.valueOf(memNo));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String dataJson = "";
        if (newObj != null)
            dataJson = newObj.toString();

        String accessToken = redirectUri + "&code=canceled" + "&installedappid=" + Uri.encode(installedAppId) + "&data=" + Uri.encode(dataJson);

        Intent accessTokenIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(accessToken));
        accessTokenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        accessTokenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(accessTokenIntent);

        finish();
    }
}
