/*
 * Shows the shelter record of one stray animal, passed in the intent as a parcelable Abandonment.
 * onCreate fills each text view directly from that object and loads its image with Glide. It also
 * wires the taps: the image opens a photo popup, the contact button dials the displayed shelter
 * number, and share starts ShareSNSActivity with the image address. The only network request
 * fetches the adoption notice through ProtectedDetailPresenter, whose answer is delivered to
 * setProtectedDetail.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.Abandonment;
import com.belrelor.pet.domain.entity.response.ProtectedDetailResponse;
import com.belrelor.pet.presenter.ProtectedDetailPresenter;
import com.belrelor.pet.view.ProtectedDetailView;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.PhotoPopupFragment;
import com.belrelor.pet.util.SingleEntryMaps;

public class StrayProtectListDetailActivity extends BaseActivity2 implements ProtectedDetailView {

  /**
   * Intent extra key under which callers put the Abandonment parcel.
   */
  public static String ABANDONMENT_ANIMAL = "abandonmentAnimal";
  private ImageView imageView; //이미지
  private TextView stateView; //보호상태
  private TextView serialView; //공고번호
  private TextView breedView; //품종
  private TextView genderView; //성별
  private TextView rescueAddrView; //구조주소
  private TextView hairColorView; //털색
  private TextView weightView; //무게
  private TextView ageView; //나이 ~로 추정
  private TextView featureView; //특징
  private TextView receiptView; //접수일시
  private TextView notiTermView; //공고기간
  private TextView shelterNameView; //보호소 명
  private TextView shelterContactView; //보호소 연락처
  private TextView shelterAddrView;
  private TextView callView; //문의하기 및 전화하기
  private TextView commentView;
  private Abandonment abandonment;

  private CommonToolbar toolbar;
  private String happenDate = "";
  private String noticeStartDate = "";
  private String noticeEndDate = "";
  private ProtectedDetailPresenter protectPresenter;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.stray_protect_list_detail);

    Analytics.trackState("Pet|유기동물가족만들기|센터보호현황보기|상세",
        SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
    toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
    toolbar.setOnLeftClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });

    Intent i = getIntent();
    if (i != null) {
      // abandonment stays null when the extra is missing, and the reads below would then throw
      // NullPointerException, so callers must supply it.
      abandonment = i.getParcelableExtra(ABANDONMENT_ANIMAL);
    }
    imageView = (ImageView) findViewById(R.id.iv_image);
    stateView = (TextView) findViewById(R.id.tv_state);
    serialView = (TextView) findViewById(R.id.tv_serial);
    breedView = (TextView) findViewById(R.id.tv_breed);
    genderView = (TextView) findViewById(R.id.tv_gender);
    rescueAddrView = (TextView) findViewById(R.id.tv_resque_addr);
    hairColorView = (TextView) findViewById(R.id.tv_hair_color);
    weightView = (TextView) findViewById(R.id.tv_weight);
    ageView = (TextView) findViewById(R.id.tv_age);
    featureView = (TextView) findViewById(R.id.tv_feature);
    receiptView = (TextView) findViewById(R.id.tv_receipt);
    notiTermView = (TextView) findViewById(R.id.tv_noti_term);
    shelterNameView = (TextView) findViewById(R.id.tv_shelter_name);
    shelterContactView = (TextView) findViewById(R.id.tv_shelter_contact);
    shelterAddrView = (TextView) findViewById(R.id.tv_shelter_addr);

    commentView = (TextView) findViewById(R.id.tv_comment);
    callView = (TextView) findViewById(R.id.tv_call);

    protectPresenter = new ProtectedDetailPresenter(this);

    callView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onTel();
      }
    });

    stateView.setText(abandonment.getProcessState() + "");
    // Uses the point color when the state text contains the Korean marker for "under protection",
    // and the input color otherwise.
    stateView.setBackgroundColor(getResources().getColor(
        (abandonment.getProcessState() + "").contains("보호중") ? R.color.point : R.color.input));
    serialView.setText(abandonment.getNoticeNo() + "");
    breedView.setText(abandonment.getKindCd() + "");
    // Any sex code other than M, including null (which becomes the text null), shows the female
    // label.
    genderView.setText("M".equals(abandonment.getSexCd() + "") ? "수컷" : "암컷");
    rescueAddrView.setText(abandonment.getHappenPlace() + "");
    hairColorView.setText(abandonment.getColorCd() + "");
    weightView.setText(abandonment.getWeight() + "");
    ageView.setText(abandonment.getAge() + "");
    featureView.setText(abandonment.getSpecialMark() + "");

    // Turns an eight-character yyyyMMdd string into dotted form; for example, 12345678 becomes
    // 1234.56.78. A shorter or null value throws. The notice start and end dates below use the
    // same slicing.
    happenDate =
        abandonment.getHappenDt().substring(0, 4) + "." + abandonment.getHappenDt().substring(4, 6) + "." + abandonment.getHappenDt()
            .substring(6, 8);
    receiptView.setText(happenDate + "");
    noticeStartDate =
        abandonment.getNoticeSdt().substring(0, 4) + "." + abandonment.getNoticeSdt().substring(4, 6) + "." + abandonment.getNoticeSdt()
            .substring(6, 8);
    noticeEndDate =
        abandonment.getNoticeEdt().substring(0, 4) + "." + abandonment.getNoticeEdt().substring(4, 6) + "." + abandonment.getNoticeEdt()
            .substring(6, 8);
    // Shows the notice period as start ~ end, both in the dotted form built above.
    notiTermView.setText(noticeStartDate + " ~ " + noticeEndDate);
    shelterNameView.setText(abandonment.getCareNm() + "");
    shelterContactView.setText(abandonment.getCareTel() + "");
    shelterAddrView.setText(abandonment.getCareAddr() + "");

    // The empty-string prefix passes a null popfile to the popup as the text null rather than as
    // null.
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        PhotoPopupFragment.show(getSupportFragmentManager(), "image",
            "" + abandonment.getPopfile());
      }
    });
    findViewById(R.id.vg_share).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Intent shareIntent = new Intent(StrayProtectListDetailActivity.this, ShareSNSActivity.class);
        shareIntent.putExtra("shareType", "shareStrayProtectDetail");
        shareIntent.putExtra("shareTitle", "[" + getString(R.string.stray_adopt) + "]");
        shareIntent.putExtra("shareContents", getString(R.string.stray_share));
        shareIntent.putExtra("shareImgUrl", abandonment.getPopfile());
        startActivity(shareIntent);
      }
    });

    // The same popfile address feeds this thumbnail, the photo popup and the share intent.
    com.bumptech.glide.Glide.with(this).load(abandonment.getPopfile()).into(imageView);


    // Requests only the adoption notice; the animal details above come entirely from the intent.
    protectPresenter.getProtectedDetail(); //안내사항 가져오기
  }

  /**
   * Dials whatever text the contact view shows, which onCreate set from the care phone field.
   * ACTION_DIAL only opens the dialer with the number filled in.
   */
  public void onTel() {
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shelterContactView.getText().toString()));
    startActivity(intent);
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * callbacks
   */
  @Override public void setProtectedDetail(ProtectedDetailResponse res) {
    // Sets the comment to the adoption notice only for a successful response with data; otherwise
    // the comment view is left as it was.
    if (res != null && res.isSuccess()) {
      ProtectedDetailResponse.Data data = res.getData();
      if (data != null) {
        commentView.setText(data.getAdoptNotice());
      }
    }
  }
}
