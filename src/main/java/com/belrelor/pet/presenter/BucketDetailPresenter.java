/*
 * Drives a bucket detail screen. It loads one bucket, pages through its joined topics 20 at a
 * time, runs topic searches, and sends like, report and delete requests, passing each server reply
 * to the view. The first page of topics is kept in topicData, so getTopicList answers repeat calls
 * from memory until clearTopicList drops it. loadMoreTopicList appends later pages to that same
 * list. Deleting a topic that has files first removes its files and thumbnails from S3 storage,
 * and only then asks the server to delete the topic record. Server results reach the view through
 * callbacks rather than return values.
 */
package com.belrelor.pet.presenter;

import android.text.TextUtils;

import com.belrelor.pet.api.request.BucketApiClient;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.Bucket;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.BucketListInfoResponse;
import com.belrelor.pet.domain.entity.response.BucketTopicInfoResponse;
import com.belrelor.pet.domain.entity.response.BucketTopicResponse;
import com.belrelor.pet.view.BucketTopicView;
import com.belrelor.pet.util.Logs2;

import java.util.ArrayList;
import java.util.List;

public class BucketDetailPresenter extends BasePresenter<BucketTopicView> {
    private static final String LOG_TAG = "i";

    private final BucketApiClient bucketApi = new BucketApiClient();

    /**
     * Topic pages loaded so far. Null means nothing is cached, so the next getTopicList fetches
     * page 1. Its list object is the one handed to the view, and it grows as later pages arrive.
     */
    private BucketTopicResponse.Data topicData;
    /**
     * Sort order sent with every topic request, set to "N" by the constructor. Changing it does
     * not clear topicData, so clearTopicList is needed before a refetch uses the new order.
     */
    private String orderType;

    public BucketDetailPresenter(BucketTopicView view) {
        super(view);
        setOrderType("N");
    }

    /**
     * Fetches the bucket by number and hands whatever the callback delivers to view.setBucket,
     * without a null check.
     */
    public void getBucket(int bNo) {

        bucketApi.requestBucketListInfo(bNo, new ResultCallback<Bucket>() {
            @Override
            public void onResult(Bucket bucket) {
                view.setBucket(bucket);
            }
        });
    }

    /**
     * Same as the two-argument form with position -1, which means the view is not scrolled after
     * the list is shown.
     */
    public void getTopicList(final int joinNo) {
        getTopicList(joinNo, -1);
    }

    /**
     * Shows the first page of topics, from cache when topicData is set, or else by requesting page
     * 1 with 20 rows in the current order. After the list is shown, a position other than -1
     * scrolls the view there. A null reply leaves topicData null and shows nothing. The cache is
     * not keyed by joinNo, so clearTopicList must be called before loading the topics of a
     * different join.
     */
    public void getTopicList(final int joinNo, final int position) {
        if (topicData == null) {
            Logs2.Logger2.d(LOG_TAG, "getBucketInfo. requestBucketListInfo");
            bucketApi.requestBucketTopics(joinNo, 1, 20, orderType, new ResultCallback<BucketTopicResponse.Data>() {
                @Override
                public void onResult(BucketTopicResponse.Data response) {
                    if (response != null) {
                        // Copies the join count, paginator and list into a new object. A reply
                        // without a list gets an empty one, which the view shares, so later pages
                        // append to the list it shows.
                        topicData = new BucketTopicResponse.Data();
                        topicData.setJoinCnt(response.getJoinCnt());
                        topicData.setPaginator(response.getPaginator());
                        topicData.setBucketJoinList(response.getBucketJoinList() != null ? response.getBucketJoinList() : new ArrayList<BucketTopic>());
                        // The first argument is the number of topics held and the second is the
                        // server total, for example 20 shown of 57.
                        view.setTopicList(getTopicCount(), topicData.getPaginator().getTotalCnt(), topicData.getBucketJoinList());
                        if (position != -1) {
                            view.scrollToPosition(position);
                        }
                    }
                }
            });
        } else {
            Logs2.Logger2.d(LOG_TAG, "getBucketInfo. cached");
            view.setTopicList(getTopicCount(), topicData.getPaginator().getTotalCnt(), topicData.getBucketJoinList());
            if (position != -1) {
                view.scrollToPosition(position);
            }
        }
    }

    /**
     * Requests the page after the paginator's current one, so pageNo 2 asks for page 3. With
     * nothing cached it falls back to getTopicList, which loads page 1 instead.
     */
    public void loadMoreTopicList(final int joinNo) {
        if (topicData == null) {
            getTopicList(joinNo);
        } else {
            // Remembers which cache this request extends. If clearTopicList or a new first page
            // replaces topicData before the reply comes, the reply is dropped instead of being
            // appended to the wrong list.
            final BucketTopicResponse.Data requestedData = topicData;
            bucketApi.requestBucketTopics(joinNo, topicData.getPaginator().getPageNo() + 1, 20, orderType, new ResultCallback<BucketTopicResponse.Data>() {
                @Override
                public void onResult(BucketTopicResponse.Data response) {
                    if (response != null && topicData == requestedData) {
                        topicData.setJoinCnt(response.getJoinCnt());
                        topicData.setPaginator(response.getPaginator());
                        if (response.getBucketJoinList() != null) {
                            // Appends into the shared list the view already holds. The view then
                            // receives only the new rows, while the count passed covers all rows
                            // held.
                            topicData.getBucketJoinList().addAll(response.getBucketJoinList());
                        }

                        // A reply with no list still updates the paginator, and null is passed as
                        // the new rows.
                        view.addTopicList(getTopicCount(), topicData.getPaginator().getTotalCnt(), response.getBucketJoinList());
                    }
                }
            });
        }
    }

    /**
     * Runs a topic search with caller-supplied paging and passes the result straight to the view,
     * outside topicData. The first count is the size of the returned page, or 0 when its list is
     * null. A null or failed reply shows an empty result, with both counts 0 and a null list.
     */
    public void getBucketJoinSearch(String category, String bucketTopicSearch, String order, int totalCount, int pageSize, int currentPageNum, String bucketJoinSearch) {
        bucketApi.requestBucketSearchJoinList(category, bucketTopicSearch, order, totalCount, pageSize, currentPageNum, bucketJoinSearch, new ResultCallback<BucketTopicResponse>() {
            @Override
            public void onResult(BucketTopicResponse response) {
                if (response != null && response.isSuccess()) {
                    view.setBucketSearchList(response.getData().getBucketJoinList() != null ? response.getData().getBucketJoinList().size() : 0, response.getData().getPaginator().getTotalCnt(), response.getData().getBucketJoinList());
                } else {
                    view.setBucketSearchList(0, 0, null);
                }
            }
        });

    }

    /**
     * Same request as getBucketJoinSearch, but the result goes to addBucketSearchList, so the view
     * appends it instead of replacing its list.
     */
    public void addBucketJoinSearch(String category, String bucketTopicSearch, String order, int totalCount, int pageSize, int currentPageNum, String bucketJoinSearch) {
        bucketApi.requestBucketSearchJoinList(category, bucketTopicSearch, order, totalCount, pageSize, currentPageNum, bucketJoinSearch, new ResultCallback<BucketTopicResponse>() {
            @Override
            public void onResult(BucketTopicResponse response) {
                if (response != null && response.isSuccess()) {
                    view.addBucketSearchList(response.getData().getBucketJoinList() != null ? response.getData().getBucketJoinList().size() : 0, response.getData().getPaginator().getTotalCnt(), response.getData().getBucketJoinList());
                } else {
                    view.addBucketSearchList(0, 0, null);
                }
            }
        });
    }

    /**
     * Drops the cached topics so the next getTopicList or loadMoreTopicList requests page 1. Page
     * replies still pending from loadMoreTopicList then fail its identity check and are ignored.
     */
    public void clearTopicList() {
        topicData = null;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Number of topics cached, or 0 when there is no cache or no list.
     */
    private int getTopicCount() {
        return (topicData == null) ? 0 : topicData.getBucketJoinList() != null ? topicData.getBucketJoinList().size() : 0;
    }

    /**
     * Sends the like toggle along with the previous state oldLikeYn. A null reply is reported with
     * the message "result is null", a failed one with the server message, and a success with the
     * returned bucket data.
     */
    public void likeBucket(int bNo, final boolean oldLikeYn) {
        bucketApi.requestBucketLike(bNo, oldLikeYn, new ResultCallback<BucketListInfoResponse>() {
            @Override
            public void onResult(BucketListInfoResponse response) {
                if (response == null) {
                    view.onLikeBucketFail("result is null");
                } else if (response.isSuccess()) {
                    view.onLikeBucketSuccess(response.getData());
                } else {
                    view.onLikeBucketFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Same like flow as likeBucket, but for one topic, identified by its join number.
     */
    public void likeTopic(final int bucketJoinNo, final boolean oldLikeYn) {
        bucketApi.requestBucketTopicLike(bucketJoinNo, oldLikeYn, new ResultCallback<BucketTopicInfoResponse>() {
            @Override
            public void onResult(BucketTopicInfoResponse response) {
                if (response == null) {
                    view.onLikeTopicFail("result is null");
                } else if (response.isSuccess()) {
                    view.onLikeTopicSuccess(response.getData());
                } else {
                    view.onLikeTopicFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Reports a topic with the given report type. Null, failed and successful replies reach the
     * view the same way as in the like calls.
     */
    public void reportTopic(int bucketJoinNo, String reportType) {
        bucketApi.requestBucketTopicReport(bucketJoinNo, reportType, new ResultCallback<BucketTopicInfoResponse>() {
            @Override
            public void onResult(BucketTopicInfoResponse response) {
                if (response == null) {
                    view.onReportTopicFail("result is null");
                } else if (response.isSuccess()) {
                    view.onReportTopicSuccess(response.getData());
                } else {
                    view.onReportTopicFail(response.getMessage());
                }
            }
        });
    }

    /**
     * A topic without files goes straight to the server delete. Otherwise each file adds one
     * delete under /bucket/join, plus one for its thumbnail when that name is not empty, so two
     * files with one thumbnail give three deletes. The topic record is deleted only after S3
     * reports success. An S3 failure goes to onDeleteTopicFail and the record stays.
     */
    public void deleteTopic(BucketTopic topic) {
        Logs2.Logger2.d(LOG_TAG, "deleteTopic.");
        if (topic.getFileInfo() == null || topic.getFileInfo().isEmpty()) {
            internalDeleteTopic(topic);
        } else {
            List<AmazonS3Param.Delete> deleteList = new ArrayList<>();
            for (FileInfo fileInfo : topic.getFileInfo()) {
                deleteList.add(new AmazonS3Param.Delete("/bucket/join", fileInfo.getFileNm()));
                if (!TextUtils.isEmpty(fileInfo.getThumbnail())) {
                    deleteList.add(new AmazonS3Param.Delete("/bucket/join", fileInfo.getThumbnail()));
                }
            }

            S3Uploader.delete(deleteList, new CallbackAsyncTask.SimpleCallback<String, Void>() {
                @Override
                public void onFail(String result) {
                    view.onDeleteTopicFail(result);
                }

                @Override
                public void onSuccess(Void result) {
                    internalDeleteTopic(topic);
                }
            });

        }
    }

    /**
     * Deletes the topic record by its join number. Because the method is public, it can also be
     * called directly, which skips the S3 file removal.
     */
    public void internalDeleteTopic(BucketTopic topic) {
        bucketApi.requestDeleteBucketTopic(topic.getBucketJoinNo(), new ResultCallback<ApiResponse>() {
            @Override
            public void onResult(ApiResponse response) {
                if (response == null) {
                    view.onDeleteTopicFail("result is null");
                } else if (response.isSuccess()) {
                    view.onDeleteTopicSuccess();
                } else {
                    view.onDeleteTopicFail(response.getMessage());
                }
            }
        });
    }

    /**
     * Same fetch as getBucket, but the bucket goes to view.updateBucket instead of setBucket.
     */
    public void updateBucket(int bNo) {
        bucketApi.requestBucketListInfo(bNo, new ResultCallback<Bucket>() {
            @Override
            public void onResult(Bucket bucket) {
                view.updateBucket(bucket);
            }
        });
    }


}
