/*
 * Drives a hashtag search screen for joined items of one of two content kinds. A contentType equal
 * to "MNU020" selects the bucket directory, lists and menu code; any other value, including null,
 * selects "MNU010" and the community ones. Searches, deletes, likes and reports go through
 * HashSearchRequests asynchronously, and each callback maps a null, failed or successful result to
 * a matching view method. Deleting an item with attachments first removes its stored files through
 * S3Uploader and only then deletes the item on the server.
 */
package com.belrelor.pet.presenter;

import android.text.TextUtils;

import com.belrelor.pet.api.request.HashSearchRequests;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.domain.entity.response.HashSearchResponse;
import com.belrelor.pet.view.HashtagView;
import com.belrelor.pet.util.Logs2;

import java.util.ArrayList;
import java.util.List;

public class JoinItemPresenter extends BasePresenter<HashtagView> {

	private static final String TAG = "y";

	private final HashSearchRequests joinRemote = new HashSearchRequests();
	private String orderType;
	/**
	 * Callbacks read this field again when a result arrives, so changing it with setContentType
	 * while a search is pending changes which list the result goes to.
	 */
	private String contentType;

	public JoinItemPresenter(HashtagView view, String contentType) {
		super(view);
		this.contentType = contentType;
		setOrderType("N");
	}

	/**
	 * Example: two files, one with a thumbnail, produce three S3 deletes under the same directory.
	 * internalDeleteItem runs only if S3Uploader reports success; otherwise the view gets the
	 * failure text and the server item stays.
	 */
	public void deleteItem(final int index, List<FileInfo> fileInfos) {
		String directory = "MNU020".equals(getContentType()) ? "/bucket/join" : "/community/join";

		Logs2.Logger2.d(TAG, String.format("deleteItem : %d", index));

		// With no attachments there is nothing to remove from storage, so the server delete runs
		// at once.
		if (fileInfos == null || fileInfos.isEmpty()) {
			internalDeleteItem(index);
			return;
		}

		List<AmazonS3Param.Delete> deletes = new ArrayList<AmazonS3Param.Delete>();
		for (FileInfo fileInfo : fileInfos) {
			deletes.add(new AmazonS3Param.Delete(directory, fileInfo.getFileNm()));
			if (!TextUtils.isEmpty(fileInfo.getThumbnail())) {
				deletes.add(new AmazonS3Param.Delete(directory, fileInfo.getThumbnail()));
			}
		}

		CallbackAsyncTask.SimpleCallback<String, Void> callback = new CallbackAsyncTask.SimpleCallback<String, Void>() {
			@Override
			public void onSuccess(Void result) {
				internalDeleteItem(index);
			}

			@Override
			public void onFail(String result) {
				view.onDeleteItemFail(result);
			}
		};

		S3Uploader.delete(deletes, callback);
	}

	public String getContentType() {
		return contentType;
	}

	/**
	 * The result replaces the bucket or community list through its set method; updateItem runs the
	 * same query but passes results to the update methods instead.
	 */
	public void getHashSearch(String keyWord) {
		String searchType = "MNU020".equals(getContentType()) ? "MNU020" : "MNU010";

		joinRemote.requestHashSearchList(keyWord, searchType, new ResultCallback<HashSearchResponse.Data>() {
			@Override
			public void onResult(HashSearchResponse.Data result) {
				if (result != null) {
					if("MNU020".equals(getContentType())) {
						view.setHashBucketList(result.getBucketJoinSearch());
					} else {
						view.setHashCommunityList(result.getCommunityJoinSearch());
					}
				} else {
					view.setHashBucketList(null);
				}
			}
		});
	}

	public String getOrderType() {
		return orderType;
	}

	/**
	 * Public, but deleteItem calls it only after storage cleanup; calling it directly leaves the
	 * item's stored files in place.
	 */
	public void internalDeleteItem(final int index) {

		String menuType = "MNU020".equals(getContentType()) ? "MNU020" : "MNU010";

		final String finalMenuType = menuType;
		joinRemote.requestItemDelete(index, menuType, new ResultCallback<ApiResponse>() {
			@Override
			public void onResult(ApiResponse result) {
				if (result == null) {
					view.onDeleteItemFail(null);
				} else if (result.isSuccess()) {
					// finalMenuType is the code computed when the request was sent, so the view
					// hears about the same menu the server was asked to change.
					view.onDeleteItemSuccess(finalMenuType, index);
				} else {
					view.onDeleteItemFail(result.getMessage());
				}
			}
		});
	}

	public void likeItem(final int index, final boolean like) {

		String menuType = "MNU020".equals(getContentType()) ? "MNU020" : "MNU010";

		final String finalMenuType = menuType;
		joinRemote.requestItemLike(index, like, menuType, new ResultCallback<ApiResponse>() {
			@Override
			public void onResult(ApiResponse result) {
				if (result == null) {
					view.onLikeItemFail(null);
				} else if (result.isSuccess()) {
					// The view receives the negation of the like flag that was sent.
					view.onLikeItemSuccess(finalMenuType, index, !like);
				} else {
					view.onLikeItemFail(result.getMessage());
				}
			}
		});
	}

	public void loadMoreHashSearch(String keyWord, int page) {

		String searchType = "MNU020".equals(getContentType()) ? "MNU020" : "MNU010";

		// Same as getHashSearch but asks for the given page; results still go to the set methods,
		// replacing the shown list.
		joinRemote.requestHashSearchList(keyWord, searchType, page, new ResultCallback<HashSearchResponse.Data>() {
			@Override
			public void onResult(HashSearchResponse.Data result) {
				if (result != null) {
					if("MNU020".equals(getContentType())) {
						view.setHashBucketList(result.getBucketJoinSearch());
					} else {
						view.setHashCommunityList(result.getCommunityJoinSearch());
					}
				} else {
					view.setHashBucketList(null);
				}
			}
		});
	}

	public void reportItem(final int index, String reportType) {

		String menuType = "MNU020".equals(getContentType()) ? "MNU020" : "MNU010";

		final String finalMenuType = menuType;

		joinRemote.requestItemReport(index, menuType, reportType, new ResultCallback<ApiResponse>() {
			@Override
			public void onResult(ApiResponse result) {
				if (result == null) {
					view.onReportItemFail(null);
				} else if (result.isSuccess()) {
					view.onReportItemSuccess(finalMenuType, index);
				} else {
					view.onReportItemFail(result.getMessage());
				}
			}
		});
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void updateItem(String keyWord) {

		String searchType = "MNU020".equals(getContentType()) ? "MNU020" : "MNU010";

		joinRemote.requestHashSearchList(keyWord, searchType, new ResultCallback<HashSearchResponse.Data>() {
			@Override
			public void onResult(HashSearchResponse.Data result) {
				if (result != null) {
					if("MNU020".equals(getContentType())) {
						view.updateHashBucketList(result.getBucketJoinSearch());
					} else {
						view.updateHashCommunityList(result.getCommunityJoinSearch());
					}
				} else {
					view.setHashBucketList(null);
				}
			}
		});
	}
}
