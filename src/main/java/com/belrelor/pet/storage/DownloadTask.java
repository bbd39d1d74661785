/*
 * Configures a two-step job that downloads a URL into a local file and then unzips that file into
 * a target directory. One SequentialTask runs both steps in order on a background thread. The
 * chained setters fill url, file, targetDirectory and an optional callback, and execute starts
 * work only when all three targets are set. Progress reaches the callback as strings naming each
 * step, such as "UrlDownloader prepare" and "ZipExtractor done".
 */
package com.belrelor.pet.storage;

import android.os.AsyncTask;

import com.belrelor.pet.upload.UrlDownloader;
import com.belrelor.pet.upload.ZipExtractor;
import com.belrelor.pet.util.Logs2.Logger2;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadTask {

    private static final String TAG = "e";
    private URL url;
    private File file;
    private String targetDirectory;
    private CallbackAsyncTask.Callback2<String, Void> callback;

    /**
     * Ready-made listener that only logs each event, for callers that need no results.
     */
    public static CallbackAsyncTask.Callback2<String, Void> emptyCallback = new CallbackAsyncTask.Callback2<String, Void>() {
        @Override
        public void onPrepare() {
            Logger2.d(TAG, "onPrepare");
        }

        @Override
        public void onProgress(String progress) {
            Logger2.d(TAG, "onProgress : " + progress);
        }

        @Override
        public void onSuccess(Void aVoid) {
            Logger2.d(TAG, "onSuccess");
        }

        @Override
        public void onException(Exception e) {
            Logger2.d(TAG, "onException");
        }

        @Override
        public void onCancelled() {
            Logger2.d(TAG, "onCancelled");
        }
    };


    /**
     * Returns the started task, or null when url, file or targetDirectory is missing or when
     * starting the task throws. Extraction begins only after the download finishes without an
     * exception.
     */
    public AsyncTask execute() {
        try {
            if (url != null && file != null && targetDirectory != null) {
                return new SequentialTask()
                        .addCallable(new UrlDownloader(url, file))
                        .addCallable(new ZipExtractor(file, targetDirectory))
                        .setCallback(callback)
                        .execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public DownloadTask setCallback(CallbackAsyncTask.Callback2<String, Void> callback) {
        this.callback = callback;
        return this;
    }


    public DownloadTask setFile(String filePath) {
        this.file = new File(filePath);
        return this;
    }

    public DownloadTask setTargetDirectory(String targetDirectory) {
        this.targetDirectory = targetDirectory;
        return this;
    }

    /**
     * A malformed string is printed and ignored, which keeps any URL set earlier; if none was set,
     * execute returns null.
     */
    public DownloadTask setUrl(String url) {
        try {
            this.url = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return this;
    }

}
