/*
 * Binds one adoption entry to a list row. It loads the thumbnail with Glide and sets the pet-type
 * icon, the adoption state label, the name, the breed and a gender label. Each choice compares the
 * field with a one-letter code, and the row stays unchanged when the entry is null.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Adopt;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class AdoptViewHolder extends SectionListAdapter.BindableViewHolder<Adopt> {

    private ImageView thumbnailView;
    private View catView;
    private TextView stateView;
    private TextView nameView;
    private TextView breedView;
    private TextView genderView;

    private Context context;

    public AdoptViewHolder(View itemView, RequestOptions imgOptions) {
        super(itemView);
        context = itemView.getContext();
        catView = itemView.findViewById(R.id.v_cat);
        thumbnailView = itemView.findViewById(R.id.iv_image);
        stateView = itemView.findViewById(R.id.tv_state);
        nameView = itemView.findViewById(R.id.tv_name);
        breedView = itemView.findViewById(R.id.tv_breed);
        genderView = itemView.findViewById(R.id.tv_gender);
    }

    @Override
    public void bind(Adopt adopt) {

        if (adopt != null) {
            // The thumbnail URL is the file path followed by the thumbnail name, read from the
            // entry's file info.
            String imgPath = adopt.getFileInfo().getFilePath() + adopt.getFileInfo().getThumbnail();
            Glide.with(itemView.getContext()).load("" + imgPath).into(thumbnailView);

            // Prefixing "" turns a null code into the text "null", so the test stays false. "D"
            // shows the dog icon, and any other value, null included, shows the cat icon.
            catView.setBackgroundResource("D".equals("" + adopt.getAdoptPetType()) ? R.drawable.ic_dog : R.drawable.ic_cat);

            // "Y" shows the completed text and disables the label. Any other value shows the
            // waiting text and leaves the label enabled.
            stateView.setText("Y".equals("" + adopt.getAdoptState()) ? context.getString(R.string.stray_adopt_complete) : context.getString(R.string.stray_adopt_wait));
            stateView.setEnabled("Y".equals("" + adopt.getAdoptState()) ? false : true);

            nameView.setText(adopt.getAdoptPetNm());
            breedView.setText(adopt.getPetBreedNm());
            // "M" picks the first fixed label, and any other value or null picks the second.
            genderView.setText("M".equals("" + adopt.getAdoptPetSex()) ? "수컷" : "암컷");
        }
    }
}
