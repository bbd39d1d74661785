/*
 * Renders one pet as a selectable row in a dialog list. The label shows the pet's name, or its
 * temporary name when the name is null or empty. Tapping either the label or the checkbox first
 * passes the row's PetInfo to the listener and then checks the box. The cell remembers the
 * checkbox of the holder it was last bound to, and both click handlers read that field when they
 * run.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.PetInfo;

/**
 * One selectable pet row in the dialog. idx is returned from getItemId().
 */
public class QnaPetSelectDialogAdapter extends SimpleCell<PetInfo, QnaPetSelectDialogAdapter.Holder> {
    public interface PetClickListener {
        void onClick(PetInfo item);
    }

    /**
     * Set once by the constructor and 0 only by default.
     */
    public int idx = 0;
    private PetClickListener listener;
    public CheckBox checkBox;
    public ConstraintLayout loBody;

    public QnaPetSelectDialogAdapter(PetInfo item, int idx) {
        super(item);
        this.idx = idx;
    }

    public void setOnItemClickListener(PetClickListener listener) {
        this.listener = listener;
    }


    public class Holder extends SimpleViewHolder {
        @BindView(R.id.checkBox)
        public CheckBox checkBox;
        @BindView(R.id.tv_text)
        public TextView text;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.common_radio_text;
    }


    @Override
    protected Holder onCreateViewHolder(ViewGroup parent, View view) {
        return new Holder(view);
    }

    @Override
    protected void onBindViewHolder(Holder h, int position, Context context, Object payload) {
        if (!TextUtils.isEmpty(getItem().getPetNm())) h.text.setText(getItem().getPetNm());
        else h.text.setText(getItem().getPetTempNm());
        // Stored on the cell so both click handlers below can reach it; each bind replaces it with
        // the current holder's checkbox.
        checkBox = h.checkBox;
        h.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(getItem());
                // The box is checked after the listener call, so the listener runs while the box
                // still has its earlier state.
                checkBox.setChecked(true);
            }
        });
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(getItem());
                checkBox.setChecked(true);
            }
        });
    }

    @Override
    protected long getItemId() {
        return idx;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkBox)
        public CheckBox checkBox;
        @BindView(R.id.tv_text)
        public TextView text;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
