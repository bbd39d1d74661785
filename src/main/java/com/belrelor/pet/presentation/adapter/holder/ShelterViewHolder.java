/*
 * Shows a shelter's name and thumbnail in a list cell; a tap on the cell frame or the image
 * reports the bound shelter through ShelterClickListener.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Shelter;
import com.belrelor.pet.util.recycler.SectionListAdapter;

/**
 * 보호소 뷰홀더
 */
public class ShelterViewHolder extends SectionListAdapter.BindableViewHolder<Shelter> implements View.OnClickListener {
    private Context context;
    private ShelterClickListener listener;
    private Shelter shelter;

    private ImageView shelterImageView;
    private TextView nameView;

    public interface ShelterClickListener {
        void onClickShelter(Shelter shelter);
    }

    public ShelterViewHolder(View view) {
        super(view);
        context = view.getContext();
        shelterImageView = view.findViewById(R.id.iv_image);
        nameView = view.findViewById(R.id.tv_shelter_name);

        // The frame and the image both route to the same handler, so a tap on either reports the
        // same shelter.
        view.findViewById(R.id.v_frame).setOnClickListener(this);

        view.findViewById(R.id.iv_image).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
            case R.id.v_frame:
                if (listener != null) {
                    listener.onClickShelter(shelter);
                }
                break;
        }
    }

    /**
     * A null argument is ignored, so once a listener is set, this method cannot clear it.
     */
    public void setListener(ShelterClickListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    @Override
    public void bind(Shelter shelter) {
        // A null shelter changes nothing, so the views and the stored shelter keep the previous
        // binding, and taps still report that shelter.
        if (shelter != null) {
            nameView.setText(shelter.getShelterNm());
            // getFileInfo must not be null. The URL is the file path joined directly with the
            // thumbnail name, and it is loaded without placeholder or transform.
            String thumbnail = shelter.getFileInfo().getFilePath() + shelter.getFileInfo().getThumbnail();
            RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(thumbnail);
            builder.into(shelterImageView);

            this.shelter = shelter;
        }
    }
}
