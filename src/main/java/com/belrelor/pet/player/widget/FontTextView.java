package com.belrelor.pet.player.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.player.activity.BaseActivity;
import com.belrelor.pet.player.manager.TypefaceManager;

/**
 * 폰트 설정이 가능한 텍스트 뷰.
 */
public class FontTextView extends TextView {

	/**
	 * 텍스트 사이즈 타입 별 값 상수들
	 */
	private final int TEXT_SIZE_MIN = 1;
	/**
	 * Values start at 1 because 0 in sizeType means scaling has not run yet.
	 */
	private final int TEXT_SIZE_SMALL = 2;
	private final int TEXT_SIZE_NORMAL = 3;
	private final int TEXT_SIZE_LARGE = 4;

	/**
	 * 화면 기준으로 계산된 사이즈 타입 (0 이면 아직 계산 전)
	 */
	private int sizeType;

	public FontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public FontTextView(Context context, String fontType) {
		super(context);
		Typeface typeface = TypefaceManager.getInstance().getTypeface(context, fontType);
		setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		setTypeface(typeface);
	}

	private void init(Context context, AttributeSet attrs) {
		final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FontView);
		final int N = typedArray.getIndexCount();
		int attr;
		Typeface typeface;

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
		typedArray.recycle();
	}

	/**
	 * 화면 사이즈별로 폰트사이즈 배수로 처리하기 위한 DisplayMetrics. 설정되지 않으면 setText 에서 액티비티로부터 구한다.
	 */
	public DisplayMetrics displayMetrics;

	/**
	 * TextView's own constructor already calls setText, so the one-time scaling can run before
	 * this can be called. Metrics set after scaling has run have no effect.
	 */
	public void setDisplayMetrics(DisplayMetrics _metrics) {
		displayMetrics = _metrics;
	}

	/**
	 * 최초 호출 시 화면 너비와 densityDpi 에 따라 텍스트 크기를 한 번 보정한 뒤 텍스트를 설정한다.
	 */
	@Override
	public void setText(CharSequence text, BufferType type) {
		try {
			// After the first pass every call goes straight to super, so sizes set later with
			// setTextSize are never rescaled.
			if (sizeType != 0) {
				super.setText(text, type);
				return;
			}

			if (displayMetrics == null) {
				// 컨텍스트가 BaseActivity 일 때만 보정이 가능함 (아니면 예외로 보정 생략)
				DisplayMetrics metrics = new DisplayMetrics();
				// If this cast fails, displayMetrics stays null and the next call tries again.
				BaseActivity context = (BaseActivity) getContext();
				context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
				displayMetrics = metrics;
			}

			final int densityDpi = displayMetrics.densityDpi;
			final int widthPx = displayMetrics.widthPixels;

			// Widths under 1080 px always stay NORMAL. So do QHD widths at 640 to 700 dpi and Full
			// HD widths at 480 to 500 dpi.
			sizeType = TEXT_SIZE_NORMAL;
			// QHD = 1440 * 2560 / Full HD = 1080 * 1920 / HD = 720 * 1280
			if (widthPx >= 1440) {
				// QHD 기준
				if (densityDpi < 560) {
					sizeType = TEXT_SIZE_MIN;
				} else if (densityDpi < 640) {
					sizeType = TEXT_SIZE_SMALL;
				} else if (densityDpi > 700) {
					sizeType = TEXT_SIZE_LARGE;
				}
			} else if (widthPx >= 1080) {
				// Full HD 기준
				if (densityDpi < 420) {
					sizeType = TEXT_SIZE_MIN;
				} else if (densityDpi < 480) {
					sizeType = TEXT_SIZE_SMALL;
				} else if (densityDpi > 500) {
					sizeType = TEXT_SIZE_LARGE;
				}
			}

			// getTextSize returns pixels, so the result is set back with COMPLEX_UNIT_PX. For 40
			// px: MIN gives 50, SMALL 46, NORMAL 40, LARGE 36.
			float textXhdpi = this.getTextSize();
			switch (sizeType) {
				case TEXT_SIZE_MIN:
					textXhdpi = textXhdpi + (textXhdpi * 0.25f);
					break;
				case TEXT_SIZE_SMALL:
					textXhdpi = textXhdpi + (textXhdpi * 0.15f);
					break;
				case TEXT_SIZE_NORMAL:
					break;
				case TEXT_SIZE_LARGE:
					textXhdpi = textXhdpi - (textXhdpi * 0.10f);
					break;
			}
			this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textXhdpi);

		} catch (Exception e) {
			// The exception is only logged, and the text is still set below at the unscaled size.
			e.printStackTrace();
		}

		super.setText(text, type);
	}
}
