/*
 * Registers and edits bucket-board topic posts. Both submit and submitWithRemovals either send at
 * once with no files, or first upload every selected file to S3 under "/bucket/join" and then pass
 * the whole resulting FileInfo list on. An upload failure goes straight to the view's register or
 * update failure. requestPostTopic and requestUpdateTopic add the hashtag strings that CommonUtil
 * extracts from the content, and translate the server response into view callbacks. Temporary save
 * and attachments are enabled, and image resize results arriving through ImageResizeView are only
 * logged.
 */
package com.belrelor.pet.post.edit;

import android.content.Context;
import android.content.Intent;

import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.BucketApiClient;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.ApiProcessResponse;
import com.belrelor.pet.domain.entity.response.AwsImageResizeResponse;
import com.belrelor.pet.domain.entity.response.BucketTopicInfoResponse;
import com.belrelor.pet.view.ImageResizeView;
import com.belrelor.pet.view.RegisterView;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.Logs2.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * 버킷함 토픽(게시글) 등록/수정 Presenter
 *
 */
public class BucketTopicEditPresenter extends PostWritePresenter implements ApiEndpoints, ImageResizeView {

    private static final String logTag = "b";

    private Context context;
    private BucketApiClient apiClient;
    /**
     * Set from the upload callback in submit; it stays null until a registration upload succeeds.
     */
    private List<FileInfo> uploadedFiles;

    public BucketTopicEditPresenter(Context context, RegisterView view, String category) {
        super(view, category);
        this.apiClient = new BucketApiClient();
        this.context = context;
    }

    @Override
    public boolean isEnableTemporarySave() {
        return true;
    }

    @Override
    public boolean isEnableAttach() { return true; }

    @Override
    protected void submit(int postNo, int fatherSeq, String content, List<CommentMention> commentMentions, List<String> filePaths, String fileType) {
        Logger2.d(logTag, "register");
        // Null and empty lists both mean a text-only post, so no upload is started.
        final boolean noValidFilePaths = (filePaths == null || filePaths.isEmpty());
        if (noValidFilePaths) {
            requestPostTopic(postNo, content, null);
        } else {
            // One upload entry is created per selected path, all sharing the same storage folder,
            // cache path and file type.
            List<AmazonS3Param.Upload> uploads = new ArrayList<>();
            for (final String imageFile : filePaths) {
                uploads.add(new AmazonS3Param.Upload("/bucket/join", getCachePath(), imageFile, fileType));
            }

            // Uploading is asynchronous, so the post request is made only from onSuccess; on
            // failure no post request is sent at all.
            S3Uploader.upload(context, uploads, new CallbackAsyncTask.SimpleCallback<String, List<FileInfo>>() {

                @Override
                public void onFail(String error) {
                    view.onRegisterFail(error);
                }

                @Override
                public void onSuccess(List<FileInfo> fileInfos) {
                	// The full list is kept and sent, so a topic can carry several files, unlike a
                	// single comment attachment.
                	uploadedFiles = fileInfos;
                    requestPostTopic(postNo, content, fileInfos);
                }
            });
        }
    }

    @Override
    protected void submitWithRemovals(final int postNo, final int commentSeq, final String content,
                                   List<CommentMention> commentMentions, List<String> filePaths, String fileType, final List<Integer> removals) {
        Logger2.d(logTag, "update");
        final boolean noValidFilePaths = (filePaths == null || filePaths.isEmpty());
        // Without new files the update still sends the removal list, so attachments can be deleted
        // without adding any.
        if (noValidFilePaths) {
            requestUpdateTopic(postNo, content, null, removals);
        } else {
            List<AmazonS3Param.Upload> uploads = new ArrayList<>();
            for (final String imageFile : filePaths) {
                uploads.add(new AmazonS3Param.Upload("/bucket/join", getCachePath(), imageFile, fileType));
            }

            // The same upload path is used as for registration, but failures are reported as
            // update failures.
            S3Uploader.upload(context, uploads, new CallbackAsyncTask.SimpleCallback<String, List<FileInfo>>() {

                @Override
                public void onFail(String error) {
                    view.onUpdateFail(error);
                }

                @Override
                public void onSuccess(List<FileInfo> fileInfos) {
                    requestUpdateTopic(postNo, content, fileInfos, removals);
                }
            });
        }
    }

    private void requestPostTopic(int postNo, String content, List<FileInfo> files) {

        Logger2.d(logTag, " - requestPostBucketTopic");
        // Hashtags are derived from the content at send time, so they always match the text being
        // posted.
        apiClient.requestPostBucketTopic(postNo, content, files, CommonUtil.getHashStrings(content), new ResultCallback<ApiProcessResponse>() {

            @Override
            public void onResult(ApiProcessResponse response) {
                // A null response counts as a failed registration.
                if (response == null) {
                    view.onRegisterFail("failed register");
                } else if (response.isSuccess()) {
                	view.onRegisterSuccess();
                } else if ("0900".equals(response.getResultCode())) {
                    if (response.getData() != null) {
                        view.onUpdateFail(response.getData().getMessage());
                    } else {
                        view.onUpdateFail(response.getMessage());
                    }
                } else {
                	view.onRegisterFail(response.getMessage());
                }
            }
        });
    }

    private void requestUpdateTopic(int postNo, String content, List<FileInfo> files, final List<Integer> removals) {
        Logger2.d(logTag, " - internalUpdate");
        // Removals and the newly uploaded files are sent together in one request, along with the
        // recomputed hashtags.
        apiClient.requestPutBucketTopic(postNo, content, files, removals, CommonUtil.getHashStrings(content), new ResultCallback<BucketTopicInfoResponse>() {

            @Override
            public void onResult(BucketTopicInfoResponse response) {
                // A null response counts as a failed update.
                if (response == null) {
                    view.onUpdateFail("failed update");
                } else if (response.isSuccess()) {
                	Intent intent = new Intent();
                	// On success the updated topic data goes back to the screen under
                	// "extra_result".
                	intent.putExtra("extra_result", response.getData());
                	view.onUpdateSuccess(intent);
                } else if ("0900".equals(response.getResultCode())) {
                    // For result code 0900, the message inside the response data is preferred,
                    // falling back to the top-level message when the data is null.
                    if (response.getData() != null) {
                        view.onUpdateFail(response.getData().getMessage());
                    } else {
                        view.onUpdateFail(response.getMessage());
                    }
                } else {
                    view.onUpdateFail(response.getMessage());
                }
            }
        });
    }

    @Override
    public int getRegisterTitle() {
        return R.string.write_out;
    }

    @Override
    public int getUpdateTitle() {
        return R.string.modify;
    }

    @Override
    public int getHint() {
        return R.string.posts_bucket_topic_hint;
    }

	@Override
	public void onSuccess(AwsImageResizeResponse result, int type) {
		Logger2.d("BucketTopicPostsPresenter onSuccess");
	}
}
