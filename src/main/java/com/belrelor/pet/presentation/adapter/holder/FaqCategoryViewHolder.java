/*
 * Binds one FAQ category to a selectable row. It sets the name and shows the selected state
 * through the text color and an indicator view.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.FAQCategory;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class FaqCategoryViewHolder extends SectionListAdapter.BindableViewHolder<FAQCategory> {

    private View selectView;

    private TextView nameView;

    public FaqCategoryViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_text);
        selectView = itemView.findViewById(R.id.v_select);
    }

    @Override
    public void bind(FAQCategory category) {
        nameView.setText(category.getName());
        // A selected category gets the point color and a visible indicator, and an unselected one
        // gets the content color. INVISIBLE keeps the indicator's space, so the row does not shift
        // when the selection changes.
        nameView.setTextColor(ContextCompat.getColor(itemView.getContext(), category.isSelected() ? R.color.point : R.color.content));
        selectView.setVisibility(category.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
