/*
 * Exposes the dog and cat tabs, the total count text and the category spinner of a Q&A list header
 * as public fields. ButterKnife.bind assigns them when the holder is constructed, so the owning
 * adapter can update and listen to them directly.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.SelectAgainSpinner;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class QNAListTabHolder extends SectionListAdapter.BindableViewHolder<Void> {

    @BindView(R.id.tabDog)
    public TextView tabDog;
    @BindView(R.id.tabCat)
    public TextView tabCat;
    @BindView(R.id.textTotalCnt)
    public TextView textTotalCnt;
    @BindView(R.id.spinnerCategory)
    public SelectAgainSpinner spinnerCategory;

    public QNAListTabHolder(Context context, View headerView) {
        super(headerView);
        ButterKnife.bind(this, headerView);
    }

}
