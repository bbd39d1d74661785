/*
 * Feeds the community main screen. It loads the section lists (all posts, main lists, questions,
 * popular, top intellect, recommended and free stories, the user's own posts, followed posts and
 * banners), runs join-post search and paging, and sends like, report and delete requests, all
 * through one CommunityApiClient. Each public method sends one asynchronous request and returns at
 * once, and results reach CommunityView only from callbacks. For most list loaders a null argument
 * means a failed or missing response. Deletion runs in two steps, removing the S3 attachments
 * before the post, and the class keeps no paging state, so the caller owns the page number.
 */
package com.belrelor.pet.presenter;

import android.text.TextUtils;
import android.view.View;

import com.belrelor.pet.api.request.CommunityApiClient;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.CommunityBannerResponse;
import com.belrelor.pet.domain.entity.response.CommunityFollowJoinListResponse;
import com.belrelor.pet.domain.entity.response.CommunityFreeStoryListResponse;
import com.belrelor.pet.domain.entity.response.CommunityGiveListResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinInfoResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinListResponse;
import com.belrelor.pet.domain.entity.response.CommunityLikeResponse;
import com.belrelor.pet.domain.entity.response.CommunityListResponse;
import com.belrelor.pet.domain.entity.response.CommunityPopularListResponse;
import com.belrelor.pet.domain.entity.response.CommunityQuestionListResponse;
import com.belrelor.pet.domain.entity.response.CommunityRecommendStoryListResponse;
import com.belrelor.pet.domain.entity.response.CommunityTopIntellecdtListResponse;
import com.belrelor.pet.domain.entity.response.MyCommunityListResponse;
import com.belrelor.pet.view.CommunityView;
import com.belrelor.pet.util.Logs2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 커뮤니티 메인 Presenter
 */
public class CommunityPresenter2 extends BasePresenter<CommunityView> {
    private static final String LOG_TAG = "o";
    /**
     * A single client per presenter, shared by every request method below.
     */
    private final CommunityApiClient communityRepository = new CommunityApiClient();

    public CommunityPresenter2(CommunityView view) {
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
        // directly; a null list and an empty list both take this path.
        if (joinData.getFileInfo() == null || joinData.getFileInfo().isEmpty()) {
            removeJoinInfo(joinData);
            return;
        }

        // Each attachment adds one delete entry for its file and a second for its thumbnail when
        // one is named. For example, three files where two have thumbnails give five entries, all
        // under "/community/join".
        List<AmazonS3Param.Delete> deleteParams = new ArrayList<>();
        for (FileInfo fileInfo : joinData.getFileInfo()) {
            deleteParams.add(new AmazonS3Param.Delete("/community/join", fileInfo.getFileNm()));

            // TextUtils.isEmpty is true for both null and "", so a blank thumbnail name adds no
            // entry.
            if (!TextUtils.isEmpty(fileInfo.getThumbnail()))
                deleteParams.add(new AmazonS3Param.Delete("/community/join", fileInfo.getThumbnail()));
        }

        // removeJoinInfo runs only from onSuccess, so a storage failure leaves the post in place
        // and passes the storage message to onDeleteJoinInfoFail.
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
     * Requests the community list with a fixed count of 99, where getCommunityList passes the
     * caller's count.
     */
    public void getAllCommunityList(String type, String token) {

        communityRepository.requestCommunityList(99, type, token,
                new ResultCallback<CommunityListResponse>() {
                    @Override
                    public void onResult(CommunityListResponse result) {
                        // Both a response and its success flag are needed; anything else gives the
                        // view null.
                        if (result != null && result.isSuccess()) {
                            view.setAllCommunityList(result.getData());
                        } else {
                            view.setAllCommunityList(null);
                        }
                    }
                });
    }


    /**
     * Sends the same request as getAllCommunityList but with the caller's count, and the result
     * goes to setCommunityList instead of setAllCommunityList, so the two loads fill separate view
     * targets.
     */
    public void getCommunityList(final int requestCount, String type, String token) {
        communityRepository.requestCommunityList(requestCount, type, token,
                new ResultCallback<CommunityListResponse>() {
                    @Override
                    public void onResult(CommunityListResponse result) {
                        if (result != null && result.isSuccess()) {
                            view.setCommunityList(result.getData());
                        } else {
                            view.setCommunityList(null);
                        }
                    }
                });
    }

    /**
     * listGubn picks both the list the server returns and the view callback that receives it. For
     * example, listGubn 21 goes to onCommunityGiveList, while 20, or any other value, goes to
     * onCommunityLatterlyList.
     */
    public void getCommunityMainList(final int listGubn) {

        communityRepository.requestMainCommunityList(listGubn,
                new ResultCallback<CommunityGiveListResponse>() {
                    @Override
                    public void onResult(CommunityGiveListResponse result) {
                        // 21: 나눔 목록, 그 외: 최근 목록
                        if (result != null && result.isSuccess()) {
                            if (listGubn == 21) {
                                view.onCommunityGiveList(result.getData());
                            } else {
                                view.onCommunityLatterlyList(result.getData());
                            }
                        } else {
                            // The failure branch repeats the listGubn test, so a failed load sends
                            // null to the same callback a successful one would have filled.
                            if (listGubn == 21) {
                                view.onCommunityGiveList(null);
                            } else {
                                view.onCommunityLatterlyList(null);
                            }
                        }
                    }
                });
    }

    public void getQuestionList() {
        // Takes no arguments; a null or unsuccessful response gives onQuestionList null.
        communityRepository.requestQuestionList(
                new ResultCallback<CommunityQuestionListResponse>() {
                    @Override
                    public void onResult(CommunityQuestionListResponse Response) {
                        if (Response != null && Response.isSuccess()) {
                            view.onQuestionList(Response.getData());
                        } else {
                            view.onQuestionList(null);
                        }
                    }//onResult
                });
    }

    public void getCommunityPopularList(String userId) {
        // userId is forwarded to the popular-list request, and a null or unsuccessful response
        // gives setPopularList null.
        communityRepository.requestCommunityPopularList(userId,
                new ResultCallback<CommunityPopularListResponse>() {
                    @Override
                    public void onResult(CommunityPopularListResponse result) {
                        if (result != null && result.isSuccess()) {
                            view.setPopularList(result.getData());
                        } else {
                            view.setPopularList(null);
                        }
                    }
                });
    }

    public void getTopIntellectList() {
        // A null or unsuccessful response gives onTopIntellectList null.
        communityRepository.requestTopIntellectList(
                new ResultCallback<CommunityTopIntellecdtListResponse>() {
                    @Override
                    public void onResult(CommunityTopIntellecdtListResponse result) {
                        if (result != null && result.isSuccess()) {
                            view.onTopIntellectList(result.getData());
                        } else {
                            view.onTopIntellectList(null);
                        }
                    }
                });
    }

    public void getRecommendStoryList() {
        // A null or unsuccessful response gives onRecommendStoryList null.
        communityRepository.requestRecommendStoryList(
                new ResultCallback<CommunityRecommendStoryListResponse>() {
                    @Override
                    public void onResult(CommunityRecommendStoryListResponse result) {
                        if (result != null && result.isSuccess()) {
                            view.onRecommendStoryList(result.getData());
                        } else {
                            view.onRecommendStoryList(null);
                        }
                    }
                });
    }

    public void getFreeStoryList() {
        // A null or unsuccessful response gives onFreeStoryList null.
        communityRepository.requestFreeStoryList(
                new ResultCallback<CommunityFreeStoryListResponse>() {
                    @Override
                    public void onResult(CommunityFreeStoryListResponse result) {
                        if (result != null && result.isSuccess()) {
                            view.onFreeStoryList(result.getData());
                        } else {
                            view.onFreeStoryList(null);
                        }
                    }
                });
    }

    public void getMyCommunityWordList() {

        // Unlike the list loaders above, this one reports failure through its own callback instead
        // of a null list, so the view can show the server message.
        communityRepository.requestGetMyWordList(
                new ResultCallback<MyCommunityListResponse>() {
                    @Override
                    public void onResult(MyCommunityListResponse result) {
                        // A failure passes the server message to onMyCommunityWordListFail, and a
                        // null response (no answer) passes null.
                        if (result != null) {
                            if (!result.isSuccess()) {
                                view.onMyCommunityWordListFail(Objects.requireNonNull(result).getMessage());
                            } else {
                                view.onMyCommunityWordList(result.getData());
                            }
                        } else {
                            view.onMyCommunityWordListFail(null);
                        }
                    }
                });
    }

    public void getMyFlowerNewWord() {
        // The followed-post list goes to onFlwJoinList, and a null or unsuccessful response gives
        // it null.
        communityRepository.requestGetMyFlowerWord(
                new ResultCallback<CommunityFollowJoinListResponse>() {
                    @Override
                    public void onResult(CommunityFollowJoinListResponse result) {
                        if (result != null && result.isSuccess()) {
                            view.onFlwJoinList(result.getData());
                        } else {
                            view.onFlwJoinList(null);
                        }
                    }
                });
    }

    public void getRequestBannerList(final String screenCd) {
        // 두 번째 콜백은 실패 시 호출
        communityRepository.requestBannerList(screenCd,
                new ResultCallback<CommunityBannerResponse>() {
                    @Override
                    public void onResult(CommunityBannerResponse response) {
                        // screenCd "M" fills setBannerList and any other code fills
                        // setBannerList_Bottom. Because equals is called on screenCd, it must not
                        // be null.
                        if (screenCd.equals("M")) {
                            view.setBannerList(response.getData());
                        } else {
                            view.setBannerList_Bottom(response.getData());
                        }
                    }
                }, new ResultCallback() {
                    @Override
                    public void onResult(Object Response) {
                        // The failure callback uses the same screenCd test, so a failed load sends
                        // null to the slot the successful load would have filled.
                        if (screenCd.equals("M")) {
                            view.setBannerList(null);
                        } else {
                            view.setBannerList_Bottom(null);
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
                        // message; on success the returned data goes to onLikeJoinInfoSuccess.
                        if (result != null && result.isSuccess()) {
                            if (result.isSuccess()) {
                                view.onLikeJoinInfoSuccess(result.getData());
                            } else {
                                view.onLikeJoinInfoFail(Objects.requireNonNull(result).getMessage());
                            }
                        } else {
                            view.onLikeJoinInfoFail(null);
                        }
                    }

                });
    }


    public void getCommunityJoinSearch(String token, String keyword, String type, int page, int pageSize, final int sort) {
        // The arguments go to requestCommunityJoinSearch in the order given, and the result
        // replaces the search list through setCommunityJoinSearchList, while loadMoreTopicList
        // appends later pages.
        communityRepository.requestCommunityJoinSearch(token, keyword, type, page, pageSize, sort,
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
     * page is the page the caller already has: with page = 1 the request is for page 2. A failed
     * or missing response hands null to addCommunitySearchList, so the append must accept null.
     */
    public void loadMoreTopicList(String type, String keyword, String option, int page, int pageSize, final int sort) {
        // 다음 페이지 요청
        communityRepository.requestCommunityJoinSearch(type, keyword, option, page + 1, pageSize, sort,
                new ResultCallback<CommunityJoinListResponse>() {
                    @Override
                    public void onResult(CommunityJoinListResponse result) {
                        if (result != null && result.isSuccess()) {
                            view.addCommunitySearchList(result.getData());
                        } else {
                            view.addCommunitySearchList(null);
                        }
                    }
                });
    }

    public void joinReport(int comJoinNo, String userId) {
        communityRepository.requestSetCommunityJoinReport(comJoinNo, userId,
                new ResultCallback<CommunityJoinInfoResponse>() {
                    @Override
                    public void onResult(CommunityJoinInfoResponse response) {
                        // A null or unsuccessful response reaches onReportFail with a null
                        // message; on success the returned data goes to onReportSuccess.
                        if (response != null && response.isSuccess()) {
                            if (Objects.requireNonNull(response).isSuccess()) {
                                view.onReportSuccess(response.getData());
                            } else {
                                view.onReportFail(Objects.requireNonNull(response).getMessage());
                            }

                        } else {
                            view.onReportFail(null);
                        }

                    }
                });
    }

    public void likeCommunity(final int type, String userId, View v) {
        // type is sent with userId as the like target. A missing response gives onLikeFail(null),
        // a refused one passes the server message, and success hands the returned data to
        // onLikeSuccess.
        communityRepository.requestSetCommunityLike(type, userId,
                new ResultCallback<CommunityLikeResponse>() {
                    @Override
                    public void onResult(CommunityLikeResponse result) {
                        if (result == null) {
                            view.onLikeFail(null);
                        } else if (!result.isSuccess()) {
                            view.onLikeFail(Objects.requireNonNull(result).getMessage());
                        } else {
                            view.onLikeSuccess(result.getData());
                        }
                    }
                });
    }


    /**
     * 게시물 삭제 API 호출
     */
    private void removeJoinInfo(final CommunityJoinListItem joinData) {

        // Only comJoinNo is sent. The callback keeps joinData so that on success the same item
        // goes back to the view through onDeleteJoinInfoSuccess.
        communityRepository.requestRmvCommunityJoinInfo(joinData.getComJoinNo(),
                new ResultCallback<ApiResponse>() {
                    @Override
                    public void onResult(ApiResponse result) {
                        // A null response counts as a failure with no message, and the early
                        // return keeps it away from the success check.
                        if (result == null) {
                            view.onDeleteJoinInfoFail(null);
                            return;
                        }
                        if (result.isSuccess()) {
                            view.onDeleteJoinInfoSuccess(joinData);
                        } else {
                            view.onDeleteJoinInfoFail(Objects.requireNonNull(result).getMessage());
                        }
                    }
                });
    }

}
