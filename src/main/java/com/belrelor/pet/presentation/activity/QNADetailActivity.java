/*
 * Shows one counseling question and its expert answer, selected by the integer extra "COUNSEL_NO".
 * onCreate reads that number, binds the views, then loadDetail fetches the detail; on success the
 * response data is stored in data and drawn by bindQuestion, then by bindAnswer, which also calls
 * bindDoctorInfo for the expert profile. The click handlers read the shared state those binders
 * leave behind: data, fileInfos, answerNo, likeYn and imageUrl. Editing returns through
 * onActivityResult, which reloads the detail and passes RESULT_OK up; a confirmed delete finishes
 * the screen with RESULT_OK.
 */
package com.belrelor.pet.presentation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adobe.mobile.Analytics;
import com.adobe.mobile.Config;
import com.bumptech.glide.Glide;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.QnaDataSource;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presenter.QnaDeleteHelper;
import com.belrelor.pet.presenter.QnaDetailLoader;
import com.belrelor.pet.domain.entity.AnswerInfo;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.VetProfile;
import com.belrelor.pet.domain.entity.response.QNADeleteResponse;
import com.belrelor.pet.domain.entity.response.QNADetailResponse;
import com.belrelor.pet.domain.entity.response.QNALikeResponse;
import com.belrelor.pet.presentation.adapter.ExpertButtonAdapter;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.component.MultiPhotoView;
import com.belrelor.pet.presentation.fragment.PhotoViewPopup;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.widget.TextViewDocProfile;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/*
 * 문의글 상세
 * */
public class QNADetailActivity extends BaseActivity2 implements MultiPhotoView.MediaClickListener{
    /**
     * Log tag used by onMediaClick when a tapped attachment cannot be handled.
     */
    public static final String TAG = QNADetailActivity.class.getSimpleName();

    @BindView(R.id.common_toolbar) public CommonToolbar commonToolbar;
    @BindView(R.id.loImg) public RelativeLayout loImg;
    @BindView(R.id.multi_photo_view) public MultiPhotoView multiPhotoView;
    @BindView(R.id.textUserNickName) public TextView textUserNickName;
    @BindView(R.id.textTime) public TextView textTime;
    @BindView(R.id.textPetInfo) public TextView textPetInfo;
    @BindView(R.id.textType) public TextView textType;
    @BindView(R.id.text_symptom) public TextView textSymptom;
    @BindView(R.id.text_when) public TextView textWhen;
    @BindView(R.id.textContent) public TextView textContent;
    @BindView(R.id.textOption) public TextView textOption;
    @BindView(R.id.loAnswer) public RelativeLayout loAnswer;
    @BindView(R.id.imgDocAnswer) public ImageView imgDocAnswer;
    @BindView(R.id.textDocNickName) public TextView textDocNickName;
    @BindView(R.id.textDocdvc) public TextView textDocdvc;
    @BindView(R.id.textAnswerTime) public TextView textAnswerTime;
    @BindView(R.id.textAnswer) public TextView textAnswer;
    @BindView(R.id.textLikeCnt) public TextView textLikeCnt;
    @BindView(R.id.imgDoc) public ImageView imgDoc;
    @BindView(R.id.textDocName) public TextView textDocName;
    @BindView(R.id.textDocProfile) public TextView textDocProfile;
    @BindView(R.id.textIntro) public TextView textIntro;
    @BindView(R.id.loProfile) public LinearLayout loProfile;
    @BindView(R.id.loAddr) public LinearLayout loAddr;
    @BindView(R.id.textAddress) public TextView textAddress;
    @BindView(R.id.loHomepage) public LinearLayout loHomepage;
    @BindView(R.id.textHomepage) public TextView textHomepage;
    @BindView(R.id.loRunTime) public LinearLayout loRunTime;
    @BindView(R.id.textRunTime) public TextView textRunTime;
    @BindView(R.id.loTel) public LinearLayout loTel;
    @BindView(R.id.textTel) public TextView textTel;
    @BindView(R.id.expert_rv) public RecyclerView expertRv;
    @BindView(R.id.loHospitalInfo) public LinearLayout loHospitalInfo;
    @BindView(R.id.btnMore) public RelativeLayout btnMore;
    @BindView(R.id.btnThumbUp) public View btnThumbUp;
    @BindView(R.id.btnThumbSns) public RelativeLayout btnThumbSns;

    /**
     * Vet profile dialog, built on the first tap of imgDoc and shown again on every later tap.
     */
    private AlertDialog dialog;
    /**
     * Question number taken from the intent, 0 when the extra is absent; it is sent to the detail
     * loader, the delete call, the edit screen and the share screen.
     */
    private int counselNo;
    /**
     * Last successful detail payload; null until loadDetail succeeds, so onImgDoc checks it before
     * use and PhotoViewPopup receives it as is.
     */
    private QNADetailResponse.Data data;
    /**
     * Answer number for the like request; stays 0 when the response carries no answer info.
     */
    private int answerNo = 0;
    /**
     * Like flag, "Y" or "N" once bindAnswer runs; while still empty, the toggle in onBtnThumbUp
     * turns it into "Y" because "" does not equal "Y".
     */
    private String likeYn = "";
    /**
     * First image attachment as file path plus file name, passed to the share screen; stays empty
     * when the first attachment is not an image.
     */
    private String imageUrl = "";
    /**
     * Attachment list in the server's order, used to find the tapped item's position; null until
     * bindQuestion sees a first file of type "I" or "M".
     */
    private List<FileInfo> fileInfos;
    /**
     * These three views are taken from the first inflated dialog layout only and then kept.
     */
    private ImageView docImageDialog;
    private TextView docNameDialog;
    private TextView docProfileDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qna_detail_main);

        // Single-entry map that attaches the member number to the analytics state tracked for this
        // screen.
        Map<String, Object> trackingMemNo = SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo());
        Analytics.trackState("Pet|전문가상담|상세", trackingMemNo);


        // Order matters: counselNo must be set before loadDetail sends it, and views must be bound
        // before the load callback writes into them.
        readCounselNo();
        initViews();
        loadDetail();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 is the one onBtnMore uses to open the edit screen; a saved edit is passed
        // on to the caller as RESULT_OK and the detail is fetched again.
        if (requestCode == 0 && resultCode ==RESULT_OK){
            setResult(RESULT_OK);
            loadDetail();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics lifecycle collection is paused here and resumed in onResume, so it follows the
        // screen's visibility.
        Config.pauseCollectingLifecycleData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Config.collectLifecycleData(this);
    }

    @OnClick(R.id.loTel)
    public void onTel(){
        // ACTION_DIAL opens the dialer with the shown number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+textTel.getText().toString()));
        startActivity(intent);

    }
    @OnClick(R.id.loHomepage)
    public void onHomepage(){
        String webUrl = "";

        if (textHomepage.getText().toString().startsWith("http") == true) {
            webUrl = textHomepage.getText().toString();
        }else{
            webUrl = "http://" + textHomepage.getText().toString();
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        startActivity(intent);
    }

    @OnClick(R.id.imgDoc)
    public void onImgDoc(){

        // A new builder and layout are made on each tap, but the view fields and dialog are
        // assigned only once, so later taps write into the first layout, which is the one the
        // cached dialog shows.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.doctor_profile_dialog, null);
        view.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if(docImageDialog == null)
            docImageDialog = view.findViewById(R.id.imgDocDialog);

        if(docNameDialog == null)
            docNameDialog = view.findViewById(R.id.textDocNameDialog);

        if(docProfileDialog == null)
            docProfileDialog = view.findViewById(R.id.textDocProfileDialog);



        // Before the detail loads, the dialog opens without a photo or a name.
        if(data != null){
            Glide.with(this)
                    .load(data.getAnswerInfo().getVetImgUrl())
                    .into(docImageDialog);

            docNameDialog.setText(data.getAnswerInfo().getVetNm());
        }

        builder.setView(view);

        // Built once; builder.setView on later taps does not reach the existing dialog.
        if(dialog == null)
            dialog= builder.create();
        dialog.show();
    }

    @OnClick(R.id.btnMore)
    public void onBtnMore(){
        // Edit opens the edit screen for result with request code 0; delete goes through a second
        // confirmation in deleteQna.
        new CommonDialog.CommonDialogBuilder(QNADetailActivity.this)
                .setMessage("수정하기")
                .setCloseBtn(true)
                .setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(QNADetailActivity.this, QNAEditActivity.class);
                        intent.putExtra("COUNSEL_NO", counselNo);
                        startActivityForResult(intent, 0);
                    }
                })
                .setNegativeButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        deleteQna();
                    }
                })

                .show();

    }

    @Override
    public void onMediaClick(FileInfo info) {
        // fileInfos is null when the question has no attachments or the first one is neither "I"
        // nor "M".
        if (info == null || fileInfos == null) {
            Logger2.w(TAG, "onAdapterInfoContentClick. file info is empty");
            return;
        }

        // File type codes: "I" and "G" open the in-app photo popup at the tapped position; "M"
        // hands the content URL to an external player.
        switch (info.getFileType()) {
            case "I":// image
            case "G":// gif
                // The position comes from the same array order the popup reads from data; indexOf
                // returns -1 when no element equals the tapped info.
                int index = fileInfos.indexOf(info);
                PhotoViewPopup.show(getSupportFragmentManager(), "PhotoViewFragment", data, index);
                break;

            case "M":// video
                // The generic video MIME type lets the system choose any installed player for the
                // URL.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(info.getContentUrl()), "video/*");
                startActivity(intent);
                break;

            default:
                Logger2.w(TAG, "onAdapterInfoContentClick. file type is wrong");
                break;
        }
    }

    @OnClick(R.id.btnThumbUp)
    public void onBtnThumbUp(){
        // The flag is flipped before the request, and the new value is what gets sent. For example
        // "N" becomes "Y"; on success the button shows the "on" drawable, and on failure the flag
        // goes back to "N".
        likeYn = likeYn.equals("Y") ? "N" : "Y";
        QnaDataSource source = new QnaDataSource();
        source.requestSetLike(answerNo, likeYn, new ResultCallback<QNALikeResponse>() {
            @Override
            public void onResult(QNALikeResponse response) {

                if(response.isSuccess()){
                    // The count shown comes from the server response and is not computed locally.
                    textLikeCnt.setText("" + response.getData().getLikeCount());
                    btnThumbUp.setBackgroundResource(likeYn.equals("Y") ? R.drawable.btn_handbest_on : R.drawable.btn_handbest_off);
                }else{
                    likeYn = likeYn.equals("Y") ? "N" : "Y";
                }
            }
        });
    }

    @OnClick(R.id.btnThumbSns)
    public void onBtnThumbSns(){
        textType.getText().toString();
        textAnswer.getText().toString();

        // The share screen gets a fixed type, title and body strings, the question number, and the
        // first image URL or an empty string.
        Intent intent = new Intent(this, ShareSNSActivity.class);
        intent.putExtra("shareType", "shareQna");
        intent.putExtra("shareTitle", getString(R.string.qna_share_title));
        intent.putExtra("shareContents", getString(R.string.qna_share_contents));
        intent.putExtra("shareQnaCounselNo", counselNo);
        if(imageUrl.equals("") == false){
            intent.putExtra("shareImgUrl", imageUrl);
        }else{
            intent.putExtra("shareImgUrl", "");
        }

        startActivity(intent);
    }

    /**
     * Parses time with the asIs pattern and formats it with toBe, both in the Korean locale; on
     * any exception the input string is returned unchanged. With "yyyy.MM.dd aa hh:mm", aa gives
     * the locale's AM/PM marker and hh a 12-hour clock.
     */
    static public String getConvertedTime(String time, String asIs, String toBe){
        String pt;
        try {
            Date dt = new SimpleDateFormat(asIs, Locale.KOREA).parse(time);
            pt = new SimpleDateFormat(toBe, Locale.KOREA).format(dt);
        } catch (Exception e) {
            pt = time;
            e.printStackTrace();
        }
        return pt;
    }

    /**
     * Fills the expert profile card from the answer info and does nothing when there is none. It
     * hides the intro, address, homepage, run-time and phone rows, rebuilds the profile lines, and
     * sets up the expert button list.
     */
    private void bindDoctorInfo(QNADetailResponse.Data data){
        AnswerInfo answerInfo = data.getAnswerInfo();
        if (answerInfo == null) {
            return;
        }

        Glide.with(getApplicationContext())
                .asBitmap()
                .load(answerInfo.getVetImgUrl())
                .into(imgDoc);

        textDocName.setText(answerInfo.getVetNm());

        textIntro.setVisibility(View.GONE);
        loAddr.setVisibility(View.GONE);
        loHomepage.setVisibility(View.GONE);
        loRunTime.setVisibility(View.GONE);
        loTel.setVisibility(View.GONE);

        // Walks the children backwards, so removing index i shifts only children already visited;
        // this clears the lines added by an earlier bind, such as the reload after an edit.
        for (int i = loProfile.getChildCount() - 1; i >= 0; i--) {
            if (loProfile.getChildAt(i) instanceof TextViewDocProfile) {
                loProfile.removeViewAt(i);
            }
        }

        if(answerInfo.getVetProfile() != null){
            StringBuilder profile = new StringBuilder();
            for(VetProfile item : answerInfo.getVetProfile()){
                // Each entry is added as its own view and as one line of the combined text.
                // Example: entries "A" and "B" build "A\nB\n", and the trailing newline is removed
                // below to give "A\nB".
                profile.append(item.getProfile() + "\n");

                TextViewDocProfile tv = new TextViewDocProfile(this);
                tv.setText(item.getProfile());
                loProfile.addView(tv);
            }
            try {
                // The catch absorbs the exception deleteCharAt throws when no
                // characters are left, for example when the profile list is empty.
                profile.deleteCharAt(profile.length() - 1);
            }catch (Exception e){

            }

            textDocProfile.setText(profile.toString());
        }

        // A new adapter is set on every bind, built from the answer's button info.
        expertRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        expertRv.setAdapter(new ExpertButtonAdapter(this, answerInfo.getButnInfo()));
    }

    /**
     * Fills the question section. Nickname and time are written only when non-empty, so otherwise
     * the layout's previous text stays.
     */
    private void bindQuestion(QNADetailResponse.Data data){

        if(TextUtils.isEmpty(data.getNickname()) == false){
            textUserNickName.setText(data.getNickname());
        }

        if(TextUtils.isEmpty(data.getCretDt()) ==false){
            // Server timestamps arrive as yyyyMMddHHmmss and are shown as date, AM/PM marker and
            // 12-hour time.
            textTime.setText(getConvertedTime(data.getCretDt(), "yyyyMMddHHmmss", "yyyy.MM.dd aa hh:mm"));
        }
        //반려동물정보
        try {
            // Builds "breed, sex, N개월". Sex "M" maps to the male word and any other non-null value
            // to the female word; a null breed or sex becomes empty; a period of 0 is shown as 1,
            // so a newborn reads "1개월". The catch keeps the line's previous text when pet info is
            // missing.
            String petInfo = String.format("%s, %s, %d개월",
                    data.getPetInfo().getPetBreedNm() == null ? "" : data.getPetInfo().getPetBreedNm(),
                    data.getPetInfo().getPetSex() == null ? "" : data.getPetInfo().getPetSex().equals("M") ? "수컷" : "암컷",
                    (data.getPetInfo().realmGet$petBirthPeriod() == 0) ? 1 : data.getPetInfo().realmGet$petBirthPeriod());


            textPetInfo.setText(petInfo);

        }catch (Exception e){

        }

        //건강정보
        StringBuilder petDetail = new StringBuilder();

        // Health summary: each part is joined with ", " only when something is already in
        // petDetail, so the text never starts with a comma.
        if(data.getPetInfo().getPetDetail() != null){
            //중성화
            if(TextUtils.isEmpty(data.getPetInfo().getPetDetail().getNeutYun()) == false){

                // Neutering codes Y, N and U each map to a phrase; any other code adds nothing.
                switch(data.getPetInfo().getPetDetail().getNeutYun()){
                    case "Y":
                        petDetail.append("중성화 했음");
                        break;
                    case "N":
                        petDetail.append("중성화 안함");
                        break;
                    case "U":
                        petDetail.append("중성화 모름");
                        break;
                }
            }

            //체중
            if(TextUtils.isEmpty(data.getPetInfo().getPetDetail().getWeight()) == false){
                if(petDetail.length() == 0){
                    petDetail.append("체중 " + data.getPetInfo().getPetDetail().getWeight() + "kg");
                }else{
                    petDetail.append(", 체중 " + data.getPetInfo().getPetDetail().getWeight() + "kg");
                }
            }

            //예방접종
            if(TextUtils.isEmpty(data.getPetInfo().getPetDetail().getVaccinYun()) == false){
                String vaccin = data.getPetInfo().getPetDetail().getVaccinYun();
                // Vaccination code "U" becomes the "unknown" phrase; any other value is appended
                // as it is.
                if(vaccin.equals("U")){
                    if(petDetail.length() == 0){
                        petDetail.append("예방접종 모름");
                    }else{
                        petDetail.append(", 예방접종 모름");
                    }
                }else{
                    if(petDetail.length() == 0){
                        petDetail.append("예방접종 " + vaccin);
                    }else{
                        petDetail.append(", 예방접종 "+ vaccin);
                    }
                }
            }

            //예방접종 타입
            StringBuilder sb = new StringBuilder();
            if(TextUtils.isEmpty(data.getPetInfo().getPetDetail().getVaccinType()) == false){
                // Vaccine types come as comma-separated codes, each trimmed and mapped to a name.
                // A code not in the switch yields an empty name, but the ", " separator is still
                // appended.
                String[] types = data.getPetInfo().getPetDetail().getVaccinType().split(",");
                for(String type : types){

                    String typename = "";

                    switch(type.trim()){
                        case "VAC001":
                            typename = "종합 백신";
                            break;
                        case "VAC002":
                            typename = "코로나 장염 예방접종";
                            break;
                        case "VAC003":
                            typename = "켄넬코프 예방접종";
                            break;
                        case "VAC004":
                            typename = "광견병 예방접종";
                            break;
                        case "VAC005":
                            typename = "백혈병 예방접종";
                            break;
                        case "VAC006":
                            typename = "복막염 예방접종";
                            break;
                        case "VAC007":
                            typename = "심장사상충 예방";
                            break;
                        case "VAC009":
                            typename = "인플루엔자 예방접종";
                            break;
                    }

                    sb.append(typename + ", ");
                }

                try {
                    // The two deletions strip the final ", ". Example: "VAC001,VAC004" builds "종합
                    // 백신, 광견병 예방접종, " and ends as "종합 백신, 광견병 예방접종".
                    sb.deleteCharAt(sb.length() - 1);
                    sb.deleteCharAt(sb.length() - 1);
                }catch (Exception e){

                }

                if(petDetail.length() == 0){
                    petDetail.append(sb.toString());
                }else{
                    petDetail.append(", " + sb.toString());
                }

            }

            //과거병력
            if(TextUtils.isEmpty(data.getPetInfo().getPetDetail().getMedicalHist()) == false){
                // The medical history text is appended as is; when it is empty, a "no history"
                // phrase is used instead, with a leading ", " when other parts came first.
                if(petDetail.length() == 0){
                    petDetail.append(data.getPetInfo().getPetDetail().getMedicalHist());
                }else{
                    petDetail.append(", " + data.getPetInfo().getPetDetail().getMedicalHist());
                }
             }else {
                if (petDetail.length() == 0) {
                    petDetail.append("과거병력 없음");
                } else {
                    if (sb.length() == 0) {
                        petDetail.append(", 과거병력 없음");
                    } else {
                        petDetail.append(", 과거병력 없음");
                    }
                }
            }

            textOption.setText(petDetail.toString());
        }
        // The category name and the three free-text fields fill the type, symptom, onset and body
        // views.
        textType.setText(data.getCounselCdNm());
        textSymptom.setText(data.getContents());
        textWhen.setText(data.getContents1());
        textContent.setText(data.getContents2());
        data.getAuthYn().equals("Y");

        // The more button, the only entry to edit and delete, shows only when authYn is "Y".
        btnMore.setVisibility(data.getAuthYn().equals("Y") ? View.VISIBLE : View.GONE);
        // The first attachment's type decides the branch. "I" stores the list and sets the share
        // image, and "M" stores the list without a share image. Any other first type leaves the
        // panel visible with no items set.
        if(data.getCounselFileInfo() != null && data.getCounselFileInfo().length > 0){
            loImg.setVisibility(View.VISIBLE);
            multiPhotoView.setVisibility(View.VISIBLE);
            if(data.getCounselFileInfo()[0].getFileType().equals("I")){

                fileInfos = Arrays.asList(data.getCounselFileInfo());
                // The share image URL is the file path and file name joined with nothing in
                // between.
                imageUrl = data.getCounselFileInfo()[0].getFilePath() + data.getCounselFileInfo()[0].getFileNm();
                multiPhotoView.setItem(fileInfos);
                multiPhotoView.setVisibility(View.VISIBLE);
            }else if(data.getCounselFileInfo()[0].getFileType().equals("M")){

                fileInfos = Arrays.asList(data.getCounselFileInfo());
                multiPhotoView.setItem(fileInfos);
                String videoUrl = data.getCounselFileInfo()[0].getFilePath() + data.getCounselFileInfo()[0].getFileNm();

            }

        }else{
            multiPhotoView.setVisibility(View.GONE);
            loImg.setVisibility(View.GONE);
        }
    }

    /**
     * Answer panel visibility follows answerYn; without answer info the method returns early,
     * leaving answerNo at 0 and likeYn as it was.
     */
    private void bindAnswer(QNADetailResponse.Data data){
        loAnswer.setVisibility(data.getAnswerYn().equals("Y") ? View.VISIBLE : View.GONE);

        if (data.getAnswerInfo() == null) return;

            AnswerInfo answerInfo = data.getAnswerInfo();

            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(answerInfo.getVetImgUrl())
                    .into(imgDocAnswer);

            textDocNickName.setText(answerInfo.getVetNm());
            // Responder type "1" is labeled as a veterinarian and any other value as a behavior
            // expert.
            textDocdvc.setText((("1".equals(answerInfo.getDvC())) ? "수의사" : "행동전문가"));

            textAnswerTime.setText(getConvertedTime(answerInfo.getCretDt(), "yyyyMMddHHmmss", "yyyy.MM.dd aa hh:mm"));
            textAnswer.setText(answerInfo.getAnswer());

            // Runs after the plain setText on the same view; String.valueOf turns a null answer
            // into the text "null".
            CommonUtil.setTextLinkTag(this, String.valueOf(answerInfo.getAnswer()), textAnswer);
            textLikeCnt.setText("" + answerInfo.getLikeCount());

            // Stored for onBtnThumbUp, which sends answerNo with the toggled flag.
            answerNo = answerInfo.getAnswerNo();
            likeYn = answerInfo.getLikeYn();

            btnThumbUp.setBackgroundResource(likeYn.equals("Y") ? R.drawable.btn_handbest_on : R.drawable.btn_handbest_off);

            // The profile card is filled only when answer info exists, because of the early return
            // above.
            bindDoctorInfo(data);

    }

    /**
     * Asks for confirmation first. On success it shows a toast, sets RESULT_OK so the caller can
     * refresh, and finishes; on failure it shows a toast and stays.
     */
    private void deleteQna(){
        new CommonDialog.CommonDialogBuilder(this)
                .setMessage("작성한 상담 문의글을 삭제하시겠습니까?")
                .setNegativeButton("취소", null)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        QnaDeleteHelper qnaDelete = new QnaDeleteHelper();
                        qnaDelete.setQNADelete(counselNo, new ResultCallback<QNADeleteResponse>() {
                            @Override
                            public void onResult(QNADeleteResponse response) {
                                if(response.isSuccess()){
                                    Toast.makeText(QNADetailActivity.this, "삭제되었습니다", Toast.LENGTH_SHORT).show();
                                    setResult(RESULT_OK);
                                    finish();
                                }else{
                                    Toast.makeText(QNADetailActivity.this, "삭제에 실패했습니다", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                })
                .show();
    }

    private void initViews(){
        // Binding comes first because the listeners below use the bound toolbar and photo view.
        ButterKnife.bind(this);
        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QNADetailActivity.this.finish();
            }
        });
        commonToolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP brings back an existing home activity in the task and closes the
                // screens above it, this one included.
                Intent intent = new Intent(QNADetailActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Attachment taps from the photo view are routed to onMediaClick.
        multiPhotoView.setListener(this);
    }

    private void readCounselNo(){
        // Returns 0 when the extra is absent.
        counselNo = getIntent().getIntExtra("COUNSEL_NO", 0);
    }

    private void loadDetail(){
        // The loading dialog is hidden at the end of the callback on every branch.
        showLoadingDialog(null);
        QnaDetailLoader qnaDetailLoader = new QnaDetailLoader();
        qnaDetailLoader.getNewQNADetail(counselNo, new ResultCallback<QNADetailResponse>() {
            @Override
            public void onResult(QNADetailResponse response) {
                // data is stored before binding so the click handlers can use it as soon as the
                // views fill in.
                if (response != null && response.isSuccess()){

                    data = response.getData();

                    bindQuestion(response.getData());
                    bindAnswer(response.getData());

                } else if ((response != null) && ("0900".equals("" + response.getResultCode()))) {
                    String msg = "" + response.getData().getMessage();
                    new CommonDialog.CommonDialogBuilder(QNADetailActivity.this)
                            .setMessage(msg)
                            .setPositiveButton(R.string.confirm, null)
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    QNADetailActivity.this.finish();
                                }
                            }).show();
                } else {
                    // Any other outcome, including a null response, shows the network error and
                    // closes the screen on dismiss.
                    new CommonDialog.CommonDialogBuilder(QNADetailActivity.this)
                            .setMessage(R.string.network_error)
                            .setPositiveButton(R.string.confirm, null)
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    QNADetailActivity.this.finish();
                                }
                            }).show();
                }
                hideLoadingDialog();
            }
        });

    }
}
