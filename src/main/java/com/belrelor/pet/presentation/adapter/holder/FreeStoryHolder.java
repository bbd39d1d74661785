/*
 * Binds one free-story tile: a preview of the post's attached file and the post text with hashtag
 * links. The preview gets a position-based placeholder colour, and the background turns white once
 * Glide finishes, whether the load worked or failed. Posts without files get an explicitly reset
 * white tile so a reused view never shows an earlier post's image.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.belrelor.pet.domain.entity.CommunityFreeStoryListItem;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class FreeStoryHolder extends SectionListAdapter.BindableViewHolder<CommunityFreeStoryListItem> {
    private Context context;
    private RequestOptions imageOptions;
    private ImageView image;
    private ImageView playIcon;
    private TextView contents;

    public FreeStoryHolder(final Context context, View itemView, RequestOptions imageOptions) {
        super(itemView);
        this.context = context;
        this.imageOptions = imageOptions;

        image = itemView.findViewById(R.id.iv_free_story_image);
        playIcon = itemView.findViewById(R.id.iv_play);
        contents = itemView.findViewById(R.id.tv_free_story_contents);
    }

    @Override
    public void bind(final CommunityFreeStoryListItem item) {
        // A null item skips every update, so the tile keeps its previous content.
        super.bind(item);

        if (item != null) {
            // Only the first file is used. With no files, any pending load is cleared and the image
            // and play icon are emptied.
            if (item.getFileInfo() != null && !item.getFileInfo().isEmpty() && item.getFileInfo().size() > 0) {
                String url = "";
                // For "I" files, a GIF loads from its file path joined to its file name and any
                // other image from the resized URL; any other file type loads the resized
                // thumbnail and shows the play icon.
                if ("I".equals(item.getFileInfo().get(0).getFileType())) {
                    if(CommonUtil.chkGifImage(item.getFileInfo().get(0).getFileNm())){
                        url = item.getFileInfo().get(0).getFilePath() + item.getFileInfo().get(0).getFileNm();
                    } else {
                        url = item.getFileInfo().get(0).getFileUrlResize();
                    }
                    playIcon.setVisibility(View.GONE);
                } else {
                    url = item.getFileInfo().get(0).getThumbnailResize();
                    playIcon.setVisibility(View.VISIBLE);
                }
                // Unlike the Q&A row, no offset is added: position 3 passes 3 to
                // getTalkBoxBackgroundResource.
                image.setBackgroundColor(CommonUtil.getTalkBoxBackgroundResource(context, getAdapterPosition()));
                Glide.with(context)
                        .load(url)
                        .apply(imageOptions)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                image.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));
                                // Returning false keeps Glide's own failure handling, such as an
                                // error drawable from imageOptions; only the background is
                                // changed.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                image.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));
                                // Returning false lets Glide put the drawable on the ImageView as
                                // usual.
                                return false;
                            }
                        })
                        .into(image);
            } else {
                // Clearing the request first stops a load started for an earlier item from landing
                // in this reused view.
                Glide.with(context).clear(image);
                image.setImageDrawable(null);
                image.setBackgroundColor(context.getResources().getColor(R.color.white_background_color));
                playIcon.setVisibility(View.GONE);
            }
            // The text is set even when there are no files; String.valueOf turns null contents
            // into "null" instead of throwing.
            CommonUtil.setTextLinkHash(String.valueOf(item.getContents()), contents, "MNU010");
        }
    }
}
