/*
 * Notification settings screen with six toggle images, one master toggle and five category
 * toggles, whose selected state mirrors "Y"/"N" flags. onCreate wires the toolbar and toggles and
 * asks NotiPresenter for the current settings, which arrive through setAppNotiInfo. Each tap
 * computes all six flags from the current toggle states and sends them through applyNotiSettings.
 * The toggle images change only when setAppNotiInfo applies new values, not on the tap itself.
 */
package com.belrelor.pet.presentation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.AppNotiInfo;
import com.belrelor.pet.presenter.NotiPresenter;
import com.belrelor.pet.view.AppNotiView;
import com.belrelor.pet.presentation.component.CommonToolbar;

public class AppNotiSettingActivity extends BaseActivity2 implements AppNotiView, View.OnClickListener {
    private CommonToolbar toolbar;
    private ImageView allNotiToggle;
    private ImageView bucketListToggle;
    private ImageView talkboxLikeToggle;
    private ImageView bucketReplyToggle;
    private ImageView talkboxReplyToggle;
    private ImageView tagToggle;

    /**
     * Created in onCreate; applyNotiSettings relies on it, so clicks must come after onCreate.
     */
    NotiPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_noti_setting);

        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        allNotiToggle = (ImageView) findViewById(R.id.iv_app_all_noti_toggle);
        bucketListToggle = (ImageView) findViewById(R.id.iv_bucketlist_toggle);
        talkboxLikeToggle = (ImageView) findViewById(R.id.iv_talkbox_like_toggle);
        bucketReplyToggle = (ImageView) findViewById(R.id.iv_burket_reply_toggle);
        talkboxReplyToggle = (ImageView) findViewById(R.id.iv_talkbox_reply_toggle);
        tagToggle = (ImageView) findViewById(R.id.iv_tag_toggle);

        allNotiToggle.setOnClickListener(this);
        bucketListToggle.setOnClickListener(this);
        talkboxLikeToggle.setOnClickListener(this);
        bucketReplyToggle.setOnClickListener(this);
        talkboxReplyToggle.setOnClickListener(this);
        tagToggle.setOnClickListener(this);

        presenter = new NotiPresenter(this);
        presenter.requestNotiInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setAppNotiInfo(AppNotiInfo info) {
        // Only an exact "Y" selects a toggle; null or any other value leaves it unselected.
        if (info != null) {
            allNotiToggle.setSelected("Y".equals(info.getNotiAllYn()));
            bucketListToggle.setSelected("Y".equals(info.getBucketLikeYn()));
            talkboxLikeToggle.setSelected("Y".equals(info.getCommunityLikeYn()));
            bucketReplyToggle.setSelected("Y".equals(info.getBucketCommentsYn()));
            talkboxReplyToggle.setSelected("Y".equals(info.getCommunityCommentsYn()));
            tagToggle.setSelected("Y".equals(info.getMentionYn()));
        } else {
            //통신 실패
            Toast.makeText(this, "통신 실패", Toast.LENGTH_SHORT).show();

        }
        // Hides the dialog on both paths, including the one applyNotiSettings shows.
        hideLoadingDialog();
    }
    /**
     * Turns each flag into "Y" or "N" and passes them positionally in the order all, bucket list,
     * talkbox like, bucket reply, talkbox reply, tag, followed by two values fixed at "Y". The
     * loading dialog shown first is the one setAppNotiInfo hides.
     */
    private void applyNotiSettings(boolean allNotiSelect, boolean bucketListSelect, boolean talkboxLikeSelect,boolean bucketReplySelect, boolean talkboxReplySelect, boolean tagSelect)
    {
        showLoadingDialog(null);
        presenter.setNotiInfo(
                allNotiSelect?"Y":"N",
                bucketListSelect?"Y":"N",
                talkboxLikeSelect?"Y":"N",
                bucketReplySelect?"Y":"N",
                talkboxReplySelect?"Y":"N",
                tagSelect?"Y":"N",
                "Y",
                "Y"

        );
    }
    @Override
    public void onClick(View view) {
        switch(view.getId())
        {
            // The master toggle sets all six flags to the inverse of its own state; e.g. when it
            // is selected, every flag is sent as "N".
            case R.id.iv_app_all_noti_toggle:
                applyNotiSettings(!allNotiToggle.isSelected(),
                        !allNotiToggle.isSelected(),
                        !allNotiToggle.isSelected(),
                        !allNotiToggle.isSelected(),
                        !allNotiToggle.isSelected(),
                        !allNotiToggle.isSelected());
            break;
            // A category tap inverts only that category, and the master flag becomes "Y" only if
            // all five categories would be selected after the change. E.g. bucket list off and the
            // other four on sends bucket list "Y" and master "Y"; if any other category is off,
            // the master goes as "N".
            case R.id.iv_bucketlist_toggle:
                applyNotiSettings(!bucketListToggle.isSelected()&&talkboxLikeToggle.isSelected()&&bucketReplyToggle.isSelected()&&talkboxReplyToggle.isSelected()&&tagToggle.isSelected(),
                !bucketListToggle.isSelected(),
                talkboxLikeToggle.isSelected(),
                bucketReplyToggle.isSelected(),
                talkboxReplyToggle.isSelected(),
                tagToggle.isSelected());
                break;
            // Same rule as the bucket list case, inverting the talkbox like flag.
            case R.id.iv_talkbox_like_toggle:
                applyNotiSettings(bucketListToggle.isSelected()&& !talkboxLikeToggle.isSelected()&&bucketReplyToggle.isSelected()&&talkboxReplyToggle.isSelected()&&tagToggle.isSelected(),
                        bucketListToggle.isSelected(),
                        !talkboxLikeToggle.isSelected(),
                        bucketReplyToggle.isSelected(),
                        talkboxReplyToggle.isSelected(),
                        tagToggle.isSelected());
                break;
            // Same rule, inverting the bucket reply flag.
            case R.id.iv_burket_reply_toggle:
                applyNotiSettings(bucketListToggle.isSelected()&&talkboxLikeToggle.isSelected()&&!bucketReplyToggle.isSelected()&&talkboxReplyToggle.isSelected()&&tagToggle.isSelected(),
                        bucketListToggle.isSelected(),
                        talkboxLikeToggle.isSelected(),
                        !bucketReplyToggle.isSelected(),
                        talkboxReplyToggle.isSelected(),
                        tagToggle.isSelected());
                break;
            // Same rule, inverting the talkbox reply flag.
            case R.id.iv_talkbox_reply_toggle:
                applyNotiSettings(bucketListToggle.isSelected()&&talkboxLikeToggle.isSelected()&&bucketReplyToggle.isSelected() && !talkboxReplyToggle.isSelected() && tagToggle.isSelected(),
                        bucketListToggle.isSelected(),
                        talkboxLikeToggle.isSelected(),
                        bucketReplyToggle.isSelected(),
                        !talkboxReplyToggle.isSelected(),
                        tagToggle.isSelected());
                break;
            // Same rule, inverting the tag flag; the other four keep their current states.
            case R.id.iv_tag_toggle:
                applyNotiSettings(bucketListToggle.isSelected()&&talkboxLikeToggle.isSelected() && bucketReplyToggle.isSelected()&& talkboxReplyToggle.isSelected()&& !tagToggle.isSelected(),
                        bucketListToggle.isSelected(),
                        talkboxLikeToggle.isSelected(),
                        bucketReplyToggle.isSelected(),
                        talkboxReplyToggle.isSelected(),
                        !tagToggle.isSelected());
                break;
        }
    }
}
