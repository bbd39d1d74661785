/*
 * Shows a community category name and reports taps on its next-arrow area to a
 * CategoryClickListener, passing the item last bound. The click handler reads the item and
 * listener fields at click time, so a bind or setListener done after construction takes effect at
 * once.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityListItem;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class CommunityCategoryHolder extends SectionListAdapter.BindableViewHolder<CommunityListItem> {

    private TextView nameView;

    /**
     * Holds the last non-null item passed to bind. A null bind leaves this field and the shown
     * name unchanged, and a click before any bind reports null.
     */
    private CommunityListItem item;

    private CategoryClickListener listener;

    public CommunityCategoryHolder(View itemView, RequestOptions glideOptions) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_community_menu_name);
        itemView.findViewById(R.id.ll_next_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onCateClick(item);
                }
            }
        });
    }

    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(CommunityListItem item) {
        if(item != null){
            this.item = item;
            nameView.setText(item.getComName());
        }
    }
    public interface CategoryClickListener{
        void onCateClick(CommunityListItem item);
    }
}
