/*
 * Carries an upload error to a Handler: run passes the stored Exception to onException of the
 * Callback2 held by the given UploadCallback.
 */
package com.belrelor.pet.api.request;

class ExceptionRunnable implements Runnable {

    final UploadCallback callback;
    final Exception error;

    ExceptionRunnable(UploadCallback uploadCallback, Exception exception) {
        callback = uploadCallback;
        error = exception;
    }

    @Override
    public void run() {

        this.callback.callback.onException(error);
    }
}
