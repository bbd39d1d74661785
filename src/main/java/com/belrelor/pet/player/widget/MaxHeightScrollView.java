/*
 * ScrollView whose height is capped at a maxHeight read from XML, defaulting to 200 when the
 * attribute is absent. Each measure pass replaces the parent's height spec with an AT_MOST spec of
 * that cap, so the view can be shorter but never taller.
 */
package com.belrelor.pet.player.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.belrelor.pet.R;

public class MaxHeightScrollView extends ScrollView {
	private int maxHeight;
	private final int defaultHeight = 200;

	/**
	 * Built this way, or in edit mode, init never runs and maxHeight stays 0, so onMeasure limits
	 * the height to 0.
	 */
	public MaxHeightScrollView(Context context) {
		super(context);
	}

	public MaxHeightScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			init(context, attrs);
		}
	}

	public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		if (!isInEditMode()) {
			init(context, attrs);
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		if (!isInEditMode()) {
			init(context, attrs);
		}
	}

	private void init(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
			// The default 200 is returned as is, meaning raw pixels, not dp.
			maxHeight = ta.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, defaultHeight);
			ta.recycle();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's height mode and size are discarded, even EXACTLY; e.g. maxHeight 300 always
		// yields AT_MOST 300.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
