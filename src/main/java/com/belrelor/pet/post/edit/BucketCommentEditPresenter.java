/*
 * Edits an existing bucket-board comment; registering a new comment is refused with a "not
 * support" failure. submitWithRemovals takes one of three routes for the attachment: no file, an
 * emoticon described by its path, or local files uploaded to S3 first. Every route that does not
 * fail early ends in sendModifyComment, which sends the change together with the secret flag and
 * the removal list, then turns the server's answer into view success or failure callbacks. The
 * secret flag is the only state the presenter adds, and it must be set through setSecret before
 * submitting. Temporary save and attachments are switched off for this screen.
 */
package com.belrelor.pet.post.edit;

import android.content.Context;
import android.content.Intent;

import com.belrelor.pet.R;
import com.belrelor.pet.api.request.BucketApiClient;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.storage.CallbackAsyncTask;
import com.belrelor.pet.storage.S3Uploader;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.response.CommentResponse;
import com.belrelor.pet.view.RegisterView;
import com.belrelor.pet.util.Logs2.Logger2;

import java.util.ArrayList;
import java.util.List;

/**
 * 버킷함  댓글 등록/수정 Presenter
 *
 */
public class BucketCommentEditPresenter extends PostWritePresenter {

    private static final String logTag = "a";

    private Context context;
    private BucketApiClient apiClient;

    /**
     * Starts false in the constructor and is read only when sendModifyComment builds the request,
     * so a change through setSecret after the request is sent has no effect on it.
     */
    private boolean secret;

    public BucketCommentEditPresenter(Context context, RegisterView view, String category) {
        super(view, category);
        this.secret = false;
        this.apiClient = new BucketApiClient();
        this.context = context;
    }

    @Override
    public boolean isEnableTemporarySave() {
        return false;
    }

    @Override
    public boolean isEnableAttach() { return false; }

    @Override
    protected void submit(int postNo, int fatherSeq, String content, List<CommentMention> commentMentions, List<String> filePaths, String fileType) {
        // No request is sent; the view only receives a register failure.
        view.onRegisterFail("not support");
    }

    @Override
    protected void submitWithRemovals(final int postNo, final int commentSeq, final String content,
                                  List<CommentMention> commentMentions, List<String> filePaths, String fileType, final List<Integer> removals) {
        Logger2.d(logTag, "update");
        // A null list and an empty list are handled alike: the comment is updated with no file,
        // while the removals still go out.
        final boolean noValidFilePaths = (filePaths == null || filePaths.isEmpty());

        if (noValidFilePaths) {
            sendModifyComment(postNo, content, commentSeq, commentMentions, null, removals);
        } else if ("B".equals(fileType)) {
            // emoticon: path segments give the file path and name
            String[] filePath = filePaths.get(0).split("/");
            // Only the first path is read. "/emo/a.png" splits into "", "emo" and "a.png", a
            // length of 3, giving file path "emo" and name "a.png". "emo/a.png" gives only two
            // parts and ends in the emoticon error.
            if (filePath.length > 2) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setFileType("B");
                fileInfo.setFilePath(filePath[1]);
                fileInfo.setFileNm(filePath[2]);
                // The emoticon is sent with a fixed 360 by 360 size rather than a measured one.
                fileInfo.setWidth(360);
                fileInfo.setHeight(360);
                sendModifyComment(postNo, content, commentSeq, commentMentions, fileInfo, removals);
            } else {
                view.onUpdateFail("emoticon error");
            }
        } else {
            // Each selected file becomes one upload entry with the presenter's cache path and the
            // given file type.
            List<AmazonS3Param.Upload> uploads = new ArrayList<>();
            for (final String imageFile : filePaths) {
                uploads.add(new AmazonS3Param.Upload("/bucket/join", getCachePath(), imageFile, fileType));
            }

            // The upload runs asynchronously, so the comment request is sent only from the
            // callback, after the files have reached storage.
            S3Uploader.upload(context, uploads, new CallbackAsyncTask.SimpleCallback<String, List<FileInfo>>() {

                @Override
                public void onFail(String error) {
                    view.onUpdateFail(error);
                }

                @Override
                public void onSuccess(List<FileInfo> fileInfos) {
                    FileInfo fileInfo = null;
                    // Although every file is uploaded, only the first returned FileInfo is
                    // attached; a null or empty result sends the update without a file.
                    if (fileInfos != null && fileInfos.size() > 0) {
                        fileInfo = fileInfos.get(0);
                    }
                    sendModifyComment(postNo, content, commentSeq, commentMentions, fileInfo, removals);
                }
            });
        }
    }

    private void sendModifyComment(int postNo, String content, int commentSeq, List<CommentMention> commentMentions, FileInfo fileInfo, List<Integer> removals) {
        Logger2.d(logTag, "update");
        // Mode "M" and the current secret flag travel with the post number, comment number, text,
        // file, removals and mentions.
        apiClient.requestModBucketComment(postNo, "M",commentSeq,content, fileInfo, this.secret, removals, commentMentions, new ResultCallback<CommentResponse>() {
            @Override
            public void onResult(CommentResponse response) {
                // A null response is treated as a generic update failure.
                if (response == null) {
                    view.onUpdateFail("failed update");
                } else if (response.isSuccess()) {
                    Intent intent = new Intent();
                    // The returned comment data goes back to the screen under "extra_result".
                    intent.putExtra("extra_result", response.getData());
                    view.onUpdateSuccess(intent);
                } else if ("0900".equals(response.getResultCode())) {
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

    public boolean isSecret() {
        return secret;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    @Override
    public int getRegisterTitle() {
        return R.string.write_out;
    }

    @Override
    public int getUpdateTitle() {
        return R.string.modify_comment;
    }

    @Override
    public int getHint() {
        return R.string.posts_bucket_comment_hint;
    }

}
