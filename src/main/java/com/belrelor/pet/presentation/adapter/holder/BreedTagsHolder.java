/*
 * Lays out a list of breeds as tappable chips in a flexbox and reports the tapped breed to a
 * listener. build inflates one chip per breed and stores the Breed as that chip's view tag, and
 * onClick reads the tag back, so no separate position-to-breed mapping is kept.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.Button;

import com.google.android.flexbox.FlexboxLayout;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Breed;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class BreedTagsHolder extends SectionListAdapter.BindableViewHolder<Void> implements View.OnClickListener {

    private OnItemClickListener<Breed> tagListener;

    private FlexboxLayout tagFlow;

    public BreedTagsHolder(View itemView) {
        super(itemView);

        tagFlow = itemView.findViewById(R.id.flexboxLayout);
    }

    public void build(List<Breed> tags) {
        // Clearing first makes build repeatable: a second call replaces the chips instead of
        // appending another set, and an empty list leaves the flexbox empty.
        tagFlow.removeAllViews();
        for (Breed tag : tags) {
            View view = ViewUtil.inflateItemView(tagFlow, R.layout.pet_breeds_tag);
            view.setTag(tag);
            view.setOnClickListener(this);
            ((Button) view.findViewById(R.id.btn_tag)).setText(tag.getPetBreedNm());
            tagFlow.addView(view);
        }
    }

    @Override
    public void onClick(View view) {
        Object viewTag = view.getTag();
        // The instanceof check skips views without a Breed tag, and taps are dropped until a
        // listener is set.
        if (viewTag instanceof Breed && tagListener != null) {
            tagListener.onItemClick((Breed) viewTag);
        }
    }

    public void setOnTagClickListener(OnItemClickListener<Breed> listener) {
        tagListener = listener;
    }

}
