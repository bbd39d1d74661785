/*
 * Registers and edits community join posts. Both submit and submitWithRemovals either send
 * immediately when no files are chosen, or upload every chosen file to S3 under "/community/join"
 * and forward the full FileInfo list once the upload succeeds. An upload failure is reported as a
 * register or update failure without any server request. requestPostCommunityInfo and
 * requestModifyCommunityInfo add hashtag strings that CommonUtil extracts from the content, and
 * turn the server response into view callbacks. Temporary save and attachments are enabled.
 */
package com.belrelor.pet.post.edit;

import android.content.Context;
import android.content.Intent;

import com.belrelor.pet.R;
import com.belrelor.pet.api.ApiEndpoints;
import com.belrelor.pet.api.request.CommunityApiClient;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.ApiProcessResponse;
import com.belrelor.pet.domain.entity.response.CommunityJoinInfoResponse;
import com.belrelor.pet.view.RegisterView;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.Logs2.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * 커뮤니티  회원가입(게시글) 등록/수정 Presenter
 *
 */
public class CommunityJoinEditPresenter extends PostWritePresenter implements ApiEndpoints {

    private static final String logTag = "d";

    private CommunityApiClient apiClient;
    private Context context;

    public CommunityJoinEditPresenter(Context context, RegisterView view, String category) {
        super(view, category);
        this.apiClient = new CommunityApiClient();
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
        // A null or empty list means a text-only post, sent without starting an upload.
        if (filePaths == null || filePaths.isEmpty()) {
        	requestPostCommunityInfo(postNo, content, null);
        } else {
            // Each chosen path becomes its own upload entry with the same folder, cache path and
            // file type.
            List<AmazonS3Param.Upload> uploads = new ArrayList<>();
            for (final String imageFile : filePaths) {
                uploads.add(new AmazonS3Param.Upload("/community/join", getCachePath(), imageFile, fileType));
            }

            // The upload is asynchronous, so the post request is issued only from onSuccess, with
            // every returned FileInfo passed on.
            S3Uploader.upload(context, uploads, new CallbackAsyncTask.SimpleCallback<String, List<FileInfo>>() {

                @Override
                public void onFail(String error) {
                    view.onRegisterFail(error);
                }

                @Override
                public void onSuccess(List<FileInfo> fileInfos) {
                    requestPostCommunityInfo(postNo, content, fileInfos);
                }
            });
        }
    }

    @Override
    protected void submitWithRemovals(final int postNo, final int commentSeq, final String content,
                                   List<CommentMention> commentMentions, List<String> filePaths, String fileType, 
                                   final List<Integer> removals) {
        Logger2.d(logTag, "update");
        // With no new files the update still goes out, carrying the removal list so existing
        // attachments can be deleted.
        if (filePaths == null || filePaths.isEmpty()) {
            requestModifyCommunityInfo(postNo, content, null, removals);
        } else {
            List<AmazonS3Param.Upload> uploads = new ArrayList<>();
            for (final String imageFile : filePaths) {
                uploads.add(new AmazonS3Param.Upload("/community/join", getCachePath(), imageFile, fileType));
            }

            // Same upload step as registration, except that a failure is reported through the
            // update callback.
            S3Uploader.upload(context, uploads, new CallbackAsyncTask.SimpleCallback<String, List<FileInfo>>() {

                @Override
                public void onFail(String error) {
                    view.onUpdateFail(error);
                }

                @Override
                public void onSuccess(List<FileInfo> fileInfos) {
                    requestModifyCommunityInfo(postNo, content, fileInfos, removals);
                }
            });
        }
    }
    
	private void requestPostCommunityInfo(int postNo, String content, List<FileInfo> fileInfos) {
        Logger2.d(logTag, " - requestPostCommunityInfo");

        // Hashtags are computed from the content at send time and sent with the text and files.
        apiClient.requestSetCommunityJoinInfo(postNo, content, fileInfos, CommonUtil.getHashStrings(content),
            new ResultCallback<ApiProcessResponse>() {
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

	private void requestModifyCommunityInfo(int postNo, String content, List<FileInfo> fileInfos, final List<Integer> removals) {
        Logger2.d(logTag, " - internalUpdate");

        // New files, removals and recomputed hashtags are sent together in one modification
        // request.
        apiClient.requestModCommunityJoinInfo(postNo, content, fileInfos, removals, CommonUtil.getHashStrings(content),
            new ResultCallback<CommunityJoinInfoResponse>() {

                @Override
                public void onResult(CommunityJoinInfoResponse response) {
                    // A null response counts as a failed update.
                    if (response == null) {
                        view.onUpdateFail("failed update");
                    } else if (response.isSuccess()) {
                        Intent intent = new Intent();
                        // On success the updated join post data goes back to the screen under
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
        return R.string.posts_community_join_hint;
    }

}
