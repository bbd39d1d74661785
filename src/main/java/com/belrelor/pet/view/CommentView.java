/*
 * Callbacks for a topic's comment screen. It receives the topic, comment lists with their start
 * and count, and mention lists, and it gets a success or failure result for liking, reporting,
 * deleting and registering. A banned word in a comment has its own callback, which carries a
 * message instead of an error code. Apart from that callback and the list-related methods, each
 * action has a matching success and fail pair, and each fail method takes an error code string.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.CommentLike;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.response.BucketTopicInfoResponse;

import java.util.List;

public interface CommentView extends BaseView {
    void setTopic(BucketTopicInfoResponse response);
    void clearCommentList();
    void setCommentList(int start, int count, List<Comment> list);
    void addCommentList(int start, int count, List<Comment> list);
    void scrollToPosition(int position);
    void onCommentLikeSuccess(CommentLike response);
    void onCommentLikeFail(String errCode);

    void onLikeTopicSuccess(BucketTopic response);
    void onLikeTopicFail(String errCode);
    void onCommentBanWord(String message);
    void onCommentMentionsSuccess(List<CommentMention> response);
    void onCommentMentionsFail(String errCode);
    void onReportTopicSuccess(BucketTopic response);
    void onReportTopicFail(String errCode);
    void onReportCommentSuccess(Comment response);
    void onReportCommentFail(String errCode);
    void onDeleteCommentSuccess();
    void onDeleteCommentFail(String errCode);
    void onDeleteTopicSuccess();
    void onDeleteTopicFail(String errCode);
    void onRegisterCommentSuccess();
    void onRegisterCommentFail(String errCode);
}
