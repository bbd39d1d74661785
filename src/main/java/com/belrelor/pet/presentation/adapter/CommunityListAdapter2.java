/*
 * Drives a RecyclerView of community posts, used either as a plain list or as search results
 * depending on the constructor flag. A header row (the search or the list layout) appears in
 * search mode or when knowLedgeCheck is set. It receives the total count and, in search mode, a
 * list of category strings. Footer rows are either a not-found message when there are no posts, or
 * one or two list-end footers. Actions from each post row and from the search header come in
 * through the holders' listener interfaces and are forwarded to a single CommunityListListener.
 * Item edits match posts by their join number.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.presentation.adapter.holder.CommunityJoinViewHolder;
import com.belrelor.pet.presentation.adapter.holder.SearchHeaderHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.glide.transform.CornerTransform;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

/**커뮤니티 아답터 class*/
public class CommunityListAdapter2 extends SectionListAdapter<CommunityJoinListItem> implements SearchHeaderHolder.SearchFilterListener, CommunityJoinViewHolder.CommunityJoinListener{

    private static final String TAG = "r";
    /**
     * Holds the last header holder created; onBindHeaderViewHolder pushes the category list into
     * this stored holder.
     */
    private RecyclerView.ViewHolder headerHolder;
    private CommunityListListener listener;
    /**
     * Built once in the constructor and shared by every post row: a center crop combined with a
     * CornerTransform given a 4dp radius and the LEFT corner position.
     */
    private RequestOptions glideOptions;
    private boolean searchMode = false;
    private boolean knowLedgeCheck = false;
    private boolean viewAll = false;
    /**
     * searchFilter and comList reach the header when it is created in search mode, so they must be
     * set before the header row is built to appear at creation.
     */
    private String searchFilter = "";

    /**
     * An empty word means no highlighting; rows are highlighted only in search mode with a
     * non-empty word.
     */
    private String searchWord = "";
    private List<String> comList;

    /**
     * Shown in the header only while the list holds at least one post; otherwise the header shows
     * 0.
     */
    private int totalCnt = 0;

    public CommunityListAdapter2(Context context, boolean searchMode) {
       glideOptions = new RequestOptions().centerCrop().transform(new MultiTransformation<>(new CenterCropTransform(), new CornerTransform(((int) DensityUtil.dp2Px(context, 4)), 0, CornerTransform.CornerPosition.LEFT)));
        this.searchMode = searchMode;
    }

    @Override
    protected int getFooterItemViewType(int position) {
        // View type 4 is the not-found message and 3 is the list-end footer;
        // onCreateFooterViewHolder and onBindFooterViewHolder branch on these values.
        if(isEmpty()){
            return 4;
        }
        return 3;
    }

    @Override
    protected int getFooterItemCount() {
        // No list means no footer. An empty list gets one footer (the not-found message). A
        // non-empty list gets one list-end footer, or two once there are more than 20 body rows.
        // Example: 25 posts give 2 footers of type 3, and 5 posts give 1.
        return getItems() != null ?(!isEmpty() && getItems().size() >= 1 && getBodyItemCount() > 20 ?2:1):0;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 3:
                return new SimpleViewHolder(ViewUtil.inflateItemView(parent, R.layout.community_join_footer));
            case 4:
                return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), searchMode ? R.string.no_community_search : R.string.no_community_join);
        }
        return null;
    }

    public void addItems(List<CommunityJoinListItem> items) {

        if ( items != null) {
            // New posts are appended to the existing list, and the full list is redrawn even when
            // items is null.
            getItems().addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        Logs2.Logger2.d(TAG, "onCreateHeaderViewHolder()");
        SearchHeaderHolder headerHolder = new SearchHeaderHolder(ViewUtil.inflateItemView(parent, searchMode ? R.layout.community_list_search_header : R.layout.community_list_header), searchMode);
        // knowLedgeCheck reaches the header holder only here, when the header is created.
        headerHolder.setKnowLedgeCheck(knowLedgeCheck);
        headerHolder.setListener(this);
        this.headerHolder = headerHolder;

        if(searchMode) {
            if (this.headerHolder != null && comList != null) {
                ((SearchHeaderHolder)this.headerHolder).setComList(comList);
                ((SearchHeaderHolder)this.headerHolder).setSearchFilter(searchFilter);
            }
        }
        return headerHolder;
    }

    protected int getHeaderItemCount() {
        // The header exists in search mode or when knowLedgeCheck is set. This is read on each
        // call, so changing knowLedgeCheck alters the row count at the next refresh.
        return knowLedgeCheck||searchMode ? 1 : 0;
    }

    public boolean isSearch() {
        return searchMode;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommunityJoinViewHolder joinHolder = (CommunityJoinViewHolder) holder;
        joinHolder.bind(getItem(position));
        if(!"".equals(searchWord) && searchMode) {
            joinHolder.setSearchHighlight(searchWord);
        }
    }


    @Override
    public void onClickReadMe() { if (listener != null) { listener.onClickReadMe(); } }

    @Override
    public void onComment(CommunityJoinListItem item) {
        if (listener != null) {
            listener.onAdapterComment(item);
        }
    }

    @Override
    public void onCommentReport(Comment comment) { }

    @Override
    public void onContentClick(CommunityJoinListItem item) {
        if (listener != null) {
            listener.onAdapterContentClick(item);
        }
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewGroup recyclerView = getRecyclerView();

        // stretch the empty view over the space left below the header
        if (holder.getItemViewType() == 4 && recyclerView != null && recyclerView.getChildAt(0) != null) {
            int height = (int) DensityUtil.dp2Px(recyclerView.getContext(), 150);
            int viewHeight = recyclerView.getMeasuredHeight() - recyclerView.getChildAt(0).getMeasuredHeight();
            if(viewHeight > height){
                holder.itemView.getLayoutParams().height = viewHeight;
            }

        }
    }


    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        CommunityJoinViewHolder joinHolder = new CommunityJoinViewHolder(ViewUtil.inflateItemView(parent, R.layout.community_list_item), glideOptions);
        // viewAll is copied into a row only when its holder is created.
        joinHolder.setViewAll(viewAll);
        joinHolder.setListener(this);
        return joinHolder;
    }

    @Override
    public void onLike(CommunityJoinListItem item) {
        if(listener!=null) {
            listener.onAdapterLike(item);
        }
    }

    @Override
    public void onLikeList(CommunityJoinListItem item) {
        if(listener!=null) {
            listener.onAdapterlikeList(item);
        }
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The real total is shown only while posts are loaded.
        if(getItems() != null && getItems().size() != 0) {
            ((SearchHeaderHolder)holder).bind(totalCnt);
        }else {
            ((SearchHeaderHolder)holder).bind(0);
        }
        if(searchMode) {
            if(headerHolder != null) {
                ((SearchHeaderHolder) headerHolder).setComList(comList);
            }
        }
    }

    @Override
    public void onMore(CommunityJoinListItem item) {
        if (listener != null) {
            listener.onAdapterMore(item);
        }
    }

    @Override
    public void onProfileClick(CommunityJoinListItem item) {
        if (listener != null) {
            listener.onAdapterProfile(item);
        }
    }

    @Override
    public void onReport(CommunityJoinListItem item) {
        if (listener != null) {
            listener.onAdapterReport(item);
        }
    }

    @Override
    public void onShare(CommunityJoinListItem item) {
        if (listener != null) {
            listener.onAdapterShare(item);
        }
    }

    public void removeItem(CommunityJoinListItem joinItem) {
        // Matches on join number and breaks right after removing, so iteration does not continue
        // over the changed list.
        for (CommunityJoinListItem item : getItems()) {
            if (item.getComJoinNo() == joinItem.getComJoinNo()) {
                getItems().remove(item);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void setCateList(List<Integer> sIdList, List<String> sTextList) {
        // Only the text list is kept. In search mode it reaches the header when the header is
        // created and again on each header bind.
        this.comList = sTextList;
    }
    public void setIsViewAll(boolean check) {
        viewAll = check;
    }

    @Override
    public void setItems(List<CommunityJoinListItem> items) {
        super.setItems(items);
        // Redraws all rows after the superclass stores the new list.
        notifyDataSetChanged();
    }

    public void setKnowLedgeCheck(boolean check) {
        knowLedgeCheck = check;
    }

    public void setListener(CommunityListListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSeachFilter(int orderPosition) {
        if (listener != null) {
            listener.onAdapterSetSearchFilter(orderPosition);
        }
    }

    public void setSearchFilter(String searchFilter) {
        this.searchFilter = searchFilter;
    }

    @Override
    public void setSearchType(String searchType) {
        if (listener != null) {
            listener.onAdapterSetSearchType(searchType);
        }
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;

        // Redraws every row so that highlighting follows the new word.
        notifyDataSetChanged();
    }

    public void setTotalCnt(int totalCnt){
        this.totalCnt = totalCnt;
    }

    public void updateItem(CommunityJoinListItem listItem) {
        int count = 0;
        if (getItems() != null) {
            for (CommunityJoinListItem item : getItems()) {
                if (item.getComJoinNo() == listItem.getComJoinNo()) {
                    // Replaces the matching post in place at its list index (count) and stops at
                    // the first match.
                    getItems().set(count, listItem);
                    notifyDataSetChanged();
                    return;
                }
                count++;
            }
        }
    }

    @Override
    public CommunityJoinListItem getItem(int index) {
        return super.getItem(index);
    }

    public interface CommunityListListener {
        void onAdapterLike(CommunityJoinListItem item);

        void onAdapterlikeList(CommunityJoinListItem item);

        void onAdapterMore(CommunityJoinListItem item);

        void onClickReadMe();

        void onAdapterProfile(CommunityJoinListItem item);

        void onAdapterContentClick(CommunityJoinListItem item);

        void onAdapterComment(CommunityJoinListItem item);

        void onAdapterReport(CommunityJoinListItem item);

        void onAdapterSetSearchFilter(int orderPosition);

        void onAdapterSetSearchType(String searchType);

        void onAdapterShare(CommunityJoinListItem item);
    }
}
