/*
 * Tab item view that inflates a background, an icon and a label, and swaps each between a checked
 * and an unchecked variant. The six variants, the starting checked state and the label come from
 * XML attributes read once at construction. setChecked then applies the matching background, icon
 * and text color only when the state changes, unless the update is forced.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.Styleable;

public class HomeTabView extends FrameLayout {

	private ImageView backgroundView;
	private ImageView iconView;
	private TextView tabText;

	/**
	 * The resource ids and colors stay 0 when no attributes are given or one is missing;
	 * setBackgroundResource(0) removes the background and color 0 is fully transparent.
	 */
	private int       checkedIconRes;
	private int       uncheckedIconRes;
	private int       checkedBackgroundRes;
	private int       uncheckedBackgroundRes;
	private int       checkedTextColor;
	private int       uncheckedTextColor;
	private boolean   checked;

	public HomeTabView(Context context) {
		super(context);
		initViews(context, null);
	}

	public HomeTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs);
	}

	public HomeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context, attrs);
	}

	public HomeTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews(context, attrs);
	}

	private void initViews(Context context, AttributeSet attrs) {
		inflate(context, R.layout.home_tab_view, this);

		backgroundView = findViewById(R.id.iv_tab_bg);
		iconView = findViewById(R.id.iv_tab_icon);
		tabText = findViewById(R.id.tv_tab);

		if(attrs != null) {
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleable.HomeTabView, 0, 0);

			try {
				checkedBackgroundRes = ta.getResourceId(R.styleable.HomeTabView_homeTabBackgroundChecked, 0);
				uncheckedBackgroundRes = ta.getResourceId(R.styleable.HomeTabView_homeTabBackground, 0);

				checkedIconRes = ta.getResourceId(R.styleable.HomeTabView_homeTabIconChecked, 0);
				uncheckedIconRes = ta.getResourceId(R.styleable.HomeTabView_homeTabIcon, 0);

				checkedTextColor = ta.getColor(R.styleable.HomeTabView_homeTabTextColorChecked, 0);
				uncheckedTextColor = ta.getColor(R.styleable.HomeTabView_homeTabTextColor, 0);

				// Forced, because checked already starts false: with the attribute false, a plain
				// setChecked would skip the update and leave the views unstyled.
				setChecked(ta.getBoolean(R.styleable.HomeTabView_homeTabChecked, false), true);
				setTabText(ta.getText(R.styleable.HomeTabView_homeTabText));
			} catch(Exception e) {
			}

			// An exception while reading attributes is swallowed above, leaving the remaining
			// fields at 0, and the array is still recycled here.
			ta.recycle();
		}
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		setChecked(checked, false);
	}

	public void setTabText(CharSequence text) {
		tabText.setText(text);
	}

	public void setChecked(boolean checked, boolean forceUpdate) {
		if(forceUpdate || this.checked != checked) {
			backgroundView.setBackgroundResource(checked ? checkedBackgroundRes : uncheckedBackgroundRes);
			// The icon is applied as the view's background drawable, not as its image.
			iconView.setBackgroundResource(checked ? checkedIconRes : uncheckedIconRes);
			tabText.setTextColor(checked ? checkedTextColor : uncheckedTextColor);
			this.checked = checked;
		}
	}
}
