/*
 * Finishes a multi-file upload on the main thread. run first removes the "pet" directory through
 * FileUtil with the upload's Context, then passes the upload's file list to onSuccess.
 */
package com.belrelor.pet.api.request;

import com.belrelor.pet.util.FileUtil;

class SuccessRunnable implements Runnable {

    final UploadCallback callback;

    SuccessRunnable(UploadCallback uploadCallback) {
        callback = uploadCallback;
    }

    @Override
    public void run() {

        FileUtil.removeDir(callback.context, "pet");
        this.callback.callback.onSuccess(callback.files);
    }
}
