/*
 * Sends content to the app named by PACKAGE_NAME, either as a KakaoLink feed message or as a plain
 * image share intent. shareContents decides whether imgUrl can be used as the message image as it
 * is, or is a local file that must first be uploaded through KakaoLinkService.uploadImage. Every
 * path except a failed upload ends in shareKaKaoTalkSend, which builds a FeedTemplate and sends
 * it. SDK failures are logged and reported through ShareSNSActivity.showErrorDialog.
 */
package com.belrelor.pet.util.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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
import com.belrelor.pet.presentation.activity.ShareSNSActivity;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.preference.AppPreferences;

import java.io.File;
import java.util.ArrayList;

public class ShareKakaoTalk {
    public static final String PACKAGE_NAME = "com.kakao.talk";

    /**
     * With an accepted imgUrl, isPushType false means imgUrl is a device path that is uploaded
     * first. The upload is asynchronous, so this method returns before the message is sent.
     */
    public void shareContents(Activity context, String subject, String body, String imgUrl, String eventUrl, boolean isPushType, boolean isFeed) {

        // Logs the body length in bytes using the platform default charset. A null body throws
        // NullPointerException here, before any sharing starts.
        Logger2.d("CONTENTS_BYTE", body.getBytes().length + "");

        if (ShareSNSActivity.isStrEnable(imgUrl)) { //호출시 사용 컨텐츠 값이 이미지 파일이라면
            if (isPushType) { //호출시 사용 컨텐츠 값이 푸시의 이미지라면 or 이미지 URI 형태라면
                shareKaKaoTalkSend(context, subject, body, imgUrl, eventUrl, isFeed);
            } else {
                File file = new File(imgUrl);
                KakaoLinkService.getInstance().uploadImage(context, false, file, new ResponseCallback<ImageUploadResponse>() {
                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        Logger.e(errorResult.toString());
                        ShareSNSActivity.showErrorDialog(context, "");
                    }

                    @Override
                    public void onSuccess(ImageUploadResponse imageUploadResponse) {
                        // The hosted URL of the uploaded original replaces the local path, so the
                        // message never points at a device file.
                        shareKaKaoTalkSend(context, subject, body, imageUploadResponse.getOriginal().getUrl(), eventUrl, isFeed);
                        Logger.d(imageUploadResponse.getOriginal().getUrl());
                    }
                });
            }
        } else { //호출시 사용 컨텐츠 값이 이미지 파일이 아닐 경우
            // A rejected imgUrl is still forwarded, and shareKaKaoTalkSend replaces it with the
            // default share image.
            shareKaKaoTalkSend(context, subject, body, imgUrl, eventUrl, isFeed);
        }
    }


    /**
     * Shares a single image through ACTION_SEND_MULTIPLE, with a list of one. Because the package
     * is fixed, startActivity throws ActivityNotFoundException when that app is not installed.
     */
    public void shareImage(Context context, String filePath) {
        // Add image path to Array List
        ArrayList<Uri> imageUris = new ArrayList<>();

        imageUris.add(Uri.parse(filePath));

        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);

        intent.setType("image/*");
        intent.setPackage(PACKAGE_NAME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);

        context.startActivity(intent);
    }

    public void shareKaKaoTalkSend(final Activity context, String subject, String body, String imgUrl, String eventUrl, boolean isFeed) {

        if (!ShareSNSActivity.isStrEnable(imgUrl)) {
            imgUrl = AppPreferences.getShareDefaultImage();
        }

        Logger2.d("Excution Scheme", "petapp://pet.example" + eventUrl);

        // Both branches trim the body with ShareSNSActivity.trimStrByte at 1000. The button link
        // matches the content link, so the card and the button open the same target.
        FeedTemplate params = isFeed ? FeedTemplate
                .newBuilder(ContentObject.newBuilder(subject,
                        imgUrl,
                        LinkObject.newBuilder().setWebUrl(eventUrl)
                                .setMobileWebUrl(eventUrl).build())
                        .setDescrption(ShareSNSActivity.trimStrByte(body, 1000))
                        .build())
                .addButton(new ButtonObject("자세히 보기", LinkObject.newBuilder()
                        .setWebUrl(eventUrl)
                        .setMobileWebUrl(eventUrl)
                        .build()))
                .build() : FeedTemplate
                .newBuilder(ContentObject.newBuilder(subject,
                        imgUrl,
                        LinkObject.newBuilder()
                                .setAndroidExecutionParams("petapp://pet.example" + eventUrl)
                                .setIosExecutionParams("petapp://pet.example" + eventUrl)
                                .build())
                        .setDescrption(ShareSNSActivity.trimStrByte(body, 1000))
                        .build())
                .addButton(new ButtonObject("앱으로 보기", LinkObject.newBuilder()
                        .setAndroidExecutionParams("petapp://pet.example" + eventUrl)
                        .setIosExecutionParams("petapp://pet.example" + eventUrl)
                        .build()))
                .build();

        // Sends with the application context, but the failure dialog needs the Activity. Nothing
        // happens on success.
        KakaoLinkService.getInstance().sendDefault(context.getApplicationContext(), params, new ResponseCallback<KakaoLinkResponse>() {
            @Override
            public void onFailure(ErrorResult errorResult) {
                Logger.e(errorResult.toString());
                ShareSNSActivity.showErrorDialog(context, "");
            }

            @Override
            public void onSuccess(KakaoLinkResponse result) {
            }
        });
    }
}
