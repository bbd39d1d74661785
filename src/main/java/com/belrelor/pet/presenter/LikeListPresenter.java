/*
 * Three reads of the like list go through one LikeListRequests, all with page size ROWS, and share
 * one unwrap step, dataOf. getLikeList always asks for page 1, and getFollowLikeList uses the
 * overload that also takes memNo; both answer to setLikeList. getLikeListPaging asks for the given
 * page and answers to setLikeListAdd.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.LikeListRequests;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.LikeListItem;
import com.belrelor.pet.domain.entity.response.LikeListResponse;
import com.belrelor.pet.view.LikeListView;

/**
 * Members who liked one post (seqNo = joinNo) of one menu, 20 per page. A failed or refused
 * request reaches the view as null.
 */
public class LikeListPresenter extends BasePresenter<LikeListView> {

    private static final int ROWS = 20;

    private final LikeListRequests likeListRequests = new LikeListRequests();

    public LikeListPresenter(LikeListView view) {
        super(view);
    }

    public void getLikeList(int joinNo, String menuCode) {
        // The argument order is rows, page, post number, menu code.
        likeListRequests.requestLikeList(ROWS, 1, joinNo, menuCode, new ResultCallback<LikeListResponse>() {
            @Override
            public void onResult(LikeListResponse response) {
                view.setLikeList(dataOf(response));
            }
        });
    }

    /**
     * The same list with the follow state seen from memNo.
     */
    public void getFollowLikeList(int joinNo, int pageNo, String menuSeCode, int memNo) {
        // Whatever pageNo is asked for, the answer goes to setLikeList, not setLikeListAdd.
        likeListRequests.requestLikeList(ROWS, pageNo, joinNo, menuSeCode, memNo, new ResultCallback<LikeListResponse>() {
            @Override
            public void onResult(LikeListResponse response) {
                view.setLikeList(dataOf(response));
            }
        });
    }

    public void getLikeListPaging(int joinNo, int pageNo, String menuSeCode) {
        likeListRequests.requestLikeList(ROWS, pageNo, joinNo, menuSeCode, new ResultCallback<LikeListResponse>() {
            @Override
            public void onResult(LikeListResponse response) {
                view.setLikeListAdd(dataOf(response));
            }
        });
    }

    private static LikeListItem dataOf(LikeListResponse response) {
        // Only a non-null, successful response yields its data, and that data can itself be null;
        // anything else gives null.
        return response != null && response.isSuccess() ? response.getData() : null;
    }
}
