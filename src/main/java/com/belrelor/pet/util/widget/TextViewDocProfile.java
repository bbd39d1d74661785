/*
 * A compound view wrapping one TextView. Each constructor inflates R.layout.text_doc_profile into
 * itself, then calls ButterKnife.bind, which fills the text field through
 * TextViewDocProfile_ViewBinding.
 */
package com.belrelor.pet.util.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrelor.pet.R;

public class TextViewDocProfile extends RelativeLayout {
    /**
     * Must not be private so the generated binding class can assign it. It stays null until the
     * binding runs.
     */
    @BindView(R.id.text)
    public TextView text;

    public TextViewDocProfile(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.text_doc_profile, this, true);
        ButterKnife.bind(this);
    }

    public TextViewDocProfile(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.text_doc_profile, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Does nothing until text is bound. Both constructors inflate the layout and bind it.
     */
    public void setText(String content) {
        if (text != null) {
            text.setText(content);
        }
    }
}
