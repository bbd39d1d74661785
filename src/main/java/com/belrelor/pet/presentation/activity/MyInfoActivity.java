/*
 * Android screen where the signed-in member views and edits their profile: nickname, email, phone
 * number and profile image, plus visibility switches, sign-out and leaving the account. onCreate
 * wires the views and asks AccountPresenter for data, and the presenter answers through the
 * MoreAccountView callbacks such as onLoadSuccess and onUpdateSuccess. Edits are kept in fields
 * (emailId, emailDomain, phoneNumber, croppedImagePath) because the visible fields show masked
 * text. The toolbar's right button runs saveChanges, then isModified, validateInputs, a confirm
 * dialog, an optional S3 upload, updateAccount, and finally presenter.updateMoreAccount. The
 * nickname is checked as the user types, with at most one server duplicate check running at a
 * time.
 */
package com.belrelor.pet.presentation.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import scard.auth.AuthCallback;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.MemberService;
import com.belrelor.pet.api.request.PetApiImpl;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.MoreAccount;
import com.belrelor.pet.domain.entity.UserInfo;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoAgreeResponse;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoDisagreeResponse;
import com.belrelor.pet.domain.entity.response.StappPrivateInfoResponse;
import com.belrelor.pet.presenter.AccountPresenter;
import com.belrelor.pet.view.MoreAccountView;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.presentation.component.CommonSpinner;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.LeaveAccountFragment;
import com.belrelor.pet.presentation.fragment.PrivacyInfoDialogFragment;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.text.EmailUtil;
import com.belrelor.pet.util.text.PhoneNumberFormatter;
import com.belrelor.pet.util.text.TextValidator;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.api.request.Logout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.json.JSONObject;

import vn.soltarix.mediapicker.MediaItem;
import vn.soltarix.mediapicker.MediaOptions;
import vn.soltarix.mediapicker.activities.MediaPickerActivity;

public class MyInfoActivity extends BaseActivity2 implements MoreAccountView, View.OnClickListener, View.OnFocusChangeListener, AuthCallback, RequestResultListener {

    private static final String TAG = MyInfoActivity.class.getSimpleName();
    /**
     * Session singleton; validateNickname reads the stored member nickname from it.
     */
    private UserSession userManager;

    /**
     * Sends the identity-verification result (ci and phone) to the server in requestCertModify.
     */
    private PetApiImpl certManager;

    /**
     * Runs the asynchronous nickname duplicate check, which answers through the
     * RequestResultListener methods with request code 1002.
     */
    private MemberService nicknameChecker;
    /**
     * Values returned by the verification screen (request code 98). certPhone is applied to the
     * display only after the server accepts it.
     */
    private String certCi;
    private String certPhone;
    private AccountPresenter presenter;
    /**
     * Account as last loaded. isModified compares against it, updateAccount copies the privacy
     * flags from it, and onUpdateSuccess compares the server reply with it.
     */
    private MoreAccount moreAccount;
    private View myhomeOpenView;
    private View followOpenView;
    private View stappOpenView;

    private View mainLayout;
    private ImageView profileImageView;
    private CommonEditTextWithDel nicknameEdit;
    private CommonEditTextWithDel emailIdEdit;
    private CommonEditTextWithDel emailDomainEdit;
    private TextView phoneNumberText;
    private LinearLayout modifyLayout;

    /**
     * Unmasked email id. emailIdEdit shows a masked form when not focused, so this field is the
     * source for saving and comparing.
     */
    private String emailId;
    /**
     * Kept in step with emailDomainEdit by emailDomainWatcher, including text set by the spinner
     * and showEmail.
     */
    private String emailDomain;
    /**
     * Raw phone number as loaded or as verified. phoneNumberText only ever shows the masked form.
     */
    private String phoneNumber;

    private List<String> emailDomains;


    private CommonToolbar toolbar;

    private ArrayList<MediaItem> selectedMediaItems;
    /**
     * Non-empty only after a picked image was shown. This alone makes isModified true and makes
     * saveChanges upload before updating.
     */
    private String croppedImagePath;

    /**
     * Nickname warning label. validateInputs treats its visibility as an unresolved nickname
     * problem and blocks saving while it is visible.
     */
    private TextView nickCheckText;

    /**
     * For the nickname check (1002), a failure only ends the running check. isNickCheckCurrent
     * then rechecks if the text changed meanwhile, and the warning is left as it is.
     */
    @Override
    public void OnRequestFail(int requestCode, int resultCode) {
        if(requestCode == 1002){
            isNickCheckCurrent();
        }

    }

    /**
     * The "available" result hides the warning only when it belongs to the text still in the
     * field. A stale answer instead triggers a check of the newer text.
     */
    @Override
    public void OnRequestSuccess(int requestCode) {
        if(requestCode == 1002 && isNickCheckCurrent()){
            Logger2.d("hbc", "사용가능한 닉네임");

            nickCheckText.setVisibility(View.GONE);
        }
    }

    /**
     * A duplicate answer shows the duplicate warning, but only for the current text, so an
     * outdated reply cannot mark a newer nickname as taken.
     */
    @Override
    public void OnRequestError(int requestCode, String message) {
        if(requestCode == 1002 && isNickCheckCurrent()){
            Logger2.d("hbc", "중복 닉네임");
            nickCheckText.setVisibility(View.VISIBLE);
            nickCheckText.setText(R.string.sign_up_nick_check_dup_pop);
        }
    }

    @Override
    public void OnRequestProcessError(int requestCode, String message) {
        if(requestCode == 1002){
            isNickCheckCurrent();
        }

    }

    /**
     * Request code for the media picker. onActivityResult does not compare against it and reads
     * any RESULT_OK data as a picker result.
     */
    public final int REQUEST_CODE_PICK_IMAGE = 1;

    @Override
    public void SCardAuthResSucc(int apiId, Object data) {

    }

    @Override
    public void SCardAuthResFail(int apiId, Object data, int errorCode, String errorMsg) {

    }

    /**
     * Returns true when storage read permission is already granted. Otherwise it asks for it with
     * code 1012, returns false, and the flow continues in onRequestPermissionsResult.
     */
    public boolean checkPermission(){
        int cardPermission = CommonUtil.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Verify that all required permissions have been granted.
        if( cardPermission != PackageManager.PERMISSION_GRANTED ) {
            // Permission has not been granted and must be requested.
            ActivityCompat.requestPermissions(
                    this,
                    new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
                    1012);
            return false;
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A verified result brings "ci" and "phone" extras. They are sent with the last validated
        // nickname, and requestCertModify rejects null values.
        if(requestCode==98 && resultCode != RESULT_CANCELED) {
            if(resultCode == RESULT_OK){
                certCi = data.getStringExtra("ci");
                certPhone = data.getStringExtra("phone");
                requestCertModify(certCi, nickname, certPhone);
            }
        }
        // Every OK result is offered to the picker helper. A null list means there is no picker
        // selection, and otherwise only the first item's cropped path is used.
        if (resultCode == RESULT_OK) {
            selectedMediaItems = MediaPickerActivity.getMediaItemSelected(data);
            if(selectedMediaItems != null){
                loadProfileImage(selectedMediaItems.get(0).getPathCropped(this));
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks for the profile image, sign-out, leave-account and the three visibility
        // switches.
        switch (v.getId()) {
            case R.id.v_more_myIcon:
                onProfileImageClick();
                break;
            case R.id.tv_sign_out:
                confirmSignOut();
                break;
            case R.id.vg_leave_account:
                new LeaveAccountFragment().show(getSupportFragmentManager(), TAG);
                break;
            case R.id.iv_app_myhome_open:
                // Sends the opposite of the current selection to the presenter. The switch view
                // itself is not changed here.
                presenter.requestMyHomeOpenChange(!myhomeOpenView.isSelected());
                break;
            case R.id.iv_app_follow_open:
                presenter.requestMyFollowOpenChange(!followOpenView.isSelected());
                break;
            case R.id.iv_app_stapp_open:
                // The switch reacts only when setSTAppPrivateInfo has enabled it, and only while
                // it is selected. The dialog then asks before withdrawing consent, and the answer
                // arrives in setSTAppPrivateInfoDisagree.
                if(stappOpenView.isEnabled()) {
                    if(stappOpenView.isSelected()){
                        CommonDialog.CommonDialogBuilder builder =
                                new CommonDialog.CommonDialogBuilder(this);

                        builder.setMessage(R.string.stapp_quest_disagree)
                                .setNegativeButton(getString(R.string.cancel),null)
                                .setPositiveButton(getString(R.string.disagree), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        showLoadingDialog(null);
                                        presenter.setPrivateInfoAgree(false);

                                    }
                                }).show();



                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_info_main);

        // Reports the screen view to Adobe Analytics with the member number as context.
        Analytics.trackState("Pet|더보기|내정보",
                SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));



        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveChanges();
            }
        });

        mainLayout = findViewById(R.id.ll_main);
        // Touching the background closes the keyboard. Returning false lets the touch continue to
        // other handlers.
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });

        nicknameChecker = new MemberService();
        certManager = new PetApiImpl();
        userManager = UserSession.getInstance();
        nicknameEdit = findViewById(R.id.et_nickname);
        emailIdEdit = findViewById(R.id.et_email_id);
        emailDomainEdit = findViewById(R.id.et_email_domain);
        phoneNumberText = findViewById(R.id.et_phone_number);
        nickCheckText = findViewById(R.id.tv_nick_check);

        // Reverts the text inserted last when it contains a disallowed character
        nicknameEdit.addTextChangedListener(new TextWatcher() {

            private String lastText;

            private int lastSelection;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "!" after "ab" gives s = "ab!", start = 2 and count = 1, so the
                // inserted text is "!", lastText is "ab" and the cursor is restored to 2.
                lastSelection = start;

                String insertedText = s.toString().substring(start, count + start );
                // Removes every occurrence of the inserted text from the new text to rebuild the
                // text before the edit.
                lastText = s.toString().replace( insertedText, "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Allowed characters are Hangul jamo and syllables, Latin letters, digits and a
                // few listed symbols. validateInputs uses the same pattern when saving.
                if (!nicknameEdit.getText().toString().
                        matches("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3a-zA-Z0-9\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]*$")) {
                    Toast.makeText(MyInfoActivity.this, getString(R.string.no_special_char), Toast.LENGTH_SHORT).show();
                    // The listener is detached because setText would otherwise call this watcher
                    // again while it is reverting.
                    nicknameEdit.removeTextChangedListener(this);
                    nicknameEdit.setText(lastText);
                    nicknameEdit.setSelection(lastSelection);
                    nicknameEdit.addTextChangedListener(this);
                }
                // Runs after every change, including a revert, so the warning and server check
                // always follow the text in the field.
                validateNickname();
            }
        });

        profileImageView = findViewById(R.id.iv_more_myIcon);
        View editPhoto = findViewById(R.id.v_more_myIcon);
        editPhoto.setOnClickListener(this);

        nicknameEdit.setCursorVisible(true);
        emailIdEdit.setCursorVisible(true);
        emailDomainEdit.setCursorVisible(true);

        // onFocusChange swaps between the masked and the full email id. emailIdWatcher is attached
        // only there, so emailId follows typing only after the first focus change.
        emailIdEdit.setEditTextFocusListener(this);
        emailDomainEdit.addTextChangedListener(emailDomainWatcher);

        // Position 0 of the domain list means free entry. Any other position fills in that domain
        // and locks the field.
        emailDomains = Arrays.asList(getResources().getStringArray(R.array.email_domain));
        CommonSpinner spinner = (CommonSpinner) findViewById(R.id.spinner);
        spinner.setItems(emailDomains);
        spinner.setOnItemPositionListener(new OnItemPositionListener() {
            @Override
            public void onItemPosition(int position) {
                if (position == 0) {
                    emailDomainEdit.setEnabled(true);
                } else {
                    emailDomainEdit.setEnabled(false);
                    emailDomainEdit.setText(emailDomains.get(position));
                }
            }
        });

        findViewById(R.id.tv_sign_out).setOnClickListener(this);
        findViewById(R.id.vg_leave_account).setOnClickListener(this);
        myhomeOpenView = findViewById(R.id.iv_app_myhome_open);
        myhomeOpenView.setOnClickListener(this);

        followOpenView = findViewById(R.id.iv_app_follow_open);
        followOpenView.setOnClickListener(this);

        stappOpenView = findViewById(R.id.iv_app_stapp_open);
        stappOpenView.setOnClickListener(this);
        // The third-party consent switch starts disabled and dimmed until setSTAppPrivateInfo
        // reports that it applies.
        stappOpenView.setEnabled(false);
        stappOpenView.setAlpha(0.5f);


        // When the keyboard closes, focus is cleared from all fields. For emailIdEdit this makes
        // onFocusChange show the masked id again.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (!isOpen) {
                    nicknameEdit.clearFocus();
                    emailIdEdit.clearFocus();
                    emailDomainEdit.clearFocus();
                }
            }
        });

        modifyLayout = findViewById(R.id.tv_myinfo_mod);
        modifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent nicemeeting = new Intent(MyInfoActivity.this, SignUpCertActivity.class);
                // The verification result returns to onActivityResult with request code 98.
                startActivityForResult(nicemeeting, 98);
            }
        });
        // The loading dialog is closed by onLoadSuccess or onLoadFail.
        showLoadingDialog(null);
        presenter = new AccountPresenter(this);
        presenter.requestData();

        UserInfo userInfo = userManager.getUserInfo();
        if (userInfo != null) {
            // The follow setting is requested only when a session user exists, and the answer
            // arrives in setMyFollowOpenCheck.
            presenter.requestMyFollowOpenCheck(userInfo.getMemberInfo().getMemNo());
        }

        // The answer arrives in setSTAppPrivateInfo, which decides whether the consent switch is
        // usable.
        presenter.getPrivateInfo();

    }

    /**
     * Copies each change of the email id field into emailId, but only while it is attached in
     * onFocusChange.
     */
    private TextWatcher emailIdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
          emailId = sequence.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    // Shows the full email id while editing and the masked one otherwise
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
            case R.id.et_email_id:
                if(hasFocus){
                    // The watcher is detached around setText so that emailId is not overwritten.
                    // On focus loss the masked text would otherwise replace the real id.
                    emailIdEdit.removeTextChangedListener(emailIdWatcher);
                    emailIdEdit.setText(emailId);
                    emailIdEdit.setSelection(emailIdEdit.getText().length());
                    emailIdEdit.addTextChangedListener(emailIdWatcher);

                }else{

                    emailIdEdit.removeTextChangedListener(emailIdWatcher);
                    emailIdEdit.setText(EmailUtil.masking(emailId));
                    emailIdEdit.setSelection(emailIdEdit.getText().length());
                    emailIdEdit.addTextChangedListener(emailIdWatcher);
                }
                break;
        }
    }

    /**
     * Attached from onCreate on, so emailDomain follows typing, spinner choices and the value set
     * by showEmail.
     */
    private TextWatcher emailDomainWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            emailDomain = sequence.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onLoadSuccess(final MoreAccount account) {
        this.moreAccount = account;
        setNicknameFromAccount(account);
        showEmail(account);
        showPhoneNumber(account);
        hideLoadingDialog();
        // The home switch is only turned on here and is never cleared by a value other than "Y".
        if ("Y".equals(account.getMyhomeOpenYn())) {
            myhomeOpenView.setSelected(true);
        }

        if(account.getFileInfo() != null){
            FileInfo file = (account.getFileInfo() == null) ? null : account.getFileInfo();

            if(file != null){

                // Glide rejects loads for a destroyed activity with IllegalArgumentException,
                // which is only logged here. Other exceptions are ignored.
                try {
                    Glide.with(this).load(file.getImageUrl())
                            .apply(RequestOptions.circleCropTransform())
                            .into(profileImageView);
                }
                catch (IllegalArgumentException iae)
                {
                    Logger2.e("You cannot start a load for a destroyed activity");
                }
                catch (Exception e)
                {
                }
            }
        }
    }

    @Override
    public void onLoadFail(String bannerTitle) {
        Logger2.e(TAG, "onLoadFail : " + bannerTitle);

        hideLoadingDialog();

        if(!isFinishing()){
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
    public void onSignOut() {
        presenter.requestLogoutSns(this);
        Logout logout = new Logout(this);
        logout.request(new APIManager.APICallback() {
            @Override
            public void response(String code, JSONObject content) {

            }
        });
        finish();
    }

    @Override
    public void onSignOutFail(String bannerTitle) {
        Logger2.e(TAG, "onSignOutFail : " + bannerTitle);
        onSignOut();
    }

    @Override
    public void onUpdateSuccess(final MoreAccount account) {
        Logger2.v(TAG, "onSuccessUpdate");
        hideLoadingDialog();
        if (account == null) {
            Logger2.w(TAG, "onSuccessUpdate response may not be null");
            finish();
            return;
        }

        if (moreAccount == null) {
            Logger2.w(TAG, "onSuccessUpdate savedResponse may not be null");
            finish();
            return;
        }

        // Prefixing "" turns a null reply flag into "null", so it counts as changed. For example,
        // a baseline "Y" against a reply null compares "Y" with "null" and shows the dialog.
        if(moreAccount.getPrivateCollectYn().equals(""+account.getPrivateCollectYn())
                && moreAccount.getPrivateNotiYn().equals(""+account.getPrivateNotiYn())
                && moreAccount.getPrivateHpYn().equals(""+account.getPrivateHpYn())
                && moreAccount.getPrivateEmailYn().equals(""+account.getPrivateEmailYn())
                && moreAccount.getPrivateSmsYn().equals(""+account.getPrivateSmsYn())){
            finish();
        }else{
            // The screen closes only after the privacy dialog reports a result.
            PrivacyInfoDialogFragment.newInstance(account).setOnResultListenerListener(new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    finish();
                }
            }).show(getSupportFragmentManager(),TAG);
        }
    }

    @Override
    public void onUpdateFail(String bannerTitle) {
        Logger2.e(TAG, "onUpdateFail : " + bannerTitle);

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

    @Override
    public void onUpdateError(String errorMessage) {
        Logger2.w(TAG, "onUpdateError : " + errorMessage);
        hideLoadingDialog();

        CommonDialog.CommonDialogBuilder builder =
                new CommonDialog.CommonDialogBuilder(this);

        builder.setMessage(errorMessage)
                .setPositiveButton(R.string.confirm, null)
                .show();

    }

    @Override
    public void setMyhomeOpenCheck(boolean check) {
        myhomeOpenView.setSelected(check);
    }

    @Override
    public void setMyFollowOpenCheck(boolean check) {
        followOpenView.setSelected(check);
    }

    @Override
    public void setSTAppPrivateInfo(final StappPrivateInfoResponse result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(result != null){
                    // Only a "Y" value enables the switch. Any other value disables and dims it.
                    if(result.getData().getRegPrivateInfo().equals("Y")){
                        stappOpenView.setEnabled(true);
                        stappOpenView.setAlpha(1.0f);
                        // Selected only when both consent flags are present and neither is "N".
                        // For example, "Y" and null leaves the switch unselected.
                        if(result.getData().getDgtlPrvAgYn() == null
                                || result.getData().getDgtlPrvThpAgYn() ==null
                                || result.getData().getDgtlPrvAgYn().equals("N")
                                || result.getData().getDgtlPrvThpAgYn().equals("N")){
                            stappOpenView.setSelected(false);
                        }else{
                            stappOpenView.setSelected(true);
                        }
                    }else{
                        stappOpenView.setEnabled(false);
                        stappOpenView.setAlpha(0.5f);
                    }

                }
            }
        });
    }

    @Override
    public void setSTAppPrivateInfoDisagree(final StappPrivateInfoDisagreeResponse result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(result != null){
                    hideLoadingDialog();
                    new CommonDialog.CommonDialogBuilder(MyInfoActivity.this)
                            .setMessage(R.string.stapp_disagree_desc)
                            .setPositiveButton(getString(R.string.confirm),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            stappOpenView.setSelected(false);
                                        }
                                    })
                            .show();
                }else{
                    hideLoadingDialog();
                    showNetErrorDialog(getString(R.string.network_error));
                }
            }
        });
    }

    @Override
    public void setSTAppPrivateInfoAgree(final StappPrivateInfoAgreeResponse result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(result != null){
                    hideLoadingDialog();
                    stappOpenView.setSelected(true);
                }else{
                    hideLoadingDialog();
                    showNetErrorDialog(getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Shows a dialog that cannot be cancelled and closes only through its button. It is not shown
     * while the activity is finishing.
     */
    public void showNetErrorDialog(String desc){
        hideLoadingDialog();

        CommonDialog.CommonDialogBuilder builder =
                new CommonDialog.CommonDialogBuilder(MyInfoActivity.this);

        builder.setMessage(desc)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false);

        if(!isFinishing()){
            builder.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pauses and resumes Adobe lifecycle collection along with the activity's visibility.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String permissions[], final int[] grantResults) {
        if(requestCode == 1012) {
            if(grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                final MediaOptions mediaOptions = new MediaOptions.Builder().setIsCropped(true).setFixAspectRatio(false).build();
                MediaPickerActivity.open(this, REQUEST_CODE_PICK_IMAGE, mediaOptions);
            }else{
                CommonUtil.showAppSettingDialog(this);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        Config.collectLifecycleData(this);
    }

    /**
     * Returns false when nothing is loaded yet. Otherwise the first difference found returns true:
     * a new image, then the nickname, the combined email, and the normalized phone number.
     */
    private boolean isModified() {
        if (moreAccount == null) {
            return false;
        }



        if (!TextUtils.isEmpty(croppedImagePath)) {
            return true;
        }

        if(!nicknameEdit.getText().equals(moreAccount.getNickname())){
            return true;
        }

        // Joins the unmasked id and the domain, so masking shown on screen never counts as an
        // edit.
        String email = EmailUtil.getEmail(emailId, emailDomain);
        if (!TextUtils.equals(moreAccount.getEmail(), email)) {
            return true;
        }

        // The stored phone number is normalized before comparing it with the account's hp. After a
        // successful verification this can report a change.
        String phoneNumber = PhoneNumberFormatter.getPhoneNumber(this.phoneNumber);
        if (!moreAccount.getHp().equals(phoneNumber)) {
            return true;
        }

        return false;
    }

    /**
     * Blocks saving on disallowed characters (no dialog, since the watcher already reverts them),
     * an overlong nickname, a visible nickname warning, or a bad email. A null emailId returns
     * false with no dialog.
     */
    private boolean validateInputs() {
        if (!nicknameEdit.getText().
                matches("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3a-zA-Z0-9\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]*$")) {
            return false;
        }

        // TextValidator's total length above 16 is the same limit that validateNickname flags at
        // 17 or more.
        if (TextValidator.getTotalLength(nicknameEdit.getText()) > 16) {
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(R.string.sign_up_nick_check_3)
                    .setPositiveButton(R.string.confirm, null)
                    .show();
            return false;
        }

        if(nickCheckText.getVisibility() == View.VISIBLE){
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(R.string.nick_check)
                    .setPositiveButton(R.string.confirm, null)
                    .show();
            return false;
        }

        if (emailId != null) {
            // For example, id "alice" and domain "mail.com" pass. A domain without a dot, such as
            // "mail", fails the required ".tld" part and shows the email dialog.
            if (emailId.matches("^[0-9a-zA-Z]([0-9a-zA-Z-_\\.])*")
                    && emailDomain.matches("^((?:[\\w-]+\\.)*\\w[\\w-]{0,66})\\.([a-z]{2,6}(?:\\.[a-z]{2})?)$")) {
                return true;
            }
            new CommonDialog.CommonDialogBuilder(this)
                    .setMessage(R.string.sign_up_email_check)
                    .setPositiveButton(R.string.confirm, null)
                    .show();
        }


        return false;
    }

    /**
     * Hides the keyboard for each editable field's window.
     */
    private void hideKeyboard() {
        InputMethodManager inputManager =
                (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(nicknameEdit.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(emailDomainEdit.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(emailIdEdit.getWindowToken(), 0);
    }

    /**
     * An unchanged screen simply closes. Invalid input keeps the screen open with the dialog from
     * validateInputs. Otherwise the user confirms before anything is sent.
     */
    private void saveChanges() {
        if (!isModified()) {
            finish();
            return;
        }
        if (!validateInputs()) {
            return;
        }

        final CommonDialog.CommonDialogBuilder builder =
                new CommonDialog.CommonDialogBuilder(this);
        builder.setMessage(R.string.require_save_changed)
                .setNegativeButton(getString(R.string.no), null)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog(null);

                        // A picked image is uploaded first, and updateAccount then receives the
                        // uploaded file info. Without an image the update sends null.
                        if (TextUtils.isEmpty(croppedImagePath)) {
                            updateAccount(null);
                        } else {
                            uploadProfileImage();
                        }
                    }
                })
                .show();
    }

    private void uploadProfileImage() {
        // Uploads the cropped file under "/member", using the cache directory as working space,
        // with type "I".
        AmazonS3Param.Upload upload = new AmazonS3Param.Upload("/member", getCacheDir().getPath(), croppedImagePath, "I");
        S3Uploader.upload(getBaseContext(), upload, new CallbackAsyncTask.Callback2<String, List<FileInfo>>() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onProgress(String progress) {

            }

            @Override
            public void onSuccess(List<FileInfo> data) {
                updateAccount(data);
            }

            @Override
            public void onException(Exception ex) {
                hideLoadingDialog();
            }

            @Override
            public void onCancelled() {
                hideLoadingDialog();
            }
        });

    }

    private void openImagePicker() {
        // Opens the picker only with permission. Otherwise the picker is opened later from
        // onRequestPermissionsResult.
        if(checkPermission()){
            final MediaOptions mediaOptions = new MediaOptions.Builder().setIsCropped(true).setFixAspectRatio(false).build();
            MediaPickerActivity.open(this, REQUEST_CODE_PICK_IMAGE, mediaOptions);
        }
    }

    private void onProfileImageClick() {
        openImagePicker();
    }

    private void confirmSignOut() {
        CommonDialog.CommonDialogBuilder builder =
                new CommonDialog.CommonDialogBuilder(this);

        // After confirmation the presenter signs out and answers in onSignOut or onSignOutFail.
        builder.setMessage(R.string.require_sign_out)
                .setNegativeButton(getString(R.string.no), null)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.requestSignOut();
                    }
                })
                .show();
    }


    /**
     * Storing the path marks the screen as modified, and the chosen image is shown with a circular
     * crop at once.
     */
    private void loadProfileImage(String filename) {
        if (filename == null) {
            return;
        }
        croppedImagePath = filename;
        Glide.with(MyInfoActivity.this).asBitmap().load(new File(filename))
                .apply(RequestOptions.circleCropTransform())
                .into(profileImageView);
    }

    /**
     * Nickname text sent in the running duplicate check, or null when no check is running. It
     * keeps at most one request open.
     */
    private String checkingNickname;

    /**
     * Ends the running nickname check. Returns true when it was for the current text; otherwise
     * the current text is validated again and false is returned.
     */
    private boolean isNickCheckCurrent() {
        String checked = checkingNickname;
        checkingNickname = null;
        if (nicknameEdit.getText().toString().equals(checked)) {
            return true;
        }
        validateNickname();
        return false;
    }

    /**
     * Last nickname text that was validated. It is also sent with the verification result in
     * requestCertModify.
     */
    private String nickname = "";
    /**
     * Nickname rules: a total length of 17 or more shows the too-long warning and a red line.
     * Empty text shows the empty warning. Text equal to the session nickname skips the server
     * check. Any other text starts an asynchronous duplicate check with request code 1002 unless
     * one is running, answered in OnRequestSuccess or OnRequestError, which then check newer text.
     */
    private void validateNickname() {

        nickname = nicknameEdit.getText().toString();

        // This limit matches validateInputs. The warning and red line appear without a server
        // request.
        if(TextValidator.getTotalLength(nickname) >= 17){
            nickCheckText.setText(getString(R.string.sign_up_nick_check_3));
            nickCheckText.setVisibility(View.VISIBLE);
            nicknameEdit.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);
        }else{
            if(nickname.length() == 0){
                nickCheckText.setText(getString(R.string.sign_up_nick_null));
                nickCheckText.setVisibility(View.VISIBLE);
                nicknameEdit.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);
                // The redraw is posted to the UI thread, and the method returns early so no server
                // check is made for empty text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nicknameEdit.invalidate();
                    }
                });
                return;
            }
            String maynick = "";

            // Without session member info the comparison value stays "", so any non-empty nickname
            // goes to the server check.
            if(userManager.getUserInfo() != null && userManager.getUserInfo().getMemberInfo() != null){
                maynick = userManager.getUserInfo().getMemberInfo().getNickname();
            }

            if (nickname.equals(maynick)){
                nickCheckText.setVisibility(View.GONE);
                nicknameEdit.setBackgroundLine(R.drawable.selector_edit_text);
            }else{
                nickCheckText.setText(getString(R.string.sign_up_nick_null));
                nickCheckText.setVisibility(View.GONE);
                // While a check runs, newer text waits. For example, "ab" is sent, the user types
                // "abc", and when the answer for "ab" arrives isNickCheckCurrent sees a mismatch
                // and sends "abc".
                if (checkingNickname == null) {
                    checkingNickname = nickname;
                    nicknameChecker.checkNickName(1002, nickname, this);
                }
                nicknameEdit.setBackgroundLine(R.drawable.selector_edit_text);
            }
        }

        nicknameEdit.invalidate();
    }

    /**
     * Splits the stored address, masks the id for display and keeps the real parts in fields. An
     * empty address leaves the email fields as they were.
     */
    private void showEmail(MoreAccount account) {
        if (!TextUtils.isEmpty(account.getEmail())) {
            emailId = EmailUtil.getEmailId(account.getEmail());
            emailDomain = EmailUtil.getEmailDomain(account.getEmail());
            emailIdEdit.setText(EmailUtil.masking(emailId));
            emailDomainEdit.setText(emailDomain);
        } else {
            Logger2.e(TAG, "requestData email is invalid");
        }
    }

    /**
     * Keeps the raw number for comparing and saving, and shows only the masked form.
     */
    private void showPhoneNumber(MoreAccount account) {
        phoneNumber = account.getHp();
        if (phoneNumber != null) {
            phoneNumberText.setText(PhoneNumberFormatter.masking(phoneNumber));
        }
    }

    /**
     * Applies the verified number after the server accepts it. A null value leaves the current
     * number.
     */
    private void setPhoneNumber(String phone) {
        if(phone != null){
            phoneNumber = phone;

            phoneNumberText.setText(PhoneNumberFormatter.masking(phoneNumber));
        }
    }

    /**
     * Builds the update from the current inputs. The privacy flags are copied unchanged from the
     * loaded account, and fileList is null when no new image was uploaded.
     */
    private void updateAccount(List<FileInfo> fileList) {
        MoreAccount account = new MoreAccount();

        account.setNickname(nicknameEdit.getText());

        String email = EmailUtil.getEmail(emailId, emailDomain);

        account.setEmail(email);

        account.setHp(PhoneNumberFormatter.getPhoneNumber(phoneNumber));
        account.setPrivacySelectYn(moreAccount.getPrivacySelectYn());
        account.setPrivateCollectYn(moreAccount.getPrivateCollectYn());
        account.setPrivateNotiYn(moreAccount.getPrivateNotiYn());
        account.setPrivateEmailYn(moreAccount.getPrivateEmailYn());
        account.setPrivateHpYn(moreAccount.getPrivateHpYn());
        account.setPrivateSmsYn(moreAccount.getPrivateSmsYn());

        presenter.updateMoreAccount(account, fileList);
    }

    /**
     * Missing verification data shows an error and keeps the screen open. Result code "0000"
     * updates the shown phone number, and any other result or null closes the screen.
     */
    private void requestCertModify(String ci, String nick, String phone) {
        showLoadingDialog(null);

        if(ci == null || phone == null){
            hideLoadingDialog();
            CommonDialog.CommonDialogBuilder builder =
                    new CommonDialog.CommonDialogBuilder(this);

            builder.setMessage(R.string.network_error)
                    .setPositiveButton(R.string.confirm, null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    })
                    .show();
            return;
        }

        certManager.requestModifyCertInfo(ci, nick, phone, new ResultCallback<ApiResponse>() {
            @Override
            public void onResult(ApiResponse result) {
                if (result != null && result.getResultCode().equals("0000")) {
                    hideLoadingDialog();
                    setPhoneNumber(certPhone);

                } else {
                    hideLoadingDialog();
                    finish();
                }
            }
        });
    }

    /**
     * Places the cursor after the loaded nickname, using 0 when it is empty or null. Setting the
     * text also runs the nickname watcher.
     */
    private void setNicknameFromAccount(MoreAccount account) {
        int length = TextUtils.isEmpty(account.getNickname()) ? 0 : account.getNickname().length();
        nickname = account.getNickname();
        nicknameEdit.setText(account.getNickname());
        nicknameEdit.setSelection(length);
    }


}
