/*
 * Lists comments under a topic header in a RecyclerView and turns clicks from the header and
 * comment holders into OnCommentActionListener calls that carry the affected topic, comment or
 * file. The topic field decides the layout: while it is null there is neither a header nor a
 * footer, so only comment rows show. setTopic, updateComment and setCommentItem change data in
 * place and, where they can, notify only the rows they touch. List indexes are shifted past the
 * header row to get adapter positions.
 */
package com.belrelor.pet.presentation.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.CommentLike;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.presentation.adapter.holder.BucketTopicViewHolder;
import com.belrelor.pet.presentation.adapter.holder.CommentViewHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class CommentAdapter extends SectionListAdapter<Comment> implements BucketTopicViewHolder.BucketTopicListener, CommentViewHolder.CommentActionListener
{
    private static final String TAG = "b";

    /**
     * Passed to each CommentViewHolder created here.
     */
    private Activity activity;
    private OnCommentActionListener listener;
    private BucketTopic topic;

    public CommentAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        BucketTopicViewHolder holder = new BucketTopicViewHolder(ViewUtil.inflateItemView(parent, R.layout.bucket_comment_header));
        holder.setListener(this);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), R.string.bucket_comment_not_found);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        CommentViewHolder holder = new CommentViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_comment_item), activity);
        holder.setListener(this);
        return holder;
    }

    @Override
    protected int getHeaderItemCount() {
        // The topic header exists only once a topic has been set.
        return topic == null ? 0 : 1;
    }

    @Override
    protected int getFooterItemCount() {
        // The empty-state footer also needs a topic, so an empty comment list with no topic shows
        // no rows at all.
        if(topic == null)   return 0;
        return isEmpty() ? 1 : 0;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        ((BucketTopicViewHolder) viewHolder).bind(topic);
    }

    // Stretches the empty-state footer over the space left below the topic header
    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        if(topic == null)   return;
        final ViewGroup parentView = getRecyclerView();
        // The first child's measured height is subtracted below; with no child yet, the footer
        // keeps its layout height.
        if(parentView == null || parentView.getChildAt(0) == null) return;

        final int minHeight = (int) DensityUtil.dp2Px(parentView.getContext(), 150);
        final int resHeight = parentView.getMeasuredHeight() - parentView.getChildAt(0).getMeasuredHeight();

        // Only a remainder above 150 dp replaces the footer height; for example, with a 1600 px
        // list and a 400 px first child, the footer becomes 1200 px tall.
        if(resHeight > minHeight) {
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        params.height = resHeight;
        }

    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        ((CommentViewHolder) viewHolder).bind(getItem(position));
    }

    @Override
    public void onCommentProfileClick(Comment comment)
    {
        if(listener != null)
            listener.onCommentProfileClick(comment);
    }

    @Override
    public void onCommentMore(Comment comment)
    {
        if(listener != null)
            listener.onCommentMore(comment);
    }

    @Override
    public void onCommentHeartClick(int position, String likeYn)
    {
        // The holder reports a position, which getItemAt turns into the comment before it reaches
        // the listener.
        if(listener != null)
            listener.onCommentHeartClick(getItemAt(position), likeYn);
    }

    @Override
    public void onCommentReportClick(int position)
    {
        if(listener != null)
        {
            // -1, RecyclerView's NO_POSITION value, is ignored, so no report is sent for a holder
            // without a valid position.
            if(position != -1)
                listener.onAdapterCommentReport(getItemAt(position));
        }
    }

    @Override
    public void onHeaderProfileClick()
    {
        // Header actions need a topic and are ignored while it is null.
        if(topic != null)
        {
            if(listener != null)
                listener.onAdapterTopicProfile(topic);
        }
    }

    @Override
    public void onHeaderMoreClick()
    {
        if(topic != null)
        {
            if(listener != null)
                listener.onAdapterTopicMore(topic);
        }
    }

    @Override
    public void onHeaderContentClick(FileInfo fileInfo)
    {
        // Content clicks depend on the file instead of the topic and are dropped when the file is
        // null.
        if(fileInfo != null)
        {
            if (listener != null)
                listener.onAdapterTopicContentClick(fileInfo);
        }
    }

    @Override
    public void onHeaderHeartClick() {
        if(topic != null)
        {
            if(listener != null)
                listener.onAdapterTopicLike(topic);
        }
    }

    @Override
    public void onTopicLikeList(BucketTopic topic)
    {
        // Forwards the topic supplied by the holder, not the adapter's own field.
        if(listener != null)
            listener.onAdapterTopicLikeList(topic);
    }

    @Override
    public void onHeaderShareClick() {
        if(topic != null)
        {
            if(listener != null)
                listener.onAdapterTopicShare(topic);
        }
    }


    @Override
    public void onHeaderReportClick()
    {
        if(topic != null)
        {
            if(listener != null)
                listener.onAdapterTopicReport(topic);
        }
    }

    public void setListener(OnCommentActionListener listener){
        this.listener = listener;
    }

    public void setTopic(BucketTopic topic)
    {
        // Read before assignment so the refresh below can tell a replacement from an addition or a
        // removal.
        boolean hadTopic = this.topic != null;
        this.topic = topic;
        // Replacing a topic refreshes only row 0. Setting or clearing it adds or drops the header
        // and footer rows, so all rows are refreshed.
        if(hadTopic && topic != null)
            notifyItemChanged(0);
        else
            notifyDataSetChanged();
    }

    public BucketTopic getTopic()
    {
        return topic;
    }

    /**
     * Everything the screen receives from this adapter; each call is made only while a listener is
     * set.
     */
    public interface OnCommentActionListener
    {
        void onAdapterTopicProfile(BucketTopic bucketTopic);
        void onAdapterTopicLike(BucketTopic bucketTopic);
        void onAdapterTopicShare(BucketTopic bucketTopic);
        void onAdapterTopicMore(BucketTopic bucketTopic);
        void onAdapterTopicReport(BucketTopic bucketTopic);
        void onAdapterTopicLikeList(BucketTopic bucketTopic);
        void onAdapterTopicContentClick(FileInfo fileInfo);
        void onCommentProfileClick(Comment comment);
        void onCommentMore(Comment comment);
        void onCommentHeartClick(Comment comment, String likeYn);
        void onAdapterCommentReport(Comment comment);
    }

    public void updateComment(Comment comment)
    {
        // Comment rows start after the header row, if there is one: with a topic the first comment
        // is at position 1, without one at position 0.
        int offset = getHeaderItemCount();
        for(Comment item : getItems()) {
            // Matches by comment number, copies the new data into the stored comment and refreshes
            // that single row, stopping at the first match.
            if(item.getCommentsNo() == comment.getCommentsNo()) {
                item.setComment(comment);
                Logs2.Logger2.v(TAG, "updateComment notifyItemChanged : " + offset);
                notifyItemChanged(offset);
                break;
            }
            offset++;
        }
    }

    public void setCommentItem(CommentLike commentLike){
        // Nothing happens while the comment list is null.
        if (getItems() != null){
            for (Comment comment : getItems()) {
                // Unlike updateComment, this loop does not stop at the first match, so every
                // comment with that number gets the new like flag and count and is refreshed.
                if (commentLike.getCommentsNo() == comment.getCommentsNo()){
                    comment.setLikeYn(commentLike.getLikeYn());
                    comment.setLikeCnt(commentLike.getLikeCnt());
                    // +1 for the topic header row
                    notifyItemChanged(getItems().indexOf(comment) + 1);
                }
            }
        }
    }
}
