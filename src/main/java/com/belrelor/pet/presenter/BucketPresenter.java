/*
 * Drives the bucket list screen. It loads popular buckets and a paged bucket list, runs topic
 * searches, and sends like, report and delete requests for topics. List state is kept per pet type
 * in stateByPetType, and each entry holds its own sort order and loaded pages, so switching back
 * to a pet type shows that type's earlier pages without a new request. getBucketList loads page 1
 * or serves the cache, loadMoreBucketList appends the next page, and setOrderType clears the cache
 * when the order changes. Topic deletion removes stored files from S3 before deleting the record
 * on the server.
 */
package com.belrelor.pet.presenter;

import android.text.TextUtils;

import com.belrelor.pet.api.request.BucketApiClient;
import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.BucketTopic;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.BucketListResponse;
import com.belrelor.pet.domain.entity.response.BucketPopularListResponse;
import com.belrelor.pet.domain.entity.response.BucketTopicInfoResponse;
import com.belrelor.pet.domain.entity.response.BucketTopicResponse;
import com.belrelor.pet.view.BucketView;
import com.belrelor.pet.util.Logs2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BucketPresenter extends BasePresenter<BucketView> {
    private static final String LOG_TAG = "h";

    // Cached list and sort order per pet type
    private class BucketQueryState {
        /**
         * Sort order for this pet type. It starts as "N" when getOrCreateState creates the entry.
         */
        String orderType;
        /**
         * Pages loaded so far. Null means page 1 must be requested.
         */
        BucketListResponse.Data bucketListData;
    }

    private final BucketApiClient bucketApi = new BucketApiClient();

    /**
     * Key of the active entry in stateByPetType. Changing it keeps every type's cached state.
     */
    private String petType;
    private Map<String, BucketQueryState> stateByPetType = new HashMap<>();

    /**
     * Starts on the pet type of the representative pet from HomeRequests, or on "D" when there is
     * no such pet. No list state exists until a method calls getOrCreateState.
     */
    public BucketPresenter(BucketView view) {
        super(view);

        HomeRequests homeRequests = new HomeRequests();
        PetInfo petInfo = homeRequests.getRepPetInfo();

        String petType = petInfo != null ? petInfo.getPetType() : "D";
        setPetType(petType);

        Logs2.Logger2.d(LOG_TAG, "repPetInfo. getPetType : " + petType);
    }

    /**
     * Returns the state for the current petType. On first use it creates the entry with order "N"
     * and no pages, so callers never get null.
     */
    private BucketQueryState getOrCreateState() {
        BucketQueryState bucketQuery = stateByPetType.get(petType);
        if (bucketQuery == null) {
            bucketQuery = new BucketQueryState();
            bucketQuery.orderType = "N";
            stateByPetType.put(petType, bucketQuery);
        }
        return bucketQuery;
    }

    /**
     * Uses the petType argument, not the field, and does not use the cache. It always asks for
     * page 1 with 20 rows. A null or failed reply passes null to the view.
     */
    public void getBucketPopularList(String petType) {
        Logs2.Logger2.d(LOG_TAG, "getBucketList. requestBucketList");
        bucketApi.requestBucketPopularList(1, 20, petType, new ResultCallback<BucketPopularListResponse>() {
            @Override
            public void onResult(BucketPopularListResponse bucketListResponse) {
                if (bucketListResponse != null && bucketListResponse.isSuccess()) {
                    view.setPopularList(bucketListResponse.getData());
                } else {
                    view.setPopularList(null);
                }
            }
        });
    }

    /**
     * With no cached pages, it requests page 1 with 20 rows in this type's order and stores the
     * result in the captured state entry. A null reply caches nothing. With pages cached, it shows
     * them without a request.
     */
    public void getBucketList() {
        BucketQueryState bucketQuery = getOrCreateState();

        if (bucketQuery.bucketListData == null) {
            Logs2.Logger2.d(LOG_TAG, "getBucketList. requestBucketList");
            bucketApi.requestBucketList(1, 20, petType, bucketQuery.orderType, new ResultCallback<BucketListResponse.Data>() {
                @Override
                public void onResult(BucketListResponse.Data response) {
                    if (response != null) {
                        bucketQuery.bucketListData = new BucketListResponse.Data();
                        bucketQuery.bucketListData.setPaginator(response.getPaginator());
                        if (response.getBucketList() != null) {
                            bucketQuery.bucketListData.setBucketList(response.getBucketList());
                        }
                        // The view is updated only if the entry is still the current type's. A
                        // reply that arrives after the pet type changed fills its own type's cache
                        // without drawing over the other list.
                        if (bucketQuery == stateByPetType.get(petType)) {
                            view.setBucketList(getBucketCount(), bucketQuery.bucketListData.getPaginator().getTotalCnt(), bucketQuery.bucketListData.getBucketList());
                        }
                    }
                }
            });
        } else {
            Logs2.Logger2.d(LOG_TAG, "getBucketList. cached");
            view.setBucketList(getBucketCount(), bucketQuery.bucketListData.getPaginator().getTotalCnt(), bucketQuery.bucketListData.getBucketList());
        }
    }

    /**
     * Requests pageNo + 1 from the paginator, so after page 1 it asks for page 2. Without cached
     * pages it loads page 1 through getBucketList instead.
     */
    public void loadMoreBucketList() {
        BucketQueryState bucketQuery = getOrCreateState();

        if (bucketQuery.bucketListData == null) {
            getBucketList();
        } else {
            Logs2.Logger2.d(LOG_TAG, "loadMoreBucketList. requestBucketList");
            // Captures the cache being extended. If setOrderType clears it before the reply comes,
            // the reply is dropped, so rows fetched in the old order are not appended.
            final BucketListResponse.Data listData = bucketQuery.bucketListData;
            bucketApi.requestBucketList(listData.getPaginator().getPageNo() + 1, 20, petType, bucketQuery.orderType, new ResultCallback<BucketListResponse.Data>() {
                @Override
                public void onResult(BucketListResponse.Data response) {
                    if (response != null && bucketQuery.bucketListData == listData) {
                        bucketQuery.bucketListData.setPaginator(response.getPaginator());
                        if (response.getBucketList() != null) {
                            // When the cached page held no list, this page's rows become the list
                            // instead of being appended.
                            if (bucketQuery.bucketListData.getBucketList() == null) {
                                bucketQuery.bucketListData.setBucketList(response.getBucketList());
                            } else {
                                bucketQuery.bucketListData.getBucketList().addAll(response.getBucketList());
                            }
                        }

                        // The view gets the full row count and the server total, but only the new
                        // rows.
                        view.addBucketList(getBucketCount(), bucketQuery.bucketListData.getPaginator().getTotalCnt(), response.getBucketList());
                    }
                }
            });
        }
    }

    /**
     * Runs a topic search with caller-given paging and sends the result to the view, outside the
     * per-type cache. A null or failed reply gives both counts 0 and a null list.
     */
    public void getBucketJoinSearch(String category, String bucketTopicSearch, String order, int totalCount, int pageSize, int currentPageNum, String bucketJoinSearch) {
        bucketApi.requestBucketSearchJoinList(category, bucketTopicSearch, order, totalCount, pageSize, currentPageNum, bucketJoinSearch, new ResultCallback<BucketTopicResponse>() {
            @Override
            public void onResult(BucketTopicResponse response) {
                if (response != null && response.isSuccess()) {
                    view.setBucketSearchList(response.getData().getPaginator().getTotalCnt(), response.getData().getPaginator().getTotalCnt(), response.getData().getBucketJoinList());
                } else {
                    view.setBucketSearchList(0, 0, null);
                }
            }
        });

    }

    /**
     * Same request as getBucketJoinSearch, but the view appends the result through
     * addBucketSearchList.
     */
    public void addBucketJoinSearch(String category, String bucketTopicSearch, String order, int totalCount, int pageSize, int currentPageNum, String bucketJoinSearch) {
        bucketApi.requestBucketSearchJoinList(category, bucketTopicSearch, order, totalCount, pageSize, currentPageNum, bucketJoinSearch, new ResultCallback<BucketTopicResponse>() {
            @Override
            public void onResult(BucketTopicResponse response) {
                if (response != null && response.isSuccess()) {
                    view.addBucketSearchList(response.getData().getPaginator().getTotalCnt(), response.getData().getPaginator().getTotalCnt(), response.getData().getBucketJoinList());
                } else {
                    view.addBucketSearchList(0, 0, null);
                }
            }
        });
    }

    /**
     * Changes the order only for the current pet type. A different order discards that type's
     * cached pages, so getBucketList fetches page 1 again.
     */
    public void setOrderType(String orderType) {
        BucketQueryState bucketQuery = getOrCreateState();
        // TextUtils.equals treats two nulls as equal, so setting the same order again, null
        // included, keeps the cached pages.
        if (!TextUtils.equals(bucketQuery.orderType, orderType)) {
            bucketQuery.bucketListData = null;
        }
        bucketQuery.orderType = orderType;

        Logs2.Logger2.d(LOG_TAG, String.format("setSeachFilter. pet : %s, order : %s ", petType, bucketQuery.orderType));
    }

    /**
     * Only switches the key. It neither clears nor loads data, so getBucketList must be called to
     * show the new type's list.
     */
    public void setPetType(String petType) {
        this.petType = petType;
    }

    /**
     * Reading the order creates the state entry for the current type if it does not exist yet.
     */
    public String getOrderType() {
        return getOrCreateState().orderType;
    }

    public String getPetType() {
        return petType;
    }

    /**
     * Counts the rows cached for the current pet type, or 0 when nothing or no list is cached.
     */
    private int getBucketCount() {
        BucketQueryState bucketQuery = getOrCreateState();
        return (bucketQuery.bucketListData == null) ? 0
                : bucketQuery.bucketListData.getBucketList() != null ? bucketQuery.bucketListData.getBucketList().size() : 0;
    }

    /**
     * Sends the like toggle with the previous state. A null reply gives "result is null", a failed
     * one the server message, and a success the returned topic data.
     */
    public void likeTopic(int bucketJoinNo, final boolean oldLikeYn) {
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
     * Reports a topic with the given type. Null, failed and successful replies reach the view as
     * in likeTopic.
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
     * Files and non-empty thumbnails under /bucket/join are removed from S3 first, and the topic
     * record is deleted only when S3 reports success. A topic without files goes straight to the
     * record delete. An S3 failure goes to onDeleteTopicFail.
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
     * Deletes the record by join number and reports null, failed and successful replies to the
     * view the same way as the like and report calls.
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
}
