/*
 * Runs a partnership-inquiry form: it collects name, company, position, phone, email and free-text
 * content, plus a consent checkbox, and submits them through PartnerShipPresenter. Each text field
 * has a watcher that sets a per-field "filled" flag on every edit. Each watcher then calls
 * updateConfirmButton, which enables confirm only when all six flags and the consent flag are
 * true. Pressing confirm runs stricter checks in a fixed order and shows a dialog for the first
 * failure, scrolling back to that field. When every check passes the form is submitted, and a
 * successful response closes the screen with RESULT_OK.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.util.preference.AppPreferences;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.presenter.PartnerShipPresenter;
import com.belrelor.pet.view.PartnershipView;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.KeyboardUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.text.EmailUtil;
import com.belrelor.pet.util.text.TextValidator;
import com.belrelor.pet.util.web.ScrollableWebViewInScrollView;

/**
 * The activity is both the presenter's view callback (PartnershipView) and a focus listener for
 * the content box, which it calls from its own focus handler.
 */
public class PartnerShipActivity extends BaseActivity2 implements PartnershipView, View.OnFocusChangeListener {

    private CommonToolbar toolbar;
    private NestedScrollView nestedScroll;
    private CommonEditTextWithDel nameInput;
    private CommonEditTextWithDel companyInput;
    private CommonEditTextWithDel positionInput;
    private CommonEditTextWithDel phoneInput;
    private CommonEditTextWithDel emailInput;
    private EditText contentInput;
    private ScrollableWebViewInScrollView privacyPolicyWebView;
    private ImageView checkImage;
    private TextView confirmButton;
    private TextView contentCountText;
    private RelativeLayout deleteTextLayout, contentLayout;

    /**
     * These flags only mean "non-empty"; format rules such as name length or phone prefix are
     * checked separately when confirm is pressed.
     */
    private boolean nameFilled = false;
    private boolean companyFilled = false;
    private boolean positionFilled = false;
    private boolean phoneFilled = false;
    private boolean emailFilled = false;
    private boolean contentFilled = false;
    /**
     * Toggled by the check image; it gates the confirm button and becomes the "Y"/"N" flag sent
     * with the request.
     */
    private boolean agreed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partnership_info);
        // Records an analytics page view, tagged with the current session's member number.
        Analytics.trackState("Pet|\ub354\ubcf4\uae30|\uc81c\ud734\ubb38\uc758", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        // Must run before updateConfirmButton, because confirmButton is only assigned inside
        // bindViews.
        bindViews();
        updateConfirmButton();  //  처음엔 disable 상태로 그려야함
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Highlights the content area while it has focus, and shows the clear button only when the
        // box is focused and holds text.
        contentLayout.setSelected(hasFocus);
        deleteTextLayout.setVisibility(hasFocus && contentInput.getText().length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void sendPartnerShip(ApiResponse response) {
        hideLoadingDialog();
        // On a failed response only the loading dialog is hidden; the form stays open with its
        // input intact.
        if (response.isSuccess()) {
            Toast.makeText(this, R.string.partnership_confirm_message, Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void getPrivacyPolicy(String term) {
    }

    private void updateConfirmButton() {
        // All seven flags must be true. Clearing any single field or unticking consent disables
        // the button again.
        if (nameFilled && companyFilled && positionFilled && phoneFilled && emailFilled && contentFilled && agreed) {
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundResource(R.drawable.selector_round_2_p_rect);
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundResource(R.drawable.shape_round_2_p_rect_disabled);
        }
    }

    /**
     * Looks up every view and attaches all listeners; all later callbacks assume these fields are
     * set.
     */
    private void bindViews() {
        toolbar = findViewById(R.id.common_toolbar);
        nestedScroll = findViewById(R.id.partnership_name_nsv);
        nameInput = findViewById(R.id.partnership_name_edt);
        companyInput = findViewById(R.id.partnership_company_name_edt);
        positionInput = findViewById(R.id.partnership_position_edt);
        phoneInput = findViewById(R.id.partnership_phone_edt);
        emailInput = findViewById(R.id.partnership_email_edt);
        contentInput = findViewById(R.id.partnership_content_edt);

        privacyPolicyWebView = findViewById(R.id.partnership_privacy_policy_wv);

        contentCountText = findViewById(R.id.partnership_number_counting_tv);
        checkImage = findViewById(R.id.partnership_check_iv);
        confirmButton = findViewById(R.id.partnership_tv_confirm);
        deleteTextLayout = findViewById(R.id.partnership_btn_del_text);
        contentLayout = findViewById(R.id.partnership_rl);
        checkImage.setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        findViewById(R.id.partnership_tv_cancel).setOnClickListener(clickListener);   //    취소 버튼
        // The policy page address is passed through AppPreferences.getHostUrl before loading.
        privacyPolicyWebView.loadUrl(AppPreferences.getHostUrl("https://static21.policy.example/wcms/pet/html/pet_termfuse/UPETTE0003M1.html"));

        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //    이름이 입력창
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    nameFilled = false;
                } else {
                    nameFilled = true;
                }
                updateConfirmButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //    회사명 입력창
        companyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    companyFilled = false;
                } else {
                    companyFilled = true;
                }
                updateConfirmButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //    직책 입력
        positionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    positionFilled = false;
                } else {
                    positionFilled = true;
                }
                updateConfirmButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //     휴대폰 번호 입력
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    phoneFilled = false;
                } else {
                    phoneFilled = true;
                }
                updateConfirmButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // On the keyboard's Next action, waits 100 ms and then scrolls so the email field comes
        // into view. The target y is the email field's height plus 350, so a 120 px field scrolls
        // to 470. Returning false lets the default Next focus handling run as well.
        phoneInput.setOnEdiorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    nestedScroll.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            nestedScroll.smoothScrollTo(0, emailInput.getHeight() + 350);
                            emailInput.requestFocus();
                        }
                    }, 100);
                }
                return false;
            }
        });


        //      이메일 입력
        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    emailFilled = false;
                } else {
                    emailFilled = true;
                }
                updateConfirmButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //   내용 입력
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live character count of the content; clearing the box resets it to 0.
                contentCountText.setText(Integer.toString(s.toString().length()));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same show rule as onFocusChange, so the clear button appears as soon as
                // text is typed into the focused box.
                deleteTextLayout.setVisibility(s.length() > 0 && contentInput.isFocused() ? View.VISIBLE : View.INVISIBLE);
                if (s.length() == 0) {
                    contentFilled = false;
                } else {
                    contentFilled = true;
                }
                // Once the content reaches 1000 characters, a notice dialog opens on every further
                // change at or above that length.
                if (s.toString().length() >= 1000) {
                    showMessageDialog(getString(R.string.partnership_input_content));
                }
                updateConfirmButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        contentInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Delegates to the activity's handler so highlight and clear-button logic stay in
                // one place.
                PartnerShipActivity.this.onFocusChange(v, hasFocus);
                // Scrolling happens only when focus is gained.
                if (hasFocus)
                    nestedScroll.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls to the content box's height plus 740 after a 100 ms delay;
                            // for a 200 px box that is y = 940.
                            nestedScroll.smoothScrollTo(0, contentInput.getHeight() + 740);
                        }
                    }, 100);
            }
        });

        // Returning false for normal touches leaves cursor placement and scrolling to the EditText
        // itself, while the parent is told not to intercept.
        contentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);   //  부모 스크롤뷰가 edittext 의 touch event 를 가로채지 않도록 함
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }

                return false;
            }
        });

        deleteTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the content watcher, which clears contentFilled, resets
                // the counter to 0 and disables confirm.
                contentInput.setText("");
            }
        });
    }

    /**
     * One listener is shared by confirm, cancel and the consent image, and it dispatches on the
     * view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.partnership_tv_confirm:
                    // Checks run top to bottom and stop at the first failure, so only one error
                    // dialog appears per press. A name fails when empty or when
                    // TextValidator.getTotalLength is outside 3–16.
                    if (nameInput.getText().length() == 0 || TextValidator.getTotalLength(nameInput.getText()) > 16 || TextValidator.getTotalLength(nameInput.getText()) < 3) {
                        showErrorAndFocus(getString(R.string.partnership_input_name), nameInput);
                    } else if (nameInput.getText().length() != 0 && !nameInput.getText().matches("^[\u3131-\u314e\uac00-\ud7a3A-Za-z\\s]+$")) {
                        showErrorAndFocus(getString(R.string.partnership_pattern_name), nameInput);
                    } else if (companyInput.getText().length() == 0) {
                        showErrorAndFocus(getString(R.string.partnership_input_company_name), companyInput);
                    } else if (positionInput.getText().length() == 0) {
                        showErrorAndFocus(getString(R.string.partnership_input_position), positionInput);
                    } else if (phoneInput.getText().length() == 0 || !"0".contains(phoneInput.getText().substring(0, 1)) || phoneInput.getText().length() > 11) {
                        showErrorAndFocus(getString(R.string.partnership_input_phone), phoneInput);
                    } else if (emailInput.getText().length() == 0 || !EmailUtil.isValidemail(emailInput.getText())) {
                        showErrorAndFocus(getString(R.string.partnership_input_email), emailInput);
                    } else {
                        // Reached only when every check above passes.
                        submitPartnerShip();
                    }
                    break;
                case R.id.partnership_tv_cancel:
                    finish();
                    break;
                case R.id.partnership_check_iv:  //    동의 체크 박스 클릭
                    if (!agreed) {
                        agreed = true;
                        // On tick, agreed becomes true and the checked background is shown; a
                        // second tap restores the selector background.
                        checkImage.setBackgroundResource(R.drawable.btn_check_48_c);              //  setImageResource 가 아니라 setBackgroundResource 이다.
                    } else {
                        agreed = false;
                        checkImage.setBackgroundResource(R.drawable.selector_check_48);
                    }
                    updateConfirmButton();
                    break;
            }
        }
    };

    private void submitPartnerShip() {
        // Every field is trimmed except the content, which is sent exactly as typed. The
        // presenter's answer comes back through sendPartnerShip.
        new PartnerShipPresenter(this).sendPartnerShip(nameInput.getText().trim(), companyInput.getText().trim(), positionInput.getText().trim(), contentInput.getText().toString(), emailInput.getText().trim(), phoneInput.getText().trim(), getAgreedFlag());
    }

    private String getAgreedFlag() {
        // Confirm is only enabled while agreed is true, so on the submit path this yields "Y".
        return agreed ? "Y" : "N";
    }

    /**
     * Shows the error message. Pressing its positive button scrolls the field into view, then
     * after 500 ms redraws the scroll view, opens the keyboard on that field and marks it
     * focusable.
     */
    private void showErrorAndFocus(String msg, final CommonEditTextWithDel editText) {    //  if 에서 조건에 맞는 message 를 뽑아서 dialog 에 전달함.
        new CommonDialog.CommonDialogBuilder(this).setMessage(msg).setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Rect rect = new Rect();
                // An empty Rect offset into the scroll view's coordinates gives the field's
                // position, so rect.top is the field's top edge within the scrollable content.
                nestedScroll.offsetDescendantRectToMyCoords(editText, rect);
                nestedScroll.scrollTo(nestedScroll.getScrollX(), rect.top);
                nestedScroll.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nestedScroll.invalidate(); //    nestedScroll 을 다시 그림
                        KeyboardUtil.showSoftInput(PartnerShipActivity.this, editText);
                        editText.setFocusable(true);
                    }
                }, 500);    //   500 후에 실행
            }
        }).show();
    }

    /**
     * Shows an informational dialog whose button only dismisses it and leaves focus and scroll as
     * they are.
     */
    private void showMessageDialog(String msg) {
        new CommonDialog.CommonDialogBuilder(this).setMessage(msg).setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

}
