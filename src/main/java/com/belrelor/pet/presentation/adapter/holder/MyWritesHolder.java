/*
 * Shows four activity counts for the user (posts, comments, counsel questions and likes) and turns
 * taps on the four surrounding layouts into a single callback keyed by an int constant. Counts
 * arrive through setCountItems from a FollowCountResponse rather than through bind. onClick maps
 * each layout id to MY_WRITE, WRITE_COMMENT, WRITE_QNA or WRITE_LIKE and forwards it to the
 * MyWritesListener set with setListener.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CreatedPostsListItem;
import com.belrelor.pet.domain.entity.response.FollowCountResponse;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class MyWritesHolder extends SectionListAdapter.BindableViewHolder<CreatedPostsListItem.MyWriteList> implements View.OnClickListener{

    private TextView myWriteText;
    private TextView commentText;
    private TextView qnaText;
    private TextView likeText;
    private MyWritesListener listener;

    /**
     * Codes passed to onMyPostsClick, numbered 0 to 3 in the order of the four layouts.
     */
    public static final int MY_WRITE = 0;
    public static final int WRITE_COMMENT = 1;
    public static final int WRITE_QNA = 2;
    public static final int WRITE_LIKE = 3;

    public MyWritesHolder(View convertView) {
        super(convertView);

        myWriteText = (TextView) convertView.findViewById(R.id.tv_my_write);
        commentText = (TextView) convertView.findViewById(R.id.tv_write_comment);
        qnaText = (TextView) convertView.findViewById(R.id.tv_write_qna);
        likeText = (TextView) convertView.findViewById(R.id.tv_write_like);

        // The holder itself handles clicks for all four layouts; onClick tells them apart by view
        // id.
        convertView.findViewById(R.id.ll_my_write).setOnClickListener(this);
        convertView.findViewById(R.id.ll_write_comment).setOnClickListener(this);
        convertView.findViewById(R.id.ll_write_qna).setOnClickListener(this);
        convertView.findViewById(R.id.ll_write_like).setOnClickListener(this);
    }

    @Override
    public void bind(CreatedPostsListItem.MyWriteList item) {
    }

    public void setItem(List items){
        for (int i = 0; i < items.size(); i++) {
            ((CreatedPostsListItem.MyWriteList) items.get(i)).getCommentsCnt();
        }
    }

    public void setCountItems(FollowCountResponse items){
        // A null response leaves the previous counts. The response's getData() must be non-null,
        // or the first setText throws.
        if(items != null){
            // Concatenating with an empty string turns each count into its decimal text.
            myWriteText.setText(""+items.getData().getMyWriteCount());
            commentText.setText(""+items.getData().getMyCommentCount());
            qnaText.setText(""+items.getData().getMyCounselCount());
            likeText.setText(""+items.getData().getMyLikeCount());
        }
    }

    public interface MyWritesListener {
        void onMyPostsClick(int type);
    }

    public void setListener(MyWritesListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Every branch checks the listener, so taps before setListener are ignored; any other id
        // does nothing.
        switch (v.getId()){
            case R.id.ll_my_write:
                if(listener != null){
                    listener.onMyPostsClick(MY_WRITE);
                }
                break;

            case R.id.ll_write_comment:
                if(listener != null){
                    listener.onMyPostsClick(WRITE_COMMENT);
                }

                break;

            case R.id.ll_write_qna:
                if(listener != null){
                    listener.onMyPostsClick(WRITE_QNA);
                }
                break;

            case R.id.ll_write_like:
                if(listener != null){
                    listener.onMyPostsClick(WRITE_LIKE);
                }
                break;
        }
    }
}
