/*
 * Bridges AsyncTask lifecycle hooks to a single Callback2 listener, so callers get prepare,
 * progress, success, exception and cancel events on the main thread without overriding each hook.
 * Subclasses do their work in doInBackground and store any failure in the shared error field,
 * which onPostExecute checks before it reports success. Each dispatch is skipped when no callback
 * is set.
 */
package com.belrelor.pet.storage;

import android.os.AsyncTask;

public abstract class CallbackAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    protected Exception error;
    protected Callback2<Progress, Result> callback;

    public interface Callback2<PROGRESS, RESULT> {
        void onPrepare();
        void onProgress(PROGRESS progress);
        void onSuccess(RESULT result);
        void onException(Exception e);
        void onCancelled();
    }

    /**
     * Adapter that ignores prepare and progress and routes both failure paths into onFail. onFail
     * receives the exception's message, which may be null, or the fixed text "Cancelled".
     * onSuccess stays abstract.
     */
    public static abstract class SimpleCallback<PROGRESS, RESULT> implements Callback2<PROGRESS, RESULT> {

        @Override
        public void onPrepare() {

        }

        @Override
        public void onProgress(PROGRESS progress) {

        }

        @Override
        public void onException(Exception e) {
            onFail(e.getMessage());
        }

        @Override
        public void onCancelled() {
            onFail("Cancelled");
        }

        public abstract void onFail(String message);
    }

    @Override
    protected void onPreExecute() {
        if (callback != null) {
            callback.onPrepare();
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        // Cancellation takes precedence over a stored error, and an error over success, so one
        // terminal callback fires per run.
        if (isCancelled()) {
            if (callback != null) {
                callback.onCancelled();
            }
        } else if (error != null) {
            if (callback != null) {
                callback.onException(error);
            }
        } else {
            if (callback != null) {
                callback.onSuccess(result);
            }
        }
    }

    @Override
    protected void onCancelled(Result result) {
        if (callback != null) {
            callback.onCancelled();
        }
    }

    @Override
    protected void onProgressUpdate(Progress... values) {
        if (callback != null) {
            // Only the first published value is forwarded, so publishProgress must pass at least
            // one value or this index throws.
            callback.onProgress(values[0]);
        }
    }

    /**
     * Returns this so the call can be chained before execute(). The callback must be set before
     * execution to receive onPrepare.
     */
    public CallbackAsyncTask<Params, Progress, Result> setCallback(Callback2<Progress, Result> callback) {
        this.callback = callback;
        return this;
    }
}
