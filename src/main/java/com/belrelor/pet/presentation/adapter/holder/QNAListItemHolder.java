/*
 * Holds the views of one Q&A list row as public fields, so the adapter that owns the row can fill
 * them and attach listeners directly. ButterKnife.bind in the constructor assigns every annotated
 * field from the row view. The holder carries no data type of its own and binds Void.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrelor.pet.R;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class QNAListItemHolder extends SectionListAdapter.BindableViewHolder<Void> {

    @BindView(R.id.loBody)
    public RelativeLayout loBody;
    @BindView(R.id.textUserNickName)
    public TextView textUserNickName;
    @BindView(R.id.textTime)
    public TextView textTime;
    @BindView(R.id.btnReport)
    public LinearLayout btnReport;
    @BindView(R.id.textStatus)
    public TextView textStatus;
    @BindView(R.id.textPetInfo)
    public TextView textPetInfo;
    @BindView(R.id.textCategory)
    public TextView textCategory;
    @BindView(R.id.textTitle)
    public TextView textTitle;

    public QNAListItemHolder(Context context, View headerView) {
        super(headerView);
        // Runs after super so that itemView exists. A view id missing from the layout makes the
        // binding fail here, at construction, rather than at first use.
        ButterKnife.bind(this, headerView);
    }

}
