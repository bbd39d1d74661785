/*
 * Dialog fragment that holds one result and passes it to the registered ResultCallback when the
 * fragment detaches. A null result means the callback is not called, so subclasses set the result
 * before they are dismissed.
 */
package com.belrelor.pet.presentation.fragment;

import com.belrelor.pet.api.request.ResultCallback;

public class ResultDialogFragment<T> extends BaseDialogFragment {
    private T result;
    private ResultCallback<T> resultListener;

    protected boolean hasResult() {
        return result != null;
    }

    protected void setResult(T result) {
        this.result = result;
    }

    @Override
    public void onDetach() {
        if (resultListener != null && hasResult()) {
            resultListener.onResult(result);
        }
        super.onDetach();
    }

    public ResultDialogFragment<T> setOnResultListenerListener(ResultCallback<T> listener) {
        this.resultListener = listener;
        // Returns this so a caller can set the listener in the same expression as newInstance.
        return this;
    }
}
