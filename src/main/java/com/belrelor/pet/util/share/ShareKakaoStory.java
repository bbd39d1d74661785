/*
 * Posts to KakaoStory through KakaoLinkHelper, with the link passed as given or wrapped in a
 * dynamic link. shareContents chooses the image and the link. When ShareSNSActivity.isStrEnable
 * accepts imgURL and linkFlag is set, imgURL is used directly as an image URL. When linkFlag is
 * clear, imgURL is a local file that is first uploaded with KakaoLinkService, and the uploaded
 * image's URL is used instead. The link is shareScheme itself when hasEventLink is set; otherwise
 * it is DYNAMICLINK_BASE_URL followed by shareScheme, Base64- and URL-encoded. Every path ends in
 * shareStotyLinkSend or the error dialog. shareImage sends an image straight to the KakaoStory
 * app, and requestShareFaceBook sends the same request as ShareFacebook's method of that name.
 */
package com.belrelor.pet.util.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Base64;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.network.storage.ImageUploadResponse;
import com.kakao.util.helper.log.Logger;
import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.KakaoLinkHelper;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.presentation.activity.ShareSNSActivity;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONArray;

public class ShareKakaoStory  implements ApiEndpoints {
    private static final String TAG = ShareKakaoStory.class.getSimpleName();

    public static final String PACKAGE_NAME = "com.kakao.story";

    private static final String LINK_BASE_URL = "storylink://posting";
    /**
     * Passed as the API version argument to openKakaoLink.
     */
    private static final String LINK_API_VERSION = "1.0";
    public static final Charset CHARSET = Charset.forName("UTF-8");

    //카카오 스토리 공유
    private static final String SHARE_KS_APPID   = "snsId";
    /**
     * JSON keys of the request body built in requestShareFaceBook.
     */
    private static final String SHARE_KS_SNS_TYPE   = "snsType";
    private static final String SHARE_KS_TITLE   = "title";
    private static final String SHARE_KS_CONTENTS   = "description";
    private static final String SHARE_KS_IMG_URL = "imageUrl";
    private static final String SHARE_KS_LINK_URL = "linkUrl";

    // The share path goes right after the link's host as one-line Base64, URL-encoded, which is
    // how SplashActivity takes a dynamiclink.example link apart again.
    public static final String DYNAMICLINK_BASE_URL = "https://petlink.example/?isi=YOUR_APP_STORE_ID&ibi=com.belrelor.pet&apn=com.belrelor.pet&link=https://dynamiclink.example";

    /**
     * The argument must be a String[] (the same shape shareStotyLinkSend stores under imageurl),
     * or the cast throws ClassCastException; each element becomes one array entry.
     */
    private JSONArray getImageUrl(Object images){
        JSONArray imgUrlJsonArray = new JSONArray();

        String[] items = (String[]) images;
        for (String item : items){
            imgUrlJsonArray.put(item);
        }

        return imgUrlJsonArray;
    }



    /**
     * Posts to the SHARE_FACEBOOK endpoint with snsType facebook and the facebook_app_id resource,
     * and returns ShareFacebook.SetShareInfo to the callback, or null on a Volley error. The
     * appkey argument is only logged.
     */
    public void requestShareFaceBook(final Activity context, String appkey, String title, String contents, String imgUrl, String subUrl, final ResultCallback<ShareFacebook.SetShareInfo> onResultListener) {
        Logger2.v(TAG, String.format("requestShareFaceBook. appkey : %s, title : %s, contents : %s, imgUrl : %s", appkey, title, contents, imgUrl));

        JsonObject object = new JsonObject();
        Resources res = context.getApplicationContext().getResources();
        String fbAppKey =  res.getString(R.string.facebook_app_id);

        object.addProperty(SHARE_KS_APPID, fbAppKey );
        object.addProperty(SHARE_KS_SNS_TYPE, "facebook"); // "facebook" 고정
        object.addProperty(SHARE_KS_TITLE, title);
        object.addProperty(SHARE_KS_CONTENTS, contents);
        object.addProperty(SHARE_KS_IMG_URL, imgUrl);
        object.addProperty(SHARE_KS_LINK_URL, "samsungcardpet://com.belrelor.pet" + subUrl);

        Logger2.v(TAG, object.toString() );

        DefaultApiRequestFactory.getInstance().postRequestWithToken(SHARE_FACEBOOK)
                .withBody(object.toString()).withTargetClass(ShareFacebook.SetShareInfo.class)
                .withListener(new Response.Listener<ShareFacebook.SetShareInfo>() {
                    @Override
                    public void onResponse(ShareFacebook.SetShareInfo response) {
                        if (onResultListener != null) onResultListener.onResult(response);
                    }
                })
                .withErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (onResultListener != null) onResultListener.onResult(null);
                    }
                }).execute();
    }

     /**
      * contents is measured before anything else, so it must be non-null. In every branch, an
      * exception while encoding the link shows the error dialog and nothing is shared.
      */
     public void shareContents(final Activity context, final String title, final String contents, final String imgURL, final String shareScheme, boolean linkFlag, final boolean hasEventLink){
        // 본문 바이트 수 로그
        Logger2.d("CONTENTS_BYTE", ""+contents.getBytes().length);

        if(ShareSNSActivity.isStrEnable(imgURL)) {
            if (linkFlag) {
                if (hasEventLink) {
                    shareStotyLinkSend(context, title, contents, imgURL, shareScheme);
                } else {
                    try {
                        // Example: a shareScheme of /a is Base64-encoded without line breaks to
                        // L2E=, then URL-encoded to L2E%3D so the padding survives in the query,
                        // and appended to DYNAMICLINK_BASE_URL.
                        String path = URLEncoder.encode(new String(Base64.encode(shareScheme.getBytes(), Base64.NO_WRAP), "UTF-8"), "UTF-8");
                        String dynamicLink = DYNAMICLINK_BASE_URL + path;
                        shareStotyLinkSend(context, title, contents, imgURL, dynamicLink);
                    } catch (Exception e) {
                        ShareSNSActivity.showErrorDialog(context, "");
                    }
                }
            } else {
                // With linkFlag clear, imgURL is a local file path. The upload is asynchronous, so
                // the share continues in onSuccess with the uploaded original image's URL in place
                // of the path.
                File file = new File(imgURL);
                KakaoLinkService.getInstance().uploadImage(context, false, file, new ResponseCallback<ImageUploadResponse>() {

                    @Override
                    public void onSuccess(ImageUploadResponse imageUploadResponse) {

                        // The link is chosen the same way as in the synchronous branches above.
                        if (hasEventLink) {
                            shareStotyLinkSend(context, title, contents, imageUploadResponse.getOriginal().getUrl(), shareScheme);
                        } else {
                            try {
                                String path = URLEncoder.encode(new String(Base64.encode(shareScheme.getBytes(), Base64.NO_WRAP), "UTF-8"), "UTF-8");
                                String dynamicLink = DYNAMICLINK_BASE_URL + path;
                                shareStotyLinkSend(context, title, contents, imageUploadResponse.getOriginal().getUrl(), dynamicLink);
                            } catch (Exception e) {
                                ShareSNSActivity.showErrorDialog(context, "");
                            }

                        }


                        Logger.d(imageUploadResponse.getOriginal().getUrl());
                    }

                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        Logger.e(errorResult.toString());
                        // A failed upload shows the error dialog, and no post is made.
                        ShareSNSActivity.showErrorDialog(context, "");
                    }
                });
            }
        } else {
            // Without an image URL that isStrEnable accepts, imgURL is still passed through
            // unchanged to the post.
            if (hasEventLink) {
                shareStotyLinkSend(context, title, contents, imgURL, shareScheme);
            } else {
                try {
                    String path = URLEncoder.encode(new String(Base64.encode(shareScheme.getBytes(), Base64.NO_WRAP), "UTF-8"), "UTF-8");
                    String dynamicLink = DYNAMICLINK_BASE_URL + path;
                    shareStotyLinkSend(context, title, contents, imgURL, dynamicLink);
                } catch (Exception e) {
                    ShareSNSActivity.showErrorDialog(context, "");
                }
            }
        }
    }

    /**
     * setPackage limits the intent to the KakaoStory app. If that app is not installed,
     * startActivity throws ActivityNotFoundException, which is not caught here.
     */
    public void shareImage(Context context, String spath)
    {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");

        Uri uri = Uri.parse(spath);

        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setPackage(PACKAGE_NAME);

        context.startActivity(share);
    }

    /**
     * Builds the post metadata (title, desc, a one-element image array and type article) for
     * KakaoLinkHelper. Opens the store page instead when KakaoStory cannot be opened.
     */
    public void shareStotyLinkSend(Activity context, String title, String contents, String imgURL, String shareurl){
        String[] images = new String[1];

        images[0] = "";
        images[0] = imgURL;

        // Hashtable throws NullPointerException on a null value, so title and contents must be
        // non-null by this point.
        Map<String, Object> urlInfo = new Hashtable<>(1);
        urlInfo.put("title", title);
        urlInfo.put("desc", contents);
        urlInfo.put("imageurl", images);
        urlInfo.put("type", "article");

        KakaoLinkHelper storyLink = KakaoLinkHelper.getLink(context.getApplicationContext());
        // 카카오스토리를 호출할 수 없으면 마켓으로 이동
        if (!storyLink.isAvailableIntent()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + PACKAGE_NAME));
            context.startActivity(intent);
        }
        else {
            // The post text is contents, a newline, then the link; contents Hi with link L gives
            // Hi followed by L on the next line.
            String shareLinkURL = contents + '\n' + shareurl;

            // The fixed arguments are the app package, the version from LINK_API_VERSION, the
            // display name shown for the app, and the text encoding.
            storyLink.openKakaoLink(context, shareLinkURL, "com.belrelor.pet", LINK_API_VERSION, "아지냥이", "UTF-8", urlInfo);
        }
    }
}
