/*
 * Binds one certificate row by loading the medal image from the item's URL through Glide and
 * labelling it with the week number followed by a fixed suffix.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.DailyCertLists;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class DailyCertViewHolder extends SectionListAdapter.BindableViewHolder<DailyCertLists> {

    private ImageView medalImage;
    private TextView certiText;

    public DailyCertViewHolder(View view) {
        super(view);
        medalImage = view.findViewById(R.id.iv_medal);
        certiText = view.findViewById(R.id.tv_certi);

    }

    @Override
    public void bind(DailyCertLists item) {
        super.bind(item);

        Glide.with(itemView.getContext()).load(item.getCertUrl()).into(medalImage);
        // A null week shows as the text "null" in front of the suffix.
        certiText.setText( item.getWeek()+"주차 수료증");

    }

    public  void setFinal(boolean isFinal){

    }
}
