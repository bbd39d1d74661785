/*
 * Static entry points for storage uploads. A single upload parameter is wrapped in a one-element
 * list, and the list is handed to a new UploadJob together with the callback. The job runs the
 * uploads on the calling thread.
 */
package com.belrelor.pet.storage;

import android.content.Context;

import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.FileInfo;

import java.util.Arrays;
import java.util.List;

public class S3Uploader {

    public static void delete(List<AmazonS3Param.Delete> deleteParams, CallbackAsyncTask.Callback2<String, Void> callback) {
        callback.onSuccess(null); // todo
    }

    public static void delete(AmazonS3Param.Delete deleteParams, CallbackAsyncTask.Callback2<String, Void> callback) {
        callback.onSuccess(null); // todo
    }


    public static void upload(final Context context, final AmazonS3Param.Upload uploadParams, final CallbackAsyncTask.Callback2<String, List<FileInfo>> callback) {

        upload(context, Arrays.asList(uploadParams), callback);
    }

    /**
     * The context is passed through to each UploadTask. An empty list is reported to the
     * callback's onException on the main thread.
     */
    public static void upload(final Context context, final List<AmazonS3Param.Upload> uploadParams, final CallbackAsyncTask.Callback2<String, List<FileInfo>> callback) {

        UploadJob uploadJob = new UploadJob();
        uploadJob.setAmazonS3Files(uploadParams);
        uploadJob.setCallback(callback);
        uploadJob.uploadProc(context);
    }

}
