/*
 * A ViewPager whose drag paging can be switched off. While disabled it neither intercepts nor
 * consumes touch events, so the events go on to child views and pages do not change by swiping.
 * Paging starts enabled.
 */
package com.belrelor.pet.clicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 뷰페이저 페이징 동작을 막을 수 있는 커스텀 뷰
 * 
 */
public class PagingEnableViewPager extends ViewPager {

	private boolean pagingEnabled = true;

	public PagingEnableViewPager(Context context) {
		super(context);
	}

	public PagingEnableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (this.pagingEnabled) {
			return super.onInterceptTouchEvent(event);
		}
		// pagingEnabled 가 false일 때 ( 페이징 기능 disable )
		else
			return false;
	}

	/**
	 * Returns false, meaning not handled, both when paging is disabled and when the parent's
	 * handling throws.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		try {
			if (this.pagingEnabled) {
				return super.onTouchEvent(event);
			}
		} catch (Exception e) {
			// The exception is printed rather than rethrown.
			e.printStackTrace();
		}
		return false;
	}

	public void setPagingDisabled() {
		pagingEnabled = false;
	}

	public void setPagingEnabled() {
		pagingEnabled = true;
	}
}
