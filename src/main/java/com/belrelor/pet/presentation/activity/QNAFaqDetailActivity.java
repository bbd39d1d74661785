/*
 * Shows one FAQ entry, whose number and pet type come from the extras set by createIntent.
 * onCreate picks a layout, binds the views, then loads the entry through QnaFaqDetailLoader. On
 * success the title and linkified content are filled in. A result code of "0900" shows the
 * server's message, any other failure shows a network error, and dismissing either dialog closes
 * the screen. The next button swaps this screen for the following entry when the response gave a
 * nonzero next number.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.response.QNAFaqDetailResponse;
import com.belrelor.pet.presenter.QnaFaqDetailLoader;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.SingleEntryMaps;

import java.util.regex.Pattern;

public class QNAFaqDetailActivity extends BaseActivity2 {
    @BindView(R.id.common_toolbar)
    public CommonToolbar commonToolbar;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.tv_content)
    public TextView tvContent;

    @BindView(R.id.bt_list)
    public Button bt_list;

    @BindView(R.id.bt_next)
    public Button bt_next;

    private int faqNo;
    private String petType;
    private QNAFaqDetailResponse.Data faqData;
    /**
     * Zero means no next entry; it stays 0 until a successful response sets it.
     */
    private int nextFaqSeq = 0;

    private void readIntentExtras() {
        // A missing faqNo extra reads as 0, and a missing petType as null.
        faqNo = getIntent().getIntExtra("faqNo", 0);
        petType = getIntent().getStringExtra("petType");
    }

    /**
     * The extra keys here must match those read in readIntentExtras.
     */
    public static Intent createIntent(Context context, int faqNo, String petType) {
        Intent intent = new Intent(context, QNAFaqDetailActivity.class);
        intent.putExtra("faqNo", faqNo);
        intent.putExtra("petType", petType);
        return intent;
    }

    private void setupToolbar() {
        // Binding happens here, so this must run after setContentView and before anything touches
        // the bound views.
        ButterKnife.bind(this);

        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonToolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QNAFaqDetailActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    private void loadFaqDetail() {
        showLoadingDialog(null);
        new QnaFaqDetailLoader().getQNAFaqDetail(faqNo, petType, new ResultCallback<QNAFaqDetailResponse>() {
            @Override
            public void onResult(QNAFaqDetailResponse response) {
                if (response != null && response.isSuccess()) {
                    faqData = response.getData();
                    showFaq(faqData);
                } else if (response != null && "0900".equals("" + response.getResultCode())) {
                    String msg = "" + response.getMessage();
                    new CommonDialog.CommonDialogBuilder(QNAFaqDetailActivity.this)
                            .setMessage(msg)
                            .setPositiveButton(R.string.confirm, null)
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            }).show();
                } else {
                    new CommonDialog.CommonDialogBuilder(QNAFaqDetailActivity.this)
                            .setMessage(R.string.network_error)
                            .setPositiveButton(R.string.confirm, null)
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            }).show();
                }
                // The loading dialog is hidden after whichever branch ran, including the error
                // dialogs.
                hideLoadingDialog();
            }
        });
    }

    @OnClick(R.id.bt_next)
    public void onBtnNext() {
        // Clicks are ignored until a response has supplied a next entry number.
        if(nextFaqSeq == 0)return;
        finish();
        // The screen closes with no transition and a new instance opens with the same pet type, so
        // the next entry replaces this one instead of stacking on it.
        overridePendingTransition(0, 0);
        startActivity(createIntent(this, nextFaqSeq, petType));
    }

    @OnClick(R.id.bt_list)
    public void onBtnlist() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int screenWidth = CommonUtil.getScreenWidth(this);
        if (screenWidth >= 1536) {
            setContentView(R.layout.qna_faq_detail_fold);
        } else {
            setContentView(R.layout.qna_faq_detail_main);
        }

        Integer memNo = UserSession.getInstance().getMemNo();
        Analytics.trackState("Pet|전문가상담|베스트30|상세", SingleEntryMaps.getSingleMap("memNo", memNo));

        // Extras must be read before loadFaqDetail sends faqNo and petType, and views bound before
        // its callback fills them.
        readIntentExtras();
        setupToolbar();
        loadFaqDetail();
    }

    @Override
    protected void onPause() {
        super.onPause();

        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Config.collectLifecycleData(this);
    }

    private void showFaq(QNAFaqDetailResponse.Data faqData) {
        if (faqData != null) {
            tvTitle.setText(faqData.getPetFaqTit());
            tvContent.setText(faqData.getPetFaqCn());
            tvContent.setLinksClickable(true);
            // Matches either of two schemes, a custom one or http/https, then an optional
            // user:password@, a host, an optional port and an optional path with query; the empty
            // scheme prefix makes Linkify use the matched text as the link.
            Pattern linkPattern = Pattern.compile("(samsungcardpet|https?)://(\\w*:\\w*@)?[-\\w.]+(:\\d+)?(/([\\w/_.]*(\\?\\S+)?)?)?");
            Linkify.addLinks(tvContent, linkPattern, "");
            nextFaqSeq = faqData.getNextFaqSeq();
            // The next button is only ever made visible here, so its starting visibility comes
            // from the layout.
            if(nextFaqSeq !=0)
                bt_next.setVisibility(View.VISIBLE);
        }
    }
}
