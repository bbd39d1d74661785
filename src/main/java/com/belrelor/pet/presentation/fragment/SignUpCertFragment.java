/*
 * Runs the first sign-up step: consent to three terms, entry of a name, resident number and phone
 * number, then SMS identity verification. A tap on the send button validates the form, checks the
 * minimum age and asks the CertPresenter for an SMS code. The setCertSms override stores the
 * returned code and starts a 180-second countdown. The confirm button sends the typed number
 * together with that code, and the setCertNumber override passes the resulting CI either to
 * CertCiActivity or to SignUpActivity. The launchedFromCertCi flag, set from the fragment
 * arguments, decides which activity receives the CI and whether the host activity finishes when
 * this fragment is destroyed.
 */
package com.belrelor.pet.presentation.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiConstants;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.response.CertNumberResponse;
import com.belrelor.pet.domain.entity.response.CertSmsResponse;
import com.belrelor.pet.presenter.CertPresenter;
import com.belrelor.pet.view.CertView;
import com.belrelor.pet.presentation.activity.BaseActivity2;
import com.belrelor.pet.presentation.activity.CertCiActivity;
import com.belrelor.pet.presentation.activity.SignUpActivity;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.SingleEntryMaps;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Handles every click itself through one switch on view ids, and serves as the CertView that is
 * handed to its own CertPresenter.
 */
public class SignUpCertFragment extends Fragment implements ApiConstants, View.OnClickListener, CertView {

    /**
     * Argument key whose value "singleInstance", written by getSingleInstance, switches the
     * fragment into CI-only mode in onCreateView.
     */
    public static final String EXTRA_LISTENER = "extraListener";
    public static final String EXTRA_STR = "extraStr";

    /**
     * Also used as the fragment tag both by show() and when the telecom picker dialog is shown.
     */
    private static final String TAG = SignUpCertFragment.class.getSimpleName();
    private CommonToolbar toolbar;
    private View agree01View, agree02View, agree03View, allAgreeView;
    private ViewGroup term01Container, term02Container, term03Container, certNoContainer;
    private WebView term01WebView, term02WebView, term03WebView;
    private TextView confirmText, cannyText, sktText, ktText, lgText, certSendText, limitSecondText,
            nameCheckText, regnumCheckText;
    private ImageView toggleTerm01, toggleTerm02, toggleTerm03;
    /**
     * Created in onCreateView with this fragment as its view, so it must exist before any send or
     * confirm click arrives.
     */
    private CertPresenter certRequester;
    /**
     * Integer telecom codes read from resources; only index 0 is used, to tell whether a carrier
     * picked in the dialog is the one the first button stands for.
     */
    private int[] telecomValues;
    private CommonEditTextWithDel nameInput, phoneInput, certNumberInput, residentNumberFront,
            residentNumberBack;
    /**
     * Trimmed phone number captured when the SMS is requested and later handed to SignUpActivity;
     * it stays null until the first send.
     */
    private String phoneNo;
    /**
     * Numeric carrier code as a string, parsed with Integer.parseInt when the SMS is requested; it
     * is set from a button's view tag or from the picker result.
     */
    private String telecomTag = "";
    /**
     * Code returned with the SMS response and sent back with the typed number on confirm; it is
     * empty until setCertSms succeeds.
     */
    private String certSmsCode = "";
    /**
     * Seconds still shown on the countdown label; the timer decrements it once per tick and resets
     * it to 180 on each start.
     */
    private int remainingSeconds = 180;
    /**
     * True between a successful SMS send and the timer finishing; the confirm button only contacts
     * the server while it is true.
     */
    private boolean certRequested = false;
    /**
     * Holds at most one running countdown; startCertTimer cancels the previous one before
     * replacing it, and onDestroy cancels it.
     */
    CountDownTimer countDownTimer;
    public ScrollView scroll;

    // JOIN CI 값을 얻기 위한 변수
    private boolean launchedFromCertCi = false;

    /**
     * When all terms are agreed, collapses the three term sections and closes any open term page;
     * otherwise only shows the section containers again, leaving every page closed.
     */
    private void updateTermViews() {
        if (allAgreeView.isSelected()) {
            term01Container.setVisibility(View.GONE);
            term02Container.setVisibility(View.GONE);
            term03Container.setVisibility(View.GONE);
            toggleTerm01.setSelected(false);
            toggleTerm02.setSelected(false);
            toggleTerm03.setSelected(false);
            term01WebView.setVisibility(View.GONE);
            term02WebView.setVisibility(View.GONE);
            term03WebView.setVisibility(View.GONE);
        } else { // if term views should be displayed
            term01Container.setVisibility(View.VISIBLE);
            term02Container.setVisibility(View.VISIBLE);
            term03Container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs every check without stopping at the first failure, so all error markers and dialogs for
     * one tap appear together. A false result from any check makes the whole result false.
     */
    private boolean validateInputs() {
        boolean isSuccess = validateName();
        if (!checkAgreements()) {
            confirmText.setEnabled(false);
            isSuccess = false;
        }
        // A failed phone check opens its own dialog, and the OK button puts the cursor at the end
        // of the typed number.
        if (!CommonUtil.isValidCellPhoneNumber(phoneInput.getText().toString())) {
            new CommonDialog.CommonDialogBuilder(getActivity()).
                    setMessage(R.string.delivery_input_phone).
                    setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            phoneInput.setFocusable(true);
                            phoneInput.setSelection(phoneInput.getText().length());
                        }
                    }).show();
            isSuccess = false;
        }


        // The front part needs at least six characters and the back part at least one. Each field
        // is outlined in red on its own, so the user sees exactly which part is short.
        if (residentNumberFront.getText().toString().length() < 6 || residentNumberBack.getText().toString().length() == 0) {
            residentNumberFront.setBackgroundLine(residentNumberFront.getText().toString().length() < 6 ? R.drawable.shape_round_2_w_s_rect_red : R.drawable.selector_edit_text);
            residentNumberBack.setBackgroundLine(residentNumberBack.getText().toString().length() == 0 ? R.drawable.shape_round_2_w_s_rect_red : R.drawable.selector_edit_text);
            regnumCheckText.setVisibility(View.VISIBLE);
            isSuccess = false;
        } else {
            residentNumberFront.setBackgroundLine(R.drawable.selector_edit_text);
            residentNumberBack.setBackgroundLine(R.drawable.selector_edit_text);
            regnumCheckText.setVisibility(View.GONE);
        }


        confirmText.setEnabled(true);


        // Redraws the scroll container so the error labels that were just shown or hidden take
        // effect in the layout.
        scroll.invalidate();

        return isSuccess;
    }

    /**
     * Uses the window token of the fragment root view, so it only works while the view exists.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * Closes all three term pages and clears their toggle arrows; the toggle handlers call this
     * before opening one page, so at most one page is open at a time.
     */
    private void hideAllTerms() {
        term01WebView.setVisibility(View.GONE);
        toggleTerm01.setSelected(false);
        term02WebView.setVisibility(View.GONE);
        toggleTerm02.setSelected(false);
        term03WebView.setVisibility(View.GONE);
        toggleTerm03.setSelected(false);
    }

    /**
     * Prefills the phone field from the device line number, but only when READ_PHONE_STATE is
     * already granted; any exception simply leaves the field empty.
     */
    private void fillPhoneNumber() {
        TelephonyManager systemService = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                // Appending "" turns a null line number into the text "null", which the check
                // below filters out.
                String numbers = systemService.getLine1Number() + "";
                if (numbers != null) {
                    // The country prefix is turned into a domestic leading zero, for example
                    // "+8210..." becomes "010...".
                    if (numbers.startsWith("+82")) {
                        numbers = numbers.replace("+82", "0");
                    }

                    if (!TextUtils.isEmpty(numbers) && !("null".equals(numbers))) {
                        phoneInput.setText(numbers);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Shows the loading dialog only when the host is a live BaseActivity2; otherwise it does
     * nothing.
     */
    private void showLoadingDialog2() {
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof BaseActivity2) {
            ((BaseActivity2) getActivity()).showLoadingDialog(null);
        }
    }

    private void goBack() {
        getActivity().onBackPressed();
    }

    /**
     * Starts a fresh 180-second window for typing the SMS code, showing the code field and the
     * confirm button.
     */
    private void startCertTimer() {

        certRequested = true;
        // Cancels any earlier timer first, so a repeated send never leaves two countdowns writing
        // to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        remainingSeconds = 180;
        // The total of 181 seconds is one second longer than the count shown, so the label can
        // reach 0분01초 before onFinish runs.
        countDownTimer = new CountDownTimer(181000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (remainingSeconds > 0) {
                    int minutes = remainingSeconds / 60;
                    int seconds = remainingSeconds % 60;
                    // Minutes and zero-padded seconds, for example 125 remaining seconds gives
                    // 2분05초.
                    String timeLeftFormatted = String.format("%d분%02d초", minutes, seconds);
                    limitSecondText.setText(timeLeftFormatted);
                    remainingSeconds--;
                }
            }

            // On expiry the typed code is cleared, certRequested is reset so confirm no longer
            // calls the server, and sending is enabled again. The dialog button then relabels the
            // send button as retry and hides the code field and the confirm button.
            public void onFinish() {
                new CommonDialog.CommonDialogBuilder(getActivity()).
                        setMessage(R.string.cert_timeout).
                        setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                certSendText.setText(R.string.cert_retry);
                                certNoContainer.setVisibility(View.GONE);
                                certNumberInput.setVisibility(View.GONE);
                                confirmText.setVisibility(View.GONE);
                            }
                        }).
                        show();
                certNumberInput.setText("");
                certRequested = false;
                certSendText.setEnabled(true);
                certNoContainer.setVisibility(View.GONE);
                confirmText.setEnabled(false);
            }
        };

        // The code field and the confirm button become visible only here, after a successful SMS
        // request.
        certNoContainer.setVisibility(View.VISIBLE);
        certNumberInput.setVisibility(View.VISIBLE);
        confirmText.setVisibility(View.VISIBLE);
        confirmText.setEnabled(true);
        remainingSeconds = 180;
        certRequested = true;
        countDownTimer.start();
    }


    /**
     * Builds a new fragment whose arguments mark CI-only mode, so the verified CI goes back to
     * CertCiActivity instead of moving on to the next sign-up step.
     */
    public static SignUpCertFragment getSingleInstance() {
        SignUpCertFragment fragment = new SignUpCertFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_STR, "singleInstance");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Mirrors showLoadingDialog2: it only acts on a live BaseActivity2 host.
     */
    private void hideLoadingDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof BaseActivity2) {
            ((BaseActivity2) getActivity()).hideLoadingDialog();
        }
    }

    /**
     * Passes when all three individual terms are selected or the all-agree view is selected;
     * otherwise it shows a dialog and returns false.
     */
    private boolean checkAgreements() {
        if (agree01View.isSelected() && agree02View.isSelected() && agree03View.isSelected() || allAgreeView.isSelected()) {
            return true;
        }
        new CommonDialog.CommonDialogBuilder(getActivity()).
                setMessage(R.string.sign_up_agree_check).
                setPositiveButton(R.string.confirm, null).
                show();
        return false;
    }

    /**
     * An empty name and a name with other characters get different messages, but both outline the
     * field in red and return false.
     */
    private boolean validateName() {
        String name = nameInput.getText().toString();

        // 이름이 비어 있는 경우
        if (name.length() == 0) {
            nameCheckText.setText("성명을 입력해주세요");
            nameCheckText.setVisibility(View.VISIBLE);
            nameInput.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);

            // UI 업데이트를 위해 invalidate() 호출
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    nameInput.invalidate();
                }
            });

            scroll.invalidate();

            return false;
        }

        // 이름에 한글, 영어, 들어가개끔 설정
        if (!name.matches("^[ㄱ-ㅎ가-힣A-Za-z\\s]+$")) {
            // The pattern allows only Hangul jamo, Hangul syllables, Latin letters and whitespace,
            // so digits and symbols end up here.
            nameCheckText.setText("한글 및 영문으로 입력해 주세요");
            nameCheckText.setVisibility(View.VISIBLE);
            nameInput.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);
            scroll.invalidate();
            return false;
        }

        // 입력이 유효한 경우
        nameCheckText.setVisibility(View.GONE);
        nameInput.setBackgroundLine(R.drawable.selector_edit_text);
        scroll.invalidate();
        return true;
    }

    /**
     * Expects at least seven characters: six YYMMDD digits, then a century digit at index 6. The
     * onClick path only calls it after validateInputs has required six front characters and a
     * non-empty back part, so index 6 exists.
     */
    public boolean calculateManAge(String mem_regno) {
        boolean manAgeVali = true;
        String nowDate = "";
        SimpleDateFormat outType = new SimpleDateFormat("yyyyMMdd");
        Date currentTime = new Date();
        nowDate = outType.format(currentTime);

        // 만14세 이상 가입 가능
        int allowedManAge = 14;
        int nowYear = 0;
        int nowMonth = 0;
        int nowDay = 0;
        int manAge = 0;

        int birthYear = 0;
        int birthMonth = 0;
        int birthDay = 0;

        nowYear = Integer.parseInt(nowDate.substring(0, 4));
        nowMonth = Integer.parseInt(nowDate.substring(4, 6));
        nowDay = Integer.parseInt(nowDate.substring(6, 8));

        // Only the two-digit year is read here; the century digit below adds 1800, 1900 or 2000 to
        // it.
        birthYear = Integer.parseInt(mem_regno.substring(0, 2));
        birthMonth = Integer.parseInt(mem_regno.substring(2, 4));
        birthDay = Integer.parseInt(mem_regno.substring(4, 6));

        // 1800년대 출생
        if (mem_regno.charAt(6) == '0' || mem_regno.charAt(6) == '9') {
            // Digits 0 and 9 map to the 1800s, digits 1, 2, 5 and 6 to the 1900s, and every other
            // character to the 2000s. For example "05" with the digit 3 gives 2005.
            birthYear += 1800;
        }
        // 1900년대 출생
        else if (mem_regno.charAt(6) == '1' || mem_regno.charAt(6) == '2' || mem_regno.charAt(6) == '5' || mem_regno.charAt(6) == '6') {
            birthYear += 1900;
        }
        // 2000년도 출생
        else {
            birthYear += 2000;
        }

        // Starts from the plain year difference and subtracts one if this year's birthday has not
        // yet come. With a difference of 14 and a current month before the birth month, the age is
        // 13 and the result is false.
        manAge = nowYear - birthYear; // 일단은 나이로서 년도 차이와 같음
        if (nowMonth < birthMonth) {
            // 아직 생일이 지나지 않음
            manAge = manAge - 1;
        } else if (nowMonth == birthMonth) {
            if (nowDay < birthDay) {
                // 아직 생일이 지나지 않음
                manAge = manAge - 1;
            }
        }

        // 만14세 미만은 가입 불가
        if (manAge < allowedManAge) {
            // Exactly 14 full years is allowed; only a smaller age fails.
            manAgeVali = false;
        }

        return manAgeVali;
    }

    /**
     * Hides the keyboard first, whatever was tapped, then dispatches on the view id.
     */
    @Override
    public void onClick(View v) {
        hideKeyboard();
        switch (v.getId()) {
            case R.id.chk_agree_all:
            case R.id.tv_gree_all:
                // Toggles the all-agree state and copies it to the three individual terms, so one
                // tap checks or clears everything.
                allAgreeView.setSelected(!allAgreeView.isSelected());
                agree01View.setSelected(allAgreeView.isSelected());
                agree02View.setSelected(allAgreeView.isSelected());
                agree03View.setSelected(allAgreeView.isSelected());

                updateTermViews();

                break;
            case R.id.chk_agree_01:
                agree01View.setSelected(!agree01View.isSelected());
                // After any single toggle, all-agree is recomputed so it is selected only when all
                // three terms are.
                allAgreeView.setSelected(agree01View.isSelected()
                        && agree02View.isSelected()
                        && agree03View.isSelected()
                        ? true : false);

                updateTermViews();

                break;
            case R.id.chk_agree_02:
                agree02View.setSelected(!agree02View.isSelected());
                allAgreeView.setSelected(agree01View.isSelected()
                        && agree02View.isSelected()
                        && agree03View.isSelected()
                        ? true : false);

                updateTermViews();

                break;
            case R.id.chk_agree_03:
                agree03View.setSelected(!agree03View.isSelected());
                allAgreeView.setSelected(agree01View.isSelected()
                        && agree02View.isSelected()
                        && agree03View.isSelected()
                        ? true : false);

                updateTermViews();

                break;
            case R.id.btn_toggle_term_01: {
                // Tapping an open term closes it; tapping a closed one first closes the others and
                // then opens it.
                if (term01WebView.getVisibility() == View.VISIBLE) {
                    term01WebView.setVisibility(View.GONE);
                    toggleTerm01.setSelected(false);

                } else { // if this term view is hidden
                    hideAllTerms();
                    term01WebView.setVisibility(View.VISIBLE);
                    toggleTerm01.setSelected(true);
                }
                break;
            }
            case R.id.btn_toggle_term_02: {
                if (term02WebView.getVisibility() == View.VISIBLE) {
                    term02WebView.setVisibility(View.GONE);
                    toggleTerm02.setSelected(false);
                } else { // if this term view is hidden
                    hideAllTerms();
                    term02WebView.setVisibility(View.VISIBLE);
                    toggleTerm02.setSelected(true);
                }

                break;
            }
            case R.id.btn_toggle_term_03: {
                if (term03WebView.getVisibility() == View.VISIBLE) {
                    term03WebView.setVisibility(View.GONE);
                    toggleTerm03.setSelected(false);
                } else { // if this term view is hidden
                    hideAllTerms();
                    term03WebView.setVisibility(View.VISIBLE);
                    toggleTerm03.setSelected(true);
                }
                break;
            }
            // The carrier picker button and the three direct carrier buttons all go through
            // selectTelecom, which tells them apart by id.
            case R.id.tv_canny: {
                selectTelecom(v);
            }
            break;
            case R.id.tv_skt:
            case R.id.tv_kt:
            case R.id.tv_lg: {
                selectTelecom(v);
            }
            break;
            case R.id.tv_cert_send:
                // The SMS request needs valid inputs and a minimum age of 14; under that age a
                // dialog is shown and no request is made.
                if (validateInputs()) {
                    if (calculateManAge(residentNumberFront.getText().toString() + residentNumberBack.getText().toString())) { // 만 14세 이상
                        showLoadingDialog2();
                        // Stored for later, because setCertNumber hands this number to
                        // SignUpActivity after verification.
                        phoneNo = phoneInput.getText().trim().toString();
                        certRequester.sendCertSms(nameInput.getText().toString(),
                                residentNumberFront.getText().toString(),
                                residentNumberBack.getText().toString(),
                                phoneNo,
                                Integer.parseInt(telecomTag));

                    } else { // 만 14세 미만
                        new CommonDialog.CommonDialogBuilder(getActivity()).
                                setMessage("만 14세 이상 가입 가능 합니다.").
                                setPositiveButton(R.string.confirm, null).
                                show();

                    }

                }
                break;
            case R.id.tv_confirm: {
                // Only while the countdown is active is the code sent with the stored SMS code;
                // otherwise a timeout toast is shown.
                if (certRequested) {
                    showLoadingDialog2();
                    certRequester.sendCertNumber(certNumberInput.getText().toString(), certSmsCode);
                } else {
                    Toast.makeText(getActivity(), "인증시간 초과, 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Binds all views, registers this fragment as the click listener, picks the default carrier,
     * creates the presenter and loads the three term pages.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sign_up_process_01_main, container, false);
        Analytics.trackState("Pet|회원가입|1단계",
                SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        // The arguments marker is read here, so CI-only mode is known before any verification
        // result arrives.
        if (getArguments() != null) {
            String marker = getArguments().getString(EXTRA_STR);
            if ("singleInstance".equals(marker)) {
                launchedFromCertCi = true;
            }
        }
        // The carrier names are read but not used further in this method.
        String[] telecomTitle = getActivity().getResources().getStringArray(R.array.telecom_name);
        telecomValues = getActivity().getResources().getIntArray(R.array.telecom_value);
        toolbar = (CommonToolbar) view.findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        scroll = (ScrollView) view.findViewById(R.id.scroll);
        confirmText = (TextView) view.findViewById(R.id.tv_confirm);
        confirmText.setOnClickListener(this);
        allAgreeView = view.findViewById(R.id.chk_agree_all);
        agree01View = view.findViewById(R.id.chk_agree_01);
        agree02View = view.findViewById(R.id.chk_agree_02);
        agree03View = view.findViewById(R.id.chk_agree_03);
        allAgreeView.setOnClickListener(this);
        agree01View.setOnClickListener(this);
        agree02View.setOnClickListener(this);
        agree03View.setOnClickListener(this);
        term01WebView = (WebView) view.findViewById(R.id.wv_term_01);
        term02WebView = (WebView) view.findViewById(R.id.wv_term_02);
        term03WebView = (WebView) view.findViewById(R.id.wv_term_03);
        ViewGroup step01Container = (ViewGroup) view.findViewById(R.id.vg_step_01);
        term01Container = (ViewGroup) view.findViewById(R.id.vg_term_01);
        term02Container = (ViewGroup) view.findViewById(R.id.vg_term_02);
        term03Container = (ViewGroup) view.findViewById(R.id.vg_term_03);
        certNoContainer = (ViewGroup) view.findViewById(R.id.vg_cert_no);

        toggleTerm01 = (ImageView) view.findViewById(R.id.btn_toggle_term_01);
        toggleTerm02 = (ImageView) view.findViewById(R.id.btn_toggle_term_02);
        toggleTerm03 = (ImageView) view.findViewById(R.id.btn_toggle_term_03);
        toggleTerm01.setOnClickListener(this);
        toggleTerm02.setOnClickListener(this);
        toggleTerm03.setOnClickListener(this);
        nameInput = (CommonEditTextWithDel) view.findViewById(R.id.et_name);
        phoneInput = (CommonEditTextWithDel) view.findViewById(R.id.et_phone_no);
        certNumberInput = (CommonEditTextWithDel) view.findViewById(R.id.et_cert_no);
        residentNumberFront = (CommonEditTextWithDel) view.findViewById(R.id.et_regnum_01);
        residentNumberBack = (CommonEditTextWithDel) view.findViewById(R.id.et_regnum_02);
        nameCheckText = (TextView) view.findViewById(R.id.tv_name_check);
        regnumCheckText = (TextView) view.findViewById(R.id.tv_regnum_check);
        sktText = (TextView) view.findViewById(R.id.tv_skt);
        ktText = (TextView) view.findViewById(R.id.tv_kt);
        lgText = (TextView) view.findViewById(R.id.tv_lg);
        cannyText = (TextView) view.findViewById(R.id.tv_canny);
        certSendText = (TextView) view.findViewById(R.id.tv_cert_send);
        limitSecondText = (TextView) view.findViewById(R.id.tv_limit_second);

        sktText.setOnClickListener(this);
        ktText.setOnClickListener(this);
        lgText.setOnClickListener(this);
        cannyText.setOnClickListener(this);
        certSendText.setOnClickListener(this);
        limitSecondText.setOnClickListener(this);

        // Any touch on the scroll area hides the keyboard and takes focus from the phone field.
        // Returning false lets the scroll view still handle the touch.
        scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                phoneInput.setCursorVisible(false);
                phoneInput.clearFocus();
                return false;
            }
        });

        // Runs after phoneInput is bound, since it writes into that field.
        fillPhoneNumber();
        // Selects the first carrier button as the default, which also sets telecomTag from that
        // button's view tag.
        selectTelecom(sktText);
        certRequester = new CertPresenter(this);

        term01WebView.loadUrl(ApiEndpoints.WEB_AUTH_PRIVACY);
        term02WebView.loadUrl(ApiEndpoints.WEB_AUTH_UNIQUE);
        term03WebView.loadUrl(ApiEndpoints.WEB_AUTH_AGENCY);


        // When the phone field loses focus with an invalid number, a dialog asks whether to leave.
        // Yes goes back, and No keeps the number and moves the cursor to its end.
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // The EditText has gained focus.
                } else {
                    // The EditText has lost focus.
                    if (!CommonUtil.isValidCellPhoneNumber(phoneInput.getText().toString())) {
                        new CommonDialog.CommonDialogBuilder(getActivity()).
                                setMessage(R.string.dialog_sign_up_step_cancel).
                                setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        phoneInput.setFocusable(true);
                                        phoneInput.setSelection(phoneInput.getText().length());
                                    }
                                }).
                                setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        goBack();
                                    }
                                }).
                                show();
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    /**
     * Stops the countdown so it cannot tick or open a dialog after destruction. In CI-only mode
     * the host activity is also finished, after super.onDestroy.
     */
    @Override
    public void onDestroy() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (launchedFromCertCi) {
            super.onDestroy();
            // Finish the activity
            getActivity().finish();
        } else {
            super.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Receives the verification result. A null result or a missing activity gives a failure toast,
     * and any exception is only logged.
     */
    @Override
    public void setCertNumber(CertNumberResponse.Data data) {
        try {
            hideLoadingDialog();

            // The host activity is cast according to the launch mode: CertCiActivity in CI-only
            // mode, SignUpActivity otherwise.
            if (data != null && getActivity() != null) {

                // JOIN CI 값을 얻기 위한 경우
                if (launchedFromCertCi) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("certCi", data.getCi());
                    ((CertCiActivity) getActivity()).setSuccessResult(resultIntent);
                }

                // 회원가입의 경우
                else {
                    // The form is checked again before the CI, phone number and trimmed name are
                    // stored on SignUpActivity and step 1 is opened. A failed check leaves the
                    // user on this screen.
                    if (validateInputs()) {
                        ((SignUpActivity) getActivity()).setmCi(data.getCi());
                        if (phoneNo != null) {
                            ((SignUpActivity) getActivity()).setmPhoneNo(phoneNo);
                        }
                        ((SignUpActivity) getActivity()).setmName(nameInput.getText().trim().toString());
                        ((SignUpActivity) getActivity()).changeFragment(1);
                    }

                }
            } else {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), "인증에 실패하였습니다. 확인 후 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Logs2.Logger2.e(e.getMessage());
        }
    }

    /**
     * Receives the SMS request result. On success it keeps the returned code, disables the send
     * button and starts the countdown; the loading dialog is hidden in both cases.
     */
    @Override
    public void setCertSms(CertSmsResponse.Data data) {
        if (data != null) {
            // This value goes back to the server with the typed number when confirm is tapped.
            certSmsCode = data.getCtfNatvC();
            certSendText.setEnabled(false);
            startCertTimer();
        } else {
            Toast.makeText(getActivity(), "인증에 실패하였습니다. 확인 후 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
        }
        hideLoadingDialog();
    }

    /**
     * Adds a new CI-only instance from getSingleInstance rather than this object, tagged with TAG,
     * to the given manager.
     */
    public void show(FragmentManager fragmentManagerNew) {

        FragmentTransaction transaction = fragmentManagerNew.beginTransaction();

        transaction.add(getSingleInstance(), TAG);
        // Commit the transaction
        transaction.commit();
    }

    /**
     * The picker button opens TelecomSelectFragment, preselected with the current code if there is
     * one. The direct buttons select themselves and set telecomTag from their own view tag.
     */
    private void selectTelecom(View targetView) {
        if (cannyText.getId() == targetView.getId()) {
            TelecomSelectFragment.newInstance(TextUtils.isEmpty(telecomTag) ? null : telecomTag).setOnResultListenerListener(new ResultCallback<TelecomSelectFragment.TelecomItem>() {
                @Override
                public void onResult(TelecomSelectFragment.TelecomItem item) {
                    if (item != null) {
                        // If the picked carrier has the first configured code, the first direct
                        // button is highlighted instead of the picker. The picker still shows the
                        // chosen label.
                        if (("" + telecomValues[0]).equals(item.getTag())) {
                            sktText.setSelected(true);
                            ktText.setSelected(false);
                            lgText.setSelected(false);
                            cannyText.setSelected(false);
                            cannyText.setText("" + item.getLabel());
                            sktText.bringToFront();
                            telecomTag = item.getTag();
                        } else {
                            cannyText.setText("" + item.getLabel());
                            cannyText.setTag("" + item.getTag());
                            sktText.setSelected(false);
                            ktText.setSelected(false);
                            lgText.setSelected(false);
                            cannyText.setSelected(true);
                            cannyText.bringToFront();
                            telecomTag = item.getTag();
                        }
                    }
                }
            }).show(getChildFragmentManager(), TAG);
        } else {
            // Exactly one of the three direct buttons ends up selected and the picker is cleared;
            // bringToFront keeps the chosen button drawn above overlapping siblings.
            sktText.setSelected(sktText.getId() == targetView.getId());
            ktText.setSelected(ktText.getId() == targetView.getId());
            lgText.setSelected(lgText.getId() == targetView.getId());
            cannyText.setSelected(false);
            telecomTag = targetView.getTag().toString();
            targetView.bringToFront();
        }
    }
}
