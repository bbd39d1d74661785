/*
 * Shows a row with a plus button and reports taps on it to an optional listener as an add request;
 * binding an item changes nothing in the row, so the holder looks the same for any item.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrelor.pet.R;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class AddItemHolder extends SectionListAdapter.BindableViewHolder implements View.OnClickListener {

    private ImageView plusButton;
    private AddItemListener listener;

    public AddItemHolder(View itemView) {
        super(itemView);

        Context context = itemView.getContext();

        plusButton = itemView.findViewById(R.id.iv_plus);

        plusButton.setOnClickListener(this);
    }


    @Override
    public void bind(Object object) {
        super.bind(object);
    }

    @Override
    public void onClick(View view) {
        // The id check limits the callback to the plus button, the only view this holder listens
        // to; a tap while no listener is set is ignored.
        if (view.getId() == R.id.iv_plus) {
            if (listener != null) listener.onItemAdd();
        }
    }

    public void setListener(AddItemListener listener) {
        this.listener = listener;
    }

    public interface AddItemListener {
        void onItemAdd();
    }
}
