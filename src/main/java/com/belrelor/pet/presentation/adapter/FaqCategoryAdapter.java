/*
 * Lists FAQ categories as body rows and remembers the position of the most recently bound row,
 * which callers can read back.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.FAQCategory;
import com.belrelor.pet.presentation.adapter.holder.FaqCategoryViewHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class FaqCategoryAdapter extends SectionListAdapter<FAQCategory>
{
    /**
     * Holds the last position passed to onBindBodyViewHolder, starting at 0; with scrolling this
     * follows bind order, not the visible or selected row.
     */
    private      int  bodyPosition = 0;

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        FaqCategoryViewHolder categoryViewHolder = (FaqCategoryViewHolder) holder;
        categoryViewHolder.bind(getItem(position));

        this.bodyPosition = position;

    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType)
    {
        return new FaqCategoryViewHolder(ViewUtil.inflateItemView(parent, R.layout.faq_category_item));
    }


    public int getBodyPosition()
    {
        return this.bodyPosition;
    }

}
