/*
 * Shares links and images to Facebook through the Facebook SDK's ShareDialog. getShareFacebookURL
 * either opens the dialog directly on a given URL, or first posts the share details to the
 * SHARE_FACEBOOK endpoint through requestShareFaceBook and opens the dialog on the shareUrl the
 * server returns. A failed, error or empty response shows ShareSNSActivity's error dialog instead.
 * SetShareInfo and SetShareInfoData are the response types that carry that URL. shareImage decodes
 * an image file from a local path and shares it as media content.
 */
package com.belrelor.pet.util.share;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.google.gson.JsonObject;
import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.presentation.activity.ShareSNSActivity;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.network.DefaultApiRequestFactory;

public class ShareFacebook  implements ApiEndpoints {
    private static final String TAG = ShareFacebook.class.getSimpleName();

    public static final String PACKAGE_NAME = "com.facebook.katana";

    /**
     * Response payload; shareUrl is the link that getShareFacebookURL passes to shareContents.
     */
    public class SetShareInfoData {
        private String shareUrl;

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }

    /**
     * Target class for the share request's response; its data field holds the URL to share.
     */
    public class SetShareInfo extends ApiResponse {
        private SetShareInfoData data;

        public SetShareInfoData getData() {
            return data;
        }

        public void setData(SetShareInfoData data) {
            this.data = data;
        }
    }

    //페이스북 공유
    private static final String SHARE_FB_APPID   = "snsId";
    /**
     * JSON keys of the request body built in requestShareFaceBook.
     */
    private static final String SHARE_FB_SNS_TYPE   = "snsType";
    private static final String SHARE_FB_TITLE   = "title";
    private static final String SHARE_FB_CONTENTS   = "description";
    private static final String SHARE_FB_IMG_URL = "imageUrl";
    private static final String SHARE_FB_LINK_URL = "linkUrl";

    /**
     * When useBtn is true, the server call is skipped and shareUrl is shared exactly as given.
     * Otherwise title, contents, imgUrl and shareUrl (as subUrl) are sent to the server, and the
     * URL it returns is shared instead. The appkey argument is only logged, and every error path
     * shows the same dialog with an empty message.
     */
    public void getShareFacebookURL(final Activity context, String appkey, String title, String contents, String imgUrl, final String shareUrl, boolean useBtn) {

        if (useBtn) {
            shareContents(context, shareUrl); // 바로 공유창 연결
        } else {
            requestShareFaceBook(context, appkey, title, contents, imgUrl, shareUrl, new ResultCallback<SetShareInfo>() {
                @Override
                public void onResult(SetShareInfo result) {

                    // The request's error listener delivers null, so a network or server error
                    // ends here and is treated like an unsuccessful result.
                    if (result == null) {
                        ShareSNSActivity.showErrorDialog(context, "");
                    } else {
                        if (!result.isSuccess()) { // 결과 실패
                            ShareSNSActivity.showErrorDialog(context, "");
                        } else if ( result.getData() == null ) { // 공유 데이터 없음
                            ShareSNSActivity.showErrorDialog(context, "");
                        } else {
                            SetShareInfoData setShareInfoData = result.getData();
                            Logger2.d(setShareInfoData.getShareUrl());
                            shareContents(context, setShareInfoData.getShareUrl());
                        }
                    }
                }
            });
        }
    }

    /**
     * The snsId sent is the facebook_app_id string resource, not appkey. linkUrl is the app's own
     * scheme and package host with subUrl appended, so a subUrl of /event/3 is sent as that base
     * followed by /event/3.
     */
    public void requestShareFaceBook(final Activity context, String appkey, String title, String contents, String imgUrl, String subUrl, final ResultCallback<SetShareInfo> onResultListener) {
        Logger2.v(TAG, String.format("requestFbShare. appkey : %s, title : %s, contents : %s, imgUrl : %s", appkey, title, contents, imgUrl));

        JsonObject object = new JsonObject();
        Resources res = context.getApplicationContext().getResources();
        String fbAppKey = res.getString(R.string.facebook_app_id);

        object.addProperty(SHARE_FB_APPID, fbAppKey );
        object.addProperty(SHARE_FB_SNS_TYPE, "facebook"); // "facebook" 고정
        object.addProperty(SHARE_FB_TITLE, title);
        object.addProperty(SHARE_FB_CONTENTS, contents);
        object.addProperty(SHARE_FB_IMG_URL, imgUrl);
        object.addProperty(SHARE_FB_LINK_URL, "samsungcardpet://com.belrelor.pet" + subUrl);

        Logger2.v(TAG, object.toString() );

        // The callback receives the parsed response on success and null on any Volley error, and
        // is skipped when no callback is given.
        DefaultApiRequestFactory.getInstance().postRequestWithToken(SHARE_FACEBOOK)
                .withBody(object.toString())
                .withTargetClass(SetShareInfo.class)
                .withListener(new Response.Listener<SetShareInfo>() {
                    @Override
                    public void onResponse(SetShareInfo response) {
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
     * A new CallbackManager is created on each call and not kept, and its callbacks are empty, so
     * the share outcome is not reported anywhere.
     */
    public void shareContents(final Activity context, final String sendUrl) {
        CallbackManager fbCallbackManager = CallbackManager.Factory.create();
        ShareDialog shareFbDialog = new ShareDialog(context);
        shareFbDialog.registerCallback(fbCallbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });

        // When the dialog cannot show link content, the method returns without showing anything to
        // the user.
        if( ShareDialog.canShow(ShareLinkContent.class) == true )
        {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(sendUrl)).build();

            shareFbDialog.show(linkContent);
        }
    }

    public void shareImage(Fragment fg, String sspath)
    {
        ShareDialog shareDialog = new ShareDialog(fg);

        shareImage(shareDialog, sspath);
    }

    public void shareImage(ShareDialog shareDialog, String sspath)
    {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded as
        // an image.
        Bitmap bm = BitmapFactory.decodeFile(sspath);

        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(bm)
                .build();
        ShareContent content = new ShareMediaContent.Builder()
                .addMedium(photo)
                .build();

        // These callbacks only log the outcome; nothing is returned to the caller.
        CallbackManager callbackManager = CallbackManager.Factory.create();
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Logger2.d(TAG, "onSuccess/" + result.toString());
            }

            @Override
            public void onCancel() {
                Logger2.d(TAG, "onCancel/?");
            }

            @Override
            public void onError(FacebookException error) {
                Logger2.d(TAG, "onError/" + error.toString());
            }
        });

        shareDialog.show(content);
    }
}
