/*
 * Makes the whole row act as a retry button: a tap anywhere on the item view calls onRetryBtnClick
 * on the listener, if one is set. No data is bound.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;

import com.belrelor.pet.util.recycler.SectionListAdapter;

public class RetryHolder extends SectionListAdapter.BindableViewHolder {

    private RetryListener listener;

    public RetryHolder(View itemView) {
        super(itemView);
        // The click listener is attached to the item view
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRetryBtnClick();
                }
            }
        });
    }

    /**
     * Can be replaced at any time, because the click handler reads this field when the row is
     * tapped.
     */
    public void setListener(RetryListener listener) {
        this.listener = listener;
    }

    public interface RetryListener {
        void onRetryBtnClick();
    }
}
