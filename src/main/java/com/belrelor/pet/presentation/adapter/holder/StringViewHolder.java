/*
 * Holder for String items that adds nothing to the base binding, so the row shows its layout as
 * inflated.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;

import com.belrelor.pet.util.recycler.SectionListAdapter;

public class StringViewHolder extends SectionListAdapter.BindableViewHolder<String> {

    public StringViewHolder(View view) {
        super(view);

    }

    @Override
    public void bind(String item) {
        super.bind(item);

    }
}
