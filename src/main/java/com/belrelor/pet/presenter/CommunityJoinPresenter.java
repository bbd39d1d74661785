/*
 * Drives the comment and post screen of a community join item: each public method fires one
 * CommunityApiClient request and routes the callback result to a CommunityJoinCommentView hook.
 * Results fall into three cases: null response, unsuccessful response with its message, and
 * success with its data, though some methods fold the first two into a single null. Deleting a
 * post is the one multi-step path: attached files are first removed from S3 through S3Uploader,
 * and only after that succeeds does removeJoinInfo ask the API to delete the post itself. No state
 * is kept beyond the repository and the inherited view.
 */
package com.belrelor.pet.presenter;

import android.text.TextUtils;

import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.api.request.CommunityApiClient;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.CommentLikeResponse;
import com.belrelor.pet.domain.entity.response.CommentMentionResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinCommentResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinInfoResponse;
import com.belrelor.pet.view.CommunityJoinCommentView;
import com.belrelor.pet.util.Logs2.Logger2;

import java.util.ArrayList;
import java.util.List;

public class CommunityJoinPresenter extends BasePresenter<CommunityJoinCommentView> {
    private static final String TAG = "m";
    /**
     * Created once per presenter and shared by every request method, including the private
     * removeJoinInfo.
     */
    private final CommunityApiClient repository;

    public CommunityJoinPresenter(CommunityJoinCommentView view) {
        super(view);
        this.repository = new CommunityApiClient();
    }

    public void addComment(int commNo, String comment, FileInfo fileInfo, List<Integer> strFileNameList, boolean isAnonymous, List<CommentMention> commentMentions) {
        repository.requestWriteComment(commNo, comment, fileInfo, strFileNameList,commentMentions,isAnonymous, new ResultCallback<CommunityJoinInfoResponse>() {
            @Override
            public void onResult(final CommunityJoinInfoResponse result) {
                // A null result reaches the view as a null message. For a non-null failure, the ""
                // + concatenation turns a null server message into the text "null" rather than
                // passing null.
                if (result == null) {
                    view.onCommentInfoFail(null);
                } else if (result.isSuccess()) {
                    view.onCommentAddSuccess();
                } else {
                    // Result code 0900 with data present goes to onCommentBanWord, using the
                    // message inside the data object. 0900 without data, and any other code, fall
                    // back to the generic failure with the top-level message.
                    if ("0900".equals(result.getResultCode())) {
                        if (result.getData() != null) {
                            view.onCommentBanWord(result.getData().getMessage());
                        } else {
                            view.onCommentInfoFail("" + result.getMessage());
                        }
                    } else {
                        view.onCommentInfoFail("" + result.getMessage());
                    }
                }
            }
        });
    }

    public void reportComment(int replyNo, String reason) {
        repository.requestSetCommunityJoinCommentReport(replyNo, reason, new ResultCallback<ApiResponse>() {
            @Override
            public void onResult(final ApiResponse result) {
                if (result == null) {
                    view.onCommentInfoFail(null);
                } else if (!result.isSuccess()) {
                    view.onCommentInfoFail("" + result.getMessage());
                } else {
                    view.onCommentInfoSuccess();
                }
            }
        });
    }

    public void setCommentLike(int replyNo, String likeYn) {
        repository.requestCommentLike(replyNo, likeYn, new ResultCallback<CommentLikeResponse>() {
            @Override
            public void onResult(final CommentLikeResponse result) {
                if (result == null) {
                    view.onCommentLikeFail(null);
                } else if (!result.isSuccess()) {
                    // Unlike the comment failure paths, the server message is passed as is, so the
                    // view may receive null here even for a non-null response.
                    view.onCommentLikeFail(result.getMessage());
                } else {
                    view.onCommentLikeSuccess(result.getData());
                }
            }
        });
    }

    public void getCommunityJoinComment(int comJoinNo, int pageNo, int pageViewCnt) {

        repository.requestCommunityJoinComment(comJoinNo, pageNo, pageViewCnt,new ResultCallback<CommunityJoinCommentResponse>() {
            @Override
            public void onResult(final CommunityJoinCommentResponse response) {
                if (response != null && response.isSuccess()) {
                    view.setJoinInfoComment(response.getData());
                } else {
                    view.setJoinInfoComment(null);
                }
            }
        });
    }

    public void deleteComment(int comJoinNo, Comment comment) {

        repository.requestDeleteComment(comJoinNo, comment, new ResultCallback<ApiResponse>() {
            @Override
            public void onResult(final ApiResponse result) {
                if (result == null) {
                    view.onCommentInfoFail(null);
                } else if (!result.isSuccess()) {
                    view.onCommentInfoFail("" + result.getMessage());
                } else {
                    // The Comment passed in is captured by the callback and handed back unchanged,
                    // so the view can remove that exact item from its list.
                    view.onCommentDeleteSuccess(comment);
                }
            }
        });
    }

    public void getCommunityJoinInfo(int comJoinNo) {
        repository.requestCommunityJoinInfo(comJoinNo, new ResultCallback<CommunityJoinInfoResponse>() {
            @Override
            public void onResult(final CommunityJoinInfoResponse response) {
                // The response is forwarded even when isSuccess is false, so the view must check
                // success itself; only a missing response becomes null.
                if (response == null) {
                    view.setJoinInfoItem(null);
                } else {
                    view.setJoinInfoItem(response);
                }
            }
        });
    }

    public void deleteJoinInfo(CommunityJoinListItem item) {
        Logger2.d(TAG, "deleteTopic.");
        // With no attached files, the S3 step is skipped and the post is removed at once.
        if (item.getFileInfo() == null || item.getFileInfo().isEmpty()) {
            removeJoinInfo(item);
            return;
        }

        // 첨부 파일과 썸네일을 먼저 S3에서 삭제한 뒤 게시글 삭제
        List<AmazonS3Param.Delete> delList = new ArrayList<>();
        // Each file adds one delete for its file name and a second for its thumbnail when that is
        // non-empty. For example, two files where only one has a thumbnail yield three entries,
        // all under /community/join.
        for (FileInfo file : item.getFileInfo()) {
            delList.add(new AmazonS3Param.Delete("/community/join", file.getFileNm()));
            if(!TextUtils.isEmpty(file.getThumbnail())) {
                delList.add(new AmazonS3Param.Delete("/community/join", file.getThumbnail()));
            }
        }
        S3Uploader.delete(delList, new CallbackAsyncTask.SimpleCallback<String, Void>() {
            @Override
            public void onFail(String fail) {
                view.onDeleteJoinInfoFail(fail);
            }

            @Override
            public void onSuccess(Void result) {
                // Post removal starts only from this success callback, so it always follows the S3
                // step.
                removeJoinInfo(item);
            }
        });
    }

    /**
     * Uses the same API call as getCommunityJoinComment but hands the view a page to append. A
     * null response is dropped silently, and any non-null response is passed on whether or not it
     * succeeded.
     */
    public void loadMoreCommentList(int comJoinNo, int pageNo,  int viewCnt) {
        repository.requestCommunityJoinComment(comJoinNo, pageNo, viewCnt, new ResultCallback<CommunityJoinCommentResponse>() {
            @Override
            public void onResult(final CommunityJoinCommentResponse response) {
                if (response != null) {
                    view.addCommentList(response);
                }
            }
        });
    }

    public void joinReport(int comJoinNo, String blockType) {
        repository.requestSetCommunityJoinReport(comJoinNo, blockType, new ResultCallback<CommunityJoinInfoResponse>() {
            @Override
            public void onResult(final CommunityJoinInfoResponse result) {
                // The view receives null for every failure here, so the server's message is not
                // shown.
                if (result != null && result.isSuccess()) {
                    if (result.isSuccess()) {
                        view.onReportSuccess(result.getData());
                    } else {
                        view.onReportFail(result.getMessage());
                    }
                } else {
                    view.onReportFail(null);
                }
            }
        });
    }

    public void joinLike(int comJoinNo, String likeYn) {
        repository.requestSetCommunityJoinLike(comJoinNo, likeYn, new ResultCallback<CommunityJoinInfoResponse>() {
            @Override
            public void onResult(final CommunityJoinInfoResponse result) {
                // As in joinReport, every failure reaches onLikeFail with null.
                if (result != null && result.isSuccess()) {
                    if (result.isSuccess()) {
                        view.onLikeSuccess(result.getData());
                    } else {
                        view.onLikeFail(result.getMessage());
                    }
                } else {
                    view.onLikeFail(null);
                }
            }
        });
    }

    /**
     * Shared final step of deleteJoinInfo, reached directly when there are no files or from the S3
     * success callback. It deletes the post by its comJoinNo.
     */
    private void removeJoinInfo(CommunityJoinListItem item) {
        repository.requestRmvCommunityJoinInfo(item.getComJoinNo(), new ResultCallback<ApiResponse>() {
            @Override
            public void onResult(final ApiResponse result) {
                if (result == null) {
                    view.onDeleteJoinInfoFail(null);
                } else if (result.isSuccess()) {
                    view.onDeleteJoinInfoSuccess();
                } else {
                    view.onDeleteJoinInfoFail(result.getMessage());
                }
            }
        });
    }


    public void requestCommunityCommentMentions(final  int topicId) {

        repository.requestCommunityCommentMentions(topicId, new ResultCallback<CommentMentionResponse>() {
            @Override
            public void onResult(final CommentMentionResponse result) {

                if(result == null) {
                    // A missing response is reported with a fixed text instead of null, unlike the
                    // other failure paths in this presenter.
                    view.onCommentMentionsFail("result is null");
                } else {
                    if (result.isSuccess()) {
                        view.onCommentMentionsSuccess(result.getData());
                    } else {
                        view.onCommentMentionsFail(result.getMessage());
                    }
                }
            }
        });
    }
}
