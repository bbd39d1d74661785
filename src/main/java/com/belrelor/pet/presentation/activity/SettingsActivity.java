/*
 * Shows the signed-in member's privacy and marketing consent settings, lets the member change
 * them, and sends the changes to the server. On create, the screen asks AccountPresenter2 for the
 * account, and onLoadSuccess binds the loaded Y/N flags to the check boxes. Each check change runs
 * onCheckedChanged, which keeps the dependent boxes consistent and then compares the boxes with
 * the loaded account to switch the toolbar's right button between "home" and "confirm". Saving
 * checks the boxes, asks for confirmation and calls updateMoreAccount. The presenter then reports
 * back through the onUpdate callbacks, which either close the screen or show a privacy dialog
 * before closing.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.MoreAccount;
import com.belrelor.pet.presenter.AccountPresenter2;
import com.belrelor.pet.view.MoreAccountView2;
import com.belrelor.pet.presentation.component.CommonCheckText;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.PrivacyInfoDialogFragment;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.web.ScrollableWebViewInScrollView;

public class SettingsActivity extends BaseActivity2 implements MoreAccountView2, View.OnClickListener, CommonCheckText.OnCheckedChangeListener {
    private static final String TAG = SettingsActivity.class.getSimpleName();
    /**
     * Values last loaded from the server; the baseline for change detection and for comparing
     * against the save response, and the source of nickname, email and phone when saving.
     */
    private MoreAccount account;
    private AccountPresenter2 presenter;
    private CommonToolbar toolbar;
    private CommonCheckText privateCollectCheck, privacySelectCheck, privateCollectDisCheck, privateCollectAllCheck, appNotificationCheck, emailCheck, phoneCheck, smsCheck;
    public LinearLayout llCollectShadow;
    private View appSettingView; //앱 이용정보만 별도 이벤트를 위해 선언
    /**
     * Cached result of hasChangedSettings, refreshed after every check change; the toolbar's right
     * button reads it to decide between going home and saving.
     */
    private boolean hasChanges = false;
    private ImageView toggleTermButton;
    private ScrollableWebViewInScrollView termWebView;
    private LinearLayout marketingShadow;
    /**
     * Set once the member has seen the consent popup or checked the privacy box, so later checks
     * of that box skip the popup.
     */
    private boolean privacyAgreed = false;
    /**
     * Mirrors whether the term web view is showing; toggleTerm keeps it in step with the view.
     */
    private boolean termOpened = false;
    private boolean disagreeDialogShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_main);
        Analytics.trackState("Pet|더보기|앱설정", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        toolbar = findViewById(R.id.common_toolbar);
        // The left toolbar button behaves exactly like the system back button.
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing changed, the right button goes to HomeActivity; CLEAR_TOP drops the
                // activities above an existing HomeActivity instead of stacking a new one.
                if (!hasChanges) {
                    final Intent intent = new Intent(SettingsActivity.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    saveChanges();
                }
            }
        });
        findViewById(R.id.vg_link_account).setOnClickListener(this);
        findViewById(R.id.vg_license).setOnClickListener(this);
        privateCollectCheck = findViewById(R.id.cct_private_collect);
        privacySelectCheck = findViewById(R.id.cct_privacy_select);
        privateCollectDisCheck = findViewById(R.id.cct_private_collect_dis);
        privateCollectAllCheck = findViewById(R.id.cct_private_collect_all);
        appNotificationCheck = findViewById(R.id.cct_app_notification);
        emailCheck = findViewById(R.id.cct_email);
        phoneCheck = findViewById(R.id.cct_phone);
        smsCheck = findViewById(R.id.cct_sms);
        // The app usage row opens its own screen, so it gets a click listener and no check
        // listener.
        appSettingView = findViewById(R.id.iv_app_myhome_open);
        appSettingView.setOnClickListener(this);
        // Every consent box reports to the single onCheckedChanged below, which tells them apart
        // by view id.
        privateCollectDisCheck.setOnCheckedChangeListener(this);
        privateCollectAllCheck.setOnCheckedChangeListener(this);
        privateCollectCheck.setOnCheckedChangeListener(this);
        privacySelectCheck.setOnCheckedChangeListener(this);
        appNotificationCheck.setOnCheckedChangeListener(this);
        emailCheck.setOnCheckedChangeListener(this);
        phoneCheck.setOnCheckedChangeListener(this);
        smsCheck.setOnCheckedChangeListener(this);
        findViewById(R.id.fragment_version).setOnClickListener(this);

        // 수집 및 활용에 관한 동의 약관
        toggleTermButton = findViewById(R.id.btnToggleTerm);
        toggleTermButton.setOnClickListener(this);
        termWebView = findViewById(R.id.webTerm);
        // The term page URL is the domain from CommonUtil followed by the page path; it loads up
        // front so it is ready when the toggle opens it.
        termWebView.loadUrl(CommonUtil.getApiDomain("app/personal/privacy/privacySelectNew.html") + "app/personal/privacy/privacySelectNew.html");

        marketingShadow = findViewById(R.id.llMarketingShadow);
        // The shadow overlays get click listeners even though onClick has no case for them, which
        // makes them take taps meant for the boxes beneath.
        marketingShadow.setOnClickListener(this);

        //수집 및 활용 shadow 처리
        llCollectShadow = findViewById(R.id.llCollectShadow);
        llCollectShadow.setOnClickListener(this);

        // The presenter gets this activity as its view; its load results come back through
        // onLoadSuccess or onLoadFail.
        presenter = new AccountPresenter2(this);
        presenter.requestData();
        presenter.requestMoreInfoData();
    }

    @Override
    public void onLoadSuccess(MoreAccount moreAccount) {
        // Stores the loaded values before binding, because the check listeners run
        // hasChangedSettings, which returns false while account is null.
        this.account = moreAccount;
        bindAccount(moreAccount);
        hideLoadingDialog();
    }

    @Override
    public void onLoadFail(String message) {
        Logger2.e(TAG, "onLoadFail : " + message);
        hideLoadingDialog();
        // Skips the dialog if the activity is already closing; otherwise dismissing it finishes
        // the screen, since nothing can be edited without loaded data.
        if (!isFinishing()) {
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(R.string.network_error)
                    .setPositiveButton(R.string.confirm, null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onClick(View v) {
        // Only rows registered in onCreate arrive here; ids with no case, such as the shadow
        // overlays, do nothing.
        switch (v.getId()) {
            case R.id.vg_link_account: {
                startActivity(new Intent(this, LinkAccountActivity.class));
                break;
            }
            case R.id.vg_license: {
                WebContentsActivity.startActivity(this, ApiEndpoints.WEB_PAGE_LICENSE);
                break;
            }
            case R.id.iv_app_myhome_open: {
                //앱 이용 정보 설정
                startActivity(new Intent(SettingsActivity.this, AppNotiSettingActivity.class));
                break;
            }
            case R.id.fragment_version: {
                startActivity(new Intent(getApplicationContext(), VersionInfoActivity.class));
                break;
            }
            case R.id.btnToggleTerm: {
                toggleTerm();
                break;
            }
        }
    }

    /**
     * Flips the term web view between shown and gone, and keeps the toggle button's selected state
     * and termOpened matched to it.
     */
    public void toggleTerm() {
        if (termWebView.getVisibility() == View.VISIBLE) {
            termWebView.setVisibility(View.GONE);
            toggleTermButton.setSelected(false);
            termOpened = false;
        } else {
            termWebView.setVisibility(View.VISIBLE);
            toggleTermButton.setSelected(true);
            termOpened = true;
        }
    }

    @Override
    public void onCheckedChanged(CommonCheckText button, boolean isChecked) {
        switch (button.getId()) {
            //수집 및 이용에 대한 약관 노출 및 비노출
            case R.id.cct_privacy_select:
                // First check of the privacy box while the term is closed and not yet agreed: the
                // check is undone and a popup is shown; dismissing it marks agreement and opens
                // the term, so the member must check the box again afterwards.
                if (!termOpened && privacySelectCheck.isChecked() && !privacyAgreed) {
                    try {
                        if (!isFinishing()) {
                            privacySelectCheck.setChecked(false);
                            new CommonDialog.CommonDialogBuilder(this)
                                    .setMessage(R.string.sign_up_collect_agree_popup)
                                    .setPositiveButton(R.string.confirm, null)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            privacyAgreed = true;
                                            termOpened = true;

                                            // close
                                            dialog.dismiss();

                                            toggleTerm();
                                        }
                                    })
                                    .show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This break leaves only the switch, so the toolbar update below still runs.
                    break;
                } else {
                    // Unchecking the privacy box clears every dependent consent and channel box,
                    // because none of them can stay on without it.
                    if (!isChecked) {
                        privateCollectCheck.setChecked(false);
                        privateCollectDisCheck.setChecked(false);
                        appNotificationCheck.setChecked(false);
                        emailCheck.setChecked(false);
                        phoneCheck.setChecked(false);
                        smsCheck.setChecked(false);
                        privateCollectAllCheck.setChecked(false);
                    }
                }

                // Example: checking the privacy box hides the marketing overlay and shows the
                // collect overlay, which stays until "agree to collect" is chosen; unchecking does
                // the reverse.
                if (isChecked) {
                    privacyAgreed = true;
                    marketingShadow.setVisibility(View.GONE);
                    llCollectShadow.setVisibility(View.VISIBLE);
                } else {
                    marketingShadow.setVisibility(View.VISIBLE);
                    llCollectShadow.setVisibility(View.GONE);
                }
                break;
            case R.id.cct_app_notification:
            case R.id.cct_email:
            case R.id.cct_phone:
            case R.id.cct_sms:
                // The "all" box follows the four channel boxes: with app, email and phone checked
                // but SMS unchecked it becomes false, and it turns true once all four are on.
                privateCollectAllCheck.setChecked(appNotificationCheck.isChecked() && emailCheck.isChecked() && phoneCheck.isChecked() && smsCheck.isChecked());
                break;
            case R.id.cct_private_collect_all:
                // Checking or unchecking "all" copies that state to every channel box.
                appNotificationCheck.setChecked(isChecked);
                emailCheck.setChecked(isChecked);
                phoneCheck.setChecked(isChecked);
                smsCheck.setChecked(isChecked);
                break;
            case R.id.cct_private_collect:
                // Agree and disagree work as a radio pair: picking one unchecks the other and
                // forces itself back to checked, so tapping the selected one cannot leave both
                // off.
                if (privateCollectDisCheck.isChecked()) {
                    privateCollectDisCheck.setChecked(false);
                }
                privateCollectCheck.setChecked(true);
                // Agreeing removes the collect overlay, which unlocks the channel boxes.
                llCollectShadow.setVisibility(View.GONE);
                break;
            case R.id.cct_private_collect_dis:
                if (privateCollectCheck.isChecked()) {
                    privateCollectCheck.setChecked(false);
                }
                privateCollectDisCheck.setChecked(true);

                // Disagreeing brings the overlay back and clears "all" and every channel, since
                // channels need collection consent.
                llCollectShadow.setVisibility(View.VISIBLE);

                privateCollectAllCheck.setChecked(false);
                appNotificationCheck.setChecked(false);
                emailCheck.setChecked(false);
                phoneCheck.setChecked(false);
                smsCheck.setChecked(false);

                if (!disagreeDialogShown) {
                    // show dialog
                    try {
                        if (!isFinishing()) {
                            new CommonDialog.CommonDialogBuilder(this)
                                    .setMessage(R.string.set_app_sellect_disagree_desc)
                                    .setPositiveButton(R.string.confirm, null)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            // close
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
        }

        // Runs after every case, including the early break, so the right button always shows
        // "confirm" when any tracked box differs from the server and the home icon otherwise.
        hasChanges = hasChangedSettings();
        if (hasChanges) {
            toolbar.setRightIcon(android.R.color.transparent);
            toolbar.setRightText(getString(R.string.confirm));
        } else {
            toolbar.setRightIcon(R.drawable.btn_home);
            toolbar.setRightText("");
        }
    }

    /**
     * Returns false until the account has loaded. It compares six boxes with their stored flags,
     * where only the exact string "Y" counts as checked (null or "N" mean unchecked). The disagree
     * and "all" boxes are not compared.
     */
    private boolean hasChangedSettings() {
        if (account == null) return false;
        return
                !matchesYn(privacySelectCheck, account.getPrivacySelectYn()) ||
                        !matchesYn(privateCollectCheck, account.getPrivateCollectYn()) ||
                        !matchesYn(appNotificationCheck, account.getPrivateNotiYn()) ||
                        !matchesYn(emailCheck, account.getPrivateEmailYn()) ||
                        !matchesYn(phoneCheck, account.getPrivateHpYn()) ||
                        !matchesYn(smsCheck, account.getPrivateSmsYn());
    }

    /**
     * Called from the right button when hasChanges is set; it checks again and just finishes if
     * nothing differs.
     */
    private void saveChanges() {
        if (!hasChangedSettings()) {
            finish();
            return;
        }

        // The privacy box is on but collection is not agreed: show a popup and stop without
        // saving.
        if (privacySelectCheck.isChecked() && !privateCollectCheck.isChecked()) {
            try {
                if (!isFinishing()) {
                    new CommonDialog.CommonDialogBuilder(this)
                            .setMessage(R.string.sign_up_check_collect)
                            .setPositiveButton(R.string.confirm, null)
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                    // close
                                    dialog.dismiss();

                                }
                            })
                            .show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // Collection is agreed but no channel (app, SMS, email, phone) is chosen: show a popup and
        // stop without saving.
        if (privacySelectCheck.isChecked() && privateCollectCheck.isChecked() && !appNotificationCheck.isChecked() && !smsCheck.isChecked() && !emailCheck.isChecked() && !phoneCheck.isChecked()) {
            try {
                if (!isFinishing()) {
                    new CommonDialog.CommonDialogBuilder(this)
                            .setMessage(R.string.sign_up_check_noti)
                            .setPositiveButton(R.string.confirm, null)
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                    // close
                                    dialog.dismiss();

                                }
                            })
                            .show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // Passing both checks, the member confirms; "no" leaves the screen open with the edits
        // kept.
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setMessage(R.string.require_save_changed)
                .setNegativeButton(getString(R.string.no), null)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog(null);
                        // Builds a fresh request: nickname, email and phone are copied unchanged
                        // from the loaded account, and the six consent flags come from the boxes
                        // as "Y" or "N"; the reply arrives in onUpdateSuccess, onUpdateError or
                        // onUpdateFail.
                        final MoreAccount info = new MoreAccount();
                        info.setNickname(account.getNickname());
                        info.setEmail(account.getEmail());
                        info.setHp(account.getHp());
                        info.setPrivateCollectYn(toYn(privateCollectCheck));
                        info.setPrivacySelectYn(toYn(privacySelectCheck));
                        info.setPrivateNotiYn(toYn(appNotificationCheck));
                        info.setPrivateEmailYn(toYn(emailCheck));
                        info.setPrivateHpYn(toYn(phoneCheck));
                        info.setPrivateSmsYn(toYn(smsCheck));
                        presenter.updateMoreAccount(info);
                    }
                })
                .show();
    }

    @Override
    public void setNotification(boolean isOn) {

    }

    /**
     * True when the box state equals the flag, where only "Y" means checked; for example, a
     * checked box and "N" give false.
     */
    private boolean matchesYn(CommonCheckText button, String yn) {
        final boolean biYn = "Y".equals(yn);
        return button.isChecked() == biYn;
    }

    private String toYn(CommonCheckText button) {
        return button.isChecked() ? "Y" : "N";
    }

    /**
     * Only ever sets "all" to true when all four channels are on; it never clears it, because
     * bindAccount has already set each channel box.
     */
    private void syncCollectAllCheck() {
        if (appNotificationCheck.isChecked() && emailCheck.isChecked() &&
                phoneCheck.isChecked() && smsCheck.isChecked()) {
            privateCollectAllCheck.setChecked(true);
        }
    }

    @Override
    public void onUpdateSuccess(MoreAccount response) {
        Logger2.v(TAG, "onSuccessUpdate");
        hideLoadingDialog();
        // With no response body there is nothing to compare, so the screen just closes.
        if (response == null) {
            Logger2.w(TAG, "onSuccessUpdate response may not be null");
            finish();
            return;
        }
        // this.account still holds the values from before the save, so the comparison below finds
        // which flags the server now reports as changed.
        final MoreAccount savedResponse = this.account;
        if (savedResponse == null) {
            Logger2.w(TAG, "onSuccessUpdate savedResponse may not be null");
            finish();
        } else
            //데이터 정상적으로 수정 완료
            //개인정보 취급 변경 동의 팝업 출력
            if (("" + savedResponse.getPrivateCollectYn()).equals("" + response.getPrivateCollectYn()) &&
                    ("" + savedResponse.getPrivateNotiYn()).equals("" + response.getPrivateNotiYn()) &&
                    ("" + savedResponse.getPrivateHpYn()).equals("" + response.getPrivateHpYn()) &&
                    ("" + savedResponse.getPrivateEmailYn()).equals("" + response.getPrivateEmailYn()) &&
                    ("" + savedResponse.getPrivateSmsYn()).equals("" + response.getPrivateSmsYn())
                    ) {
                finish();
            } else {
                PrivacyInfoDialogFragment.newInstance(response).setOnResultListenerListener(new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        finish();
                    }
                }).show(getSupportFragmentManager(), TAG);
            }
    }

    @Override
    public void onUpdateError(String message) {
        // A server-reported error shows its own message and leaves the screen open so the member
        // can try again.
        Logger2.w(TAG, "onUpdateError : " + message);
        hideLoadingDialog();
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, null)
                .show();
    }

    @Override
    public void onUpdateFail(String message) {
        // A transport failure shows the generic network message and closes the screen when the
        // dialog is dismissed.
        Logger2.e(TAG, "onUpdateFail : " + message);
        hideLoadingDialog();
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage(R.string.network_error)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }

    private void bindAccount(MoreAccount account) {
        // Setting these boxes fires onCheckedChanged just as a tap would, and with account already
        // stored the change check finds no difference.
        privacySelectCheck.setChecked("Y".equals(account.getPrivacySelectYn()));

        // The marketing overlay shows only for an exact "N", so a null flag hides it while the box
        // above stays unchecked.
        if ("N".equals(account.getPrivacySelectYn())) {
            marketingShadow.setVisibility(View.VISIBLE);
        } else {
            marketingShadow.setVisibility(View.GONE);
        }

        privateCollectCheck.setChecked("Y".equals(account.getPrivateCollectYn()));

        appNotificationCheck.setChecked("Y".equals(account.getPrivateNotiYn()));

        emailCheck.setChecked("Y".equals(account.getPrivateEmailYn()));

        phoneCheck.setChecked("Y".equals(account.getPrivateHpYn()));

        smsCheck.setChecked("Y".equals(account.getPrivateSmsYn()));

        syncCollectAllCheck();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts analytics lifecycle collection for this screen; onPause pauses it, so the two
        // calls must stay paired.
        Config.collectLifecycleData(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Config.pauseCollectingLifecycleData();
    }
}
