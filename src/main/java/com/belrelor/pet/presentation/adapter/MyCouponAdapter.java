/*
 * Lists the user's coupons, with a header showing the total count and an empty-state footer whose
 * message depends on search mode and coupon status. The header appears only when items exist and
 * the footer only when none do. setHasFilter and setTotalCount just store values; they show up on
 * the next bind, for example after setItems. Body rows highlight the search word while a search is
 * active.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.MyCoupon;
import com.belrelor.pet.presentation.adapter.holder.CouponSearchHeaderHolder;
import com.belrelor.pet.presentation.adapter.holder.CouponViewHolder;
import com.belrelor.pet.presentation.adapter.holder.TextViewHolder;
import com.belrelor.pet.presentation.fragment.MyCouponListFragment.CouponStatus;
import com.belrelor.pet.util.DensityUtil;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.glide.transform.CenterCropTransform;
import com.belrelor.pet.util.glide.transform.CornerTransform;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class MyCouponAdapter extends SectionListAdapter<MyCoupon> {
    /**
     * Not assigned within this class. While it is null or empty, the footer bind applies its
     * height stretch.
     */
    List<MyCoupon> coupons;
    private RequestOptions requestOptions;
    private CouponStatus couponStatus;

    private boolean searchActive = false;
    private String searchWord = "";
    private int totalCount = 0;

    public MyCouponAdapter(Context context, CouponStatus couponStatus) {
        // Built once and shared by every CouponViewHolder: center crop plus left-corner rounding
        // with a 4dp radius converted to pixels.
        requestOptions = new RequestOptions().centerCrop().transform(new MultiTransformation<>(new CenterCropTransform(), new CornerTransform((int)DensityUtil.dp2Px(context, 4f), 0, CornerTransform.CornerPosition.LEFT)));
        this.couponStatus = couponStatus;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup viewGroup, int typeValue) {
        // An active search picks the search message. Otherwise EXPIRED picks the expired message,
        // and any other status picks the usable message.
        int stringId = 0;
        if (searchActive) {
            stringId = R.string.coupon_search_nodata;
        }else{
            switch (couponStatus) {
                case EXPIRED:
                    stringId = R.string.coupon_expired_nodata;
                    break;
                default:
                    stringId = R.string.coupon_usable_nodata;
                    break;
            }
        }

        View itemView = ViewUtil
                .inflateItemView(viewGroup, R.layout.coupon_not_found_item);
        // Fills the parent. onBindFooterViewHolder may then set an exact pixel height.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new TextViewHolder(itemView, stringId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int typeValue) {
        return new CouponSearchHeaderHolder(
                ViewUtil.inflateItemView(viewGroup, R.layout.mycoupon_list_search_header));
    }

    @Override
    protected int getFooterItemCount() {
        // isEmpty comes from the base, so the footer shows exactly when there are no coupon items.
        return isEmpty() ? 1 : 0;
    }

    @Override
    protected int getHeaderItemCount() {
        // Both branches return 1, so searchActive makes no difference. The header shows whenever
        // there is at least one item and is hidden when the list is empty.
        if (searchActive && getItems() != null && getItems().size() > 0) {
            return 1;
        }else if (getItems() != null && getItems().size() > 0) {
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    protected void onBindBodyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CouponViewHolder holder = (CouponViewHolder)viewHolder;
        holder.bind(getItem(position));

        if (searchActive) {
            // The highlight is applied after bind, and only while a search is active.
            holder.setSearchHighlight(searchWord);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        CouponViewHolder holder = new CouponViewHolder(ViewUtil
                .inflateItemView(parent, R.layout.my_coupon_list_item), requestOptions, couponStatus);

        return holder;
    }

    /**
     * Does not notify. The footer text is refreshed at bind time, so a footer holder created under
     * the old mode still shows the right message once rebound.
     */
    public void setHasFilter(boolean hasFilter, String searchWord) {
        this.searchActive = hasFilter;
        this.searchWord = searchWord;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CouponSearchHeaderHolder holder = (CouponSearchHeaderHolder)viewHolder;

        holder.setSearchResult(searchActive);
        // Shows the value last passed to setTotalCount, not the number of loaded items.
        holder.setTotalCount(totalCount);
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (coupons == null || coupons.size() == 0) {
            ViewGroup parent = getRecyclerView();

            // Stretch the empty view over the space left below the first child
            if (parent != null && parent.getChildAt(0) != null) {
                int minSize = (int) DensityUtil.dp2Px(parent.getContext(), 150f);
                // Example: parent 1200px minus first child 300px gives 900px. With 150dp being
                // 450px at density 3, 900 > 450, so the footer becomes 900px tall. A result below
                // the minimum keeps MATCH_PARENT.
                int height = parent.getMeasuredHeight() - parent.getChildAt(0).getMeasuredHeight();

                if (height > minSize) {
                    viewHolder.itemView.getLayoutParams().height = height;
                }
            }
        }

        // The text is reset on every bind so it follows the current search mode and status.
        {
            int stringId = 0;
            if (searchActive) {
                stringId = R.string.coupon_search_nodata;
            } else {
                switch (couponStatus) {
                    case EXPIRED:
                        stringId = R.string.coupon_expired_nodata;
                        break;
                    default:
                        stringId = R.string.coupon_usable_nodata;
                        break;
                }
            }
            TextViewHolder footerHolder = (TextViewHolder) viewHolder;
            // Relies on coupon_not_found_item containing a TextView with id tv_text.
            TextView textView = footerHolder.itemView.findViewById(R.id.tv_text);

            textView.setText(stringId);
        }
    }
}
