/*
 * Shows one Adopt entry in a list row. The constructor looks up the row's image, state, name,
 * breed, gender and type views once, and bind fills them from an item. The image is loaded with
 * Glide from a thumbnail URL built from the item's file info.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Adopt;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class AdoptViewHolder2 extends SectionListAdapter.BindableViewHolder<Adopt> {
    private Context context;
    private ImageView imageView;
    private TextView stateView;
    private TextView nameView;
    private TextView breedView;
    private TextView genderView;
    private View typeView;

    public AdoptViewHolder2(View view, com.bumptech.glide.request.RequestOptions options) {
        super(view);

        context = view.getContext();
        imageView = (ImageView)view.findViewById(R.id.iv_image);
        stateView = (TextView)view.findViewById(R.id.tv_state);
        nameView = (TextView)view.findViewById(R.id.tv_name);
        breedView = (TextView)view.findViewById(R.id.tv_breed);
        genderView = (TextView)view.findViewById(R.id.tv_gender);
        typeView = view.findViewById(R.id.v_cat);
    }

    @Override
    public void bind(Adopt item) {
        // A null item changes nothing, so the views keep whatever they showed before.
        if (item != null) {
            // No separator is added between the two parts, so path "/img/" and thumbnail "a.jpg"
            // give "/img/a.jpg".
            String imgUrl = item.getFileInfo().getFilePath()+item.getFileInfo().getThumbnail();
            com.bumptech.glide.Glide.with(itemView.getContext()).load(""+imgUrl).into(imageView);
            // The ""+ prefix turns a null code into the text "null", so any value other than "D",
            // null included, gets the cat icon.
            typeView.setBackgroundResource(("D".equals(""+item.getAdoptPetType()))? R.drawable.ic_dog: R.drawable.ic_cat);
            // Any state other than "Y", null included, shows the waiting text.
            stateView.setText(("Y".equals(""+item.getAdoptState()))? context.getString(R.string.stray_adopt_complete): context.getString(R.string.stray_adopt_wait));
            nameView.setText(item.getAdoptPetNm());
            breedView.setText(item.getPetBreedNm());
            // Any sex code other than "M", null included, gets the second label.
            genderView.setText(("M".equals(""+item.getAdoptPetSex()))? "수컷": "암컷");
        }
    }
}
