/*
 * Shows the user's referral code and how many people they have invited, and lets the code be
 * copied or shared through KakaoTalk. onCreate creates the API client and records a page view.
 * onCreateView binds the views, loads the artwork with Glide and calls requestGetRecommend with
 * this fragment as the callback; onResult then fills the code and count labels. Tapping the
 * KakaoTalk item checks that the app is installed. If it is, shareKakaoTalk may first upload the
 * image and then hands off to shareKaKaoTalkSend to build and send a feed message; if not,
 * popShareInfo shows a notice. The shared code is read from the label at tap time, so it is
 * whatever onResult has written there by then.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adobe.mobile.Analytics;
import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.message.template.ButtonObject;
import com.kakao.message.template.ContentObject;
import com.kakao.message.template.FeedTemplate;
import com.kakao.message.template.LinkObject;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.network.storage.ImageUploadResponse;
import com.kakao.util.helper.log.Logger;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.PetApiImpl;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.response.RecommendResponse;
import com.belrelor.pet.presentation.activity.HomeActivity;
import com.belrelor.pet.presentation.activity.ShareSNSActivity;
import com.belrelor.pet.presentation.component.CommonDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.preference.AppPreferences;

public class InviteFragment extends BaseDialogFragment implements ResultCallback<RecommendResponse> {
    private static final String TAG = InviteFragment.class.getSimpleName();

    /**
     * API client whose requestGetRecommend reports back through this fragment's onResult.
     */
    private PetApiImpl recommendPresenter;

    private TextView recommendCodeText;
    private TextView invitedCountText;

    private ImageView inviteTextImage;
    private ImageView invitePetImage;
    private RelativeLayout inviteBackgroundLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here so it already exists when onCreateView sends the request.
        recommendPresenter = new PetApiImpl();

        Analytics.trackState("Pet|더보기|초대하기", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.invite_main, container, false);

        CommonToolbar toolbar = view.findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing with state loss allowed avoids the exception a normal dismiss throws
                // when the host's state has already been saved.
                dismissAllowingStateLoss();
            }
        });

        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        inviteTextImage = view.findViewById(R.id.img_invite_txt);
        invitePetImage = view.findViewById(R.id.img_invite_pet);
        inviteBackgroundLayout = view.findViewById(R.id.img_invite_bg);

        com.bumptech.glide.Glide.with(getContext()).load(R.drawable.img_invite_txt).into(inviteTextImage);
        com.bumptech.glide.Glide.with(getContext()).load(R.drawable.img_invite_pet).into(invitePetImage);
        // The background is a RelativeLayout rather than an ImageView, so a custom ViewTarget
        // receives the drawable and sets it as the layout background.
        com.bumptech.glide.Glide.with(getContext()).load(R.drawable.img_invite_bg).into(new com.bumptech.glide.request.target.ViewTarget<RelativeLayout, Drawable>(inviteBackgroundLayout) {
            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                inviteBackgroundLayout.setBackground(resource);
            }
        });




        recommendCodeText = view.findViewById(R.id.tv_recommend_code);
        recommendCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the code as it is shown on screen, so before onResult runs it copies the
                // layout's initial text.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", recommendCodeText.getText().toString());
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), "추천코드가 복사되었습니다.", Toast.LENGTH_SHORT).show();
            }
        });
         //폰트 설정
        Typeface mTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/roboto_mono_regular.ttf");
        recommendCodeText.setTypeface(mTypeface);


        invitedCountText = view.findViewById(R.id.tv_invited_people_count);


        // S:초대 클릭 이벤트
        // S:카카오톡 클릭 이벤트
        view.findViewById(R.id.tv_kakao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing runs only when the KakaoTalk package is present. Otherwise the user gets
                // a dialog naming the missing app.
                if (CommonUtil.isInstalled(getContext(), "com.kakao.talk")) {
                    // The image passed in is the default invite image stored in preferences.
                    shareKakaoTalk(getActivity(),"[아지냥이에 초대합니다]", "추천코드 : " + recommendCodeText.getText().toString(), AppPreferences.getShareInviteDefaultImage());
                }else{
                    popShareInfo(getActivity(), "com.kakao.talk");
                }
            }
        });
        // E:카카오톡 클릭 이벤트
        // E:초대 클릭 이벤트

        recommendPresenter.requestGetRecommend(this);

        return view;
    }

    /**
     * 카카오톡 공유
     */
    public void shareKakaoTalk(Context context, String title, String contents, String imageUrl){
        // Logs the byte length of the text in the platform default charset. The same text is
        // trimmed by bytes later.
        Logs2.Logger2.d("CONTENTS_BYTE", contents.getBytes().length + "");

        // When ShareSNSActivity.isStrEnable accepts the URL, the image is first uploaded through
        // scrapImage, and the message is sent with the uploaded copy's original URL. If the upload
        // fails, the error is only logged and no message is sent.
        if(ShareSNSActivity.isStrEnable(imageUrl)) {
            KakaoLinkService.getInstance().scrapImage(getActivity(), false, imageUrl, new ResponseCallback<ImageUploadResponse>() {

                @Override
                public void onFailure(ErrorResult errorResult) {
                    Logger.e(errorResult.toString());

                }

                @Override
                public void onSuccess(ImageUploadResponse result) {
                    shareKaKaoTalkSend(context, title, contents, result.getOriginal().getUrl());

                    Logger.d(result.getOriginal().getUrl());
                }
            });

        }else{
            // This branch always uses the stored default invite image, whatever imageUrl was
            // passed in.
            shareKaKaoTalkSend(context, title, contents, AppPreferences.getShareInviteDefaultImage());
        }
    }


    /**
     * 카카오톡 공유 보내기 (실제로 send 하는 부분)
     * @param context
     * @param title
     * @param contents
     * @param imageUrl
     */
    public void shareKaKaoTalkSend(Context context, String title, String contents, String imageUrl){
        // Logs the character count, which can differ from the byte count logged in shareKakaoTalk.
        Logs2.Logger2.d("length : " + contents.length() + " / " + contents);
        // The feed has the title, the image, a link, one button and a description. The description
        // is passed through ShareSNSActivity.trimStrByte with a limit of 2816.
        FeedTemplate params = FeedTemplate
                .newBuilder(ContentObject.newBuilder(title,
                        imageUrl,
                        LinkObject.newBuilder().setWebUrl("https://developers.kakao.com")
                                .setMobileWebUrl("https://developers.kakao.com").build())
                        .setDescrption(ShareSNSActivity.trimStrByte(contents, 2816))
                        .build())
                .addButton(new ButtonObject("앱으로 보기",
                        LinkObject.newBuilder().setWebUrl("https://developers.kakao.com").setMobileWebUrl("https://developers.kakao.com").build()))
                .build();

        // After the upload callback the fragment may already be detached. In that case there is no
        // activity to send from, so the send is skipped without notice.
        if (getActivity() == null) {
            return;
        }
        // A successful send needs no follow-up, so only a failure is acted on, and then only by
        // logging.
        KakaoLinkService.getInstance().sendDefault(getActivity(), params, new ResponseCallback<KakaoLinkResponse>() {
            @Override
            public void onFailure(ErrorResult errorResult) {
                // 실패 시 처리
                Logger.e(errorResult.toString());
            }

            @Override
            public void onSuccess(KakaoLinkResponse result) {
            }
        });
    }



    /**
     * Picks an app display name by substring of the package name, tested in the order talk, story,
     * facebook. For example, "com.kakao.talk" gives R.string.kakao. A package that matches none
     * leaves the name empty, so the message is just the share_body text.
     */
    public void popShareInfo(Context context, String packageName) {
        String appName = "";

        if(packageName.contains("talk")) {//카카오톡
            appName = context.getResources().getString(R.string.kakao);
        }else if(packageName.contains("story")) {//카카오스토리
            appName = context.getResources().getString(R.string.kakaostory);
        }else if(packageName.contains("facebook")) {//페이스북
            appName = context.getResources().getString(R.string.facebook);
        }


        // An informational dialog; its confirm button does nothing beyond closing it.
        CommonDialog.CommonDialogBuilder dialog = new CommonDialog.CommonDialogBuilder(context);

        dialog.setTitle("App 미설치");
        dialog.setMessage(appName + context.getResources().getString(R.string.share_body))
                .setCancelable(true)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        dialog.show();
    }


    @Override
    protected void configureWindow(Window window) {

    }

    /**
     * Called with the referral lookup result. A null result or a failed one is only logged, and
     * the labels keep their earlier text.
     */
    @Override
    public void onResult(RecommendResponse recommendResponse) {
        if(recommendResponse == null){
            Logs2.Logger2.e(TAG, "result is null");
            return;
        }

        if(recommendResponse.isSuccess()){
            // On success both labels are filled from the response data, with the invite count
            // converted to text.
            recommendCodeText.setText(recommendResponse.getData().getSendRecomCd());
            invitedCountText.setText(String.valueOf(recommendResponse.getData().getInviteCnt()));

        } else{
            Logs2.Logger2.e(TAG, "result is fail : " + recommendResponse.getMessage());
        }
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme;
    }
}
