/*
 * Drives a RecyclerView for one community post: a header row showing the post, a body of comment
 * rows, and a footer with a not-found message when there are no comments. Header and footer appear
 * only once the post is supplied through setJoinItem, and each comment row is given the post's
 * member number when bound. Clicks from the header holder and the comment holders come back
 * through the two holder listener interfaces and are forwarded, with the post or the comment, to a
 * single CommunityDetailListener. removeComment, updateComment and setCommentItem match comments
 * by their comment number and refresh the affected rows.
 */
package com.belrelor.pet.presentation.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.CommentLike;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.presentation.adapter.holder.CommentViewHolder;
import com.belrelor.pet.presentation.adapter.holder.CommunityInfoHeaderHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class CommunityDetailAdapter extends SectionListAdapter<Comment> implements CommunityInfoHeaderHolder.CommunityHeaderListener, CommentViewHolder.CommentActionListener{
    private static final String TAG = "q";

    /**
     * The post shown in the header. It stays null until setJoinItem, which hides both header and
     * footer and makes most header callbacks do nothing.
     */
    private CommunityJoinListItem joinListItem;
    /**
     * Set when the header row is created; removeComment adjusts the comment count only once this
     * exists.
     */
    private CommunityInfoHeaderHolder headerHolder;
    private Activity activity;
    /**
     * Boxed and unset by default. It is read only when each comment holder is created, so
     * setKnowLedgeCheck has to be called before rows are built to affect them.
     */
    private Boolean knowLedgeCheck;
    private CommunityDetailListener listener;

    public CommunityDetailAdapter(Activity activity){
        this.activity = activity;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), R.string.bucket_comment_not_found);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        CommunityInfoHeaderHolder headerHolder = new CommunityInfoHeaderHolder(ViewUtil.inflateItemView(parent, R.layout.community_info_header));
        headerHolder.setListener(this);
        this.headerHolder = headerHolder;
        return headerHolder;
    }

    @Override
    protected int getFooterItemCount() {
        // The footer appears only when the post is set and isEmpty() is true, so it never shows
        // before the post has loaded.
        return joinListItem != null && isEmpty() ? 1 : 0;
    }

    public int getHeaderCount() {
        return getHeaderItemCount();
    }

    @Override
    protected int getHeaderItemCount() {
        // One header row once the post is known, none before.
        return joinListItem == null ? 0 : 1;
    }

    public CommunityJoinListItem getJoinListItem() {
        return joinListItem;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder itemHolder = (CommentViewHolder) holder;
        // The post's member number is handed to the comment holder before every bind.
        itemHolder.setMyMemNo(joinListItem.getMemNo());
        itemHolder.bind(getItem(position));
    }

    @Override
    public void onCommentHeartClick(int position, String likeState) {
        if(listener != null){
            listener.onCommentHeartClick(getItemAt(position), likeState);
        }
    }

    @Override
    public void onCommentMore(Comment item) {
        if(listener != null){
            listener.onCommentMore(item);
        }
    }

    @Override
    public void onCommentProfileClick(Comment item) {
        if(listener != null){
            listener.onCommentProfileClick(item);
        }
    }

    @Override
    public void onCommentReportClick(int position) {
        // -1 is the value of RecyclerView.NO_POSITION, reported when the clicked row no longer has
        // an adapter position; such clicks are dropped.
        if(listener != null && position != -1){
            listener.onAdapterCommentReport(getItemAt(position));
        }
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(joinListItem != null) {
            ViewGroup recyclerView = getRecyclerView();
            // stretch the empty view over the space left below the header
            if (recyclerView != null && recyclerView.getChildAt(0) != null) {
                // 150dp works as a minimum: the footer is stretched only when the gap below the
                // first child is larger. Example: a 1200px list with a 400px header leaves 800px;
                // at density 3 the threshold is 450px, so the footer height becomes 800px.
                int height = (int) DensityUtil.dp2Px(recyclerView.getContext(), 150);
                int viewHeight = recyclerView.getMeasuredHeight() - recyclerView.getChildAt(0).getMeasuredHeight();
                if (viewHeight > height) {
                    holder.itemView.getLayoutParams().height = viewHeight;
                }
            }
        }
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommunityInfoHeaderHolder headerHolder = (CommunityInfoHeaderHolder) holder;
        headerHolder.bind(this.joinListItem);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        CommentViewHolder commentHolder = new CommentViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_comment_item), activity);
        commentHolder.setListener(this);
        commentHolder.setKnowLedgeCheck(knowLedgeCheck);
        return commentHolder;
    }

    @Override
    public void onHeaderContentClick(FileInfo info) {
        if(joinListItem != null && listener != null) {
            // Content clicks are ignored when the post has no attached files.
            if(joinListItem.getFileInfo() == null || joinListItem.getFileInfo().isEmpty()) {
                return;
            }
            listener.onAdapterInfoContentClick(info);
        }
    }

    @Override
    public void onHeaderHeartClick() {
        if(joinListItem != null) {
            if(listener != null) {
                listener.onAdapterInfoLike(joinListItem);
            }
        }
    }

    @Override
    public void onHeaderMoreClick() {
        if(joinListItem != null) {
            if(listener != null) {
                listener.onAdapterInfoMore(joinListItem);
            }
        }
    }

    @Override
    public void onHeaderProfileClick(CommunityJoinListItem item) {
        if(listener != null) {
            listener.onHeaderProfileClick(item);
        }
    }

    @Override
    public void onHeaderReportClick() {
        if(joinListItem != null) {
            if(listener != null) {
                listener.onAdapterInfoReport(joinListItem);
            }
        }
    }

    @Override
    public void onHeaderShareClick() {
        if(joinListItem != null) {
            if(listener != null) {
                listener.onAdapterInfoShare(joinListItem);
            }
        }
    }

    @Override
    public void onLikeList(CommunityJoinListItem item) {
        if(listener != null) {
            listener.onAdapterlikeList(item);
        }
    }

    public void removeComment(Comment comment){
        getHeaderItemCount();
        for(Comment item : getItems()){
            // Matches on comment number and breaks at the first match, so the loop does not go on
            // iterating after the list has been changed.
            if(item.getCommentsNo() == comment.getCommentsNo()){
                getItems().remove(comment);
                Logs2.Logger2.v(TAG, "deleteComment notifyDataSetChanged()");
                notifyDataSetChanged();
                break;
            }
        }
        if(headerHolder != null && joinListItem != null){
            // The post's count is lowered by one but never below zero: 5 becomes 4, and 0 stays 0.
            // setHeaderCommentCnt then stores it again and redraws the whole list.
            int commentCnt = joinListItem.getCommentCnt() > 0 ? joinListItem.getCommentCnt()  - 1 : 0;
            joinListItem.setCommentCnt(commentCnt);
            setHeaderCommentCnt(commentCnt);
        }
    }

    public void setCommentItem(CommentLike commentLike){
        if(getItems() != null){
            for (Comment comment : getItems()) {
                // Every comment with the same number gets the new like state and like count.
                if (commentLike.getCommentsNo() == comment.getCommentsNo()) {
                    comment.setLikeYn(commentLike.getLikeYn());
                    comment.setLikeCnt(commentLike.getLikeCnt());
                    // The +1 moves the list index past the single header row, so the first comment
                    // (index 0) is refreshed at adapter position 1.
                    notifyItemChanged(getItems().indexOf(comment)+1);
                }
            }
        }
    }

    public void setHeaderCommentCnt(int count) {
        if(joinListItem != null) {
            joinListItem.setCommentCnt(count);
            notifyDataSetChanged();
        }
    }

    @Override
    public void setItems(List<Comment> items) {
        super.setItems(items);
    }

    public void setJoinItem(CommunityJoinListItem joinListItem) {
        this.joinListItem = joinListItem;
        // Position 0 is the header row, so this redraws it with the new post.
        notifyItemChanged(0);
    }

    public void setKnowLedgeCheck(boolean knowLedgeCheck){
        this.knowLedgeCheck = knowLedgeCheck;
    }


    public void setListener(CommunityDetailListener listener){
        this.listener = listener;
    }

    public void updateComment(Comment comment){
        // Comment positions start after the header rows. Example: with one header and comments
        // numbered 10, 11 and 12, updating comment 12 walks positions 1, 2 and 3 and refreshes
        // position 3.
        int position = getHeaderItemCount();
        for(Comment item : getItems()){
            if(item.getCommentsNo() == comment.getCommentsNo()){
                item.setComment(comment);
                Logs2.Logger2.v(TAG, "updateComment notifyItemChanged : " + position);
                notifyItemChanged(position);
                break;
            }
            position++;
        }
    }

    /**
     * Receives every user action from the header and comment rows. Each adapter callback checks
     * for a null listener before forwarding.
     */
    public interface CommunityDetailListener{
        void onAdapterCommentReport(Comment comment);
        void onAdapterInfoMore(CommunityJoinListItem item);
        void onAdapterInfoContentClick(FileInfo fileInfo);
        void onAdapterInfoReport(CommunityJoinListItem item);
        void onAdapterInfoShare(CommunityJoinListItem item);
        void onAdapterInfoLike(CommunityJoinListItem item);
        void onAdapterlikeList(CommunityJoinListItem item);
        void onHeaderProfileClick(CommunityJoinListItem item);
        void onCommentHeartClick(Comment comment, String likeState);
        void onCommentProfileClick(Comment comment);
        void onCommentMore(Comment comment);
    }
}
