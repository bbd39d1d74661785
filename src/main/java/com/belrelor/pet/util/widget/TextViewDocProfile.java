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
    @BindView(R.id.text)
    public TextView text;

    public TextViewDocProfile(Context context) {
        super(context);
        // The layout must be inflated before bind, since binding looks up R.id.text among the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.text_doc_profile, this, true);
        ButterKnife.bind(this);
    }

    public TextViewDocProfile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing until text is bound. Only the one-argument constructor inflates the layout and
     * binds it.
     */
    public void setText(String content) {
        if (text != null) {
            text.setText(content);
        }
    }
}
