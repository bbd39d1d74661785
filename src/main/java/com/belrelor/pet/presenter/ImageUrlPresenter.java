/*
 * Asks ImageResizeApi for a resized-image URL, either by S3 key or by bucket, path and size, and
 * hands the response to ImageResizeView with the caller's requestId so the view can tell answers
 * apart.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.ImageResizeApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.AwsImageResizeResponse;
import com.belrelor.pet.view.ImageResizeView;

public class ImageUrlPresenter extends BasePresenter<ImageResizeView> {

    private ImageResizeApi imageResizeRepository;

    public ImageUrlPresenter(ImageResizeView view) {
        super(view);
        imageResizeRepository = new ImageResizeApi();
    }

    public void getImageUrl(String s3Key, final int requestId) {
        imageResizeRepository.requestAwsImageResizeUrl(s3Key, new ResultCallback<AwsImageResizeResponse>() {
            @Override
            public void onResult(AwsImageResizeResponse result) {
                // A null response is still reported through onSuccess, with a null result and 999
                // in place of the caller's requestId.
                if (result == null) {
                    view.onSuccess(null,999);
                    return;
                }

                view.onSuccess(result, requestId);
            }
        });
    }

    public void getImageUrl (String s3Bucket, String filepath, String resizeSize, final int requestId) {
        imageResizeRepository.requestAwsImageResizeUrl(s3Bucket, filepath, resizeSize, new ResultCallback<AwsImageResizeResponse>() {
            @Override
            public void onResult(AwsImageResizeResponse result) {
                // Same null convention as the key-based overload: a null result with 999 in place
                // of requestId.
                if (result == null) {
                    view.onSuccess(null,999);
                    return;
                }

                view.onSuccess(result, requestId);
            }
        });
    }
}
