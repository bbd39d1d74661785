/*
 * Lists breeds as body rows of a section list, filtered by a name search, and can build a tag
 * panel header. The constructor creates the base item list empty. setSearch clears and refills
 * that list from the stored breeds, so setBreeds must run before any search. setItems throws, so
 * callers fill the list through setBreeds and setSearch instead.
 */
package com.belrelor.pet.presentation.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Breed;
import com.belrelor.pet.presentation.adapter.holder.BreedTagsHolder;
import com.belrelor.pet.presentation.adapter.holder.BreedHolder;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class BreedSelectAdapter extends SectionListAdapter<Breed> {

    private List<Breed> tags;
    private List<Breed> breeds;
    private OnItemClickListener<Breed> onTagClickListener;

    public BreedSelectAdapter() {
        super.setItems(new ArrayList<>());
    }


    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int position) {
        BreedTagsHolder holder = new BreedTagsHolder(ViewUtil.inflateItemView(parent, R.layout.pet_breeds_panel_item));
        // The tags and the tag listener are read when the header holder is created, so they need
        // to be set before that happens.
        holder.setOnTagClickListener(onTagClickListener);
        holder.build(tags);
        return holder;
    }


    @Override
    public int getHeaderItemCount() {
        return 0;
    }

    public List<Breed> getTags() {
        return tags;
    }


    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BreedHolder holder = (BreedHolder) viewHolder;
        holder.bind(getItem(position));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int position) {
        return new BreedHolder(ViewUtil.inflateItemView(parent, R.layout.pet_breeds_select_item));
    }


    public void setBreeds(List<Breed> breeds) {
        this.breeds = breeds;
        // A null query resets the filter, copying every breed into the displayed list.
        setSearch(null);
    }


    @Deprecated
    @Override
    public void setItems(List<Breed> items) {
        // Throws on every call, so the displayed list is filled only by setSearch.
        throw new IllegalStateException("not use");
    }


    public void setOnTagClickListener(OnItemClickListener<Breed> onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setSearch(String query) {
        // The list is cleared and refilled in place, and no notify call is made here, so the
        // caller has to refresh the RecyclerView.
        getItems().clear();
        if (TextUtils.isEmpty(query)) {
            getItems().addAll(breeds);
        } else {
            for (int i = 0; i < breeds.size(); ++i) {
                // Both sides are lowercased, so the query "RET" matches a name such as "Golden
                // Retriever". A null full name would throw here.
                if (breeds.get(i).getPetBreedFullNm().toLowerCase().contains(query.toLowerCase())) {
                    getItems().add(breeds.get(i));
                }
            }
        }
    }

    public void setTags(List<Breed> tags) {
        this.tags = tags;
    }




}
