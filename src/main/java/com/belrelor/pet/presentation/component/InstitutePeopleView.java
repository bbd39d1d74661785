/*
 * Card view that inflates a logo image, a title and a description and fills them from optional XML
 * attributes at construction. The text can later be read or replaced, and clicks on the logo go to
 * a listener the caller supplies.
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

public class InstitutePeopleView extends FrameLayout {
	private ImageView logoView;
	private TextView  titleView;
	private TextView  descView;

	public InstitutePeopleView(Context context) {
		super(context);
		initViews(context, null);
	}

	public InstitutePeopleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs);
	}

	public InstitutePeopleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context, attrs);
	}

	public InstitutePeopleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews(context, attrs);
	}

	private void initViews(Context context, AttributeSet attrs) {
		inflate(context, R.layout.institute_people_view, this);
		logoView = findViewById(R.id.iv_logo);
		titleView = findViewById(R.id.tv_title);
		descView = findViewById(R.id.tv_desc);

		if(attrs != null) {
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleable.InstitutePeopleView, 0, 0);
			try {
				// The logo is set only when the attribute is present; otherwise the logo view
				// stays as inflated.
				if (ta.hasValue(R.styleable.InstitutePeopleView_peopleLogo)) {
					int logo = ta.getResourceId(R.styleable.InstitutePeopleView_peopleLogo, 0);
					logoView.setImageResource(logo);
				}
				// A missing title or description yields null, which setText shows as empty text.
				setTitle(ta.getString(R.styleable.InstitutePeopleView_peopleTitle));
				setDesc(ta.getString(R.styleable.InstitutePeopleView_peopleDesc));
			}catch (Exception e){}
            finally {
				// Recycled in finally so the array is released even when reading an attribute
				// throws; such an exception is swallowed and the later attributes are skipped.
				ta.recycle();
			}
		}
	}

	public CharSequence getDesc() {
		return descView.getText();
	}

	public CharSequence getTitle() {
		return titleView.getText();
	}

	public void setDesc(CharSequence desc) {
		descView.setText(desc);
	}

	/**
	 * Only the logo reacts to this listener, not the whole view.
	 */
	public void setOnImageClickListener(OnClickListener li) {
	    logoView.setOnClickListener(li);
    }

	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}
}
