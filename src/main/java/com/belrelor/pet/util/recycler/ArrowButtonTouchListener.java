package com.belrelor.pet.util.recycler;

import android.view.MotionEvent;
import android.view.View;

import com.belrelor.pet.util.KeyboardUtil;

/**
 * Set on a list: a touch on it closes the soft keyboard that the given view (the search field or
 * the list itself) holds open. The touch is not consumed, so the list still scrolls.
 */
public class ArrowButtonTouchListener implements View.OnTouchListener {
    private final View view;

    public ArrowButtonTouchListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtil.hideSoftInput(v.getContext(), view);
        }
        return false;
    }
}
