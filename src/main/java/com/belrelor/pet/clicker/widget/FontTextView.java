/*
 * A TextView that applies a typeface from the shared typeface cache, named either by a constructor
 * argument or by the font attribute in XML, and turns on subpixel text positioning. On the first
 * setText it picks a size level from the screen width and density, scales the current text size
 * once, and keeps that level so later calls leave the size alone. Display metrics come from
 * setDisplayMetrics if it was called first; otherwise they come from the hosting activity's
 * default display.
 */
package com.belrelor.pet.clicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import com.belrelor.pet.clicker.activity.ClickerMainActivity;
import com.belrelor.pet.resources.Styleable;
import com.belrelor.pet.clicker.listener.TypefaceCache;

public class FontTextView extends TextView {


	/**
	 * Zero means sizing has not happened yet. After the first successful setText it holds 1 to 4,
	 * which selects the scale factor.
	 */
	private int sizeLevel;

	public FontTextView(Context context, String aTypefaceName) {
		super(context);
		Typeface tf = TypefaceCache.getInstance().getTypeface(context, aTypefaceName);
		setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG); // subpixel text positioning
		setTypeface(tf);
	}

	/**
	 * Only the font attribute is acted on, and any other FontView attributes are ignored. The
	 * typed array is recycled after the loop, so it must not be read afterwards.
	 */
	private void applyFontAttributes(Context aContext, AttributeSet aAttributeSet) {
		TypedArray a = getContext().obtainStyledAttributes(aAttributeSet,
				Styleable.FontView);
		final int N = a.getIndexCount();
		for (int i = 0; i < N; ++i) {
			int attr = a.getIndex(i);

			if (attr == Styleable.FontView_mh_font) {
				Typeface tf = TypefaceCache.getInstance().getTypeface(aContext, a.getString(attr));
				setTypeface(tf);
				setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG); // subpixel text positioning
			}
		}
		a.recycle();
	}

	public FontTextView(Context aContext, AttributeSet aAttributeSet) {
		super(aContext, aAttributeSet);
		applyFontAttributes(aContext, aAttributeSet);
	}

	public FontTextView(Context aContext, AttributeSet aAttributeSet, int aDefStyle) {
		super(aContext, aAttributeSet, aDefStyle);
		applyFontAttributes(aContext, aAttributeSet);
	}

	/**
	 * When this is non-null before the first setText, it is used in place of the lookup through
	 * the activity.
	 */
	public DisplayMetrics displayMetrics;

	public void setDisplayMetrics(DisplayMetrics aDisplayMetrics) {
		displayMetrics = aDisplayMetrics;
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		try {
			if (sizeLevel == 0) {
				// The cast needs the context to be ClickerMainActivity. If it is not, the
				// exception is caught below, sizeLevel stays 0, and the next setText tries again.
				if( displayMetrics == null ) {
					DisplayMetrics metrics = new DisplayMetrics();
					((ClickerMainActivity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
					displayMetrics = metrics;
				}
				int dpi = displayMetrics.densityDpi;
				int resolutionWidth = displayMetrics.widthPixels;

				// Level 3 leaves the size unchanged. Widths under 1080 px never change this
				// default.
				sizeLevel = 3;

				// Example: width 1440 and dpi 600 give level 2. A dpi from 640 to 700 inclusive
				// falls through to level 3.
				if (resolutionWidth >= 1440) {
					if (dpi < 560) {
						sizeLevel = 1;
					} else if (dpi < 640) {
						sizeLevel = 2;
					} else if (dpi > 700) {
						sizeLevel = 4;
					} else {
						sizeLevel = 3;
					}
				} else if (resolutionWidth >= 1080) {
					// Example: width 1080 and dpi 440 give level 2. A dpi from 480 to 500
					// inclusive gives level 3.
					if (dpi < 420) {
						sizeLevel = 1;
					} else if (dpi < 480) {
						sizeLevel = 2;
					} else if (dpi > 500) {
						sizeLevel = 4;
					} else {
						sizeLevel = 3;
					}
				}

				float size = this.getTextSize();

				// Example with a 40 px text size: level 1 gives 50 px, level 2 gives 46 px, level
				// 3 stays 40 px and level 4 gives 36 px.
				switch (sizeLevel) {
					case 1: {
						size = size + (size * 0.25f);
					}
					break;
					case 2: {
						size = size + (size * 0.15f);
					}
					break;
					case 3:
						break;
					case 4: {
						size = size - (size * 0.10f);
					}
					break;
				}

				// The size is set in pixel units so the scaled value is applied as computed, not
				// reinterpreted as sp.
				this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			}
		} catch( Exception e ) {
			e.printStackTrace();
		}

		// This runs even when sizing threw, so the text is always set.
		super.setText(text, type);
	}
}
