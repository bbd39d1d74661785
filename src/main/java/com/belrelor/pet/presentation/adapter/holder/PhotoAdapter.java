/*
 * Adapter for media attached to a post: body rows are PhotoViewHolders built from post_photo_item,
 * and the footer is an AddItemHolder. It registers itself as the listener of both holder types and
 * forwards add and delete taps to the PhotoAdapterListener. The add event carries the current
 * fileType. The video flag and fileType are only stored and returned here. removeItem and setItems
 * refresh the whole list.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

import vn.soltarix.mediapicker.MediaItem;

public class PhotoAdapter extends SectionListAdapter<MediaItem> implements PhotoViewHolder.MediaItemDeleteListener, AddItemHolder.AddItemListener {
    private PhotoAdapterListener listener;
    private boolean video = false;
    /**
     * Defaults to "I" and is passed to onItemAdd on every add tap.
     */
    private String fileType = "I";

    @Override
    protected int getBodyItemViewType(int position) {
        // Type 1 only for 1 to 4 items whose first item is not a video: three photos give 1; a
        // video first, an empty list or five items give 0. onCreateBodyViewHolder ignores the type
        // and builds the same holder for both.
        if (getItems() != null && getItems().size() > 0 && getItems().size() < 5) {
            // type 2 is a video item
            if (2 == getItems().get(0).getType()) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }


    public String getFileType() {
        return fileType;
    }

    public PhotoAdapterListener getListener() {
        return listener;
    }


    public boolean isVideo() {
        return video;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PhotoViewHolder)holder).bind(getItem(position));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        PhotoViewHolder viewHolder = new PhotoViewHolder(ViewUtil.inflateItemView(parent, R.layout.post_photo_item));
        viewHolder.setListener(this);
        return viewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        AddItemHolder viewHolder = new AddItemHolder(ViewUtil.inflateItemView(parent, R.layout.post_photo_footer_item));
        viewHolder.setListener(this);
        return viewHolder;
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AddItemHolder)holder).bind(null);
    }

    @Override
    public void onItemAdd() {
        if (null != listener) {
            listener.onItemAdd(fileType);
        }
    }

    @Override
    public void onMediaItemDelete(MediaItem item) {

        if (null != listener) {
            listener.onMediaItemDelete(item);
        }
    }


    /**
     * Matches by equals. The item must be in the list, since indexOf returns -1 otherwise and
     * remove(-1) throws IndexOutOfBoundsException.
     */
    public void removeItem(MediaItem item) {
        int position = getItems().indexOf(item);
        getItems().remove(position);
        notifyDataSetChanged();
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public void setItems(List<MediaItem> items) {
        super.setItems(items);
        // Forces a full redraw after the base adapter takes the new list.
        notifyDataSetChanged();
    }


    public void setListener(PhotoAdapterListener listener) {
        this.listener = listener;
    }

    public void setVideo(boolean isVideo) {
        this.video = isVideo;
    }

    public interface PhotoAdapterListener {
        public void onItemAdd(String fileType);

        public void onMediaItemDelete(MediaItem item);
    }
}
