// Stand-in for the Kakao SDK v1 (com.kakao.kakaolink.v2.KakaoLinkService). Plain: nothing is
// uploaded or sent to KakaoTalk; an image is "hosted" where it already is, and a send succeeds.
// Callbacks arrive on the main thread.
package com.kakao.kakaolink.v2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kakao.message.template.FeedTemplate;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.kakao.network.storage.ImageUploadResponse;

import java.io.File;

public class KakaoLinkService {

    private static final KakaoLinkService instance = new KakaoLinkService();

    public static KakaoLinkService getInstance() {
        return instance;
    }

    public void uploadImage(Context context, boolean secureResource, File imageFile,
                            ResponseCallback<ImageUploadResponse> callback) {
        if (imageFile != null && imageFile.isFile()) {
            String url = Uri.fromFile(imageFile).toString();
            post(() -> callback.onSuccess(new ImageUploadResponse(url)));
        } else {
            post(() -> callback.onFailure(new ErrorResult(-1, "no image file: " + imageFile)));
        }
    }

    /**
     * secureResource is ignored here, while the SDK uses it to ask for an https image URL; an http
     * imageUrl comes back unchanged.
     */
    public void scrapImage(Context context, boolean secureResource, String imageUrl,
                           ResponseCallback<ImageUploadResponse> callback) {
        if (TextUtils.isEmpty(imageUrl)) {
            post(() -> callback.onFailure(new ErrorResult(-1, "no image url")));
        } else {
            post(() -> callback.onSuccess(new ImageUploadResponse(imageUrl)));
        }
    }

    public void sendDefault(Context context, FeedTemplate template,
                            ResponseCallback<KakaoLinkResponse> callback) {
        post(() -> callback.onSuccess(new KakaoLinkResponse()));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
