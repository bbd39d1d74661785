/*
 * Collects a recipient's name, phone number and address for a delivery coupon and submits them
 * through MyCouponDeliveryPresenter. Five text watchers and the agreement checkbox each set a
 * flag, and updateConfirmButton enables the confirm button only when all six are true. The zip and
 * base address come back from a separate address-search web screen through onActivityResult,
 * because those two fields are not focusable. Tapping confirm checks the input, asks for
 * confirmation in a dialog, then sends the data. sendDelivery receives the reply and, on success,
 * finishes with RESULT_OK so the calling screen can close as well.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.view.DeliveryView;
import com.belrelor.pet.mvp.presenter.MyCouponDeliveryPresenter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.KeyboardUtil;
import com.belrelor.pet.util.preference.AppPreferences;
import com.belrelor.pet.util.web.ScrollableWebViewInScrollView;

public class MyCouponDeliveryActivity extends BaseActivity2 implements DeliveryView{

    /**
     * Intent extra keys, using the same names MyCouponDetail1Activity sends; only the coupon
     * number and delivery URL are stored in fields here.
     */
    public static final String COUPON_NO_KEY = "couponNo";
    public static final String COUPON_TITLE_KEY = "couponTitle";
    public static final String PRIZE_NO_KEY = "prizeNo";
    public static final String DELIVERY_URL_KEY = "deliveryUrl";

    private NestedScrollView scrollView;
    private CommonToolbar toolbar;
    private CommonEditTextWithDel nameEdit, phoneEdit, zipEdit, addressEdit, addressDetailEdit;

    private TextView addressSearchButton, confirmButton;
    private ScrollableWebViewInScrollView privacyPolicyWebView;
    private ImageView agreeCheckImage;
    /**
     * Toggled by the agreement image; it is one of the six conditions that updateConfirmButton
     * checks.
     */
    private boolean isAgreed = false;
    /**
     * Created at field initialisation with this activity as its DeliveryView; sendDelivery is the
     * DeliveryView callback for the submission result.
     */
    private MyCouponDeliveryPresenter presenter = new MyCouponDeliveryPresenter(this);

    /**
     * Defaults to -1 when the extra is absent, and is sent to the presenter as a decimal string.
     */
    private int couponNo;
    /**
     * URL of the privacy-policy page shown in the web view; initView skips loading it when null.
     */
    private String deliveryUrl;
    /**
     * Each flag is true while its field is non-empty, and is maintained by the watchers registered
     * in initView.
     */
    private boolean isNameEntered = false;
    private boolean isPhoneEntered = false;
    private boolean isZipEntered = false;
    private boolean isAddressEntered = false;
    private boolean isAddressDetailEntered = false;

    /**
     * Request code matched in onActivityResult for the address-search screen.
     */
    public static final int ADDRESS_SEARCH = 9999; //우편검색 ACT

    /**
     * One listener shared by the agreement image, confirm, cancel and address views; it dispatches
     * on view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.delivery_check_iv:

                    // Swaps the checkbox drawable to match the new isAgreed value, then
                    // re-evaluates the confirm button.
                    if(!isAgreed){
                        isAgreed = true;
                        agreeCheckImage.setBackgroundResource(R.drawable.btn_check_48_c);
                    }else{
                        isAgreed = false;
                        agreeCheckImage.setBackgroundResource(R.drawable.selector_check_48);
                    }

                    updateConfirmButton();
                    break;

                case R.id.tv_confirm:

                    // The name must be non-empty and between 3 and 16 units as counted by
                    // TextValidator.getTotalLength. On failure, the dialog scrolls to the field
                    // and opens the keyboard.
                    if(nameEdit.getText().length() == 0 || com.belrelor.pet.util.text.TextValidator.getTotalLength(nameEdit.getText()) > 16
                    || com.belrelor.pet.util.text.TextValidator.getTotalLength(nameEdit.getText()) < 3){
                        showInvalidInput(getString(R.string.delivery_input_name), nameEdit);
                        break;
                    }

                    // Allows only Hangul jamo, Hangul syllables, Latin letters and whitespace, so
                    // "abc 가나" passes and "ab1" fails.
                    if(!nameEdit.getText().matches("^[ㄱ-ㅎ가-힣A-Za-z\\s]+$")){
                        showInvalidInput(getString(R.string.delivery_pattern_name), nameEdit);
                        break;
                    }
                    if (!nameEdit.getText().matches("^[ㄱ-ㅎ가-힣A-Za-z\\s]+$")) {
                        Toast.makeText(MyCouponDeliveryActivity.this, "한글 및 영문으로 입력해 주세요", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    if(phoneEdit.getText().length() == 0) {
                        showDeliveryConfirmDialog();
                        break;
                    }

                    // All three address parts must be filled; the zip and base address can only
                    // come from the search result.
                    if(zipEdit.getText().length() == 0 || addressEdit.getText().length() == 0 || addressDetailEdit.getText().length() == 0){
                        Toast.makeText(MyCouponDeliveryActivity.this,"배송주소를 다시 확인해 주세요",Toast.LENGTH_SHORT).show();
                        break;
                    }

                    // Agreement is checked before the phone format, so a missing tick is reported
                    // first.
                    if(!isAgreed){
                        Toast.makeText(MyCouponDeliveryActivity.this,"개인정보 수집 이용에 동의를 체크해 주세요.",Toast.LENGTH_SHORT).show();
                        break;
                    }

                    // 0으로 시작하는 10~11자리 번호만 허용
                    if("0".contains(phoneEdit.getText().substring(0,1))
                            && phoneEdit.getText().length() >= 10 && phoneEdit.getText().length() <= 11) {
                        // Reached for, e.g., "01012345678" (11 characters, leading 0);
                        // "1012345678" or a 9-character number drops to the invalid-phone dialog
                        // instead. The empty case returned earlier, so substring(0,1) always has a
                        // character.
                        showDeliveryConfirmDialog();
                        break;
                    }

                    showInvalidInput(getString(R.string.delivery_input_phone), phoneEdit);
                    break;

                case R.id.tv_cancel:
                    finish();
                    break;

                // The search button and both non-focusable address fields open the address-search
                // web screen; its result arrives in onActivityResult under ADDRESS_SEARCH.
                case R.id.delivery_addr_btn:
                case R.id.delivery_addr_edt1:
                case R.id.delivery_addr_edt2:

                    Intent intent = new Intent(MyCouponDeliveryActivity.this, WebAddressActivity.class);
                    intent.putExtra("extra_url", getAddressSearchUrl());
                    intent.putExtra("extra_title", getString(R.string.delivery_address_search));
                    intent.putExtra("extra_has_title", true);
                    startActivityForResult(intent, ADDRESS_SEARCH);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, and a null Intent leaves the
        // fields as they were.
        if(resultCode == RESULT_OK){
            if(requestCode == ADDRESS_SEARCH){
                //뷰 에딧텍스트에 스트링값을 넣어주면됨
                if(data != null) {
                    // Zip fills the zip field, Addr01 the base address and Addr02 the detail
                    // field; the detail field stays editable afterwards.
                    String zip = data.getStringExtra("Zip");
                    String addr1 = data.getStringExtra("Addr01");
                    String addr2 = data.getStringExtra("Addr02");

                    zipEdit.setText(zip);
                    addressEdit.setText(addr1);
                    addressDetailEdit.setText(addr2);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_detail_delivery);

        // Reports the screen view tagged with the current member number.
        Analytics.trackState("Pet|내쿠폰|상세|배송정보 입력", com.belrelor.pet.util.SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
        getIntent().getStringExtra(COUPON_TITLE_KEY);
        this.couponNo = getIntent().getIntExtra(COUPON_NO_KEY, -1);
        getIntent().getIntExtra(PRIZE_NO_KEY, -1);
        this.deliveryUrl = getIntent().getStringExtra(DELIVERY_URL_KEY);

        // initView must run first because updateConfirmButton dereferences confirmButton; with
        // every flag false at start, the button begins disabled.
        initView();
        updateConfirmButton();
    }

    @Override
    public void getPrivacyPolicy(String body) {

    }

    @Override
    public void sendDelivery(ApiResponse response) {//응답값
        // Hides the loading dialog shown when the user confirmed; on a non-success response the
        // form simply stays open.
        hideLoadingDialog();
        if(response.isSuccess()){//성공
            Toast.makeText(MyCouponDeliveryActivity.this, response.getMessage(),Toast.LENGTH_SHORT).show();
            // RESULT_OK lets MyCouponDetail1Activity, which started this screen with request code
            // 10000, close too.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Enables confirm only when all five fields are non-empty and the agreement is ticked, and
     * swaps the background drawable to match.
     */
    private void updateConfirmButton(){
        if(isNameEntered && isPhoneEntered && isZipEntered && isAddressEntered && isAddressDetailEntered && isAgreed){
            confirmButton.setEnabled(true);
            confirmButton.setBackgroundResource(R.drawable.selector_round_2_p_rect);
        }else {
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundResource(R.drawable.shape_round_2_p_rect_disabled);
        }
    }

    private void initView() {
        scrollView = (NestedScrollView) findViewById(R.id.delivery_name_nsv);
        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
        nameEdit = (CommonEditTextWithDel) findViewById(R.id.delivery_name_edt);
        phoneEdit = (CommonEditTextWithDel) findViewById(R.id.delivery_phone_edt);
        zipEdit = (CommonEditTextWithDel) findViewById(R.id.delivery_addr_edt1);
        addressEdit = (CommonEditTextWithDel) findViewById(R.id.delivery_addr_edt2);
        addressDetailEdit = (CommonEditTextWithDel) findViewById(R.id.delivery_addr_edt3);
        addressSearchButton = (TextView) findViewById(R.id.delivery_addr_btn);
        privacyPolicyWebView = (ScrollableWebViewInScrollView) findViewById(R.id.delivery_privacy_policy_wv);
        agreeCheckImage = (ImageView) findViewById(R.id.delivery_check_iv);

        confirmButton = (TextView) findViewById(R.id.tv_confirm);

        // Zip and base address are made non-focusable, so tapping them fires the click listener
        // instead of allowing typing; the detail field is not changed and stays editable.
        zipEdit.setOnClickListener(onClickListener);
        addressEdit.setOnClickListener(onClickListener);
        addressSearchButton.setOnClickListener(onClickListener);
        zipEdit.setFocusable(false);
        addressEdit.setFocusable(false);

        agreeCheckImage.setOnClickListener(onClickListener);
        confirmButton.setOnClickListener(onClickListener);
        findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);

        if(deliveryUrl!=null)
            privacyPolicyWebView.loadUrl(deliveryUrl);

        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each watcher sets its flag from the current length on every text change, then
        // re-evaluates the confirm button.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 0){
                    isNameEntered = false;
                }else{
                    isNameEntered = true;
                }
                updateConfirmButton();
            }
            @Override
            public void afterTextChanged(Editable editable) {}
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 0){
                    isPhoneEntered = false;
                }else{
                    isPhoneEntered = true;
                }
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        zipEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 0){
                    isZipEntered = false;
                }else{
                    isZipEntered = true;
                }
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 0){
                    isAddressEntered = false;
                }else{
                    isAddressEntered = true;
                }
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addressDetailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() == 0){
                    isAddressDetailEntered = false;
                }else{
                    isAddressDetailEntered = true;
                }
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Builds the address-search URL from AppPreferences.getHostUrl and a fixed page path with its
     * query parameters.
     */
    private String getAddressSearchUrl(){
        return AppPreferences.getHostUrl("https://www.address-service.example/") + "personal/find-zip/UHPPCO1001P1.jsp?fnOption=ENV.HOME_ADDRESS&openFrom=KGG&mblSappYn=Y";
    }

    private void showDeliveryConfirmDialog(){

        // addr1 holds the zip code; it is passed last to sendDeliveryAddress, after the base and
        // detail address.
        String addr1 = zipEdit.getText();
        String addr2 = addressEdit.getText();
        String addr3 = addressDetailEdit.getText();

        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(MyCouponDeliveryActivity.this);
        builder.setCloseBtn(false);
        builder.setTitle("");
        builder.setMessage(getResources().getString(R.string.delivery_dialog_message))
                .setCancelable(true)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Shows the loading dialog that sendDelivery hides. The address parts were read
                // when the dialog opened, while name and phone are read at the moment of the tap.
                showLoadingDialog(null);
                presenter.sendDeliveryAddress(String.valueOf(couponNo), nameEdit.getText(), phoneEdit.getText(), addr2, addr3, addr1);
            }
        }).setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * The phone parameter carries the message text for whichever field failed. After the user taps
     * yes, the field's rectangle is converted into the scroll view's coordinates so scrollTo
     * brings its top edge to the top of the viewport; 500 ms later the view is redrawn and the
     * soft keyboard opened on that field.
     */
    private void showInvalidInput(String phone, CommonEditTextWithDel editText) {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.setMessage(phone).setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Rect fieldRect = new Rect();
                editText.getDrawingRect(fieldRect);
                scrollView.offsetDescendantRectToMyCoords(editText, fieldRect);
                scrollView.scrollTo(0, fieldRect.top);
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.invalidate();
                        KeyboardUtil.showSoftInput(MyCouponDeliveryActivity.this, editText);
                    }
                }, 500);
            }
        }).show();
    }
}
