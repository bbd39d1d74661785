/*
 * Receives OkHttp results for one file PUT started by FileUploader and turns them into main-thread
 * callbacks by posting ExceptionRunnable, CancelRunnable or SuccessRunnable to a Handler. The
 * files of one upload share an UploadJob. Its uploadCurrentCnt is raised under a lock on the job,
 * and success is posted once it reaches uploadFileNum.
 */
package com.belrelor.pet.api.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belrelor.pet.storage.CallbackAsyncTask.Callback2;
import com.belrelor.pet.storage.UploadJob;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class UploadCallback implements Callback {

    final boolean single;
    final UploadJob job;
    final Context context;
    final List files;
    final Callback2 callback;

    UploadCallback(FileUploader fileUploader, Callback2 callback, boolean isSingleUpload, UploadJob uploadJob, Context context, List files) {
        this.callback = callback;
        single = isSingleUpload;
        job = uploadJob;
        this.context = context;
        this.files = files;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        new Handler(Looper.getMainLooper()).post(new ExceptionRunnable(this, iOException));
    }

    @Override
    public void onResponse(Call call, Response response) {

        // A null response posts a cancel. Otherwise the body is closed at once without being read.
        if (response == null) {
            new Handler(Looper.getMainLooper()).post(new CancelRunnable(this));
        } else {
            response.body().close();
        }
        // Single uploads skip the counter. Example: with uploadFileNum 3, the third response lifts
        // the count to 3 and posts SuccessRunnable. The lock on job stops two threads from reading
        // the same count.
        if (!single) {
            synchronized (job) {
                job.uploadCurrentCnt = job.uploadCurrentCnt + 1;
                if (job.uploadCurrentCnt >= job.uploadFileNum) {
                    new Handler(Looper.getMainLooper()).post(new SuccessRunnable(this));
                }
            }
        }
    }
}
