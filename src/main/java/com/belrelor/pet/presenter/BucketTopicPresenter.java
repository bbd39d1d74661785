/*
 * Backs a bucket topic's comment screen. Comments are fetched 20 at a time through BucketApiClient
 * and kept in cachedCommentData, so reopening the list is served from memory until
 * clearCommentList drops the cache. Topic info, registering, deleting and reporting comments,
 * likes and mentions each make one request and pass success or failure to CommentView. Deleting a
 * topic first removes its attached files from S3 storage, and only then deletes the topic record.
 */
package com.belrelor.pet.presenter;

import android.text.TextUtils;

import com.belrelor.pet.api.request.BucketApiClient;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.Comment;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.BucketTopicInfoResponse;
import com.belrelor.pet.domain.entity.response.CommentLikeResponse;
import com.belrelor.pet.domain.entity.response.CommentListResponse;
import com.belrelor.pet.domain.entity.response.CommentMentionResponse;
import com.belrelor.pet.domain.entity.response.CommentResponse;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.view.CommentView;

import java.util.ArrayList;
import java.util.List;

public class BucketTopicPresenter extends BasePresenter<CommentView> {
    private static final String TAG = "g";

    private final BucketApiClient bucketRepository;

    /**
     * Holds the next-page cursor, the server's total count and the comments loaded so far; null
     * means nothing is loaded, and the next getCommentList fetches from offset 0.
     */
    private CommentListResponse.Data cachedCommentData;

    public BucketTopicPresenter(CommentView view) {
        super(view);
        bucketRepository = new BucketApiClient();
    }

    public void getCommentList(int bucketJoinNo) {
        // -1 means no scroll is requested after the list is shown.
        getCommentList(bucketJoinNo, -1);
    }

    public void getCommentList(int bucketJoinNo, final int scrollPosition) {
        // When a cache exists no request is made, and the view gets the cached list at once.
        if (cachedCommentData == null) {
            Logs2.d(TAG, "getCommentList. requestBucketComment");
            // First page: 20 comments starting at offset 0.
            bucketRepository.requestBucketComment(bucketJoinNo, 20, 0, new ResultCallback<CommentListResponse.Data>() {
                @Override
                public void onResult(CommentListResponse.Data result) {
                    if (result != null) {
                        // A new Data object is filled from the result; a null list in the result
                        // leaves the cached list unset, so getCommentCount reports 0.
                        cachedCommentData = new CommentListResponse.Data();
                        cachedCommentData.setNextNo(result.getNextNo());
                        cachedCommentData.setTotalCnt(result.getTotalCnt());
                        if (result.getCommentList() != null) {
                            cachedCommentData.setCommentList(result.getCommentList());
                        }
                        // The first count is the number of comments loaded so far and the second
                        // is the server's total.
                        view.setCommentList(getCommentCount(), cachedCommentData.getTotalCnt(), cachedCommentData.getCommentList());
                        if (scrollPosition != -1) {
                            view.scrollToPosition(scrollPosition);
                        }
                    }
                }
            });
        } else {
            Logs2.d(TAG, "getCommentList. cached");
            view.setCommentList(getCommentCount(), cachedCommentData.getTotalCnt(), cachedCommentData.getCommentList());
            if (scrollPosition != -1) {
                view.scrollToPosition(scrollPosition);
            }
        }
    }

    public void loadMoreCommentList(int bucketJoinNo) {
        // With nothing cached, loading more behaves like a first load.
        if(cachedCommentData == null) {
            getCommentList(bucketJoinNo);
        } else {
            // Keeps the cache in use when the request goes out; if clearCommentList has dropped it
            // by the time the answer arrives, the identity check discards the stale page instead
            // of appending it.
            final CommentListResponse.Data requestedData = cachedCommentData;
            // The next page starts at the nextNo reported with the previous page.
            bucketRepository.requestBucketComment(bucketJoinNo, 20, cachedCommentData.getNextNo(), new ResultCallback<CommentListResponse.Data>() {
                @Override
                public void onResult(CommentListResponse.Data result) {
                    if (result != null && cachedCommentData == requestedData) {
                        cachedCommentData.setNextNo(result.getNextNo());
                        cachedCommentData.setTotalCnt(result.getTotalCnt());
                        if (result.getCommentList() != null) {
                            if (cachedCommentData.getCommentList() == null) {
                                cachedCommentData.setCommentList(result.getCommentList());
                            } else {
                                // Pages are appended in place, but the view receives only the new
                                // page; with 20 comments cached and 20 more arriving, the count
                                // passed is 40.
                                cachedCommentData.getCommentList().addAll(result.getCommentList());
                            }
                        }
                        view.addCommentList(getCommentCount(), cachedCommentData.getTotalCnt(), result.getCommentList());
                    }
                }
            });
        }
    }

    public void getTopic(int bucketJoinNo) {
        bucketRepository.requestBucketTopicInfo(bucketJoinNo, new ResultCallback<BucketTopicInfoResponse>() {
            @Override
            public void onResult(BucketTopicInfoResponse result) {
                view.setTopic(result);
            }
        });
    }

    public void registerComment(int bucketJoinNo, String comment, FileInfo commentImage, boolean lock, List<Integer> commentTagList, List<CommentMention> commentMentionResultList) {
        Logs2.d(TAG, "registerComment.");
        // Mode "W" with comment number 0 creates a new comment; deleteComment uses "D" with an
        // existing comment number.
        bucketRepository.requestModBucketComment(bucketJoinNo, "W", 0, comment, commentImage, lock, commentTagList, commentMentionResultList, new ResultCallback<CommentResponse>() {
            @Override
            public void onResult(CommentResponse result) {
                if (result == null) {
                    view.onRegisterCommentFail("failed register");
                } else if (result.isSuccess()) {
                    view.onRegisterCommentSuccess();
                } else if ("0900".equals(result.getResultCode())) {
                    if (result.getData() != null) {
                        view.onCommentBanWord(result.getData().getMessage());
                    } else {
                        view.onRegisterCommentFail(result.getMessage() + "");
                    }
                } else {
                    view.onRegisterCommentFail(result.getMessage());
                }
            }
        });
    }

    /**
     * Returns the number of comments held in the cache, or 0 when nothing is cached or the list is
     * null.
     */
    private int getCommentCount() {
        if (cachedCommentData == null) {
            return 0;
        }

        return cachedCommentData.getCommentList() != null ? cachedCommentData.getCommentList().size() : 0;
    }

    public void deleteComment(int bucketJoinNo, Comment comment) {
        // Deletion needs only the mode, the bucket and the comment number, so the other arguments
        // are null or false.
        bucketRepository.requestModBucketComment(bucketJoinNo, "D", comment.getCommentsNo(), null, null, false, null, null, new ResultCallback<CommentResponse>() {
            @Override
            public void onResult(CommentResponse result) {
                if (result == null) {
                    view.onDeleteCommentFail("result is null");
                } else if (result.isSuccess()) {
                    view.onDeleteCommentSuccess();
                } else {
                    view.onDeleteCommentFail(result.getMessage());
                }
            }
        });
    }

    public void reportComment(int commentNo, String reportCtnt) {
        bucketRepository.requestBucketCommentReport(commentNo, reportCtnt, new ResultCallback<CommentResponse>() {
            @Override
            public void onResult(CommentResponse result) {
                if (result == null) {
                    view.onReportCommentFail("result is null");
                } else if (result.isSuccess()) {
                    view.onReportCommentSuccess(result.getData());
                } else {
                    view.onReportCommentFail(result.getMessage());
                }
            }
        });
    }

    public void reportTopic(int bucketJoinNo, String reportCtnt) {
        bucketRepository.requestBucketTopicReport(bucketJoinNo, reportCtnt, new ResultCallback<BucketTopicInfoResponse>() {
            @Override
            public void onResult(BucketTopicInfoResponse result) {
                if (result == null) {
                    view.onReportTopicFail("result is null");
                } else if (result.isSuccess()) {
                    view.onReportTopicSuccess(result.getData());
                } else {
                    view.onReportTopicFail(result.getMessage());
                }
            }
        });
    }

    public void deleteTopic(final BucketTopic bucketTopic) {
        Logs2.d(TAG, "deleteTopic.");

        // A topic with no attached files skips storage and goes straight to deleting the record.
        if (bucketTopic.getFileInfo() == null
                || bucketTopic.getFileInfo().isEmpty()) {
            internalDeleteTopic(bucketTopic);
        } else {
            // Remove the attached images and thumbnails from storage before deleting the topic
            List<AmazonS3Param.Delete> deleteImageList = new ArrayList<>();
            // Each file adds its file name, plus its thumbnail name when that is not empty, under
            // the "/bucket/join" prefix; two files, one with a thumbnail, give three deletions.
            for (FileInfo fileInfo : bucketTopic.getFileInfo()) {
                deleteImageList.add(new AmazonS3Param.Delete("/bucket/join", fileInfo.getFileNm()));
                if (!TextUtils.isEmpty(fileInfo.getThumbnail())) {
                    deleteImageList.add(new AmazonS3Param.Delete("/bucket/join", fileInfo.getThumbnail()));
                }
            }

            // The topic record is deleted only after storage deletion succeeds; on failure the
            // view gets the error text and the topic is left in place.
            S3Uploader.delete(deleteImageList, new CallbackAsyncTask.SimpleCallback<String, Void>() {
                @Override
                public void onFail(String text) {
                    view.onDeleteTopicFail(text);
                }

                @Override
                public void onSuccess(Void aVoid) {
                    internalDeleteTopic(bucketTopic);
                }
            });
        }
    }

    private void internalDeleteTopic(BucketTopic bucketTopic) {
        bucketRepository.requestDeleteBucketTopic(bucketTopic.getBucketJoinNo(), new ResultCallback<ApiResponse>() {
            @Override
            public void onResult(ApiResponse result) {
                if (result == null) {
                    view.onDeleteTopicFail("result is null");
                } else if (result.isSuccess()) {
                    view.onDeleteTopicSuccess();
                } else {
                    view.onDeleteTopicFail(result.getMessage());
                }
            }
        });
    }

    public void likeTopic(int bucketJoinNo, boolean likeGubun) {
        bucketRepository.requestBucketTopicLike(bucketJoinNo, likeGubun, new ResultCallback<BucketTopicInfoResponse>() {
            @Override
            public void onResult(BucketTopicInfoResponse result) {
                if (result == null) {
                    view.onLikeTopicFail("result is null");
                } else if (result.isSuccess()) {
                    view.onLikeTopicSuccess(result.getData());
                } else {
                    view.onLikeTopicFail(result.getMessage());
                }
            }
        });
    }

    public void requestBucketCommentMention(int bucketJoinNo) {
        bucketRepository.requestBucketCommentMentions(bucketJoinNo, new ResultCallback<CommentMentionResponse>() {
            @Override
            public void onResult(CommentMentionResponse result) {
                if (result == null) {
                    view.onCommentMentionsFail("result is null");
                } else if (result.isSuccess()) {
                    view.onCommentMentionsSuccess(result.getData());
                } else {
                    view.onCommentMentionsFail(result.getMessage());
                }
            }
        });
    }

    public void setCommentLike(int commentNo, String likeGubun) {
        bucketRepository.requestCommentLike(commentNo, likeGubun, new ResultCallback<CommentLikeResponse>() {
            @Override
            public void onResult(CommentLikeResponse result) {
                if (result == null || !result.isSuccess()) {
                    // A null response and an unsuccessful one both go to onCommentLikeFail; null
                    // gets a fixed message.
                    view.onCommentLikeFail(result == null ? "result is null" : result.getMessage());
                } else {
                    view.onCommentLikeSuccess(result.getData());
                }
            }
        });
    }


    public void clearCommentList() {
        // Dropping the cache makes the next getCommentList fetch from offset 0 and makes any
        // loadMoreCommentList answer still pending be ignored.
        cachedCommentData = null;
        view.clearCommentList();
    }
}
