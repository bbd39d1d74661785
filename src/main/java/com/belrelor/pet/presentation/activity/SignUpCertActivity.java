/*
 * Runs the phone-ownership check step of sign-up: the user fills in name, registration-number
 * fields, phone number and carrier, accepts three terms, asks for an SMS code, and confirms it
 * before a countdown ends. A tap on the send control validates input and checks age, then calls
 * CertPresenter.sendCertSms. The reply arrives in setCertSms, which stores certToken and starts
 * certTimer. Confirm sends the code with that token; setCertNumber then passes the returned ci to
 * verifyCi and returnResult, which check the ci and then the phone with MemberService. On success
 * the activity finishes with a result intent holding ci, birth and phone.
 */
package com.belrelor.pet.presentation.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiConstants;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.MemberService;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.ApiGetMemberInfoResponse;
import com.belrelor.pet.domain.entity.response.CertNumberResponse;
import com.belrelor.pet.domain.entity.response.CertSmsResponse;
import com.belrelor.pet.presenter.CertPresenter;
import com.belrelor.pet.view.CertView;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.SignUpCertFragment;
import com.belrelor.pet.presentation.fragment.TelecomSelectFragment;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.Logs2.Logger2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as its own click listener for every tappable view and as the CertView that CertPresenter
 * calls back, so network replies land in setCertSms and setCertNumber.
 */
public class SignUpCertActivity extends BaseActivity2 implements ApiConstants, View.OnClickListener, CertView {


    public static final String EXTRA_LISTENER = "extraListener";
    public static final String EXTRA_STR = "extraStr";

    /**
     * Tag under which the carrier picker dialog is shown in the support fragment manager.
     */
    private static final String FRAGMENT_TAG = SignUpCertFragment.class.getSimpleName();
    /**
     * Integer carrier codes loaded in onCreate; selectCarrier compares the picker's tag with the
     * first entry as text to decide whether the SKT label is selected.
     */
    private int[] certValues;
    private CommonToolbar toolbar;

    public ScrollView scroll;
    private TextView confirmButton;
    private View agreeAllView;
    private View agreeTerm1View;
    private View agreeTerm2View;
    private View agreeTerm3View;
    private ViewGroup termGroup1;
    private ViewGroup termGroup2;
    private ViewGroup termGroup3;

    private ViewGroup certNoGroup;
    private WebView termWebView1;
    private WebView termWebView2;
    private WebView termWebView3;
    private ImageView toggleTerm1Button;
    private ImageView toggleTerm2Button;
    private ImageView toggleTerm3Button;


    private CommonEditTextWithDel nameEdit;
    private CommonEditTextWithDel phoneEdit;
    private CommonEditTextWithDel certNoEdit;
    private CommonEditTextWithDel regNum01Edit;
    private CommonEditTextWithDel regNum02Edit;

    private TextView nameCheckText, regNumCheckText;

    private TextView sktCarrierText;
    private TextView ktCarrierText;
    private TextView lgCarrierText;
    private TextView cannyCarrierText;
    private TextView certSendButton;
    private TextView limitSecondText;



    /**
     * True only while a sent code may still be confirmed: startCertTimer sets it, and a new send
     * request or the timer's onFinish clears it.
     */
    private boolean certRequested = false;
    private boolean finishOnDestroy = false;

    /**
     * Numeric carrier code as text, set by selectCarrier; it must parse with Integer.parseInt when
     * the SMS is requested, so it always needs a carrier selected first, which onCreate does.
     */
    private String carrierTag = "";

    /**
     * Token from the SMS reply, sent back with the typed code so the server can match the code to
     * its request.
     */
    private String certToken = "";

    private CertPresenter certPresenter;

    @Override
    public void onClick(View view) {

        // Runs before the switch, so any tap on a registered view closes the soft keyboard.
        hideKeyboard(view);

        switch ( view.getId() ) {
            case R.id.btn_toggle_term_01:
                // The three term toggles act as an accordion: a visible term is closed, and
                // opening one first closes all three through hideTermViews.
                if (termWebView1.getVisibility() == View.VISIBLE) {
                    termWebView1.setVisibility(View.GONE);
                    toggleTerm1Button.setSelected(false);
                } else {
                    hideTermViews();
                    termWebView1.setVisibility(View.VISIBLE);
                    toggleTerm1Button.setSelected(true);
                }
                break;
            case R.id.btn_toggle_term_02:
                if (termWebView2.getVisibility() == View.VISIBLE) {
                    termWebView2.setVisibility(View.GONE);
                    toggleTerm2Button.setSelected(false);
                } else {
                    hideTermViews();
                    termWebView2.setVisibility(View.VISIBLE);
                    toggleTerm2Button.setSelected(true);
                }
                break;
            case R.id.btn_toggle_term_03:
                if (termWebView3.getVisibility() == View.VISIBLE) {
                    termWebView3.setVisibility(View.GONE);
                    toggleTerm3Button.setSelected(false);
                } else {
                    hideTermViews();
                    termWebView3.setVisibility(View.VISIBLE);
                    toggleTerm3Button.setSelected(true);
                }
                break;
            case R.id.tv_confirm:
                // certRequested is cleared when a new SMS is asked for and when the countdown
                // finishes. Until an SMS request succeeds, confirming shows the timeout toast
                // instead of sending the code.
                if (certRequested) {
                    // The loading dialog opened here is closed in setCertNumber once the presenter
                    // answers.
                    showLoadingIfActive();
                    certPresenter.sendCertNumber(certNoEdit.getText().toString(), certToken);
                } else
                    Toast.makeText(this, "인증시간 초과, 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
                break;


            case R.id.tv_cert_send:
                // Cleared before validation so that an earlier code can't be confirmed while a new
                // request is pending or after that request fails.
                certRequested = false;
                if ( validateInputs() ) {
                    // The two registration fields are joined so that calculateManAge can read the
                    // date digits and the seventh character; validateInputs has already ensured at
                    // least six plus one characters.
                    if ( !calculateManAge(regNum01Edit.getText().toString() + regNum02Edit.getText().toString()) ) {

                        new CommonDialog.CommonDialogBuilder(SignUpCertActivity.this)
                                .setMessage("만 14세 이상 가입 가능 합니다.")
                                .setPositiveButton(R.string.confirm, null)
                                .show();

                        return;
                    }

                    showLoadingIfActive();

                    // Stored in a field because verifyCi and returnResult later send this same
                    // number, even if the field is edited meanwhile.
                    phoneNumber = phoneEdit.getText().trim().toString();

                    // Integer.parseInt throws if carrierTag isn't numeric; the tag comes from the
                    // carrier views or the picker item.
                    certPresenter.sendCertSms(nameEdit.getText().toString(), regNum01Edit.getText().toString(), regNum02Edit.getText().toString(), phoneNumber, Integer.parseInt(carrierTag));
                }
                break;


            case R.id.chk_agree_01 :
                // Each term box flips itself, then the all box is recomputed so it is selected
                // only when all three terms are selected.
                agreeTerm1View.setSelected( !agreeTerm1View.isSelected() );
                agreeAllView.setSelected( agreeTerm1View.isSelected() && agreeTerm2View.isSelected() && agreeTerm3View.isSelected() );
                updateTermVisibility();
                break;
            case R.id.chk_agree_02 :
                agreeTerm2View.setSelected( !agreeTerm2View.isSelected() );
                agreeAllView.setSelected( agreeTerm1View.isSelected() && agreeTerm2View.isSelected() && agreeTerm3View.isSelected() );
                updateTermVisibility();
                break;
            case R.id.chk_agree_03 :
                agreeTerm3View.setSelected( !agreeTerm3View.isSelected() );
                agreeAllView.setSelected( agreeTerm1View.isSelected() && agreeTerm2View.isSelected() && agreeTerm3View.isSelected() );
                updateTermVisibility();
                break;
            case R.id.chk_agree_all :
            case R.id.tv_gree_all :
                // The all box and its label both toggle the all state and copy it to each term;
                // updateTermVisibility then collapses or shows the term groups.
                agreeAllView.setSelected( !agreeAllView.isSelected() );
                agreeTerm1View.setSelected( agreeAllView.isSelected() );
                agreeTerm2View.setSelected( agreeAllView.isSelected() );
                agreeTerm3View.setSelected( agreeAllView.isSelected() );
                agreeAllView.isSelected();
                agreeAllView.isSelected();
                agreeAllView.isSelected();
                updateTermVisibility();
                break;

            case R.id.tv_skt:
            case R.id.tv_kt:
            case R.id.tv_lg:
            case R.id.tv_canny:
                // Handles all four carrier views in one place, so selection state and carrierTag
                // always change together.
                selectCarrier(view);
                break;
        }
    }

    /**
     * Returns true when the age in whole years, based on the device date, is at least 14. The
     * first six characters give two-digit year, month and day; the seventh picks the century: '0'
     * or '9' adds 1800, '1', '2', '5' or '6' adds 1900, and any other character adds 2000.
     * Example: "050315" with seventh character '3' gives birth year 2005; when the current year is
     * 14 later, the age is 14, or 13 if the current month and day come before 03-15, which returns
     * false. Non-digits in the date part make parseInt throw.
     */
    public boolean calculateManAge(String par_birth) {



        // 현재 년월일
        Date mDate = new Date();
        // Formatting to yyyyMMdd and slicing fixed positions gives the current year, month and day
        // as plain ints.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String dateStr = sdf.format(mDate);

        int nowYear = Integer.parseInt(dateStr.substring(0,4));
        int nowMonth = Integer.parseInt(dateStr.substring(4,6));
        int nowDay = Integer.parseInt(dateStr.substring(6,8));

        // 생년월일의 년월일
        int birthYear = Integer.parseInt(par_birth.substring(0,2));
        int birthMonth = Integer.parseInt(par_birth.substring(2,4));
        int birthDay = Integer.parseInt(par_birth.substring(4,6));

        // 나이 계산
        int manAge = 0; // 나이
        if (par_birth.charAt(6) == '0' || par_birth.charAt(6) == '9') { // 1800년대 태생
            birthYear = birthYear + 1800;

        } else if (par_birth.charAt(6) == '1' || par_birth.charAt(6) == '2' || par_birth.charAt(6) == '5' || par_birth.charAt(6) == '6'){ // 1900년대 태생
            birthYear = birthYear + 1900;
        } else { // 2000년대 태생
            birthYear = birthYear + 2000;
        }

        manAge = nowYear - birthYear;
        // 현재 날짜를 기준으로 생년월일이 지나지 않았다면 나이에서 -1
        if( (nowMonth < birthMonth) || (nowMonth == birthMonth && nowDay < birthDay) ){
            // The year difference is reduced when the birthday has not come yet this year; the
            // floor of zero covers birth dates later than today.
            manAge -= 1;
            if (manAge < 0) {
                manAge = 0;
            }
        }


        if (manAge >= 14) {
            return true;
        }
        return false;
    }

    private boolean isAgreeChecked() {

        // Either all three terms or the all box counts as agreement; when neither holds, a dialog
        // explains this and false is returned.
        boolean agree =
                (agreeTerm1View.isSelected() && agreeTerm2View.isSelected() && agreeTerm3View.isSelected()) || agreeAllView.isSelected();
        if (!agree) {

            new CommonDialog.CommonDialogBuilder(this).setMessage(R.string.sign_up_agree_check)
                    .setPositiveButton(R.string.confirm, null).show();

        }
        return agree;
    }

    /**
     * A name must be non-empty and made only of Hangul letters or jamo, Latin letters and
     * whitespace; each failure shows its own message under the field and a red outline, and
     * success restores the normal outline and hides the message.
     */
    private boolean validateName() {
        boolean valid;

        String name = nameEdit.getText().toString();

        if (name.length()==0){
            nameCheckText.setText("성명을 입력해주세요");
            nameCheckText.setVisibility(View.VISIBLE);
            valid = false;
            nameEdit.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    nameEdit.invalidate();
                }
            });
            scroll.invalidate();
        } else {

            // The regex is anchored and needs one or more allowed characters, so digits or
            // punctuation anywhere fail.
            if (!name.matches("^[ㄱ-ㅎ가-힣A-Za-z\\s]+$")) {
                nameCheckText.setText("한글 및 영문으로 입력해 주세요");
                nameCheckText.setVisibility(View.VISIBLE);
                valid = false;
                nameEdit.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);
                scroll.invalidate();
            }
            else {
                nameCheckText.setVisibility(View.GONE);
                valid = true;
                nameEdit.setBackgroundLine(R.drawable.selector_edit_text);
                scroll.invalidate();
            }
        }

        return valid;
    }

    /**
     * When all terms are agreed the term rows, their web views and toggle states are all hidden or
     * reset; otherwise only the rows are shown, and the web views stay closed until toggled.
     */
    private void updateTermVisibility() {
        if (agreeAllView.isSelected()) {
            termGroup1.setVisibility(View.GONE);
            termGroup2.setVisibility(View.GONE);
            termGroup3.setVisibility(View.GONE);
            toggleTerm1Button.setSelected(false);
            toggleTerm2Button.setSelected(false);
            toggleTerm3Button.setSelected(false);
            termWebView1.setVisibility(View.GONE);
            termWebView2.setVisibility(View.GONE);
            termWebView3.setVisibility(View.GONE);
        } else {
            termGroup1.setVisibility(View.VISIBLE);
            termGroup2.setVisibility(View.VISIBLE);
            termGroup3.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Every check runs even after an earlier one fails, so each wrong field shows its feedback at
     * once; the result is true only when name, agreement, phone and registration fields all pass.
     * It is called before an SMS request and again in setCertNumber.
     */
    private boolean validateInputs() {

        boolean valid = true;

        // valid is still true here, so validateName always runs.
        valid = valid && validateName();

        if (!isAgreeChecked()) {
            valid = false;
			confirmButton.setEnabled(false);
        }

        // 휴대폰번호 입력 validation
        if( !CommonUtil.isValidCellPhoneNumber(phoneEdit.getText().toString()) ) {
            // Yes goes back out of the screen; no keeps the user in the phone field with the
            // cursor at the end.
            new CommonDialog.CommonDialogBuilder(SignUpCertActivity.this)
                    .setMessage(R.string.delivery_input_phone)
                    .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            phoneEdit.setFocusable(true);
                            phoneEdit.setSelection(phoneEdit.getText().length());
                        }
                    })
                    .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            navigateBack();

                        }
                    })
                    .show();
            valid = false;
        }


        // The first field needs at least six characters and the second at least one; each field
        // gets the red outline only if it is the one that fails.
        if (regNum01Edit.getText().toString().length()<6 || regNum02Edit.getText().toString().length()==0){
            regNum01Edit.setBackgroundLine(regNum01Edit.getText().toString().length()<6 ? R.drawable.shape_round_2_w_s_rect_red : R.drawable.selector_edit_text);
            regNum02Edit.setBackgroundLine(regNum02Edit.getText().toString().length()==0 ? R.drawable.shape_round_2_w_s_rect_red : R.drawable.selector_edit_text);

            regNumCheckText.setVisibility(View.VISIBLE);
            valid = false;

        } else {
            regNum01Edit.setBackgroundLine(R.drawable.selector_edit_text);
            regNum02Edit.setBackgroundLine(R.drawable.selector_edit_text);
            regNumCheckText.setVisibility(View.GONE);
        }



        confirmButton.setEnabled(true);
        scroll.invalidate();

        return valid;
    }

    /**
     * Closes all three term web views and clears their toggle states; the accordion toggles in
     * onClick call it before opening one.
     */
    private void hideTermViews() {
        termWebView1.setVisibility(View.GONE);
        toggleTerm1Button.setSelected(false);
        termWebView2.setVisibility(View.GONE);
        toggleTerm2Button.setSelected(false);
        termWebView3.setVisibility(View.GONE);
        toggleTerm3Button.setSelected(false);
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view lookups below depend on this layout, and every listener and field is set before
        // the presenter or the timer can touch them.
        setContentView(R.layout.sign_up_process_01_main);


        getResources().getStringArray(R.array.telecom_name);
        // Must be loaded before selectCarrier runs, since a picker result compares against its
        // first entry.
        certValues = getResources().getIntArray(R.array.telecom_value);


        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);

        // The toolbar back button goes through the normal back handling, the same as navigateBack.
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        scroll =  (ScrollView)findViewById( R.id.scroll );
        confirmButton = (TextView) findViewById( R.id.tv_confirm );
        confirmButton.setOnClickListener( this );

        agreeAllView = findViewById( R.id.chk_agree_all );

        agreeTerm1View = findViewById( R.id.chk_agree_01 );
        agreeTerm2View = findViewById( R.id.chk_agree_02 );
        agreeTerm3View = findViewById( R.id.chk_agree_03 );

        agreeAllView.setOnClickListener( this );
        agreeTerm1View.setOnClickListener( this );
        agreeTerm2View.setOnClickListener( this );
        agreeTerm3View.setOnClickListener( this );

        termWebView1 = (WebView) findViewById(R.id.wv_term_01);
        termWebView2 = (WebView) findViewById(R.id.wv_term_02);
        termWebView3 = (WebView) findViewById(R.id.wv_term_03);

        ViewGroup step01Group = (ViewGroup) findViewById(R.id.vg_step_01);
        termGroup1 = (ViewGroup) findViewById(R.id.vg_term_01);
        termGroup2 = (ViewGroup) findViewById(R.id.vg_term_02);
        termGroup3 = (ViewGroup) findViewById(R.id.vg_term_03);

        certNoGroup = (ViewGroup) findViewById(R.id.vg_cert_no);

        toggleTerm1Button = (ImageView) findViewById(R.id.btn_toggle_term_01);
        toggleTerm2Button = (ImageView) findViewById(R.id.btn_toggle_term_02);
        toggleTerm3Button = (ImageView) findViewById(R.id.btn_toggle_term_03);

        toggleTerm1Button.setOnClickListener( this );
        toggleTerm2Button.setOnClickListener( this );
        toggleTerm3Button.setOnClickListener( this );


        nameEdit = (CommonEditTextWithDel) findViewById(R.id.et_name);
        phoneEdit = (CommonEditTextWithDel) findViewById(R.id.et_phone_no);

        certNoEdit = (CommonEditTextWithDel) findViewById(R.id.et_cert_no);
        regNum01Edit = (CommonEditTextWithDel) findViewById(R.id.et_regnum_01);
        regNum02Edit = (CommonEditTextWithDel) findViewById(R.id.et_regnum_02);

        nameCheckText = (TextView) findViewById(R.id.tv_name_check);
        regNumCheckText = (TextView) findViewById(R.id.tv_regnum_check);

        sktCarrierText = (TextView) findViewById(R.id.tv_skt);
        ktCarrierText = (TextView) findViewById(R.id.tv_kt);
        lgCarrierText = (TextView) findViewById(R.id.tv_lg);
        cannyCarrierText = (TextView) findViewById(R.id.tv_canny);



        certSendButton = (TextView) findViewById(R.id.tv_cert_send);
        limitSecondText = (TextView) findViewById(R.id.tv_limit_second);

        sktCarrierText.setOnClickListener( this );
        ktCarrierText.setOnClickListener( this );
        lgCarrierText.setOnClickListener( this );
        cannyCarrierText.setOnClickListener( this );
        certSendButton.setOnClickListener( this );
        limitSecondText.setOnClickListener( this );


        // Used for the two member lookups after the code is confirmed; the SMS and code requests
        // go through certPresenter.
        memberRepository = new MemberService();

        // Returning false lets the scroll view still scroll while the touch also closes the
        // keyboard and clears phone focus.
        scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(v);
                phoneEdit.setCursorVisible(false);
                phoneEdit.clearFocus();
                return false;
            }
        });

        // Runs before the focus listener is attached, so filling the number can't open the
        // invalid-phone dialog.
        fillPhoneNumber();

        // Sets a default carrier and carrierTag so that a send request can parse it without the
        // user choosing.
        selectCarrier(sktCarrierText);

        certPresenter = new CertPresenter(this);

        // Load contents.
        termWebView1.loadUrl(ApiEndpoints.WEB_AUTH_PRIVACY);
        termWebView2.loadUrl(ApiEndpoints.WEB_AUTH_UNIQUE);
        termWebView3.loadUrl(ApiEndpoints.WEB_AUTH_AGENCY);


        // Checks the number only when focus leaves the field; an invalid number opens a dialog
        // that offers to leave the screen.
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus) {
                    if( !CommonUtil.isValidCellPhoneNumber(phoneEdit.getText().toString()) ) {
                        new CommonDialog.CommonDialogBuilder(SignUpCertActivity.this)
                                .setMessage(R.string.dialog_sign_up_step_cancel)
                                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        phoneEdit.setFocusable(true);
                                        phoneEdit.setSelection(phoneEdit.getText().length());
                                    }
                                })
                                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        navigateBack();
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {

        // Cancelling stops onTick and onFinish from updating views or opening a dialog after the
        // activity is destroyed.
        if (certTimer != null) {
            certTimer.cancel();
        }
        if (finishOnDestroy) {
            super.onDestroy();
            finish();
        } else {
            super.onDestroy();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    public void setCertNumber(CertNumberResponse.Data data) {

        try {
            hideLoadingDialog();

            // Inputs are checked again when the reply comes in, and a null data object or any
            // failing field shows the failure toast instead of the ci lookup.
            if (null != data && validateInputs()){

                verifyCi(data.getCi());
            } else {
                Toast.makeText(this, "인증에 실패하였습니다. 확인 후 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Errors in handling the reply are only logged, so the screen stays as it is.
            Logger2.e(e.getMessage());
        }

    }


    private String phoneNumber;


    private MemberService memberRepository;

    @Override
    public void setCertSms(CertSmsResponse.Data data) {

        if(null != data){
            // Keeps the token for the confirm step; disabling the send control prevents a second
            // request until the timer ends and enables it again.
            certToken = data.getCtfNatvC();

            certSendButton.setEnabled(false);
            startCertTimer();
        }else{
            Toast.makeText(this, "인증에 실패하였습니다. 확인 후 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
        }
        hideLoadingDialog();

    }


    private static String ACTIVE_STATUS_CODE = "MCS000";

    /**
     * Seconds shown in the countdown; startCertTimer resets it to 180 and each tick lowers it by
     * one.
     */
    private int remainingSeconds = 180;


    /**
     * READ_PHONE_STATE 권한이 있으면 단말의 전화번호를 입력란에 채움 (+82 는 0 으로 변환)
     */
    private void fillPhoneNumber() {
        // The number is read only when READ_PHONE_STATE is granted; without it the field stays as
        // the user leaves it.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Activity.TELEPHONY_SERVICE);
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                // Concatenating with "" turns a null line number into the text "null", which the
                // check below filters out.
                String lineNumber = "" + telephonyManager.getLine1Number();
                if (lineNumber != null) {
                    // replace swaps every "+82" for "0", so a number starting with +82 and then
                    // digits becomes 0 followed by the same digits.
                    if (lineNumber.startsWith("+82")) {
                        lineNumber = lineNumber.replace("+82", "0");
                    }
                    // Only a non-empty result that isn't the text "null" is written into the phone
                    // field.
                    if (!TextUtils.isEmpty(lineNumber) && !"null".equals(lineNumber)) {
                        phoneEdit.setText(lineNumber);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Skips the loading dialog when the activity is already finishing.
     */
    private void showLoadingIfActive() {

        if (!isFinishing()) {
            showLoadingDialog(null);
        }

    }

    private void navigateBack() {
        onBackPressed();
    }


    CountDownTimer certTimer;

    /**
     * Opens the code-entry area and runs a 180-second countdown. Any earlier timer is cancelled
     * first, so only one timer can count down or fire onFinish.
     */
    private void startCertTimer() {

        certRequested = true;

        if (certTimer != null) {
            certTimer.cancel();
            certTimer = null;
        }

        remainingSeconds = 180;



        // A total of 181 s with one-second ticks; the tick guard below stops the display at zero
        // even if an extra tick comes in.
        certTimer = new CountDownTimer(181000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Shows minutes and zero-padded seconds; the first tick with 180 gives 3 and 00,
                // the next 2 and 59.
                if( remainingSeconds > 0 ){

                    int min = remainingSeconds / 60;
                    int second = remainingSeconds % 60;
                    String timeText = String.format("%d분%02d초", min, second);

                    limitSecondText.setText(timeText);
                    remainingSeconds--;
                }
            }

            @Override
            public void onFinish() {
                // The dialog's button also hides the code field and confirm button and relabels
                // the send control for a retry.
                new CommonDialog.CommonDialogBuilder(SignUpCertActivity.this).setMessage(R.string.cert_timeout)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                certSendButton.setText(R.string.cert_retry);
                                certNoGroup.setVisibility(View.GONE);
                                certNoEdit.setVisibility(View.GONE);
                                confirmButton.setVisibility(View.GONE);
                            }
                        }).show();

                // Runs before the dialog is dismissed: clears the code and certRequested, so
                // confirm shows the timeout toast, and enables the send control again.
                certNoEdit.setText("");
                certRequested = false;
                certSendButton.setEnabled(true);
                certNoGroup.setVisibility(View.GONE);
                confirmButton.setEnabled( false );
            }
        };

        // The code entry and confirm button become visible only once an SMS request has succeeded.
        certNoGroup.setVisibility(View.VISIBLE);
        certNoEdit.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setEnabled( true );




        remainingSeconds = 180;
        certRequested = true;
        certTimer.start();
    }

    /**
     * The fourth carrier view opens a picker for other carriers; the other three select themselves
     * directly and take carrierTag from their view tag.
     */
    private void selectCarrier(View v) {

        if (cannyCarrierText.getId() == (v.getId())) {

            // An empty carrierTag is passed as null so the picker opens with nothing preselected.
            String cmpRealTag = TextUtils.isEmpty(carrierTag)? null : carrierTag;
            TelecomSelectFragment.newInstance(cmpRealTag).setOnResultListenerListener(new ResultCallback<TelecomSelectFragment.TelecomItem>() {
                @Override
                public void onResult(TelecomSelectFragment.TelecomItem item) {

                    if (null == item)
                        return;

                    // A picked item whose tag equals the first carrier code selects the SKT view,
                    // while the fourth view still shows the item's label.
                    if (("" + certValues[0]).equals(item.getTag())) {
                        sktCarrierText.setSelected(true);
                        ktCarrierText.setSelected(false);
                        lgCarrierText.setSelected(false);
                        cannyCarrierText.setSelected(false);
                        cannyCarrierText.setText(""+item.getLabel());
                        sktCarrierText.bringToFront();
                        carrierTag = item.getTag();
                    } else {
                        // Any other item selects the fourth view, which takes the item's label and
                        // tag.
                        cannyCarrierText.setText(""+item.getLabel());
                        cannyCarrierText.setTag(""+item.getTag());
                        sktCarrierText.setSelected(false);
                        ktCarrierText.setSelected(false);
                        lgCarrierText.setSelected(false);
                        cannyCarrierText.setSelected(true);
                        cannyCarrierText.bringToFront();
                        carrierTag = item.getTag();
                    }


                }
            }).show(getSupportFragmentManager(), FRAGMENT_TAG);


        } else {
            // Exactly one of the first three views ends up selected, and the fourth is cleared.
            sktCarrierText.setSelected(sktCarrierText.getId()== (v.getId()));
            ktCarrierText.setSelected(ktCarrierText.getId()==(v.getId()));
            lgCarrierText.setSelected(lgCarrierText.getId()==(v.getId()));
            cannyCarrierText.setSelected(false);
            // The view tag must be set and numeric, since the SMS request parses it.
            carrierTag = v.getTag().toString();
            v.bringToFront();
        }


    }

    /**
     * Hides the soft keyboard for the window that holds the given view; onClick and the scroll
     * touch listener call it.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    /**
     * 인증번호 발송+입력후 받은 ci값으로 확인을 위한 조회 , 성공, 실패 값을 가지고 있음
     */
    private void verifyCi(final String ci) {

        // The empty third argument is sent as given; the reply is handled on the callback and no
        // timeout is set here.
        memberRepository.checkMemberCi(ci, phoneNumber, "", new ResultCallback<ApiGetMemberInfoResponse>() {
            @Override
            public void onResult(ApiGetMemberInfoResponse result) {

                // Only a non-null reply with result code "0000" is handled; any other reply leaves
                // the screen unchanged.
                if (result != null && result.getResultCode().equals("0000")) {

                    // A status equal to ACTIVE_STATUS_CODE moves on to the phone check; any other
                    // status shows that the number is already registered and closes the screen on
                    // confirm.
                    if (result.getData().getStatusCd().equals(ACTIVE_STATUS_CODE)) {
                        // 신규 회원 등록 가능
                        returnResult(ci);
                    } else {

                        hideLoadingDialog();
                        // Not cancelable, so the user must confirm, which always finishes the
                        // activity.
                        new CommonDialog.CommonDialogBuilder(SignUpCertActivity.this)
                                .setMessage("이미 등록된 전화번호 입니다")
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finish();
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    }

                }
            }
        });

    }

    /**
     * 회원 인증 성공 콜백 값
     */
    private void returnResult(final String ci) {
        // Runs only after a ci check passes; phoneNumber was stored when the SMS was requested.
        if(phoneNumber != null ){
            // Uses the same reply rules as verifyCi: result code "0000" and ACTIVE_STATUS_CODE are
            // needed before the activity returns a result.
            memberRepository.checkMemberHp(phoneNumber, new ResultCallback<ApiGetMemberInfoResponse>() {
                @Override
                public void onResult(ApiGetMemberInfoResponse result) {

                    if (result != null && result.getResultCode().equals("0000")) {

                        if (result.getData().getStatusCd().equals(ACTIVE_STATUS_CODE)) {
                            // 신규 회원 등록 가능

                            hideLoadingDialog();
                            // The result intent carries the ci, the first registration field as
                            // "birth", and the stored phone number.
                            Intent intent = new Intent();
                            intent.putExtra("ci", ci);
                            // The "birth" extra is filled from the first registration number field.
                            intent.putExtra("birth", regNum01Edit.getText().toString());
                            if( phoneNumber != null ) {
                                intent.putExtra("phone", phoneNumber);
                            }
                            // RESULT_OK with this intent is the only success exit from this
                            // screen.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {

                            hideLoadingDialog();
                            new CommonDialog.CommonDialogBuilder(SignUpCertActivity.this)
                                    .setMessage("이미 등록된 전화번호 입니다")
                                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            finish();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        }

                    }
                }
            });
        }
    }
}
