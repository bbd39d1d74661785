/*
 * A click on this span checks the activity, shows the loading dialog, requests the tag's content
 * from QnaDataSource, and 200 ms after a successful reply opens a QnaTagPopupFragment. The
 * activity passed in and the clicked view's context must both be QNADetailActivity, since each
 * step casts to that class.
 */
package com.belrelor.pet.presentation.component;

import android.app.Activity;
import android.os.Handler;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.belrelor.pet.api.request.QnaDataSource;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.QnaTagResponse;
import com.belrelor.pet.presentation.activity.QNADetailActivity;
import com.belrelor.pet.presentation.fragment.QnaTagPopupFragment;

/**
 * Underlined tag text. A click fetches the tag's content and shows it in a QnaTagPopupFragment.
 */
public class TagClickableSpan extends ClickableSpan {
    private String tag = "";
    private Activity activity;

    public TagClickableSpan(Activity activity, String tag) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isDestroyed()) {
            return;
        }

        ((QNADetailActivity) activity).showLoadingDialog(null);
        new QnaDataSource().requestCounselTag(tag, new ResultCallback<QnaTagResponse>() {
            @Override
            public void onResult(QnaTagResponse response) {
                // This check runs again because the activity can be destroyed while the request is
                // in flight. In that case the loading dialog is never hidden here.
                if (activity.isDestroyed()) {
                    return;
                }

                ((QNADetailActivity) activity).hideLoadingDialog();
                // A null or failed response only hides the loading dialog and shows nothing.
                if (response != null && response.isSuccess()) {
                    // Handler() binds to the calling thread's Looper, so this callback must run on
                    // a thread that has one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            QNADetailActivity host = (QNADetailActivity) view.getContext();
                            // Showing a fragment after the state has been saved would throw
                            // IllegalStateException, so the popup is dropped instead.
                            if (host.isDestroyed() || host.getSupportFragmentManager().isStateSaved()) {
                                return;
                            }
                            QnaTagPopupFragment.newInstance(tag, response.getData().getPetTagCn()).show(host.getSupportFragmentManager(), QNADetailActivity.TAG);
                        }
                    }, 200);
                }
            }
        });
    }

    @Override
    public void updateDrawState(TextPaint ds) {// override updateDrawState
        // super is not called, which skips ClickableSpan's default styling, including the link
        // color. The tag therefore keeps the text's own color and only gains an underline.
        ds.setUnderlineText(true); // set to false to remove underline

    }
}
