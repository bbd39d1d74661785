/*
 * Shows one stray animal's story. It picks a layout by screen width, asks ShelterPresenter for the
 * detail of the shelterNo passed in the intent, and fills the views when the answer arrives in
 * setShelterDetail. That callback stores the share image URL and the volunteer URL in fields that
 * the click handler reads later. It also wires the play button to the video URL and sizes the
 * sample image to its aspect ratio. It then always asks for the adoption notice, whose answer in
 * setAdoptNotice fills the comment text, so the two requests run one after the other.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.adobe.mobile.Analytics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.ProtectedDetailResponse;
import com.belrelor.pet.domain.entity.response.ShelterDetailResponse;
import com.belrelor.pet.presenter.ShelterPresenter;
import com.belrelor.pet.view.AdoptNoticeView;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.SingleEntryMaps;

/**
 * 유기동물 정보 상세 화면
 */
public class StrayShelterDetailActivity extends BaseActivity2 implements AdoptNoticeView, View.OnClickListener {

    private CommonToolbar toolbar;
    private ImageView imageView, playImageView, sampleImageView;
    private TextView nameText, volunteerText, commentText;

    private ShelterPresenter presenter;

    public static final String ADOPT_NO = "adoptNo";
    /**
     * Stays empty until a detail response with an image arrives, so a share tap before that sends
     * an empty image URL.
     */
    private String shareImageUrl = "";

    private String shelterNo = "";
    /**
     * Filled by setShelterDetail and opened by the volunteer text's click; it is empty until then.
     */
    private String volunteerUrl = "";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vg_share:
                Intent intent = new Intent(this, ShareSNSActivity.class);
                intent.putExtra("shareType", "shareStrayProtectDetail");
                intent.putExtra("shareTitle", "[" + getString(R.string.stray_adopt) + "]");
                intent.putExtra("shareContents", getString(R.string.stray_share));
                intent.putExtra("shareImgUrl", shareImageUrl);
                startActivity(intent);
                break;
            case R.id.tv_valunteer:
                openBroswer(volunteerUrl);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens 1536 or more wide get the fold layout, so both layouts must define every view id
        // looked up below.
        int width = CommonUtil.getScreenWidth(getBaseContext());
        if (width >= 1536) {
            setContentView(R.layout.stray_shelter_detail_fold);
        } else {
            setContentView(R.layout.stray_shelter_detail);
        }
        Analytics.trackState("Pet|유기동물가족만들기|유기동물사연보기|상세", SingleEntryMaps.getSingleMap("memNo",UserSession.getInstance().getMemNo()));

        if(getIntent()!=null){
            // getStringExtra gives null when the extra is absent, and that value goes to the
            // presenter unchanged.
            shelterNo = getIntent().getStringExtra("shelterNo");
        }
        
        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imageView = findViewById(R.id.iv_image);
        playImageView = findViewById(R.id.iv_play);
        sampleImageView = findViewById(R.id.iv_sample);
        nameText = findViewById(R.id.tv_name);
        commentText = findViewById(R.id.tv_comment);

        volunteerText = findViewById(R.id.tv_valunteer);
        volunteerText.setOnClickListener(this);

        findViewById(R.id.vg_share).setOnClickListener(this);

        // The presenter gets this activity as its view, so its results come back through
        // setShelterDetail and setAdoptNotice.
        presenter = new ShelterPresenter(this);
        presenter.getShelterDetail(shelterNo);

    }

    public void openBroswer(String url){
        try {
            // Prefixing the empty string turns a null url into the text "null". A URL that no app
            // can open makes startActivity throw, and the catch turns that into a toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""+ url));
            startActivity(intent);
        } catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, "주소가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 입양시 주의사항 조회 API 응답
     * @param response
     */
    @Override
    public void setAdoptNotice(ProtectedDetailResponse response) {
        // A null, failed or data-less response leaves the comment text as it was and shows no
        // message.
        if(response!=null && response.isSuccess()){
            ProtectedDetailResponse.Data data = response.getData();
            if(data!=null){
                commentText.setText(data.getAdoptNotice());
            }
        }
    }

    /**
     * 유기동물 입양 상세조회 API 응답
     * @param response
     */
    @Override
    public void setShelterDetail(ShelterDetailResponse response) {
        if(response!=null && response.isSuccess()){
            ShelterDetailResponse.Data data = response.getData();
            if(data!=null){

                String imageUrl = "";
                if (data.getFileImage() != null) {
                    // Path and file name are joined with no separator added.
                    shareImageUrl = data.getFileImage().getFilePath() + data.getFileImage().getFileNm();
                }
                final String videoUrl;

                // The thumbnail URL goes to the main image, and the full video URL is kept for the
                // play button below.
                imageUrl = data.getFileVideo().getFilePath() + data.getFileVideo().getThumbnail();
                videoUrl = data.getFileVideo().getFilePath() + data.getFileVideo().getFileNm();

                nameText.setText(""+data.getShelterPetNm());

                Glide.with(this)
                        .load(imageUrl)
                        .into(imageView);
                playImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(videoUrl), "video/*");
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(StrayShelterDetailActivity.this, "주소가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                /**sample image*/
                if(data.getFileImage()!=null && !data.getFileImage().getFilePath().isEmpty()){

                    final FileInfo fileInfo = data.getFileImage();

                    shareImageUrl = data.getFileImage().getFilePath() + data.getFileImage().getFileNm();

                    // Defaults to 4:3 when the size is unknown, and a zero width or height keeps
                    // this default instead of dividing by zero. For a 1080 by 1920 image the ratio
                    // becomes 0.5625.
                    float ratio = 1.3333334f;
                    int resWidth  = fileInfo.getWidth();
                    int resHeight = fileInfo.getHeight();
                    if (resWidth*resHeight != 0) {
                        ratio = (float) resWidth / (float) resHeight;
                    }

                    final PercentRelativeLayout.LayoutParams layoutParams_view1 = (PercentRelativeLayout.LayoutParams) sampleImageView.getLayoutParams();
                    final PercentLayoutHelper.PercentLayoutInfo info_view1 = layoutParams_view1.getPercentLayoutInfo();
                    info_view1.aspectRatio = ratio;
                    info_view1.widthPercent = 1.f;
                    // Width is the full parent width, and with a height of 0 the height comes from
                    // the width and the aspect ratio.
                    layoutParams_view1.height = 0;

                    String strUrl = fileInfo.getImageUrl();
                    if (!TextUtils.isEmpty(strUrl) )
                    {
                        WindowManager wm = (WindowManager) sampleImageView.getContext()
                                .getSystemService(Context.WINDOW_SERVICE);
                        Display display = wm.getDefaultDisplay();

                        // load at half size when the image is at least as large as the screen
                        int imgResWxH = fileInfo.getWidth() * fileInfo.getHeight();
                        int scrResWxH = display.getWidth() * display.getHeight();
                        // Pixel counts are compared, not sides. A 2000 by 3000 image (6,000,000)
                        // against a 1080 by 1920 screen (2,073,600) loads at 1000 by 1500.
                        if (imgResWxH >= scrResWxH ) {
                            RequestOptions options = new RequestOptions().override(
                                    fileInfo.getWidth() / 2 , fileInfo.getHeight() / 2);
                            Glide
                                    .with(this)
                                    .load(strUrl)
                                    .apply(options)
                                    .into(sampleImageView);
                        }
                        else
                        {
                            Glide
                                    .with(this)
                                    .load(strUrl)
                                    .into(sampleImageView);
                        }
                    }
                }

                // A null volunteer URL becomes the text "null" here.
                volunteerUrl = ""+data.getVolunteerUrl();

                // Only an exact "Y" shows the volunteer link, and any other value, null included,
                // hides it.
                if("Y".equals(data.getVolunteerYn())){
                    volunteerText.setVisibility(View.VISIBLE);
                } else {
                    volunteerText.setVisibility(View.GONE);
                }
            }
        } else {
            // Only a null or failed response shows this toast; a success with no data shows
            // nothing.
            Toast.makeText(this, "정보 가져오기 실패", Toast.LENGTH_SHORT).show();
        }
        // Runs on success and failure alike, so the adoption notice is requested every time a
        // detail response arrives.
        presenter.getAdoptNotice();
    }

}
