/*
 * Shows a horizontal nested RecyclerView of pets inside one section row. The inner PetListAdapter
 * is built once per holder. Its add-pet and item clicks, and onItemPosition calls, are passed on
 * to this holder's PetListListener. bind adds nothing to the base class, so pet data reaches the
 * row only through setItems.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.presentation.adapter.PetListAdapter;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class PetListViewHolder extends SectionListAdapter.BindableViewHolder implements OnItemPositionListener {
    private RecyclerView recyclerView;
    private PetListAdapter petAdapter;

    private PetListListener listener;

    /**
     * The check flag reaches the adapter's setUserCheck only here. The adapter is private and has
     * no setter, so the flag cannot change for this holder later.
     */
    public PetListViewHolder(View view, boolean check) {
        super(view);
        this.petAdapter = new PetListAdapter(view.getContext());
        this.petAdapter.setUserCheck(check);
        this.recyclerView = view.findViewById(R.id.rv_together_pet);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.recyclerView.setAdapter(petAdapter);
        // The anonymous listener reads the listener field at click time, so setListener can be
        // called after construction. Clicks that arrive before it is set are dropped.
        petAdapter.setListener(new PetListAdapter.PetListListener() {
            @Override
            public void onAddPetClick() {
                if (listener != null) {
                    listener.onAddPetClick();
                }
            }

            @Override
            public void onPetItemClick(int position) {
                if (listener != null) {
                    listener.onPetItemClick(position);
                }
            }
        });
    }

    @Override
    public void bind(Object item) {
        super.bind(item);

    }


    @Override
    public void onItemPosition(int position) {
        if (listener != null) {
            listener.onItemPosition(position);
        }
    }

    /**
     * Replaces the inner list while keeping the same adapter instance across rebinds.
     */
    public void setItems(List<PetInfo> pet) {
        this.petAdapter.setItems(pet);

    }

    public void setTitle(String title) {
    }

    public void setListener(PetListListener l) {
        this.listener = l;
    }

    public interface PetListListener {
        void onAddPetClick();

        void onPetItemClick(int position);

        void onItemPosition(int position);
    }
}
