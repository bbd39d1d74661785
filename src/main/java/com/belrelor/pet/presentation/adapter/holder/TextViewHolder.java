/*
 * A static label row: the text resource is set once in the constructor, and the Void type means
 * the holder binds no data.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class TextViewHolder extends SectionListAdapter.BindableViewHolder<Void> {
    public TextViewHolder(View view, int resId) {
        super(view);

        TextView text = view.findViewById(R.id.tv_text);
        text.setText(resId);
    }
}
