/*
 * Button that takes its typeface from TypefaceManager, either from a font type string passed in
 * code or from the pp_font attribute of the FontView styleable set in XML.
 */
package com.belrelor.pet.player.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.belrelor.pet.R;
import com.belrelor.pet.player.manager.TypefaceManager;

/**
 * 폰트 설정이 가능한 버튼 뷰.
 */
public class FontButtonView extends Button {
	/**
	 * For building the button in code; unlike the XML path, this one sets only the typeface and
	 * does not add the subpixel text flag.
	 */
	public FontButtonView(Context context, String fontType) {
		super(context);
		setTypeface(TypefaceManager.getInstance().getTypeface(context, fontType));
	}

	public FontButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public FontButtonView(Context context, AttributeSet attrs, int drawStyleAttr) {
		super(context, attrs, drawStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FontView);
		final int N = typedArray.getIndexCount();
		int attr;
		Typeface typeface;

		// Only pp_font is handled; other indices are skipped, and if pp_font is absent the
		// inherited typeface stays.
		for (int i = 0; i < N; i++) {
			attr = typedArray.getIndex(i);
			switch (attr) {
				case R.styleable.FontView_pp_font:
					typeface = TypefaceManager.getInstance().getTypeface(context, typedArray.getString(attr));
					setTypeface(typeface);
					setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
					break;
			}
		}

		// Returns the TypedArray to the framework's pool, so it must not be read after this.
		typedArray.recycle();
	}
}
