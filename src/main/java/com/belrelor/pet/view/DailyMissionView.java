/*
 * Callbacks for a daily mission screen: the mission detail, the outcome of checking or retrying
 * it, and its comments.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.DailyInfoDetail;

import java.util.List;

public interface DailyMissionView extends BaseView {
    void setDailyInfo(DailyInfoDetail data);
    void onCheckMissionSuccess(DailyInfoDetail data);
    void onCheckMissionFail(String message);
    /**
     * Kept apart from onCheckMissionFail, so the screen can show a different message for each
     * case.
     */
    void onCheckMissionInvalid(String message);
    void onRetryMissionSuccess(DailyInfoDetail data);
    void onRetryMissionFail(String message);
    /**
     * The two ints come before the list, for use in paging or counts.
     */
    void setCommentList(int count, int ttl, List<Comment> list);
}
