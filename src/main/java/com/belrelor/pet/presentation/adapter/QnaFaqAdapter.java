/*
 * Lists FAQ entries as body rows followed by one footer. It picks a different row layout when
 * CommonUtil.getScreenWidth reports at least 1536. The footer appears as soon as a list is set,
 * even an empty one, and its view type separates the empty case from the filled one. setItems and
 * addItems both refresh the whole list.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.response.QnaFaqListResponse;
import com.belrelor.pet.presentation.adapter.holder.QnaFaqHolder;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class QnaFaqAdapter extends SectionListAdapter<QnaFaqListResponse.QnaFaq> {

    private Context context;

    public QnaFaqAdapter(Context context) {
        this.context = context;
    }




    // ================================================================================
    //
    // QnA FAQ
    //
    // ================================================================================

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QnaFaqHolder holder = (QnaFaqHolder) viewHolder;
        holder.bind(getItem(position));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int position) {
        // The layout is chosen each time a holder is created, so it follows the width at the
        // moment rows are made.
        if (CommonUtil.getScreenWidth(context) >= 1536){
            return new QnaFaqHolder(ViewUtil.inflateItemView(parent, R.layout.qna_faq_list_item_fold));
        } else {
            return new QnaFaqHolder(ViewUtil.inflateItemView(parent, R.layout.qna_faq_list_item));
        }
    }

    @Override
    public void setItems(List<QnaFaqListResponse.QnaFaq> items) {
        super.setItems(items);
        notifyDataSetChanged();
    }

    public void setListener(TabClickListener listener) {
    }

    public void setOrderType(String orderType) {
    }

    public void setTotalCnt(int totalCnt) {
    }

    public interface TabClickListener {
        void onAdapterTabClick(String tabName);
    }


    @Override
    protected int getFooterItemCount() {
        // A null list hides the footer, while an empty list still shows it.
        return getItems() == null ? 0 : 1;
    }

    // footer view type depends on whether the list is empty
    @Override
    protected int getFooterItemViewType(int position) {
        // Both view types inflate the same footer layout in onCreateFooterViewHolder, because that
        // method ignores viewType.
        return isEmpty() ? 4 : 3;
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new SimpleViewHolder(ViewUtil.inflateItemView(parent, R.layout.qna_faq_list_footer));
    }


    /**
     * Needs setItems to have run with a non-null list, because this appends to that list in place.
     */
    public void addItems(List<QnaFaqListResponse.QnaFaq> items) {

        getItems().size();
        getItems().addAll(items);

        // A full refresh, which also rebinds the footer whose view type changes when an empty list
        // gets its first entries.
        notifyDataSetChanged();

    }
}
