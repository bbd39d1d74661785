/*
 * Lists bucket topics under one search header, plus one not-found footer when the list is empty,
 * and highlights the current search word in each row. Row holders and the header report taps to
 * this adapter. It looks up the item where only a position is given and forwards everything to one
 * optional BucketTopicAdapterListener. Search state (word, filter code, total count, categories)
 * is kept here so the header and rows can be rebound with it. The header holder is also kept so
 * the total count can be updated live.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.presentation.adapter.holder.BucketTopicHolder;
import com.belrelor.pet.presentation.adapter.holder.SearchTypeHeaderHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.glide.transform.CornerTransform;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class BucketTopicAdapter extends SectionListAdapter<BucketTopic> implements
		SearchTypeHeaderHolder.SearchListener,
		BucketTopicHolder.OnTopicItemListener{

	private static final String TAG = "d";

	private String searchWord = "";
	private String searchFilter = "";
	private int totalCount;
	/**
	 * Holds the most recently created header so setTotalCnt can update it without a rebind. It is
	 * null until the first header is created.
	 */
	private SearchTypeHeaderHolder headerHolder;
	private List<String> categories;

	private BucketTopicAdapter.BucketTopicAdapterListener listener;

	public interface BucketTopicAdapterListener {
		void onAdapterContentClick(BucketTopic bucketTopic);

		//더보기 누를때
		void onAdapterMore(BucketTopic bucketTopic);
		//like 누를때
		void onAdapterLike(BucketTopic bucketTopic);

		//프로필 눌렀을경우
		void onAdapterProfile(BucketTopic bucketTopic);

		void onAdapterComment(BucketTopic bucketTopic);

		//공유하기 버튼 선택
		void onAdapterShare(BucketTopic bucketTopic);

		//보고하기
		void onAdapterReport(BucketTopic bucketTopic);

		//좋아요 List
		void onAdapterLikeList(BucketTopic bucketTopic);

		void onAdapterSetSearchType(String type);

		void onAdapterSetSearchFilter(int filter);
	}


	public BucketTopicAdapter(Context context) {
		RequestOptions imageOptions = new RequestOptions()
				.centerCrop()
				.transform(new MultiTransformation(new CenterCropTransform(), new CornerTransform(
						(int)DensityUtil.dp2Px(context, 4)
						, 0
						, CornerTransform.CornerPosition.LEFT)));
	}

	/**
	 * Appends to the current list and redraws everything, so getItems must already be non-null.
	 */
	public void addItems(List<BucketTopic> items) {
		getItems().addAll(items);
		notifyDataSetChanged();
	}

	@Override
	protected int getHeaderItemCount() {
		return 1;
	}

	@Override
	protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
		headerHolder = new SearchTypeHeaderHolder(ViewUtil.inflateItemView(parent, R.layout.community_list_search_header));
		headerHolder.setListener(this);

		// The filter code is applied only here, at creation, so a later setSearchFilter call never
		// reaches a header that already exists. Categories, by contrast, are reapplied on every
		// header bind.
		if(headerHolder != null && categories != null) {
			headerHolder.setComList(categories);
			headerHolder.setSearchFilter(searchFilter);
		}

		return headerHolder;
	}

	@Override
	protected int getFooterItemCount() {
		// A null list gives no footer, an empty list gives one not-found row, and any items give
		// none.
		return getItems() == null ? 0 : isEmpty() ? 1 : 0;
	}

	@Override
	protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
		BucketTopicHolder communityHolder = (BucketTopicHolder) holder;
		communityHolder.bind(getItem(position));
		// The highlight is applied after bind so it acts on the freshly bound row. setSearchWord
		// redraws every row to refresh it.
		communityHolder.setSearchHighlight(searchWord);
	}

	@Override
	protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
		BucketTopicHolder holder = new BucketTopicHolder(ViewUtil.inflateItemView(parent, R.layout.bucket_topic_item));
		holder.setListener(this);
		return holder;
	}

	@Override
	protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
		return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), R.string.bucket_no_search);
	}

	// Topic Holder Listener 구간 : 각 홀더 -> adapter(this) -> listener
	@Override
	public void onTopicComment(BucketTopic bucketTopic) {
		if(listener != null) listener.onAdapterComment(bucketTopic);
	}

	@Override
	public void onTopicLikeList(BucketTopic bucketTopic) {
		if(listener != null) listener.onAdapterLikeList(bucketTopic);
	}

	@Override
	public void onTopicContentClick(BucketTopic bucketTopic) {
		if(listener != null) listener.onAdapterContentClick(bucketTopic);
	}

	/**
	 * Position-based callbacks resolve the item with getItemAt before forwarding, while item-based
	 * ones pass the item through unchanged.
	 */
	@Override
	public void onTopicItemHeartClick(int position) {
		if(listener != null) listener.onAdapterLike(getItemAt(position));
	}

	@Override
	public void onTopicItemMoreClick(int position) {
		if(listener != null) listener.onAdapterMore(getItemAt(position));
	}

	@Override
	public void onTopicItemProfileClick(int position) {
		if(listener != null) listener.onAdapterProfile(getItemAt(position));
	}

	@Override
	public void onTopicItemReportClick(int position) {
		if(listener != null) listener.onAdapterReport(getItemAt(position));
	}

	@Override
	public void onTopicItemShareClick(int position) {
		if(listener != null) listener.onAdapterShare(getItemAt(position));
	}

	public void setCateList(List<String> cateNm, List<String> cateNo) {
		categories = cateNo;
	}

	@Override
	public void setItems(List<BucketTopic> items) {
		super.setItems(items);
		notifyDataSetChanged();
	}

	public void setListener(BucketTopicAdapter.BucketTopicAdapterListener listener) {
		this.listener = listener;
	}

	public void setOrderType(String type) {

	}

	/**
	 * The int filter from the header is only forwarded. The string filter code shown by the header
	 * is set separately through setSearchFilter.
	 */
	@Override
	public void setSeachFilter(int id) {
		if(listener != null) listener.onAdapterSetSearchFilter(id);
	}
	public void setSearchFilter(String filterCode){
		searchFilter = filterCode;
	}

	@Override
	public void setSearchType(String word) {
		if(listener != null) listener.onAdapterSetSearchType(word);
	}

	public void setSearchWord(String searchWord) {
		this.searchWord = searchWord;
		notifyDataSetChanged();
	}

	/**
	 * The count is kept for later header binds and is also pushed at once to the live header, if
	 * one exists.
	 */
	public void setTotalCnt(int count) {
		totalCount = count;

		if(headerHolder != null) {
			headerHolder.setTotalCnt(count);
		}
	}

	public void updateTopic(BucketTopic item) {
		// Adapter positions are offset by the single header, so the counter starts at 1. A match
		// on the third list item notifies position 3.
		int headerCount = getHeaderItemCount();
		int i = headerCount;

		if(getItems() != null){
			for(BucketTopic eachItem : getItems()) {
				// Matches on bucketJoinNo and copies the new topic into the existing entry in
				// place. Only the first match is updated.
				if(eachItem != null && item != null && eachItem.getBucketJoinNo() == item.getBucketJoinNo()) {
					eachItem.setTopic(item);
					Logs2.Logger2.v(TAG, "updateTopic notifyItemChanged : " + i);
					notifyItemChanged(i);
					break;
				}
				i++;
			}
		}
	}

	@Override
	protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
		ViewGroup recyclerView = getRecyclerView();
		View firstView;

		// stretch the empty footer over the space left below the header
		if(holder.getItemViewType() == 4 && recyclerView != null && recyclerView.getChildAt(0) != null){
			firstView = recyclerView.getChildAt(0);
			int sizeOfOnePage = (int) DensityUtil.dp2Px(recyclerView.getContext(), 150);
			// This is the space below the first child, and it becomes the footer height only when
			// it exceeds 150dp. For example, a 1200px list with a 300px header at density 3 leaves
			// 900px, which is above 450px, so the footer becomes 900px tall.
			int extraSpace = recyclerView.getMeasuredHeight() - firstView.getMeasuredHeight();

			if(extraSpace > sizeOfOnePage){
				holder.itemView.getLayoutParams().height = extraSpace;
			}
		}
	}

	@Override
	protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
		// A null or empty list always shows a count of 0, whatever totalCount holds.
		if(getItems() == null || getItems().size() == 0) {
			((SearchTypeHeaderHolder) holder).bind(0);
		} else {
			((SearchTypeHeaderHolder) holder).bind(totalCount);
		}

		if(holder != null) {
			((SearchTypeHeaderHolder) holder).setComList(categories);
		}
	}
}
