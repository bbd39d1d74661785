/*
 * Shows one breed in a list row as its full name in a single text view.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Breed;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class BreedHolder extends SectionListAdapter.BindableViewHolder<Breed> {
    private TextView text;

    public BreedHolder(View itemView) {
        super(itemView);

        text = itemView.findViewById(R.id.tv_text);
    }

    @Override
    public void bind(Breed object) {
        // Uses the full breed name, whereas BreedTagsHolder puts the short name on its chips.
        text.setText(object.getPetBreedFullNm());
    }
}
