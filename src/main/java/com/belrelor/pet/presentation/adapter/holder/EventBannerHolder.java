/*
 * Heads an event list with an auto-scrolling banner pager, a page counter, previous, next and
 * pause controls, a sort spinner and a total-count label. The banner is built from the first
 * non-empty event list bound and kept from then on. A sort choice is turned into a code from a
 * parallel string array and sent to BannerListener.onTabSortSelect. Banner taps reach
 * onBannerClick through this holder's onItemPosition.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Event;
import com.belrelor.pet.presentation.adapter.EventBannerAdapter;
import com.belrelor.pet.presentation.component.CommonSpinner;
import com.belrelor.pet.presentation.component.InfiniteViewPager;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.Arrays;
import java.util.List;

public class EventBannerHolder extends SectionListAdapter.BindableViewHolder<List<Event>> implements View.OnClickListener, ViewPager.OnPageChangeListener, OnItemPositionListener {
    private static final String TAG = EventBannerHolder.class.getSimpleName();

    public interface BannerListener {
        void onBannerClick(int position);

        void onTabSortSelect(String sordCode);
    }

    private EventBannerAdapter bannerAdapter;

    private InfiniteViewPager bannerPager;
    private TextView currentPage;
    private TextView totalPage;
    private ImageView controlButton;

    private BannerListener listener;

    /**
     * Sort codes from event_sort_code, matched by position to the spinner's event_sort labels.
     */
    private String[] sortCodes;

    private TextView listTotalCount;

    public EventBannerHolder(View itemView) {
        super(itemView);

        bannerPager = itemView.findViewById(R.id.viewPager);
        currentPage = itemView.findViewById(R.id.tv_current);
        totalPage = itemView.findViewById(R.id.tv_total);
        controlButton = itemView.findViewById(R.id.iv_control);

        itemView.findViewById(R.id.v_prev).setOnClickListener(this);
        itemView.findViewById(R.id.v_next).setOnClickListener(this);
        itemView.findViewById(R.id.v_control).setOnClickListener(this);
        // On Drawable's 0 to 255 alpha scale, 150 leaves the control background about 59% opaque.
        itemView.findViewById(R.id.v_control).getBackground().setAlpha(150);

        listTotalCount = itemView.findViewById(R.id.tv_list_total_count);

        Context context = itemView.getContext();
        CommonSpinner spinner = itemView.findViewById(R.id.spinner);
        spinner.setItems(Arrays.asList(context.getResources().getStringArray(R.array.event_sort)));
        spinner.setOnItemPositionListener(new OnItemPositionListener() {
            @Override
            public void onItemPosition(int position) {
                Logs2.Logger2.d(TAG, "onOrderPosition : " + position);

                // The spinner position indexes sortCodes directly, so both string arrays must keep
                // their entries in the same order; position 2 sends the third code.
                if (listener != null) listener.onTabSortSelect(sortCodes[position]);
            }
        });

        sortCodes = context.getResources().getStringArray(R.array.event_sort_code);
    }

    public void bindTotalCnt(int cnt) {
        Context context = itemView.getContext();
        // Set apart from bind, so the count can change while the already built banner stays as it
        // is.
        listTotalCount.setText(String.format(context.getString(R.string.format_1_total_count), cnt));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_prev:
                bannerPager.resetAutoScroll();
                bannerPager.setCurrentItem(bannerPager.getCurrentItem() - 1);
                break;
            case R.id.v_next:
                bannerPager.resetAutoScroll();
                bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
                break;
            case R.id.v_control:
                Logs2.Logger2.v(TAG, "onClick v_control");
                // The button's selected state mirrors whether auto-scroll is on, so a tap flips
                // both: a running banner stops and a stopped one starts.
                updateAutoScroll(!controlButton.isSelected());
                break;
        }
    }

    @Override
    public void onItemPosition(int position) {
        Logs2.Logger2.v(TAG, "on banner item position : " + position);
        // Banner taps arrive here from EventBannerAdapter with the tapped position, which is
        // forwarded unchanged.
        if (listener != null) listener.onBannerClick(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Shown as position + 1, which matches the "1" that bind sets for the first page.
        currentPage.setText(String.valueOf(position + 1));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the control icon and the pager's auto-scroll flag in step; onClick and bind change
     * auto-scroll only through this method.
     */
    private void updateAutoScroll(boolean isAutoScroll) {
        controlButton.setSelected(isAutoScroll);
        bannerPager.setAutoScrollEnable(isAutoScroll);
    }


    @Override
    public void bind(List<Event> events) {
        // A null or empty list leaves the banner untouched, so a later non-empty bind can still
        // build it.
        if (events == null || events.isEmpty()) {
            return;
        }

        // the banner is only built once
        if (bannerAdapter != null) {
            // Later binds return here even with different events, so the banner keeps its first
            // events, listener and auto-scroll state until the holder is recreated.
            return;
        }

        bannerAdapter = new EventBannerAdapter();
        bannerAdapter.setItems(events);
        bannerAdapter.setOnItemPositionListener(this);
        bannerPager.setAdapter(bannerAdapter);

        // Registers this holder for page changes so that onPageSelected updates the current-page
        // label.
        bannerPager.addOnInfinitePageChangeListener(this);
        // Auto-scroll starts switched on, with the control shown as selected.
        updateAutoScroll(true);

        currentPage.setText(String.valueOf(1));
        // The total comes from the adapter's getCount rather than straight from the list size.
        totalPage.setText(String.valueOf(bannerAdapter.getCount()));

    }
}
