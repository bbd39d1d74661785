/*
 * Drives a daily mission screen through DailyMissionView: it loads a pet's mission info, resets or
 * checks one mission, and loads that mission's comments. The mission calls keep no state and send
 * the mission number from the given DailyInfoNew together with the request code. Comments are
 * cached in commentData. The first getCommentList call fetches them from the server, and later
 * calls replay the cache until clearCommentList drops it.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.DailyMissionApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.DailyInfoNew;
import com.belrelor.pet.domain.entity.response.CommentListResponse;
import com.belrelor.pet.domain.entity.response.DailyMissionResponse;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.view.DailyMissionView;

public class DailyMissionPresenter2 extends BasePresenter<DailyMissionView> {

    private static final String TAG = "q";
    private final DailyMissionApi repository = new DailyMissionApi();
    /**
     * Cached copy of the last fetched comment page; null means nothing is cached yet or the cache
     * was cleared.
     */
    private CommentListResponse.Data commentData;

    public DailyMissionPresenter2(DailyMissionView view) {
        super(view);
    }

    public void getDailyInfo(int petNo, String reqCd) {
        repository.requestDailyMissionList(
                petNo,
                reqCd,
                new ResultCallback<DailyMissionResponse>() {
                    @Override
                    public void onResult(DailyMissionResponse response) {
                        // A null response and an unsuccessful one both reach the view as
                        // setDailyInfo(null).
                        if (response != null && response.isSuccess()) {
                            view.setDailyInfo(response.getData());
                        } else {
                            view.setDailyInfo(null);
                        }
                    }
                }
        );
    }

    public void retry(DailyInfoNew info, String reqCd) {
        repository.requestDailyMissionReset(
                info.getMissionNo(),
                reqCd,
                new ResultCallback<DailyMissionResponse>() {
                    @Override
                    public void onResult(DailyMissionResponse result) {
                        // A missing response reports a fixed text, an unsuccessful one reports the
                        // server's message, and only a successful one passes its data on.
                        if (result == null) {
                            view.onRetryMissionFail("result is null");
                        } else if (!result.isSuccess()) {
                            view.onRetryMissionFail(result.getMessage());
                        } else {
                            view.onRetryMissionSuccess(result.getData());
                        }
                    }

                }

        );
    }

    public void check(DailyInfoNew info, String reqCd) {
        repository.requestDailyMissionCheck(
                info.getMissionNo(),
                reqCd,
                new ResultCallback<DailyMissionResponse>() {
                    @Override
                    public void onResult(DailyMissionResponse result) {
                        if (result == null) {
                            view.onCheckMissionFail("result is null");
                        } else if (result.getResultCode().equals("0900")) {
                            view.onCheckMissionInvalid(result.getData().getMessage());
                        } else if(!result.isSuccess()) {
                            view.onCheckMissionFail(result.getMessage());
                        } else {
                            view.onCheckMissionSuccess(result.getData());
                        }
                    }
                }
        );
    }

    @Deprecated
    public void like(int commentNo, boolean existing) {
    }

    /**
     * Makes the next getCommentList call go back to the server.
     */
    public void clearCommentList() {
        commentData = null;
    }

    public void getCommentList(final int commentNo) {
        // Only the first call, or the first after clearCommentList, reaches the server; the
        // request uses the fixed arguments 30 and 0.
        if (commentData == null) {
            Logger2.d(TAG, "getCommentList. requestDailyMissionHistory");
            repository.requestDailyMissionHistory(commentNo, 30, 0, new ResultCallback<CommentListResponse.Data>() {
                @Override
                public void onResult(CommentListResponse.Data result) {
                    // A null result caches nothing and leaves the view uncalled, so the next call
                    // requests again; otherwise a fresh Data is filled, and its comment list stays
                    // unset when the server sends none.
                    if (result != null) {
                        commentData = new CommentListResponse.Data();
                        commentData.setNextNo(result.getNextNo());
                        commentData.setTotalCnt(result.getTotalCnt());
                        if (result.getCommentList() != null) {
                            commentData.setCommentList(result.getCommentList());
                        }
                        view.setCommentList(getCommentCount(), commentData.getTotalCnt(), commentData.getCommentList());
                    }
                }
            });
        } else {
            Logger2.d(TAG, "getCommentList. cached");
            view.setCommentList(getCommentCount(), commentData.getTotalCnt(), commentData.getCommentList());
        }
    }

    /**
     * Returns 0 when nothing is cached or the cached list is null, giving for example
     * setCommentList(0, totalCnt, null).
     */
    private int getCommentCount() {
        if (commentData == null) {
            return 0;
        }
        return commentData.getCommentList() == null ? 0 : commentData.getCommentList().size();
    }
}
