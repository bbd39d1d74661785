/*
 * Lists mention candidates that match a search word and are not already selected. setNameList
 * stores the full candidate list, and setSearchWord rebuilds filteredMentions from it and redraws.
 * Until setSearchWord is first called, the list shows nothing. Tapping a row records it as
 * selected and reports it to the listener, and removeSelectList drops a selection by nickname.
 * Selection changes do not refilter on their own; they take effect on the next setSearchWord call.
 */
package com.belrelor.pet.presentation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommentMention;
import com.belrelor.pet.presentation.adapter.holder.CommentMentionHolder;

import java.util.ArrayList;
import java.util.List;

public class MentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CommentMentionHolder.CommentMentionClickListener {

    private List<CommentMention> allMentions;
    private List<CommentMention> selectedMentions = new ArrayList<>();
    private List<CommentMention> filteredMentions;
    /**
     * An empty word means no text filter, so every unselected candidate is shown.
     */
    private String searchWord = "";
    private OnMentionClickListener listener;

    public void addSelectList(CommentMention item) {
        if (selectedMentions != null) {
            selectedMentions.add(item);
        }
    }

    public CommentMention getItem(int position) {
        // position indexes the filtered list, not allMentions.
        return filteredMentions.get(position);
    }

    @Override
    public int getItemCount() {
        return filteredMentions != null ? filteredMentions.size() : 0 ;
    }

    public List<CommentMention> getNameList() {
        return filteredMentions;
    }

    public List<CommentMention> getSelectList() {
        return selectedMentions;
    }

    public boolean isSelected(CommentMention item) {
        // Membership uses indexOf, so it follows CommentMention.equals.
        return -1 == selectedMentions.indexOf(item) ? false:true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CommentMentionHolder itemViewHolder = (CommentMentionHolder) holder;
        itemViewHolder.bind(position, filteredMentions.get(position));
        // Set on each bind so recycled holders send clicks back to this adapter.
        itemViewHolder.setListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = new CommentMentionHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.mention_item_holder, parent, false));

        return viewHolder;
    }

    @Override
    public void onItemClick(int position) {
        // With no listener set, a tap is ignored completely and is not recorded as a selection.
        if (listener != null) {
            addSelectList(getItem(position));
            listener.onItemClick(getItem(position));
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public void removeSelectList(String name) {
        synchronized(selectedMentions) {
            // The matching index is recorded during the scan and removed only after it, so the
            // list is never modified while being iterated. At most one entry is removed per call.
            int selectPosition = -1;
            if (selectedMentions != null) {
                for (CommentMention item : selectedMentions) {
                    if (item.getNickname().equals(name)) {
                        selectPosition = selectedMentions.indexOf(item);
                    }
                }
            }

            if (-1 != selectPosition) {
                selectedMentions.remove(selectPosition);
            }
        }
    }

    public void setNameList(List<CommentMention> list) {
        allMentions = list;
    }

    public void setOnItemClickListener(OnMentionClickListener listener) {
        this.listener = listener;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;

        // A fresh list is built on every call, so earlier results never carry over.
        filteredMentions = new ArrayList<>();

        if (allMentions != null) {
            for (CommentMention item : allMentions) {
                if (!"".equals(this.searchWord)) {
                    // Case-insensitive substring match. For example, "Ko" matches the nickname
                    // "moko".
                    if (item.getNickname().toLowerCase().contains(this.searchWord.toLowerCase())) {
                        if (!isSelected(item)) {
                            filteredMentions.add(item);
                        }
                    }
                }else {
                    if (!isSelected(item)) {
                        filteredMentions.add(item);
                    }
                }
            }



        }

        notifyDataSetChanged();
    }

    public void setSelectList(List<CommentMention> list) {
        // Replaces the reference, so later addSelectList calls add to the caller's list.
        selectedMentions = list;
    }

    public interface OnMentionClickListener {
        void onItemClick(CommentMention comment);
    }
}
