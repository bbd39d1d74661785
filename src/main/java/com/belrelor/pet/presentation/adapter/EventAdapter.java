/*
 * Lists events in one of three modes set at construction, with no header rows. The mode picks the
 * row holder and the empty-list message. PRIZE mode uses a simple holder, and every other mode
 * uses a holder that loads images with the shared options and forwards like taps to the listener.
 * A single footer appears only when the list is null or empty, and it is stretched to fill the
 * space left in the list.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Event;
import com.belrelor.pet.presentation.adapter.holder.EventSimpleHolder;
import com.belrelor.pet.presentation.adapter.holder.EventViewHolder;
import com.belrelor.pet.presentation.adapter.holder.StringViewHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.presentation.fragment.EventListFragment;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class EventAdapter extends SectionListAdapter<Event> {

	private EventListFragment.EventListType eventType;
	List<Event> eventItems;

	/**
	 * One options instance is built per adapter and handed to every EventViewHolder it creates.
	 */
	private RequestOptions imageOptions = new RequestOptions()
			.centerCrop()
			.transform(new MultiTransformation(new CenterCropTransform()));

	private EventAdapter.EventAdapterListener listener;

	public EventAdapter(Context context
			, EventListFragment.EventListType et
			, EventAdapterListener listener) {
		eventType = et;
		this.listener = listener;
	}

	/**
	 * Appends without notifying, so the caller must refresh the list, and getItems must already be
	 * non-null.
	 */
	public void addItems(List items) {
		getItems().addAll(items);
	}

	@Override
	protected int getHeaderItemCount() {
		return 0;
	}

	@Override
	protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
		return new StringViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_space_header_item));
	}

	@Override
	protected int getFooterItemCount() {
		// Null and empty lists both yield the single footer, and any item hides it.
		return getItems() == null || getItems().size() == 0 ? 1 : 0;
	}

	@Override
	protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
		((SectionListAdapter.BindableViewHolder) holder).bind(getItem(position));
	}

	@Override
	protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
		return eventType == EventListFragment.EventListType.PRIZE
				? new EventSimpleHolder(ViewUtil.inflateItemView(parent, R.layout.event_main_ended_item))
				: new EventViewHolder(ViewUtil.inflateItemView(parent, R.layout.event_main_contents_item)
				, imageOptions
				, eventType
				, new EventViewHolder.LikeClickListener() {
			@Override
			public void likeClick(Event entity) {
				if(listener != null) listener.onAdapterEventLike(entity);
			}
		});
	}

	public void setListener(EventAdapter.EventAdapterListener listener) {
		this.listener = listener;
	}

	public void updateItem(Event item) {
		int i = 0;
		for(Event eachItem : getItems()) {
			// With no header rows, the list index i is also the adapter position. The first entry
			// with the same eventNo is replaced by the new object, and the whole list is redrawn.
			if(eachItem != null && item != null && eachItem.getEventNo() == item.getEventNo()) {
				getItems().set(i, item);
				notifyDataSetChanged();
				break;
			}
			i++;
		}
	}

	@Override
	protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
		int messageResId;

		// ENDED and PRIZE have their own messages, and every other type falls through to the
		// default event_doing_nodata message.
		switch (eventType) {
			case ENDED:
				messageResId = R.string.event_ended_nodata;
				break;
			case PRIZE:
				messageResId = R.string.event_winner_nodata;
				break;
			default:
				messageResId = R.string.event_doing_nodata;
		}

		View view = ViewUtil.inflateItemView(parent, R.layout.common_not_found_item);
		// The empty message fills the list in both directions.
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return new TextViewHolder(view, messageResId);
	}

	@Override
	protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
		// stretch the empty footer over the space left below the first child
		if(eventItems == null || eventItems.size() == 0) {
			ViewGroup recyclerView = getRecyclerView();
			if(recyclerView != null){
				View firstView;
				if(recyclerView.getChildAt(0) != null){
					firstView = recyclerView.getChildAt(0);
					int sizeOfOnePage = (int) DensityUtil.dp2Px(recyclerView.getContext(), 150);
					// For example, a 1000px list whose first child is 200px leaves 800px. At
					// density 2, 150dp is 300px, so the footer is set to 800px. A leftover of
					// 300px or less keeps the layout's height.
					int extraSpace = recyclerView.getMeasuredHeight() - firstView.getMeasuredHeight();

					if(extraSpace > sizeOfOnePage){
						holder.itemView.getLayoutParams().height = extraSpace;
					}
				}
			}
		}
	}

	/**
	 * Receives like taps forwarded from EventViewHolder rows.
	 */
	public interface EventAdapterListener {
		void onAdapterEventLike(Event entity);
		void onAdapterCommentWrite(Event entity);
	}
}
