/*
 * Runs a list of upload parameters one by one through UploadTask on the calling thread, passing
 * each task the shared result list, the callback and this job. An empty or missing list is
 * rejected by posting onException to the main thread and returning null. A failure on a single
 * item is also posted to the main thread, and the loop moves on to the next item, so the callback
 * can receive several onException calls in one run.
 */
package com.belrelor.pet.storage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belrelor.pet.upload.UploadTask;
import com.belrelor.pet.domain.entity.AmazonS3Param;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.util.Logs2.Logger2;

import java.util.ArrayList;
import java.util.List;

public class UploadJob {
    private static final String TAG = "a";

    // 파일업로드 진행 상황 변수 (0/3 형태)
    public int uploadCurrentCnt = 0;
    /**
     * Set to the list size including null entries, so a list of three with one null gives 3 here
     * while only two UploadTasks run.
     */
    public int uploadFileNum = 0;

    private List<AmazonS3Param.Upload> uploads;
    protected CallbackAsyncTask.Callback2<String, List<FileInfo>> callback;
    protected Exception error;

    public UploadJob setAmazonS3Files(List<AmazonS3Param.Upload> uploads) {
        this.uploads = uploads;
        return this;
    }


    public void setCallback(CallbackAsyncTask.Callback2<String, List<FileInfo>> callback) {
        this.callback = callback;
    }

    /**
     * Call setAmazonS3Files and setCallback first. The returned list is the same instance handed
     * to every UploadTask.
     */
    public List<FileInfo> uploadProc(Context context) {


        // Reset so a reused job starts its progress count at zero.
        uploadCurrentCnt = 0;

        Logger2.d(TAG, "doInBackground");

        int uploadCount = 0;
        if (uploads != null) {
            uploadCount = uploads.size();
        }


        if (uploadCount == 0) {
            Logger2.d(TAG, "uploadParams must not be empty");
            error = new IllegalArgumentException("uploadParams must not be empty");

            // Posted through the main looper so the callback runs on the UI thread even when
            // uploadProc is called from a worker thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onException(error);
                }
            });
            return null;
        }

        uploadFileNum = uploadCount;

        List<FileInfo> results = new ArrayList<>();
        runUploads(results,context);

        return results;
    }

    private void runUploads(final List<FileInfo> results, final Context context) {

        for (AmazonS3Param.Upload uploadParam : uploads) {
            // Null entries are logged and skipped without notifying the callback.
            if (uploadParam == null) {
                Logger2.w(TAG, " - uploadParam is null");
            } else {
                try {// 실제 업로드항목 건 수만큼 호출
                    UploadTask uploadTask = new UploadTask(uploadParam);
                    uploadTask.call(results, callback, this, context);

                } catch (Exception e) {
                    e.printStackTrace();

                    new Handler(Looper.getMainLooper()).post(new Runnable() { // onException 함수는 main 스레드에서 실행

                        @Override
                        public void run() {
                            callback.onException(e);
                        }
                    });

                }
            }
        }
    }

}
