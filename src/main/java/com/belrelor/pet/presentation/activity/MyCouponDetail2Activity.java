/*
 * Shows one coupon's details and lets an admin code be entered to confirm the coupon. onCreate
 * reads the coupon and prize numbers from the launching intent and asks CouponDetailPresenter for
 * the details. The presenter answers through setMyCouponDetail, which keeps the result for later
 * use by the dialog and fills the notice text and image. The register button opens a custom dialog
 * built from that stored detail. Its confirm button sends the typed admin text to the presenter,
 * and the answer comes back in confirmAfter, which either shows the server message or reloads the
 * details and offers to close the screen.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.MyCouponDetail;
import com.belrelor.pet.domain.entity.response.MyCouponConfirmResponse;
import com.belrelor.pet.presenter.CouponDetailPresenter;
import com.belrelor.pet.view.MyCouponDetailView;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonEditTextWithDel;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;

/**
 * Acts as its own click listener for the screen button and both dialog buttons, and as the
 * presenter's view callback. The dialog and confirmAdminInput fields stay null until
 * showCouponDialog has run once.
 */
public class MyCouponDetail2Activity extends BaseActivity2 implements View.OnClickListener, MyCouponDetailView {
    public final static String TAG = MyCouponDetail2Activity.class.getSimpleName();
    public static final String COUPON_TITLE_KEY = "couponTitle";
    public static final String COUPON_NO_KEY = "couponNo";
    public static final String PRIZE_NO_KEY = "prizeNo";
    private AlertDialog dialog;
    private TextView noticeView;
    private CommonToolbar toolbar;
    private ImageView couponImage;
    private CouponDetailPresenter presenter;
    private CommonEditTextWithDel confirmAdminInput;
    private MyCouponDetail couponDetail;
    private String couponTitle;
    private int couponNo;
    private int prizeNo;

    /**
     * When finishOnConfirm is true, pressing the positive button also finishes the activity. Only
     * the success paths of confirmAfter pass true.
     */
    private void showConfirmDialog(String message, final boolean finishOnConfirm) {
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        Logger2.d("onJsConfirm yes");
                        if (finishOnConfirm) {
                            finish();
                        }
                    }
                }).show();
    }

    /**
     * Builds a new dialog on every call and replaces the dialog and confirmAdminInput fields. If
     * couponDetail has not arrived yet, the text views keep their layout defaults. The
     * confirm-date row is made visible only when a non-empty confirm date exists.
     */
    private void showCouponDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customDialogView = LayoutInflater.from(this).inflate(R.layout.coupon_detail_dialog, null);
        TextView prizeMsgView = (TextView) customDialogView.findViewById(R.id.tv_prize_msg);
        TextView cretDtView = (TextView) customDialogView.findViewById(R.id.tv_credt);
        TextView confirmDateView = (TextView)customDialogView.findViewById(R.id.tv_confm_dt);
        confirmAdminInput = (CommonEditTextWithDel)customDialogView.findViewById(R.id.et_confirm_admin);
        if(couponDetail != null ){
            prizeMsgView.setText(couponDetail.getPrizeMsg() == null ? "" : couponDetail.getPrizeMsg());
            cretDtView.setText(couponDetail.getCretDt() == null ?  "" : couponDetail.getCretDt());
            if(!TextUtils.isEmpty(couponDetail.getPrizeConfirmDt())) {
                customDialogView.findViewById(R.id.wrap_confirmdt).setVisibility(View.VISIBLE);
                confirmDateView.setText(couponDetail.getPrizeConfirmDt());
            }
        }

        // Both dialog buttons go to onClick, which tells them apart by view id.
        customDialogView.findViewById(R.id.bt_dialog_close).setOnClickListener(this);
        customDialogView.findViewById(R.id.bt_coupon_confirm).setOnClickListener(this);

        dialog = builder.create();
        dialog.setView(customDialogView);
        dialog.show();
    }

    @Override
    public void confirmAfter(MyCouponConfirmResponse response) {
        // A null response counts as a failure, so the dialog stays open and the screen stays up.
        if (response == null) {
            showConfirmDialog(getString(R.string.coupon_confirm_error), false);
        } else {
            try {
                // Result codes "1925" and "1924" show the server's own message and leave the
                // confirm dialog open so another code can be entered. Any other code takes the
                // success branch.
                if (response.getData() != null && "1925".equals(response.getData().getResultCode())  || "1924".equals(response.getData().getResultCode())) {
                    showConfirmDialog(response.getData().getMessage(), false);
                } else {
                    // Relies on dialog having been created, which holds because confirmCoupon is
                    // reached only from the dialog's confirm button.
                    dialog.dismiss();
                    presenter.selectCouponDetailInfo(couponNo, prizeNo);
                    showConfirmDialog(getString(R.string.coupon_confirm_end), true);
                }
            }catch (Exception e){
                dialog.dismiss();
                presenter.selectCouponDetailInfo(couponNo, prizeNo);
                showConfirmDialog(getString(R.string.coupon_confirm_end), true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_register_coupon:
                showCouponDialog();
                break;
            case R.id.bt_dialog_close:
                // The isShowing check keeps dismiss from running on a dialog that is already
                // closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.bt_coupon_confirm:
                // The text is read when the button is tapped and passed on as is, even when empty.
                String adminInput = confirmAdminInput.getText().toString();
                presenter.confirmCoupon(couponNo, prizeNo, adminInput);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_detail_local);
         // Reads the title with a literal key that matches COUPON_TITLE_KEY.
         couponTitle = getIntent().getStringExtra("couponTitle");
         // Both numbers default to -1 when the extra is missing and are passed to the presenter
         // without a check.
         couponNo = getIntent().getIntExtra(COUPON_NO_KEY, -1);
         prizeNo = getIntent().getIntExtra(PRIZE_NO_KEY, -1);

        // Records this screen view with the session's member number as the only context entry.
        com.adobe.mobile.Analytics.trackState("Pet|내쿠폰|상세", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
        toolbar.setTitle(couponTitle);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        couponImage = (ImageView) findViewById(R.id.iv_coupon_detail_image);

        ImageView couponImageView = (ImageView) findViewById(R.id.iv_coupon_detail_image);
        TextView barcodeNumView = (TextView) findViewById(R.id.tv_barcode_num);
        TextView barcodeNumberView = (TextView) findViewById(R.id.tv_barcode_number);
        LinearLayout barcodeLayout = (LinearLayout) findViewById(R.id.ll_barcode);
        noticeView = (TextView) findViewById(R.id.tv_noti);
        findViewById(R.id.bt_register_coupon).setOnClickListener(this);

        // The presenter is created after the views are bound, because its callback writes into
        // noticeView and couponImage.
        presenter = new CouponDetailPresenter(this);
        presenter.selectCouponDetailInfo(couponNo, prizeNo);
    }

    @Override
    public void setMyCouponDetail(MyCouponDetail result) {
        // Stored even when null, so a dialog opened later shows empty fields.
        couponDetail = result;
        if(result != null ) {
            noticeView.setText(result.getNotice());

            // Skips the Glide load when the callback arrives after the activity is destroyed,
            // since Glide cannot start a load for a destroyed activity.
            if (!isDestroyed()) {
                Glide.with(this).load(result.getFileInfo().getImageUrl()).into(couponImage);
            }
        }

    }


}
