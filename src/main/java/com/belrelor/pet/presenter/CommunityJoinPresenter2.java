/*
 * Drives the community join-post screen: it loads the full community list and paged or searched
 * join-post lists, and sends like, report and delete requests, all through one CommunityApiClient.
 * Each public method sends one asynchronous request and returns at once, and results reach
 * CommunityJoinView only from callbacks. Deletion is the one two-step flow: attachments are
 * removed from S3 storage first, and only after that succeeds does removeJoinInfo delete the post.
 * The paging helpers take the page the caller last loaded and ask for the next, so the caller
 * keeps the page counter.
 */
package com.belrelor.pet.presenter;

import android.text.TextUtils;

import com.belrelor.pet.api.request.CommunityApiClient;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinInfoResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinListResponse;
import com.belrelor.pet.domain.entity.response.CommunityLikeResponse;
import com.belrelor.pet.domain.entity.response.CommunityListResponse;
import com.belrelor.pet.view.CommunityJoinView;
import com.belrelor.pet.util.Logs2;

import java.util.ArrayList;
import java.util.List;

/**
 * 커뮤니티 조인 게시글 Presenter
 */
public class CommunityJoinPresenter2 extends BasePresenter<CommunityJoinView> {
    private static final String LOG_TAG = "n";
    /**
     * A single client per presenter, shared by every request method below.
     */
    private final CommunityApiClient communityRepository = new CommunityApiClient();

    public CommunityJoinPresenter2(CommunityJoinView view) {
        super(view);
    }

    /**
     * 커뮤니티 게시물 삭제 (첨부 파일 삭제 후 게시물 삭제)
     *
     * @param joinData CommunityJoinListItem
     */
    public void deleteJoinInfo(final CommunityJoinListItem joinData) {
        Logs2.Logger2.d(LOG_TAG, "deleteTopic.");

        // With no attachments there is nothing to remove from storage, so the post is deleted
        // directly; a null list and an empty list take the same path.
        if (joinData.getFileInfo() == null || joinData.getFileInfo().isEmpty()) {
            removeJoinInfo(joinData);
            return;
        }

        // Each attachment adds one delete entry for its file and a second for its thumbnail when
        // one is named. For example, two files where only the first has a thumbnail give three
        // entries, all under "/community/join".
        List<AmazonS3Param.Delete> deleteParams = new ArrayList<>();
        for (FileInfo fileInfo : joinData.getFileInfo()) {
            deleteParams.add(new AmazonS3Param.Delete("/community/join", fileInfo.getFileNm()));

            // TextUtils.isEmpty is true for both null and "", so an attachment without a thumbnail
            // name adds only its file entry.
            if (!TextUtils.isEmpty(fileInfo.getThumbnail()))
                deleteParams.add(new AmazonS3Param.Delete("/community/join", fileInfo.getThumbnail()));
        }

        // The post is deleted only in onSuccess, so if the storage deletion fails the post stays
        // in place and the view gets the storage failure message.
        S3Uploader.delete(deleteParams, new CallbackAsyncTask.SimpleCallback<String, Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                removeJoinInfo(joinData);
            }

            @Override
            public void onFail(String message) {
                view.onDeleteJoinInfoFail(message);
            }
        });
    }

    /**
     * Passes a count of 99 with the category and token, and takes no page number, unlike the
     * join-post list loaders.
     */
    public void getAllCommunityList(String petCategory, String token) {

        communityRepository.requestCommunityList(99, petCategory, token,
                new ResultCallback<CommunityListResponse>() {
                    @Override
                    public void onResult(CommunityListResponse result) {
                        // Success needs both a response and its success flag; in every other case
                        // the view receives null and must treat that as a failed load.
                        if (result != null && result.isSuccess()) {
                            view.setAllCommunityList(result.getData());
                        } else {
                            view.setAllCommunityList(null);
                        }
                    }
                });
    }


    /**
     * 커뮤니티 메인 게시판  리스트 가져오기
     *
     * @param page         int
     * @param requestCount int
     * @param petCategory  String
     * @param listGubn     int
     */
    public void getCommunityJoinList(final int page, final int requestCount, final String petCategory, final int listGubn) {
        // page, requestCount, category and listGubn go to the server unchanged, and the result
        // replaces the view's list through setCommunityJoinList, while loadMoreCommunityList
        // appends to it.
        communityRepository.requestCommunityJoinList(page, requestCount, petCategory, listGubn,
                new ResultCallback<CommunityJoinListResponse>() {
                    @Override
                    public void onResult(CommunityJoinListResponse result) {
                        if (result != null && result.isSuccess()) {
                            view.setCommunityJoinList(result.getData());
                        } else {
                            view.setCommunityJoinList(null);
                        }
                    }
                });
    }

    public void getCommunityJoinSearch(final String keyword
            , String searchCategory, String petCategory, final int page, final int pageSize, final int sort) {
        // Search results go to setCommunityJoinSearchList, kept apart from the board list setter,
        // and loadMoreSearchList appends later pages to them.
        communityRepository.requestCommunityJoinSearch(keyword, searchCategory, petCategory, page, pageSize, sort,
                new ResultCallback<CommunityJoinListResponse>() {
                    @Override
                    public void onResult(CommunityJoinListResponse result) {
                        if (result != null && result.isSuccess()) {
                            view.setCommunityJoinSearchList(result.getData());
                        } else {
                            view.setCommunityJoinSearchList(null);

                        }
                    }

                });
    }

    /**
     * 커뮤니티 조인 게시글 좋아요
     *
     * @param comJoinNo int
     * @param userId    String
     */
    public void joinLike(final int comJoinNo, String userId) {
        communityRepository.requestSetCommunityJoinLike(comJoinNo, userId,
                new ResultCallback<CommunityJoinInfoResponse>() {
                    @Override
                    public void onResult(CommunityJoinInfoResponse result) {
                        // A null or unsuccessful response reaches onLikeJoinInfoFail with a null
                        // message.
                        if (result != null && result.isSuccess()) {
                            if (result.isSuccess()) {
                                view.onLikeJoinInfoSuccess(result.getData());
                            } else {
                                view.onLikeJoinInfoFail(result.getMessage());
                            }
                        } else {
                            view.onLikeJoinInfoFail(null);
                        }
                    }

                });
    }

    /**
     * Sends the same like request as joinLike but reports to the search-result callbacks, so the
     * view learns which of its two lists the like came from.
     */
    public void searchJoinLike(final int comJoinNo, String userId) {
        communityRepository.requestSetCommunityJoinLike(comJoinNo, userId,
                new ResultCallback<CommunityJoinInfoResponse>() {
                    @Override
                    public void onResult(CommunityJoinInfoResponse result) {
                        if (result != null && result.isSuccess()) {
                            if (result.isSuccess()) {
                                view.onSearchLikeJoinInfoSuccess(result.getData());
                            } else {
                                view.onSearchLikeJoinInfoFail(result.getMessage());
                            }
                        } else {
                            view.onSearchLikeJoinInfoFail(null);
                        }
                    }

                });
    }


    /**
     * page is the page the caller already has. With page = 2 the request is for page 3, and the
     * caller must advance its own counter once the results arrive, because nothing here keeps it.
     */
    public void loadMoreCommunityList(int listGubn, int page, String categoryValue) {
        // 다음 페이지를 20개 단위로 요청
        communityRepository.requestCommunityJoinList(page + 1, 20, categoryValue, listGubn,
                new ResultCallback<CommunityJoinListResponse>() {
                    @Override
                    public void onResult(CommunityJoinListResponse result) {
                        // A non-null response is appended whatever its success flag, and a null
                        // response leads to no view call at all on this path.
                        if (result != null) {
                            view.addCommunityJoinList(result.getData());
                        }
                    }
                });
    }

    /**
     * Uses the same page + 1 rule as loadMoreCommunityList, but the page size comes from the
     * caller.
     */
    public void loadMoreSearchList(final String keyword, String searchCategory, String petCategory,
                                   final int page, final int pageSize, int sort) {
        // 다음 페이지 요청
        communityRepository.requestCommunityJoinSearch(keyword, searchCategory, petCategory,
                page + 1, pageSize, sort, new ResultCallback<CommunityJoinListResponse>() {
                    @Override
                    public void onResult(CommunityJoinListResponse result) {
                        // Here a failed or missing response hands null to addCommunitySearchList,
                        // so the view's append must accept null.
                        if (result != null && result.isSuccess()) {
                            view.addCommunitySearchList(result.getData());
                        } else {
                            view.addCommunitySearchList(null);
                        }
                    }
                });
    }

    /**
     * 게시물 삭제 API 호출
     */
    private void removeJoinInfo(final CommunityJoinListItem joinData) {

        // Only comJoinNo is sent. The callback keeps joinData so that on success it can hand that
        // same item back to the view.
        communityRepository.requestRmvCommunityJoinInfo(joinData.getComJoinNo(),
                new ResultCallback<ApiResponse>() {
                    @Override
                    public void onResult(ApiResponse result) {
                        // A null response counts as a failure with no message, and the early
                        // return keeps it away from the success check below.
                        if (result == null) {
                            view.onDeleteJoinInfoFail(null);
                            return;
                        }
                        if (result.isSuccess()) {
                            view.onDeleteJoinInfoSuccess(joinData);
                        } else {
                            view.onDeleteJoinInfoFail(result.getMessage());
                        }
                    }
                });
    }


    public void joinReport(int comJoinNo, String userId) {
        // A null or unsuccessful response reaches onReportFail with a null message; on success the
        // returned data goes to onReportSuccess.
        communityRepository.requestSetCommunityJoinReport(comJoinNo, userId,
                new ResultCallback<CommunityJoinInfoResponse>() {
                    @Override
                    public void onResult(CommunityJoinInfoResponse response) {
                        if (response != null && response.isSuccess()) {
                            if (response.isSuccess()) {
                                view.onReportSuccess(response.getData());
                            } else {
                                view.onReportFail(response.getMessage());
                            }

                        } else {
                            view.onReportFail(null);
                        }

                    }
                });
    }

    public void likeCommunity(int type, String userId) {
        communityRepository.requestSetCommunityLike(type, userId,
                new ResultCallback<CommunityLikeResponse>() {
                    @Override
                    public void onResult(CommunityLikeResponse result) {
                        // Unlike the join-post handlers, a refused request here passes the server
                        // message to onLikeFail, and only a missing response gives null.
                        if (result == null) {
                            view.onLikeFail(null);
                        } else if (!result.isSuccess()) {
                            view.onLikeFail(result.getMessage());
                        } else {
                            view.onLikeSuccess(result.getData());
                        }
                    }
                });
    }

}
