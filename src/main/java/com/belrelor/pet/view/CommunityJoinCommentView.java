/*
 * Callbacks for a screen that shows one community post with its comments. The post, its comment
 * data and the mention list arrive through the set, add and mention methods. Actions on the post
 * or on a comment report back through success callbacks, and most of these pair with a failure
 * callback that takes the message to show.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.CommentLike;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.CommunityJoinComment;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.response.CommunityJoinCommentResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinInfoResponse;

import java.util.List;

public interface CommunityJoinCommentView extends BaseView {
    void setJoinInfoItem(CommunityJoinInfoResponse data);
    void setJoinInfoComment(CommunityJoinComment data);
    /**
     * Takes the whole comment response, not a list, so the implementer pulls out the comments
     * itself.
     */
    void addCommentList(CommunityJoinCommentResponse commentData);
    void onLikeSuccess(CommunityJoinListItem data);
    void onLikeFail(String message);
    void onReportSuccess(CommunityJoinListItem data);
    void onReportFail(String message);
    void onDeleteJoinInfoSuccess();
    void onDeleteJoinInfoFail(String message);
    /**
     * Comment deletion declares only this success callback, which takes the removed comment; no
     * failure callback exists for it.
     */
    void onCommentDeleteSuccess(Comment data);
    /**
     * Takes no data, so the implementer must work out on its own what to refresh.
     */
    void onCommentInfoSuccess();
    void onCommentInfoFail(String message);
    void onCommentLikeSuccess(CommentLike data);
    void onCommentLikeFail(String message);
    void onCommentMentionsSuccess(List<CommentMention> data);
    void onCommentMentionsFail(String message);
    /**
     * Adding a comment has no failure callback; onCommentBanWord is the only rejection declared
     * for it.
     */
    void onCommentAddSuccess();
    void onCommentBanWord(String message);
}
