/*
 * Collects the optional pet name, birthday and gender during sign-up, checks them, and sends them
 * with the pet type, breed and color held by the hosting SignUpActivity. Clicks, keyboard hiding
 * and date-picker dismissal all lead back to validateInput, which colors the name field, shows its
 * error text and toggles the confirm button. Confirming goes through validateInput before
 * submitPetInfo, while the "later" button goes straight to submitPetInfo. The submitting flag
 * stops a second request from starting while one is in flight. A successful request asks the
 * activity to switch to fragment index 4.
 */
package com.belrelor.pet.presentation.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiConstants;
import com.belrelor.pet.api.request.PetInfoService;
import com.belrelor.pet.api.request.RequestResultListener;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.activity.BaseActivity2;
import com.belrelor.pet.presentation.activity.SignUpActivity;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.SingleEntryMaps;

import java.util.Calendar;
import java.util.Date;

/**
 * Receives clicks for the confirm text, birthday text and both gender checkboxes through the
 * single onClick switch at the end of the class.
 */
public class SignUpStep4Fragment extends Fragment implements ApiConstants, View.OnClickListener {
    /**
     * Set to true when a request starts, and set back to false by every one of the four callbacks,
     * so failed requests can be retried.
     */
    private boolean submitting = false;

    /**
     * ButterKnife wires this to btn_later with a debouncing listener. It skips validateInput, so
     * it sends whatever petName, birthDate and gender hold at the time, each null until its setter
     * has run.
     */
    @OnClick(R.id.btn_later)
    public void confirmLater() {
        submitPetInfo();
    }

    /**
     * Uses the name field's window token to close the soft keyboard, then drops focus so the
     * cursor leaves the field.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtPetName.getWindowToken(), 0);
        mEtPetName.clearFocus();
    }

    private void submitPetInfo() {
        // These casts assume the host is a SignUpActivity. Any other host throws
        // ClassCastException before the duplicate-submit guard is checked.
        String petType = ((SignUpActivity) getActivity()).getPetType();
        int petBreedNo = ((SignUpActivity) getActivity()).getPetBreedNo();
        String petColorCd = ((SignUpActivity) getActivity()).getPetColorCd();

        if (this.submitting) {
            return;
        }

        // The flag is set before the request is sent, so a second tap made while the loading
        // dialog is showing returns at the guard above.
        this.submitting = true;
        showLoading();

        // Sends the activity's pet type, color and breed together with this fragment's name,
        // birthday string and gender. The listener ends every path by clearing submitting and
        // hiding the loader.
        petService.insertUserPetInfo(1012
                , petType, petColorCd, petBreedNo, petName, birthDate, gender,
                new RequestResultListener() {
                    @Override
                    public void OnRequestError(int rc, String as) {
                        submitting = false;
                        hideLoading();
                    }

                    @Override
                    public void OnRequestFail(int rc, int errorCode) {
                        submitting = false;
                        hideLoading();
                    }

                    @Override
                    public void OnRequestSuccess(int rc) {
                        submitting = false;
                        hideLoading();
                        // The result can arrive after the activity has finished, so the host is
                        // checked before moving to the next step.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            ((SignUpActivity) getActivity()).changeFragment(4);
                        }
                    }

                    @Override
                    public void OnRequestProcessError(int resultCode, String as) {
                        submitting = false;
                        hideLoading();
                    }
                });
    }

    /**
     * Shows the dialog only when the host is a live BaseActivity2. Any other host gets no loading
     * indicator.
     */
    private void showLoading() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (getActivity() instanceof BaseActivity2) {
                ((BaseActivity2)getActivity()).showLoadingDialog(null);
            }
        }
    }
    /**
     * Clears all three error labels, saves the current name text into petName, and submits only
     * when validation passes.
     */
    private void onConfirmClick() {

        mTvPetNameCheck.setVisibility(View.GONE);
        mTvPetBirthCheck.setVisibility(View.GONE);
        mTvPetSexCheck.setVisibility(View.GONE);

        petName = mEtPetName.getText().toString();
        if (validateInput() == true) {
            submitPetInfo();
        }
    }
    /**
     * Counts characters at or below 0xff as 1 and all others as 2. For example "ab" plus one
     * Hangul syllable gives 1 + 1 + 2 = 4. A surrogate pair counts 2 in all, so one emoji
     * gives 2. A null string gives 0.
     */
    public static int getLength(String s) {
        if (s == null) return 0;

        int len = 0;
        int l = s.length();
        char c;

        for (int i = 0; i < l; i++) {
            c = s.charAt(i);
            // A high surrogate is above 0xff and adds 2, while its low partner adds 0, so a pair
            // counts 2 in total.
            len += Character.isLowSurrogate(c) ? 0 : c > 0xff ? 2 : 1;
        }

        return len;
    }

    /**
     * Returns true when the name passes its length and pattern checks and at least one of name,
     * birthday or gender is filled in. For example, an empty name with birthday "2020.03.05" and a
     * null gender returns true.
     */
    private boolean validateInput() {
        // The limit applies to getLength units, not chars. Eight characters above 0xff give 16 and
        // pass, while nine give 18 and fail.
        if(getLength(mEtPetName.getText().toString()) > 16) {
            mEtPetName.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);
            mTvPetNameCheck.setText(R.string.sign_up_petname_length_check);
            mTvPetNameCheck.setVisibility(View.VISIBLE);
            this.mTvConfirm.setEnabled(false);
            return false;
        } else if ((0 < mEtPetName.getText().toString().length()) && (false == mEtPetName.getText().toString().matches("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3a-zA-Z0-9\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]*$"))) {
            mEtPetName.setBackgroundLine(R.drawable.shape_round_2_w_s_rect_red);
            mTvPetNameCheck.setText(R.string.sign_up_petname_pattern_check);
            mTvPetNameCheck.setVisibility(View.VISIBLE);
            this.mTvConfirm.setEnabled(false);
            return false;
        }
        // From here on the name is acceptable, so the red outline and the error text are reset.
        mTvPetNameCheck.setText("");
        mEtPetName.setBackgroundLine(R.drawable.selector_edit_text);
        mTvPetNameCheck.setVisibility(View.GONE);

        // The fields are checked in the order name, birthday, gender, and the first non-empty one
        // enables the button and returns true.
        if (mEtPetName.getText().toString().length() > 0) {
            this.mTvConfirm.setEnabled(true);
            return true;
        }

        if (this.mTvBirthday.getText().toString().length() > 0) {
            this.mTvConfirm.setEnabled(true);
            return true;
        }

        if (this.gender != null && this.gender.length() > 0) {
            this.mTvConfirm.setEnabled(true);
            return true;
        }

        // Nothing has been entered, so the confirm button stays disabled.
        this.mTvConfirm.setEnabled(false);
        return false;
    }


    private void hideLoading() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (getActivity() instanceof BaseActivity2) {
                ((BaseActivity2)getActivity()).hideLoadingDialog();
            }
        }
    }

    /**
     * petName is assigned only in onConfirmClick. gender is "M" or "F" from setGender. birthDate
     * is yyyyMMdd, or "" after the clear button.
     */
    private String petName;
    private String gender;
    private String birthDate;

    /**
     * birthMonth is stored 1-based, already converted from the picker's 0-based month.
     */
    private int birthYear;
    private int birthMonth;
    private int birthDay;
    private DatePickerDialog datePickerDialog;
    /**
     * Created in onCreateView and used by submitPetInfo.
     */
    private PetInfoService petService;
    /**
     * Registered in onCreateView and released and nulled in onDestroyView.
     */
    private net.yslibrary.android.keyboardvisibilityevent.Unregistrar keyboardUnregistrar;

    /**
     * The view fields are filled by ButterKnife in initViews and set to null again by the
     * binding's unbind.
     */
    @BindView(R.id.common_toolbar)
    public CommonToolbar commonToolbar;

    @BindView(R.id.tv_confirm)
    public TextView mTvConfirm;

    @BindView(R.id.ll_step3)
    public LinearLayout mLlStep3;

    @BindView(R.id.et_pet_name)
    public CommonEditTextWithDel mEtPetName;

    @BindView(R.id.tv_pet_brithday)
    public TextView mTvBirthday;

    @BindView(R.id.tv_male)
    public TextView mTvMale;

    @BindView(R.id.tv_female)
    public TextView mTvFeMale;

    @BindView(R.id.tv_petname_check)
    public TextView mTvPetNameCheck;

    @BindView(R.id.tv_petbirth_check)
    public TextView mTvPetBirthCheck;

    @BindView(R.id.tv_petsex_check)
    public TextView mTvPetSexCheck;

    @BindView(R.id.chk_male)
    public CheckBox mChkMale;

    @BindView(R.id.chk_female)
    public CheckBox mChkFeMale;

    /**
     * "Yes" passes the request to the host's back handling, and "No" only closes the dialog.
     */
    private void showCancelDialog() {

        new CommonDialog.CommonDialogBuilder(getActivity())
                .setMessage(R.string.dialog_sign_up_step_cancel)
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().onBackPressed();
                    }
                }).show();
    }

    private DatePickerDialog.OnDateSetListener dateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // 사용자가 입력한 값을 가져온뒤
                    // 텍스트뷰에 출력합니다.
                    birthYear = year;
                    // The picker gives a 0-based month. For example, 2020, 2, 5 becomes birthMonth
                    // 3.
                    birthMonth = monthOfYear + 1;
                    birthDay = dayOfMonth;

                    // Shows the date as yyyy.MM.dd with zero padding, so that example reads
                    // "2020.03.05".
                    mTvBirthday.setText(birthYear + "." + (birthMonth<10?"0"+Integer.toString(birthMonth):Integer.toString(birthMonth)) + "." + (birthDay<10?"0"+Integer.toString(birthDay):Integer.toString(birthDay))+"");

                    // Stores the same date with no separators, "20200305", as the birthday value
                    // sent to the server.
                    birthDate = Integer.toString(birthYear) + (birthMonth<10?"0"+Integer.toString(birthMonth):Integer.toString(birthMonth)) + (birthDay<10?"0"+Integer.toString(birthDay):Integer.toString(birthDay));
                }
            };

    private void showBirthdayPicker(){
        hideKeyboard();

        // The one timestamp sets both the picker's starting date and its maximum date.
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH);
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);

        Context wrappedContext = null;
        if (CommonUtil.isBrokenSamsungDevice()) {
            wrappedContext = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
        } else {
            wrappedContext = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
        }

        // Only the positive button is passed to the base handler, which is what delivers the
        // chosen date to dateSetListener.
        datePickerDialog = new DatePickerDialog(wrappedContext,dateSetListener, curYear, curMonth, curDay){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE)
                    super.onClick(dialog, which);
            }
        };
        datePickerDialog.getDatePicker().setMaxDate(now);  //미래 선택 할 수 없도록 한다.

        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Any close of the dialog, by OK, cancel or clear, re-runs validation so the confirm
        // button reflects the current birthday.
        datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                validateInput();
            }
        });
        // The neutral button resets the picker to today and empties both the shown text and
        // birthDate. The dismiss listener then re-validates.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "지우기", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                long now = System.currentTimeMillis();
                Date date = new Date(now);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int curYear = calendar.get(Calendar.YEAR);
                int curMonth = calendar.get(Calendar.MONTH);
                int curDay = calendar.get(Calendar.DAY_OF_MONTH);

                datePickerDialog.updateDate(curYear, curMonth, curDay);
                mTvBirthday.setText("");
                birthDate ="";
            }
        });
        datePickerDialog.show();

    }

    /**
     * Any value other than "M" is treated as female: it checks that box and highlights that label.
     */
    private void setGender(String g) {
        hideKeyboard();

        this.gender = g;

        if (g.equals("M")) {
            this.mChkMale.setChecked(true);
            this.mChkFeMale.setChecked(false);
            this.mTvMale.setTextColor(ContextCompat.getColor(getActivity(), R.color.point));
            this.mTvFeMale.setTextColor(ContextCompat.getColor(getActivity(), R.color.basic_line_3));
        } else {
            this.mChkMale.setChecked(false);
            this.mChkFeMale.setChecked(true);
            this.mTvMale.setTextColor(ContextCompat.getColor(getActivity(), R.color.basic_line_3));
            this.mTvFeMale.setTextColor(ContextCompat.getColor(getActivity(), R.color.point));
        }

        // Re-validates so that picking only a gender is enough to enable the confirm button.
        validateInput();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Also records an analytics state tagged with the session's member number, creates the
        // request service, binds the views and starts listening for keyboard visibility.
        View view = inflater.inflate(R.layout.sign_up_process_04_main, container, false);
        Analytics.trackState("Pet|회원가입|3단계", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        petService = new PetInfoService();

        initViews(view);

        // The cursor shows only while the keyboard is open. Closing the keyboard re-validates the
        // name typed so far.
        keyboardUnregistrar = net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), new net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener(){
            @Override
            public void onVisibilityChanged(boolean visible) {
                mEtPetName.setCursorVisible(visible);
                //키보드가 내려갈 때
                if(!visible){
                    validateInput();

                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops keyboard events from reaching a fragment whose views are gone.
        // Nulling the field makes a repeat call do nothing.
        if (keyboardUnregistrar != null) {
            keyboardUnregistrar.unregister();
            keyboardUnregistrar = null;
        }
        super.onDestroyView();
    }

    private void initViews(View view) {
        // Binding must come first, because every field used below is null until it runs.
        ButterKnife.bind(this, view);

        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCancelDialog();
            }
        });

        mEtPetName.addTextChangedListener(new TextWatcher() {
            // These hold the text and cursor position to restore when an edit brings in a
            // character the pattern does not allow.
            private String previousText;
            private int previousSelection;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "!" after "ab" gives start 2 and count 1, so sub is "!" and
                // previousText is "ab".
                previousSelection = start;
                String sub = s.toString().substring(start, count+start);
                previousText = s.toString().replace(sub, "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check runs on every edit, including paste.
                if (!mEtPetName.getText().toString().matches("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3a-zA-Z0-9\u318d\u119e\u11a2\u2022\u2025a\u00b7\ufe55]*$")) {
                    Toast.makeText(getActivity(), getString(R.string.no_special_char), Toast.LENGTH_SHORT).show();
                    // The watcher is detached while the text is restored so that setText does not
                    // call it again.
                    mEtPetName.removeTextChangedListener(this);
                    mEtPetName.setText(previousText);
                    mEtPetName.setSelection(previousSelection);
                    mEtPetName.addTextChangedListener(this);
                }
            }
        });

        mLlStep3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();

                // Returning false lets the touch carry on to the children after the keyboard
                // closes.
                return false;
            }
        });

        mTvConfirm.setOnClickListener(this);
        mTvBirthday.setOnClickListener(this);
        mChkMale.setOnClickListener(this);
        mChkFeMale.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Each bound view id is sent to its handler, and ids that are not listed are ignored.
        switch (view.getId()) {
            case R.id.tv_confirm :
                onConfirmClick();
                break;
            case R.id.tv_pet_brithday :
                showBirthdayPicker();
                break;
            case R.id.chk_male :
                setGender("M");
                break;
            case R.id.chk_female :
                setGender("F");
                break;
            case R.id.ll_step3 :
                hideKeyboard();
                break;
        }
    }
}
