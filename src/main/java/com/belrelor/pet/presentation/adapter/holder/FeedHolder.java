/*
 * Binds one feed post row: author nickname, relative post time, a circular profile image, and
 * either a media preview or the post text. When the post has attached files, only the first one is
 * used. Its URL is chosen by file type and loaded with Glide over a position-based background
 * color, which turns white once the load finishes or fails. Without files, the text is shown and
 * matching URLs are turned into links. The Context and RequestOptions given at construction are
 * reused for every bind.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityFlwListItem;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.regex.Pattern;

public class FeedHolder extends SectionListAdapter.BindableViewHolder<CommunityFlwListItem> {

    private CommunityFlwListItem feedItem;
    private Context context;

    private ImageView profileImage;
    private TextView nickText;
    private TextView timeText;

    private ImageView contentImage;
    private ImageView playIcon;
    private TextView contentText;

    /**
     * Options applied to the content image load; the profile image uses circle crop instead.
     */
    private RequestOptions requestOptions;



    public FeedHolder(Context context, View convertView, RequestOptions requestOptions) {
        super(convertView);

        this.context = context;
        this.requestOptions = requestOptions;

        profileImage = (ImageView) convertView.findViewById(R.id.iv_floow_new_word_profile);
        nickText = (TextView) convertView.findViewById(R.id.tv_floow_new_word_profile_nick);
        timeText = (TextView) convertView.findViewById(R.id.tv_floow_new_word_profile_time);

        contentImage = (ImageView) convertView.findViewById(R.id.iv_floow_new_word_image);
        contentText = (TextView) convertView.findViewById(R.id.tv_floow_new_word_contents);

        playIcon = (ImageView) convertView.findViewById(R.id.iv_play);

    }

    @Override
    public void bind(CommunityFlwListItem item) {

        // A null item leaves the row showing whatever was bound before.
        if(item != null) {

            this.feedItem = item;

            // String.valueOf turns a null nickname into the text "null" rather than throwing.
            nickText.setText(String.valueOf(feedItem.getNickname()));
            timeText.setText(DateUtil2.timestampToRelativeString(feedItem.getCretDt()));

            // Uses the first user image, built from its path plus file name. With no images the
            // bundled default profile drawable is loaded, so a recycled row does not keep another
            // author's picture.
            if(item.getUserImage() != null && !item.getUserImage().isEmpty()) {
                String file = item.getUserImage().get(0).getFilePath() + item.getUserImage().get(0).getFileNm();

                Glide.with(context)
                        .load(file)
                        .apply(RequestOptions.circleCropTransform())
                        .into(profileImage);
            }else{
                Glide.with(context)
                        .load(Integer.valueOf(R.drawable.ic_profile))
                        .apply(RequestOptions.circleCropTransform())
                        .into(profileImage);
            }

            if (feedItem.getFileInfo() != null && feedItem.getFileInfo().size() > 0) {

                String imageUrl = null;

                // For type I, a GIF (detected by CommonUtil.chkGifImage on the name) is loaded
                // from path plus name and other images from the resized URL; any other type uses
                // the resized thumbnail.
                if("I".equals(feedItem.getFileInfo().get(0).getFileType())){

                    if(CommonUtil.chkGifImage(feedItem.getFileInfo().get(0).getFileNm())){
                        imageUrl = feedItem.getFileInfo().get(0).getFilePath()+feedItem.getFileInfo().get(0).getFileNm();
                    }else{
                        imageUrl = feedItem.getFileInfo().get(0).getFileUrlResize();
                    }

                }else {
                    imageUrl = feedItem.getFileInfo().get(0).getThumbnailResize();
                }

                // 배경색상 적용
                contentImage.setBackgroundColor(CommonUtil.getTalkBoxBackgroundResource(context, getAdapterPosition() + 1));

                Glide.with(itemView.getContext())
                        .load(TextUtils.isEmpty(imageUrl) ? (Object) Integer.valueOf(R.drawable.thumnail_default) : (Object) imageUrl)
                        .apply(requestOptions)
                        .listener(new RequestListener<Drawable>() {
                            // Both callbacks reset the background to white and return false, so
                            // Glide still handles the failure or sets the drawable itself.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // 색상 변경
                                contentImage.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // 색상 변경
                                contentImage.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));
                                return false;
                            }
                        })
                        .into(contentImage);

                String type = feedItem.getFileInfo().get(0).getFileType();

                // Only type M shows the play icon over the preview.
                if("M".equals(type)){
                    playIcon.setVisibility(View.VISIBLE);
                }else{
                    playIcon.setVisibility(View.GONE);
                }

                contentImage.setVisibility(View.VISIBLE);
                contentText.setVisibility(View.GONE);

            }else{

                // In the text-only branch the image and play icon are hidden, so a recycled media
                // row does not show through.
                contentText.setVisibility(View.VISIBLE);
                contentImage.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
                contentText.setText(feedItem.getContents());
                contentText.setLinksClickable(true);

                // Matches the app's custom scheme or http/https, an optional user:password@, a
                // host, an optional port and an optional path with query; the pattern is compiled
                // on every text bind. The empty scheme prefix makes Linkify use the matched text
                // as the link unchanged.
                Pattern pattern = Pattern.compile("(samsungcardpet|https?)://(\\w*:\\w*@)?[-\\w.]+(:\\d+)?(/([\\w/_.]*(\\?\\S+)?)?)?");
                Linkify.addLinks(contentText, pattern, "");
            }

        }
    }
}
