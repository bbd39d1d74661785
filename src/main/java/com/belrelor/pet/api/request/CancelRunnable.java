/*
 * Reports cancellation: run calls onCancelled on the Callback2 held inside the given
 * UploadCallback, for posting to a Handler.
 */
package com.belrelor.pet.api.request;

class CancelRunnable implements Runnable {

    final UploadCallback callback;

    CancelRunnable(UploadCallback uploadCallback) {
        callback = uploadCallback;
    }

    @Override
    public void run() {

        callback.callback.onCancelled();
    }
}
