package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrelor.pet.R;

/**
 * A CheckBox paired with a text label.
 */
public class CommonRadioText extends FrameLayout
{
	/**
	 * The position in this array sets the TypedArray index: 0 is checked and 1 is text.
	 */
	private static final int[] attrs = new int[]{android.R.attr.checked, android.R.attr.text};
	private CheckBox checkBox;
	private TextView textView;

	public CommonRadioText(Context context)
	{
		super(context);
		initViews(context, null);
	}

	public CommonRadioText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews(context, attrs);
	}

	public CommonRadioText(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initViews(context, attrs);
	}

	public CommonRadioText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews(context, attrs);
	}

	/**
	 * Returns the text shown next to the CheckBox.
	 * @return CharSequence
	 */
	public CharSequence getText()
	{
		return textView.getText();
	}

	/**
	 * Returns the current state, either checked (true) or unchecked (false).
	 * @return boolean
	 */
	public boolean isChecked()
	{
		return checkBox.isChecked();
	}

	/**
	 * Sets the checked state of the CheckBox.
	 * @param checked boolean
	 */
	public void setChecked(boolean checked)
	{
		checkBox.setChecked(checked);
	}

	/**
	 * Text to display next to the CheckBox.
	 * @param text CharSequence
	 */
	public void setText(CharSequence text)
	{
		textView.setText(text);
	}


	/**
	 * Inflates the layout and applies the text and checked attributes from XML.
	 */
	private void initViews(Context context, AttributeSet attrs)
	{
		// Inflates common_radio_text and caches the CheckBox and the label that the setters use.
		inflate(context, R.layout.common_radio_text, this);

		checkBox = (CheckBox) findViewById(R.id.checkBox);
		textView = (TextView) findViewById(R.id.tv_text);

		// Without attributes, the label and check state stay as set by the layout.
		if(attrs != null)
		{
			TypedArray a = context.obtainStyledAttributes(attrs, CommonRadioText.attrs);
			// An absent text attribute gives null, which shows an empty label.
			setText(a.getString(1));
			// The box starts unchecked unless checked is set.
			setChecked(a.getBoolean(0, false));
			a.recycle();
		}
	}
}
