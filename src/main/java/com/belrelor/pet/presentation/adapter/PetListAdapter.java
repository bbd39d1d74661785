/*
 * Drives a RecyclerView of pets: one row per pet, plus an optional add-pet row at the end. The pet
 * list is kept in the adapter's own field, which both getItems and setItems use. Taps on a pet row
 * or on the add row are forwarded to a PetListListener.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.presentation.adapter.holder.AddPetHolder;
import com.belrelor.pet.presentation.adapter.holder.PetHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class PetListAdapter extends SectionListAdapter<PetInfo> implements AddPetHolder.AddPetListener, PetHolder.PetItemListener {

    private RequestOptions fitCenterOptions;
    private RequestOptions centerCropOptions;
    Context context;
    /**
     * Starts empty. setItems replaces it outright and may set it to null, which leaves no rows at
     * all.
     */
    private List<PetInfo> pets;
    private PetListListener listener;
    /**
     * Read when pet rows are created and when the footer is counted; when true, the add-pet row is
     * hidden.
     */
    private boolean userCheck;

    public PetListAdapter(Context context) {
        this.context = context;
        pets = new ArrayList<>();
        fitCenterOptions = new RequestOptions().fitCenter();
        centerCropOptions = new RequestOptions().centerCrop();
    }

    @Override
    protected int getBodyItemCount() {
        return pets != null && pets.size() > 0 ? pets.size() : 0;
    }

    @Override
    protected int getFooterItemCount() {
        // The add-pet row shows while there are fewer than 30 pets and userCheck is false: with 29
        // pets it shows, with 30 it does not.
        return pets != null  && pets.size() < 30 &&  !userCheck?1:0;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new AddPetHolder(ViewUtil.inflateItemView(parent, R.layout.my_pet_add));
    }

    @Override
    public List<PetInfo> getItems() {
        return pets;
    }

    @Override
    public void onAddPetClick() {
        if(listener != null) {
            listener.onAddPetClick();
        }
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        PetHolder petHolder = (PetHolder) holder;
        petHolder.bind(pets.get(position), context);
        // The listener is attached again on every bind, since holders are created without one.
        petHolder.setListener(this);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddPetHolder addPetHolder = (AddPetHolder) holder;
        addPetHolder.bind(null);
        addPetHolder.setListener(this);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        // Both image option sets are built once in the constructor and shared by all pet rows.
        return new PetHolder(ViewUtil.inflateItemView(parent, R.layout.my_pet_items), fitCenterOptions, centerCropOptions, userCheck);
    }

    @Override
    public void onPetItemPosition(int itemPosition) {
        if(listener != null){
            listener.onPetItemClick(itemPosition);
        }
    }

    @Override
    public void setItems(List<PetInfo> items) {
        // Replaces the list reference instead of passing it to the superclass, then redraws every
        // row.
        this.pets = items;
        notifyDataSetChanged();
    }

    public void setListener(PetListListener listener){
        this.listener = listener;
    }

    public void setUserCheck(boolean userCheck){
        this.userCheck = userCheck;
    }

    public interface PetListListener {
        void onPetItemClick(int position);
        void onAddPetClick();
    }
}
