/*
 * A LinearLayout row that inflates list_item_vaccine into itself, binds its text and chk child
 * views, and keeps a name and a code. Enabled and selected state set on the row is pushed down to
 * both children.
 */
package com.belrelor.pet.domain.entity;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrelor.pet.R;

public class ListItemVaccineDialog extends LinearLayout {

    @BindView(R.id.text)
    public TextView text;

    @BindView(R.id.chk)
    public View chk;

    public ListItemVaccineDialog(Context context) {
        super(context);
        // initView must run before text is touched, because text is only set once ButterKnife
        // binds the inflated layout.
        initView(context);
    }

    public ListItemVaccineDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);


        int[] attrsArray = new int[]{
                R.attr.vaccineName,
        };

        // Reads only the vaccineName attribute from XML, and index 0 matches its position in
        // attrsArray. If the attribute is absent, getString returns null for both name and the
        // label.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, attrsArray, 0, 0);
        name = ta.getString(0);
        text.setText(ta.getString(0));
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.list_item_vaccine, this, true);
        ButterKnife.bind(this);
    }

    private String name;
    private String code;

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        this.text.setEnabled(enabled);
        this.chk.setEnabled(enabled);
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        // Passing the state to both children lets each of them draw its own selected look.
        this.text.setSelected(selected);
        this.chk.setSelected(selected);
    }
}
