/*
 * Runs a list of Callables one after another on AsyncTask's background thread, publishing a
 * "<ClassName> prepare" and a "<ClassName> done" progress string around each call. The first
 * exception stops the remaining callables and is stored in error, so the inherited onPostExecute
 * reports onException instead of onSuccess. Callable return values are discarded.
 */
package com.belrelor.pet.storage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SequentialTask extends CallbackAsyncTask<Void, String, Void> {

    private List<Callable> callables = new ArrayList<Callable>();

    @Override
    protected Void doInBackground(Void... params) {
        try {
            for (Callable callable : callables) {
                publishProgress(String.format("%s prepare", callable.getClass().getSimpleName()));
                callable.call();
                publishProgress(String.format("%s done", callable.getClass().getSimpleName()));
            }
        } catch (Exception e) {
            error = e;
        }
        return null;
    }

    public SequentialTask addCallable(Callable callable) {
        callables.add(callable);
        return this;
    }

    /**
     * Adds all the given callables, in list order, after any already queued.
     */
    public SequentialTask addCallable(List<Callable> callables) {
        this.callables.addAll(callables);
        return this;
    }
}
