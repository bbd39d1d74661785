/*
 * Inflates a thumbnail item into a LinearLayout, sizes the image to the file's aspect ratio, and
 * loads it with Glide, either directly or through a resize request. setImage stores the FileInfo
 * and calls bindImage. For files that are neither type "M" nor GIF, bindImage asks
 * ImageUrlPresenter for a resized URL, and onSuccess, the ImageResizeView callback, hands the
 * returned presigned URL to loadImage. loadImage attaches a ThumbnailLoadListener, which works
 * with RetryLoadRunnable through this object's retryCount and imageView to retry failed loads. A
 * tap on the thumbnail passes the current FileInfo to the registered ImageClickListener.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.AwsImageResizeResponse;
import com.belrelor.pet.presenter.ImageUrlPresenter;
import com.belrelor.pet.view.ImageResizeView;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.Logs2.Logger2;

public class PhotoItemView implements View.OnClickListener, ImageResizeView {
    private Context context;
    private PercentRelativeLayout attachView;
    private ImageClickListener listener;
    private ImageView thumbnailView;
    private ImageView playIcon;
    private ImageUrlPresenter imageResizer;
    private FileInfo fileInfo;

    public interface ImageClickListener {
        void onImageClick(FileInfo fileInfo);
    }

    public PhotoItemView(Context context, LinearLayout layout) {
        this.context = context;
        attachView = (PercentRelativeLayout) ViewUtil.inflateItemView(layout, R.layout.multi_image_thumbnail);
        // The presenter is given this object as its view, so resize results come back in
        // onSuccess.
        imageResizer = new ImageUrlPresenter(this);
        bindViews();
    }

    private void bindViews() {
        thumbnailView = attachView.findViewById(R.id.iv_image);
        thumbnailView.setOnClickListener(this);

        playIcon = attachView.findViewById(R.id.iv_play);
    }

    public PercentRelativeLayout getAttachView() {
        return attachView;
    }

    /**
     * These fields are package-private so that ThumbnailLoadListener and RetryLoadRunnable can
     * read and update them. retryCount is one counter for the whole item, not one per URL.
     */
    int retryCount = 0;
    ImageView imageView;

    private void bindImage(Context context, FileInfo fileInfo, ImageView imageView) {
        this.imageView = imageView;

        int orientation[] = {fileInfo.getWidth(), fileInfo.getHeight()};

        float w;
        // A zero width or height makes the product zero and falls back to 4:3. For example,
        // 800x600 gives 1.333, and 0x600 gives 4/3. The int product can also wrap, and 65536x65536
        // becomes 0 and takes the fallback too.
        if (orientation[0] * orientation[1] == 0) {
            w = 4.0f / 3.0f;
        } else {
            w = (float) orientation[0] / (float) orientation[1];
        }


        // The thumbnail must sit inside a PercentRelativeLayout for this cast. With the full width
        // and a height of 0, the percent layout derives the height from the ratio, so a 1080px
        // width at 4/3 gives 810px.
        PercentRelativeLayout.LayoutParams layoutParams = (PercentRelativeLayout.LayoutParams) imageView.getLayoutParams();
        PercentLayoutHelper.PercentLayoutInfo info = layoutParams.getPercentLayoutInfo();
        info.aspectRatio = w;
        info.widthPercent = 1.0f;
        layoutParams.height = 0;

        try {
            String imgUrl = fileInfo.getImageUrl();

            // Type "M" loads getImageUrl directly with a center crop and skips the resize step.
            if ("M".equals(fileInfo.getFileType())) {
                Glide.with(context)
                        .load(imgUrl)
                        .apply(RequestOptions.centerCropTransform())
                        .into(imageView);
            } else {
                // A GIF is loaded from filePath plus fileNm, bypassing the resize request.
                if (CommonUtil.chkGifImage(fileInfo.getFileNm())) {
                    Glide.with(context)
                            .load(fileInfo.getFilePath() + fileInfo.getFileNm())
                            .apply(RequestOptions.centerCropTransform())
                            .into(imageView);
                } else {
                    String resizeUrl = fileInfo.getImageUrl();

                    // Only a URL with a query string reaches the resizer, and only the part before
                    // the first "?" is sent. A URL without "?" loads nothing in this branch.
                    String[] resizeUrlSplit = resizeUrl.split("\\?");
                    if (resizeUrlSplit.length > 1) {
                        String width;
                        String height;

                        // The longer side becomes 512 and the other side is scaled and truncated.
                        // A 1024x768 image gives 512x384, and 600x900 gives 341x512. A square
                        // image takes the else branch and becomes 512x512.
                        if (orientation[0] > orientation[1]) {
                            width = String.valueOf(512);
                            height = String.valueOf((int) (512f * (float) orientation[1] / (float) orientation[0]));
                        } else {
                            width = String.valueOf((int) (512f * (float) orientation[0] / (float) orientation[1]));
                            height = String.valueOf(512);
                        }

                        // The trailing 0 is the itemId that returns to onSuccess, which does not
                        // read it.
                        imageResizer.getImageUrl(resizeUrlSplit[0], width, height, 0);
                    }
                }
            }

            playIcon.setVisibility(!"M".equals(fileInfo.getFileType()) ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            Logger2.e("Failed to bind thumbnail image: " + e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image:
                if (listener != null) {
                    // fileInfo is null here if setImage has not run yet.
                    listener.onImageClick(fileInfo);
                }
                break;
        }
    }

    public void setImage(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
        bindImage(context, fileInfo, thumbnailView);
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(AwsImageResizeResponse response, int itemId) {
        if (response != null) {
            // This assumes a non-null response always carries data.
            loadImage(response.getData().getS3PresignedUrl());
        }
    }

    /**
     * loadImage is package-private so RetryLoadRunnable can call it. It loads into whatever
     * imageView bindImage set last. Glide.with throws IllegalArgumentException for a destroyed
     * activity, which is logged, and any other exception is dropped silently.
     */
    final void loadImage(String url) {
        try {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .listener(new ThumbnailLoadListener(this, url))
                    .into(imageView);
        } catch (IllegalArgumentException ignore) {
            Logger2.e("You cannot start a load for a destroyed activity");
        } catch (Exception ignore) {
        }
    }
}
