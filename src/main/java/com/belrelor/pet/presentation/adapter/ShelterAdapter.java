/*
 * Lists shelters below an adoption header row in a RecyclerView and picks the shelter item layout
 * by screen width. The header holder shows adoption items, which are stored in headerItems and
 * applied at once if the holder exists, and again on every header bind. Clicks on shelters, on
 * adoption items and on the header's more control are relayed to OnShelterListener when one is
 * set. The footer count is zero, so no empty-state row is added.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Adopt;
import com.belrelor.pet.domain.entity.Shelter;
import com.belrelor.pet.presentation.adapter.holder.AdoptListHolder;
import com.belrelor.pet.presentation.adapter.holder.ShelterViewHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.util.CommonUtil;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class ShelterAdapter extends SectionListAdapter<Shelter> implements ShelterViewHolder.ShelterClickListener, AdoptListHolder.AdoptListListener {

    private OnShelterListener listener;

    /**
     * Used to read the screen width when body holders are created.
     */
    private Context context;

    /**
     * The most recently created header holder, which setHeaderItems updates directly.
     */
    private AdoptListHolder headerAdapter;

    /** The last adoption items passed in, applied again whenever the header row is bound. */
    private List<Adopt> headerItems;

    public ShelterAdapter(Context context) {
        this.context = context;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        AdoptListHolder holder = new AdoptListHolder(ViewUtil.inflateItemView(parent, R.layout.stray_adopt_header));
        holder.setListener(this);
        headerAdapter = holder;
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(ViewUtil.inflateItemView(parent, R.layout.common_not_found_item), R.string.stray_adopt_shelter);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        // At 1536 px or wider the fold layout is inflated, otherwise the standard one; the width
        // is read each time a holder is created, so existing holders keep their layout.
        final ShelterViewHolder holder;
        // Wide (folded-open) screens use a separate item layout
        if(CommonUtil.getScreenWidth(context) >= 1536) {
            holder = new ShelterViewHolder(ViewUtil.inflateItemView(parent, R.layout.stray_shelter_info_item_fold));
        }else{
            holder = new ShelterViewHolder(ViewUtil.inflateItemView(parent, R.layout.stray_shelter_info_item));
        }
        holder.setListener(this);
        return holder;
    }

    @Override
    protected int getHeaderItemCount() {
        return 1;
    }

    @Override
    protected int getFooterItemCount() {
        // Zero even for an empty shelter list, so no not-found footer row is created.
        return 0;
    }

    @Override
    protected int getBodyItemCount() {
        return super.getBodyItemCount();
    }

    /**
     * The holder is first bound with null, then given the stored adoption items if any have
     * arrived; before setHeaderItems runs, only the null bind happens.
     */
    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((AdoptListHolder) viewHolder).bind(null);
        if(headerItems != null)
            ((AdoptListHolder) viewHolder).setItems(headerItems);
    }

    // Stretches the empty-state footer over the space left below the header
    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final ViewGroup parentView = getRecyclerView();
        if(parentView == null || parentView.getChildAt(0) == null) return;

        final int minHeight = (int) DensityUtil.dp2Px(parentView.getContext(), 150);

        // The remaining height is the RecyclerView's minus its first child's, for example 1800 -
        // 500 = 1300 px, and it is applied only when above 150 dp.
        final int resHeight = parentView.getMeasuredHeight() - parentView.getChildAt(0).getMeasuredHeight();

        if(resHeight > minHeight) {
            ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
            params.height = resHeight;
        }
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ShelterViewHolder) viewHolder).bind(getItem(position));
    }

    @Override
    public void onClickShelter(Shelter shelter) {
        if(listener != null)
            listener.onClickShelter(shelter);
    }

    @Override
    public void onMoreClick()
    {
        if(listener != null)
            listener.onMoreClick();
    }

    public interface OnShelterListener {
        void onClickAdoptItem(Adopt item);

        void onClickShelter(Shelter shelter);

        void onMoreClick();
    }

    @Override
    public void onClickAdoptItem(Adopt item)
    {
        if(listener != null)
            listener.onClickAdoptItem(item);
    }

    public void setListener(OnShelterListener listener) {
        this.listener = listener;
    }

    @Override
    public void setItems(List<Shelter> itemList)
    {
        // The base class stores the list, and a full refresh follows.
        super.setItems(itemList);
        notifyDataSetChanged();
    }

    public void setHeaderItems(List<Adopt> itemList)
    {
        // Items passed in before the header holder exists are kept and applied when it is bound.
        headerItems = itemList;
        // Updates the live holder at once, so the visible header changes without waiting for a
        // rebind.
        if(headerAdapter != null)
            headerAdapter.setItems(itemList);
    }
}
