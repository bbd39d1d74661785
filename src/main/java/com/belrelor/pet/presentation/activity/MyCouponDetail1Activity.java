/*
 * Shows one coupon's details, fetched through CouponDetailPresenter using the coupon and prize
 * numbers from the launching Intent, and lets the user copy the code or act on it.
 * setMyCouponDetail receives the detail and shapes the screen by coupon kind. CPT004 renders the
 * prize code as a Code 128 barcode, CPT003 turns the register button into an entry to
 * MyCouponDeliveryActivity, and other kinds open their link URL through ACTION_VIEW. couponKind
 * and deliveryUrl are set only by that callback, so the register button does nothing until it has
 * run. When the delivery screen returns RESULT_OK for request code 10000, this screen finishes
 * too.
 */
package com.belrelor.pet.presentation.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adobe.mobile.Analytics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.MyCouponDetail;
import com.belrelor.pet.domain.entity.response.MyCouponConfirmResponse;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.view.MyCouponDetailView;
import com.belrelor.pet.presenter.CouponDetailPresenter;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.qrcode.QrCodeEncoder;

public class MyCouponDetail1Activity extends BaseActivity2 implements View.OnClickListener, MyCouponDetailView {

    public static final String TAG = MyCouponDetail1Activity.class.getSimpleName();

    /**
     * Extra keys this screen reads. deliveryUrl is not taken from the Intent; it is filled from
     * the detail response.
     */
    public static final String COUPON_NO_KEY = "couponNo";
    public static final String COUPON_TITLE_KEY = "couponTitle";
    public static final String PRIZE_NO_KEY = "prizeNo";
    public static final String DELIVERY_URL_KEY = "deliveryUrl";

    private CouponDetailPresenter presenter;

    private ClipboardManager clipboardManager;

    private CommonToolbar toolbar;

    private Button registerButton;

    private ImageView couponImage, barcodeImage;

    private TextView couponNumberText, noticeText, barcodeNumText,barcodeNumberText;

    private LinearLayout barcodeLayout;

    private String couponTitle, deliveryUrl;

    /**
     * Both default to -1 when absent, and are passed to the presenter and on to the delivery
     * screen.
     */
    private int couponNo, prizeNo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//배송정보 입력 성공시 finish
        // Request code 10000 matches the delivery-screen launch in onClick.
        if(resultCode == RESULT_OK){
            if(requestCode == 10000){
                finish();
            }
        }
    }

    /**
     * Stays null until setMyCouponDetail runs, which keeps the register button inert before the
     * detail arrives.
     */
    private String couponKind;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_copy_coupon:
                // Copies whatever the coupon-number text currently shows, labelled with the coupon
                // title.
                ClipData clip = ClipData.newPlainText(couponTitle, couponNumberText.getText().toString());
                clipboardManager.setPrimaryClip(clip);

                Toast.makeText(this, "쿠폰번호가 복사되었습니다.\n원하는 곳에 붙여넣기 해주세요.", Toast.LENGTH_SHORT).show();
                break;
            case R.id.bt_register_coupon:
                if(couponKind != null) {
                    if ("CPT003".equals(couponKind)) {
                        Intent intent = new Intent(this, MyCouponDeliveryActivity.class);
                        intent.putExtra(MyCouponDeliveryActivity.COUPON_NO_KEY, couponNo);
                        intent.putExtra(MyCouponDeliveryActivity.COUPON_TITLE_KEY, couponTitle);
                        intent.putExtra(MyCouponDeliveryActivity.PRIZE_NO_KEY, prizeNo);
                        intent.putExtra(MyCouponDeliveryActivity.DELIVERY_URL_KEY, deliveryUrl);
                        startActivityForResult(intent, 10000);
                    } else {
                        // setMyCouponDetail stored the link URL in the button's tag. Null, empty
                        // and non-http values are ignored; https passes because it starts with
                        // "http".
                        String url = (String) view.getTag();

                        if (url == null) return;
                        if ("".equals(url)) return;

                        if (!url.startsWith("http")) return;

                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(CommonUtil.getScreenWidth(this) >= 1536){//폴드기기에서는 폴드용 레이아웃 새로 로딩.
            setContentView(R.layout.coupon_detail_fold);
        }else{
            setContentView(R.layout.coupon_detail);
        }

        couponTitle = getIntent().getStringExtra(COUPON_TITLE_KEY);
        // Missing extras default to -1 and are sent to the presenter unchanged.
        couponNo = getIntent().getIntExtra(COUPON_NO_KEY, -1);
        prizeNo = getIntent().getIntExtra(PRIZE_NO_KEY, -1);

        Analytics.trackState("Pet|내쿠폰|상세", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));    // 회원번호

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
        toolbar.setTitle(couponTitle);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        couponImage = (ImageView) findViewById(R.id.iv_coupon_detail_image);
        barcodeImage = (ImageView) findViewById(R.id.iv_barcode);
        barcodeNumText = (TextView) findViewById(R.id.tv_barcode_num);
        barcodeNumberText = (TextView) findViewById(R.id.tv_barcode_number);
        barcodeLayout = (LinearLayout) findViewById(R.id.ll_barcode);
        couponNumberText = (TextView) findViewById(R.id.tv_coupon_number);

        findViewById(R.id.bt_copy_coupon).setOnClickListener(this);

        noticeText = (TextView) findViewById(R.id.tv_noti);

        registerButton = (Button) findViewById(R.id.bt_register_coupon);
        registerButton.setOnClickListener(this);

        presenter = new CouponDetailPresenter(this);

        // Stays visible until setMyCouponDetail hides it.
        showLoadingDialog(null);

        presenter.selectCouponDetailInfo(couponNo, prizeNo);
    }

    @Override
    public void setMyCouponDetail(MyCouponDetail myCouponDetail) {
        // Hides the loader before the null check, so a null detail does not leave it showing.
        hideLoadingDialog();

        if(myCouponDetail == null) return;

        couponKind = myCouponDetail.getCouponKind();
        deliveryUrl = myCouponDetail.getDeliveryAgreeUrl();
        couponNumberText.setText(myCouponDetail.getPrizeCode());
        noticeText.setText(myCouponDetail.getNotice());

        // CPT004 replaces the coupon-number block with a barcode of the prize code, which is shown
        // twice as text as well.
        if("CPT004".equals(myCouponDetail.getCouponKind())){
            findViewById(R.id.ll_coupon_container).setVisibility(View.GONE);
            barcodeLayout.setVisibility(View.VISIBLE);
            barcodeNumText.setText(myCouponDetail.getPrizeCode());
            barcodeNumberText.setText(myCouponDetail.getPrizeCode());

            showBarcode(myCouponDetail.getPrizeCode());

        }else{
            // Without a link URL, both action buttons are hidden; the CPT003 block further down
            // makes the register button visible again.
            if(TextUtils.isEmpty(myCouponDetail.getLinkUrl())){
                findViewById(R.id.bt_copy_coupon).setVisibility(View.GONE);
                findViewById(R.id.bt_register_coupon).setVisibility(View.GONE);
            }else{
                findViewById(R.id.bt_register_coupon).setTag(myCouponDetail.getLinkUrl());
            }
        }

        String imageUrl = "";

        if(myCouponDetail.getFileInfo() != null){
            imageUrl = myCouponDetail.getFileInfo().getImageUrl();
        }

        // With no image URL the register button is hidden. This runs before the CPT003 block,
        // which re-shows the button for delivery coupons.
        if(!TextUtils.isEmpty(imageUrl)){
            try {
                // Loads the image at its original size and sets the bitmap directly. An
                // IllegalArgumentException is logged as a load against a destroyed activity.
                Glide
                        .with(this)
                        .asBitmap()
                        .load(imageUrl)
                        .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                couponImage.setImageBitmap(bitmap);
                            }
                        });
            } catch (IllegalArgumentException e){
                Logger2.e("You cannot start a load for a destroyed activity");
            } catch (Exception e) {

            }
        }else{
            registerButton.setVisibility(View.GONE);
        }

        // Runs last, so its visibility and text override the earlier branches for delivery
        // coupons.
        if("CPT003".equals(myCouponDetail.getCouponKind())){
            findViewById(R.id.tv_label_coupon).setVisibility(View.GONE);//쿠폰번호 라벨숨김

            findViewById(R.id.ll_coupon).setVisibility(View.GONE);
            registerButton.setText(getString(R.string.delivery_input_text));

            registerButton.setVisibility(View.VISIBLE);
            noticeText.setText(getString(R.string.delivery_info_text));
        }
    }

    /**
     * Encodes as Code 128 at 280 by 57 dp converted to pixels. On an encoding error or an array
     * index error, the trace is printed and the image is left as it was.
     */
    private void showBarcode(String barcode){

        try
        {
            Bitmap barcodeBitmap = QrCodeEncoder.encodeAsBitmap(barcode, BarcodeFormat.CODE_128, (int)DensityUtil.dp2Px(getBaseContext(), 280), (int)DensityUtil.dp2Px(getBaseContext(),57));
            barcodeImage.setImageBitmap(barcodeBitmap);
        }
        catch (WriterException e)
        {
            e.printStackTrace();
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void confirmAfter(MyCouponConfirmResponse response) {

    }
}
