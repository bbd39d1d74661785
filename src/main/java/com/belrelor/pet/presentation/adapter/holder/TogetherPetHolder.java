/*
 * Hosts a horizontal RecyclerView of pets inside a section row and relays its events outward. The
 * inner PetListAdapter is built once in the constructor, flagged with isExistList through
 * setUserCheck, and fed later through setItems. Its add-pet and item clicks, plus onItemPosition
 * calls, are forwarded to the PetListener set with setListener, and they are dropped while none is
 * set.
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

public class TogetherPetHolder extends SectionListAdapter.BindableViewHolder implements OnItemPositionListener {

    //펫 어댑터
    private PetListAdapter petAdapter;
    //펫 리스트
    private RecyclerView petList;
    private PetListener listener;

    public TogetherPetHolder(View convertView, boolean isExistList) {
        super(convertView);

        //펫 어댑터 생성
        petAdapter = new PetListAdapter(convertView.getContext());
        // The flag is handed to the adapter, and the holder does not read it again.
        petAdapter.setUserCheck(isExistList);

        //리스트 설정

        petList = convertView.findViewById(R.id.rv_together_pet);

        // Horizontal and not reversed, so pets scroll left to right.
        LinearLayoutManager manager = new LinearLayoutManager(convertView.getContext(), LinearLayoutManager.HORIZONTAL, false);

        petList.setLayoutManager(manager);

        petList.setAdapter(petAdapter);
        // Registered before any listener is set on the holder; the callbacks read the listener
        // field at click time, so setListener may be called later.
        petAdapter.setListener(new PetListAdapter.PetListListener() {
            @Override
            public void onAddPetClick() {
                if(listener != null) {
                    listener.onAddPetClick();
                }
            }
            @Override
            public void onPetItemClick(int position) {
                if(listener!=null){
                    listener.onPetItemClick(position);
                }
            }
        });

    }

    @Override
    public void bind(Object item) {
        super.bind(item);
    }

    public void setTitle(String title) {
    }

    @Override
    public void onItemPosition(int position) {
        if(listener != null) {
            listener.onItemPosition(position);
        }
    }

    /**
     * Passes the list straight to the inner adapter, which decides how a null or repeated list is
     * handled.
     */
    public void setItems(List<PetInfo> items) {
        petAdapter.setItems(items);
    }

    public void setListener(PetListener listener) {
        this.listener = listener;
    }

    public interface PetListener {
        void onItemPosition(int position);
        void onAddPetClick();
        void onPetItemClick(int itemPosition);
    }
}
