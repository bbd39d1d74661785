/*
 * A ScrollView whose height is capped by a maxHeight attribute from XML. Each constructor that
 * receives attributes reads the cap, except in the layout editor. onMeasure then swaps the
 * parent's height spec for an AT_MOST spec of that size.
 */
package com.belrelor.pet.clicker.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.belrelor.pet.resources.Styleable;

/**
 * 높이가 max height를 넘지 않는 ScrollView
 * 
 */
public class MaxHeightScrollView extends ScrollView {

	/**
	 * The cap in pixels. It stays 0 when the view is built from code alone or in edit mode. It is
	 * 200 px, not 200 dp, when an attribute set is given without the attribute.
	 */
	private int maxHeight;

	private void readMaxHeight(Context aContext, AttributeSet aAttributeSet) {
		if( aAttributeSet != null ) {
			TypedArray ta = aContext.obtainStyledAttributes(aAttributeSet, Styleable.MaxHeightScrollView);
			maxHeight = ta.getDimensionPixelSize(Styleable.MaxHeightScrollView_maxHeight, 200);
			ta.recycle();
		}
	}

	public MaxHeightScrollView(Context aContext) {
		super(aContext);
	}

	public MaxHeightScrollView(Context aContext, AttributeSet aAttributeSet) {
		super(aContext, aAttributeSet);
        if (!isInEditMode()) {
			readMaxHeight(aContext, aAttributeSet);
        }
    }

	public MaxHeightScrollView(Context aContext, AttributeSet aAttributeSet, int aDefStyle) {
		super(aContext, aAttributeSet, aDefStyle);
        if (!isInEditMode()) {
			readMaxHeight(aContext, aAttributeSet);
        }
    }

	@TargetApi(21)
	public MaxHeightScrollView(Context aContext, AttributeSet aAttributeSet, int aDefStyleAttr, int aDefStyleRes) {
		super(aContext, aAttributeSet, aDefStyleAttr, aDefStyleRes);
        if (!isInEditMode()) {
			readMaxHeight(aContext, aAttributeSet);
        }
    }

	@Override
	protected void onMeasure(int aWidthMeasureSpec, int aHeightMeasureSpec) {
		// The parent's own height constraint is dropped and replaced by the cap. With maxHeight 0
		// the view measures at most 0 px tall.
		int measureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
		super.onMeasure(aWidthMeasureSpec, measureSpec);
	}
}
