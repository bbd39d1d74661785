/*
 * Shows one adoption story. onCreate reads the adoption number from the intent and asks
 * AdoptDetailPresenter for the details, which come back through setAdoptDetail. That callback
 * fills the views and stores the link, question and image URLs in fields that the click handlers
 * read later. It then shows the notice from the detail, or, when that is missing, asks the
 * presenter for the general notice delivered to setAdoptNotice. The adopt and call buttons open a
 * browser only for logged-in users, and share starts ShareSNSActivity with the stored image URL.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.AdoptDetailResponse;
import com.belrelor.pet.domain.entity.response.ProtectedDetailResponse;
import com.belrelor.pet.presenter.AdoptDetailPresenter;
import com.belrelor.pet.view.AdoptDetailView;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.SingleEntryMaps;

public class StrayAdoptListDetailActivity extends BaseActivity2 implements ApiEndpoints, AdoptDetailView, View.OnClickListener {

  /**
   * Intent extra key under which callers pass the adoption number read in onCreate.
   */
  public static final String ADOPT_NO = "adoptNo";
  private AdoptDetailPresenter adoptPresenter;

  private ImageView thumbnailView; //썸네일뷰
  private View typeView; //종류(개,고양이)
  private ViewGroup buttonContainer;
  private ImageView playButton;

  private ImageView sampleImageView; //입양 상세 샘플 이미지 비율 맞추기
  private TextView nameView; //입양 이름
  private TextView breedView; //품종
  private TextView genderView; //성별
  private TextView callView; //전화
  private TextView adoptView; //입양
  private TextView commentView; //안내

  private CommonToolbar toolbar;
  /**
   * These strings start empty and are filled by setAdoptDetail; until it runs, clicks and the
   * notice check use the empty values.
   */
  private String notice = "";
  private String questionUrl = "";
  private String adoptNo = "";
  private String linkUrl = "";
  private String imageUrl = "";
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.stray_adopt_list_detail);

    Analytics.trackState("Pet|유기동물가족만들기|유기동물사연보기|상세",
        SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
    if (getIntent() != null) {
      adoptNo = getIntent().getStringExtra(ADOPT_NO);
    }
    toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
    toolbar.setOnLeftClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });

    thumbnailView = findViewById(R.id.iv_image);
    typeView = findViewById(R.id.v_cat);
    buttonContainer = findViewById(R.id.vg_btn);
    playButton = findViewById(R.id.iv_play);
    sampleImageView = findViewById(R.id.iv_sample);
    nameView = findViewById(R.id.tv_name);
    breedView = findViewById(R.id.tv_breed);
    genderView = findViewById(R.id.tv_gender);
    callView = findViewById(R.id.tv_call);
    adoptView = findViewById(R.id.tv_adopt);
    commentView = findViewById(R.id.tv_comment);
    callView.setOnClickListener(this);
    adoptView.setOnClickListener(this);
    findViewById(R.id.vg_share).setOnClickListener(this);

    adoptPresenter = new AdoptDetailPresenter(this);
    // The answer arrives later in setAdoptDetail; adoptNo is null here if the intent had no such
    // extra.
    adoptPresenter.getAdoptDetail(adoptNo); //상세 조회
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_adopt: {
        // A user who is not logged in gets the login popup, and the browser is not opened.
        if (!isLogin()) {
          popupLoginActivity();
          return;
        }
        openBroswer(linkUrl);
        break;
      }
      case R.id.tv_call: {
        if (!isLogin()) {
          popupLoginActivity();
          return;
        }
        openBroswer(questionUrl);
        break;
      }
      // imageUrl stays empty unless the detail response carried an image, so sharing before or
      // without one sends an empty image URL.
      case R.id.vg_share: {
        Intent shareIntent = new Intent(StrayAdoptListDetailActivity.this, ShareSNSActivity.class);
        shareIntent.putExtra("shareType", "shareStrayAdoptDetail");
        shareIntent.putExtra("shareTitle", "[" + getString(R.string.stray_adopt) + "]");
        shareIntent.putExtra("shareContents", getString(R.string.stray_share));
        shareIntent.putExtra("shareImgUrl", imageUrl);
        startActivity(shareIntent);
        break;
      }
    }
  }

  /**
   * The empty-string prefix turns a null url into the text null instead of passing null to
   * Uri.parse. A failure to start the viewer, such as no app able to handle the address, is caught
   * and reported with a toast.
   */
  public void openBroswer(String url) {
    try {
      Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("" + url));
      startActivity(i);
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(this, "주소가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
    }
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * callback
   */

  @Override
  public void setAdoptDetail(AdoptDetailResponse res) {
    // A null or unsuccessful response only shows a failure toast. The notice check at the end
    // still runs and, with notice still empty, requests the general notice.
    if (res != null && res.isSuccess()) {
      AdoptDetailResponse.Data data = res.getData();
      if (data != null) {
        //이름
        nameView.setText(data.getAdoptPetNm() + "");
        //품종
        breedView.setText(data.getPetBreedNm() + "");
        //성별
        genderView.setText("M".equals(data.getAdoptPetSex() + "") ? "수컷" : "암컷");

        //동물타입
        typeView.setBackgroundResource(
            "D".equals(data.getAdoptPetType() + "") ? R.drawable.ic_dog : R.drawable.ic_cat);

        if (data.getFileVideo() != null && !data.getFileVideo().getFilePath().isEmpty()) {
          try {
            // Video handling runs only when a video entry with a non-empty path exists. The
            // thumbnail and video addresses are both built by appending a file name to that shared
            // path.
            final String imgUrl = data.getFileVideo().getFilePath() + data.getFileVideo().getThumbnail();
            final String videoUrl = data.getFileVideo().getFilePath() + data.getFileVideo().getFileNm();

            // The response can arrive after the activity is destroyed, and Glide refuses to start
            // a load for a destroyed activity.
            if (!isDestroyed()) {
              com.bumptech.glide.Glide.with(this).load(imgUrl).into(thumbnailView);
            }
            // The play button gets a listener only when a video exists. The video opens in any app
            // that handles video MIME types, and a toast appears if none can.
            playButton.setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(videoUrl), "video/*");
                try {
                  startActivity(i);
                } catch (Exception e) {
                  e.printStackTrace();
                  Toast.makeText(StrayAdoptListDetailActivity.this, "주소가 잘못되었습니다.", Toast.LENGTH_SHORT).show();
                }
              }
            });
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        //image
        if (data.getFileImage() != null && !data.getFileImage().getFilePath().isEmpty()) {
          FileInfo img = data.getFileImage();
          imageUrl = data.getFileImage().getFilePath() + data.getFileImage().getFileNm();
          int w = img.getWidth();
          int h = img.getHeight();
          // Width divided by height; for example, 800 by 600 gives about 1.33. If either side is
          // 0, the product is 0 and the ratio falls back to 4/3.
          float mRatio = (w * h) == 0 ? (4f / 3f) : ((float) w / (float) h);
          PercentRelativeLayout.LayoutParams lp =
              (PercentRelativeLayout.LayoutParams) sampleImageView.getLayoutParams();
          PercentLayoutHelper.PercentLayoutInfo info = lp.getPercentLayoutInfo();
          info.aspectRatio = mRatio;
          info.widthPercent = 1.0f;
          // A zero height lets the percent layout derive the height from the full width and
          // aspectRatio.
          lp.height = 0;//Height를 0dp로 (center 한방향으로 잡아주는)
          //이미지 url
          String url = img.getImageUrl();
          // Loading is skipped when the image URL is empty, leaving the view sized but without a
          // picture.
          if (!TextUtils.isEmpty(url)) {
            CommonUtil.bigImageIntoView(this, this, w, h, sampleImageView, url);
          }
        }

        //url 정보
        linkUrl = data.getLinkUrl() != null ? "" + data.getLinkUrl() : "";
        // Missing URLs become empty strings so the empty checks below hide the buttons. The notice
        // is concatenated without a null check, so a null notice becomes the text null, which the
        // later check treats as missing.
        questionUrl = data.getQuesUrl() != null ? "" + data.getQuesUrl() : "";
        //안내사항
        notice = "" + data.getNotice();

        //전화버튼, 입양신청 버튼 조건
        if (TextUtils.isEmpty(questionUrl) || TextUtils.isEmpty(linkUrl) || "Y".equals(
            data.getAdoptState() + "")) {
          // Hidden when either URL is empty or adoptState is Y; nothing in this class makes the
          // container visible again.
          buttonContainer.setVisibility(View.GONE);
        }
      }
    } else {
      Toast.makeText(this, "정보 가져오기 실패", Toast.LENGTH_SHORT).show();
    }

    // Falls back to the common notice from getAdoptNotice when the detail had none, including the
    // failed-response case where notice is still empty.
    if (notice == null || notice.length() == 0 || "null".equals(notice)) {
      adoptPresenter.getAdoptNotice();
    } else {
      commentView.setText(notice);
    }
  }

  /**
   * Sets the comment only for a successful response with data; otherwise the comment view is left
   * unchanged.
   */
  @Override public void setAdoptNotice(ProtectedDetailResponse res) {
    if (res != null && res.isSuccess()) {
      ProtectedDetailResponse.Data data = res.getData();
      if (data != null) {
        commentView.setText(data.getAdoptNotice());
      }
    }
  }
}
