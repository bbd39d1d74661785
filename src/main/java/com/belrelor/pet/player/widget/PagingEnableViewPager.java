/*
 * ViewPager whose swipe paging can be switched off: while mSwipeEnabled is false it neither
 * intercepts nor handles touch events, so swipes do not change pages and children still receive
 * touches.
 */
package com.belrelor.pet.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PagingEnableViewPager extends ViewPager {

    private boolean mSwipeEnabled = true;

    public PagingEnableViewPager(Context context) {
        super(context);
    }

    public PagingEnableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mSwipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Exceptions from the default touch handling are printed and the event is reported as
        // unhandled.
        try {
            if (mSwipeEnabled) {
                return super.onTouchEvent(ev);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Takes effect from the next touch event; a drag already in progress is cut off.
     */
    public void setPagingDisabled() {
        mSwipeEnabled = false;
    }

    public void setPagingEnabled() {
        mSwipeEnabled = true;
    }
}
