/*
 * Turns a tap on the row's click layer into an onAddPetClick callback. The row shows no bound
 * data, and taps that happen before setListener is called are ignored.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;

import com.belrelor.pet.R;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class AddPetHolder extends SectionListAdapter.BindableViewHolder {

    LinearLayout clickLayer;

    private AddPetListener listener;

    /**
     * Created with the holder and attached in the constructor. It reads listener at click time, so
     * a listener set later still receives clicks.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onAddPetClick();
            }
        }
    };

    public AddPetHolder(View itemView) {
        super(itemView);

        clickLayer = itemView.findViewById(R.id.v_click_layer);
        clickLayer.setOnClickListener(clickListener);
    }

    @Override
    public void bind(Object o) {
        super.bind(o);
    }

    public void setListener(AddPetListener listener) {
        this.listener = listener;
    }

    public interface AddPetListener {
        void onAddPetClick();
    }
}
