/*
 * Extends the AppCompat auto-complete text field with one accessor that uses reflection to read
 * the hint view kept in the platform AutoCompleteTextView's private mHintView field.
 */
package com.belrelor.pet.presentation.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.lang.reflect.Field;

public class ExAutoCompleteTextView extends androidx.appcompat.widget.AppCompatAutoCompleteTextView {
	public ExAutoCompleteTextView(Context context) {
		super(context);
	}

	public ExAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExAutoCompleteTextView(Context context, AttributeSet attrs,
	                              int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * AutoCompleteTextView Hint Layout의 핸들을 받아온다
	 *
	 * @return AutoCompleteTextView Hint Layout의 핸들
	 */
	public TextView getHintView() {
		// The field is looked up on AutoCompleteTextView itself, because getDeclaredField does not
		// search superclasses. If it is absent or can't be read, the stack trace is printed and
		// null is returned, so callers must handle null.
		try {
			@SuppressLint("SoonBlockedPrivateApi") Field field = AutoCompleteTextView.class.getDeclaredField("mHintView");
			field.setAccessible(true);
			return (TextView) field.get(this);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
}
