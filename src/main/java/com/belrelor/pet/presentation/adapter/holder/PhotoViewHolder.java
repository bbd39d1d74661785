/*
 * One thumbnail in the post media list: bind loads the item's original URI with Glide and shows a
 * play icon for video items. The close button reports the bound item to the
 * MediaItemDeleteListener, normally the PhotoAdapter. The report is sent only when both a listener
 * and a bound item exist.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrelor.pet.R;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import vn.soltarix.mediapicker.MediaItem;

public class PhotoViewHolder extends SectionListAdapter.BindableViewHolder<MediaItem> implements View.OnClickListener {

    private ImageView imageView;

    private ImageView closeButton;
    private ImageView playIcon;
    private MediaItem mediaItem;
    private Context context;

    public interface MediaItemDeleteListener {
        public abstract void onMediaItemDelete(MediaItem item);
    }

    private MediaItemDeleteListener listener;

    public PhotoViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        closeButton = (ImageView) itemView.findViewById(R.id.iv_close);
        playIcon = (ImageView) itemView.findViewById(R.id.iv_play);
        closeButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Nothing is sent before the first bind or while no listener is set.
                if (null != listener && null != mediaItem) {
                    listener.onMediaItemDelete(mediaItem);
                }
                break;
        }
    }

    @Override
    public void bind(MediaItem item) {
        // Loading through the application context ties the Glide request to the app rather than to
        // the hosting activity.
        com.bumptech.glide.Glide.with(context.getApplicationContext()).load(item.getUriOrigin().toString()).into(imageView);
        // Stored so a later close tap can report which item to delete.
        mediaItem = item;
        // type 2 is a video item
        if (2 == (item.getType())) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }
    }

    public void setListener(MediaItemDeleteListener listener) {
        this.listener = listener;
    }
}
