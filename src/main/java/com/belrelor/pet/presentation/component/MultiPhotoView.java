/*
 * Renders one PhotoItemView row per FileInfo in a held list and passes image clicks on to a single
 * MediaClickListener. setItem, addItem and removeItem each change the list and then call
 * notifyDataSetChanged. That method discards every child and rebuilds all rows from scratch, so
 * the list, not the views, decides what is shown. Each PhotoItemView reports its clicks back to
 * this view, which forwards them only when a listener has been set.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belrelor.pet.domain.entity.FileInfo;

import java.util.ArrayList;
import java.util.List;

public class MultiPhotoView extends LinearLayout implements PhotoItemView.ImageClickListener {
    private Context context;

    /**
     * Held by reference, not copied; addItem and removeItem change it in place, so setItem must
     * have supplied a modifiable list first.
     */
    private List<FileInfo> photoList;
    private ArrayList<PhotoItemView> photoViews;
    private MediaClickListener listener;


    public interface MediaClickListener {
        void onMediaClick(FileInfo media);
    }

    public MultiPhotoView(Context context) {
        super(context);
        this.context = context;
    }

    public MultiPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MultiPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public MultiPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public void setItem(List<FileInfo> photoList) {
        this.photoList = photoList;
        notifyDataSetChanged();
    }

    public void addItem(FileInfo item) {
        photoList.add(item);

        notifyDataSetChanged();
    }

    public void removeItem(FileInfo item) {
        // Removes the first element equal to item, as found through equals, and then rebuilds
        // every row.
        int index = photoList.indexOf(item);
        photoList.remove(index);

        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Recreated on each refresh so it holds only the rows currently shown.
        photoViews = new ArrayList<>();
        
        // remove all views
        for (int i = 0, cnt = this.getChildCount(); i < cnt; i++) {
            this.removeAllViews();
        }

        // add views
        if(this.photoList != null && this.photoList.size() > 0) {

            for (int i = 0; i < this.photoList.size(); i++) {
                PhotoItemView photoView = new PhotoItemView(context, this);
                this.addView(photoView.getAttachView());

                // Only the first row has its top margin set to zero, so the stack starts flush
                // with the top; later rows keep the margin their item layout gives them.
                if(i == 0) {
                    LayoutParams layoutParams = (LayoutParams) photoView.getAttachView().getLayoutParams();
                    layoutParams.topMargin = 0;
                    photoView.getAttachView().setLayoutParams(layoutParams);
                }

                photoViews.add(photoView);
                photoView.setImage(this.photoList.get(i));
                photoView.setListener(this);
            }
        }
    }

    @Override
    public void onImageClick(FileInfo media) {
        if(this.listener != null) {
            listener.onMediaClick(media);
        }
    }

    public void setListener(MediaClickListener listener) {
        this.listener = listener;
    }
}
