/*
 * Shows a list of answer choices as bubbles, gives the last row its own bottom-bubble layout, and
 * passes a tapped choice up to one listener. Each holder reports its clicks to this adapter, which
 * forwards them to the listener set through setAnswerSelctViewInterface.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.FaqContentTableOrigin;
import com.belrelor.pet.presentation.adapter.holder.FaqSelectHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class AnswerSelectAdapter extends SectionListAdapter<FaqContentTableOrigin> implements FaqSelectHolder.AnswerSelectListener {

	private AnswerSelectAdapterListener answerListener;
	private static int BOTTOM_VIEW_TYPE = 99;

	@Override
	protected int getBodyItemViewType(int position) {
		int bodyType = 0;
		// Only the row at getItemCount() - 1 gets type 99. With five rows, position 4 is the
		// bottom bubble and positions 0 to 3 are type 0.
		if (getItemCount() - 1 == position) {
			bodyType = BOTTOM_VIEW_TYPE;
		}
		return bodyType;
	}

	@Override
	public void onAnswerSelectClick(FaqContentTableOrigin item) {
		// There is no null check here, so setAnswerSelctViewInterface must be called before any
		// choice can be tapped.
		answerListener.onAnswerSelectClick(item);
	}

	public interface AnswerSelectAdapterListener {
		void onAnswerSelectClick(FaqContentTableOrigin faqContentTableOrigin);
	}

	@Override
	protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
		FaqSelectHolder selectHolder = (FaqSelectHolder) holder;
		selectHolder.bind(getItem(position));
	}

	@Override
	protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {

		FaqSelectHolder selectHolder = null;
		// Both branches build the same holder type, which lets onBindBodyViewHolder cast every
		// body holder to FaqSelectHolder.
		if (viewType == BOTTOM_VIEW_TYPE) {
			selectHolder = new FaqSelectHolder(ViewUtil.inflateItemView(parent, R.layout.faq_answer_select_bubble_bottom));
			selectHolder.setListener(this);
		} else {
			selectHolder = new FaqSelectHolder(ViewUtil.inflateItemView(parent, R.layout.faq_answer_select_bubble));
			selectHolder.setListener(this);
		}
		return selectHolder;
	}

	public void setAnswerSelctViewInterface(AnswerSelectAdapterListener answerSelctViewInterface) {
		this.answerListener = answerSelctViewInterface;
	}

	@Override
	public void setItems(List<FaqContentTableOrigin> items) {
		super.setItems(items);
		notifyDataSetChanged();
	}
}
