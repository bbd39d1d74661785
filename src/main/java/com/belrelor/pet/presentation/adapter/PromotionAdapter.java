/*
 * Shows a list of events under an optional banner header whose pages come from a separate
 * promotions list. The header row exists only while that list is non-empty. setPromotions tells
 * the RecyclerView exactly whether row 0 was inserted, removed or changed. Banner clicks are
 * turned into the clicked Event by index, and sort tab choices are passed on as given, both
 * through OnPromotionListener.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Event;
import com.belrelor.pet.presentation.adapter.holder.EventBannerHolder;
import com.belrelor.pet.presentation.adapter.holder.EventHolder;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.SectionListAdapter;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.glide.transform.CornerTransform;

import java.util.List;

public class PromotionAdapter extends SectionListAdapter<Event> implements EventBannerHolder.BannerListener {

    private static final String TAG = "c0";

    private OnPromotionListener listener;
    /**
     * Banner entries for the header, kept apart from the event rows held by the base class.
     */
    private List<Event> promotions;
    /**
     * Shown in the banner header on its next bind; storing it triggers no refresh.
     */
    private int totalCnt;
    private RequestOptions requestOptions;

    public PromotionAdapter(Context context) {
        // Center-crops and rounds the left corners with a 4 dp radius; shared by every EventHolder
        // created here.
        requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new MultiTransformation(new CenterCropTransform(), new CornerTransform((int)DensityUtil.dp2Px(context, 4.0f), 0, CornerTransform.CornerPosition.LEFT)));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        Logs2.Logger2.v(TAG, "onCreateHeaderViewHolder");
        EventBannerHolder holder = new EventBannerHolder(ViewUtil.inflateItemView(parent, R.layout.event_list_banner_item));
        holder.setListener(this);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new EventHolder(ViewUtil.inflateItemView(parent, R.layout.event_list_contents_item), requestOptions) ;
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ((EventHolder) viewHolder).bind(getItem(position));

    }

    @Override
    protected int getHeaderItemCount() {
        // A null list and an empty list both mean no header row.
        if(promotions == null)  return 0;
        return promotions.isEmpty() ? 0 : 1;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Logs2.Logger2.v(TAG, "onBindHeaderViewHolder");
        final EventBannerHolder bannerHolder = (EventBannerHolder)viewHolder;
        bannerHolder.bind(promotions);
        bannerHolder.bindTotalCnt(totalCnt);
    }

    @Override
    public void onBannerClick(int index) {
        // The index is looked up in promotions, so it has to be valid for the list last passed to
        // setPromotions.
        if(listener != null)
            listener.onAdapterEventBannerClick(promotions.get(index));
    }

    @Override
    public void onTabSortSelect(String priceOrder)
    {
        if(listener != null)
            listener.onAdapterSortSelected(priceOrder);
    }

    public void setListener(OnPromotionListener listener){
        this.listener = listener;
    }

    public void setPromotions(List<Event> promotions) {
        // The header count is read before and after the swap: going from null to three banners
        // gives 0 then 1, so row 0 is inserted; two non-empty lists in a row give 1 and 1, so row
        // 0 is only rebound.
        int oldHeaderCount = getHeaderItemCount();
        this.promotions = promotions;
        // Announces row 0 for the banner header as inserted, removed or changed.
        if(oldHeaderCount < getHeaderItemCount())
            notifyItemInserted(0);
        else if(oldHeaderCount > getHeaderItemCount())
            notifyItemRemoved(0);
        else if(oldHeaderCount > 0)
            notifyItemChanged(0);
    }

    public void setTotalCnt(int totalCnt)
    {
        this.totalCnt = totalCnt;
    }

    public interface OnPromotionListener {
        void onAdapterEventBannerClick(Event banner);

        void onAdapterSortSelected(String priceOrder);
    }
}
