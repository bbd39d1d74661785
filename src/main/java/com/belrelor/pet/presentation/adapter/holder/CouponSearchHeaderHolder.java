/*
 * Header row for a coupon list that shows a total count and a search-result block. The adapter
 * drives it through setSearchResult and setTotalCount rather than through the bound model. bind
 * only re-shows the block when the last setSearchResult call passed true.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.MyCoupon;
import com.belrelor.pet.util.recycler.SectionListAdapter;

public class CouponSearchHeaderHolder extends SectionListAdapter.BindableViewHolder<MyCoupon> {

    private boolean searchResult;
    private TextView totalCountText;
    View searchResultWrap;

    public CouponSearchHeaderHolder(View itemView) {
        super(itemView);
        totalCountText = itemView.findViewById(R.id.tv_total);
        searchResultWrap = itemView.findViewById(R.id.wrap_search_result);
    }

    /**
     * Stores the flag and applies visibility immediately, so it takes effect whether it is called
     * before or after bind.
     */
    public void setSearchResult(boolean result) {
        searchResult = result;
        searchResultWrap.setVisibility(searchResult ? View.VISIBLE : View.GONE);
    }

    public void setTotalCount(int count) {
        if(totalCountText != null) {
            totalCountText.setText(String.valueOf(count));
        }
    }

    @Override
    public void bind(MyCoupon model) {
        if(searchResult) {
            searchResultWrap.setVisibility(View.VISIBLE);
        }
    }
}
