/*
 * Binds a section row that shows banners in a looping pager, with a page counter and an
 * auto-scroll toggle. setItems builds a BannerPagerAdapter2 for the list, resets the counter to 1
 * of N, turns auto-scroll on and wires the control view to flip it. Banner taps come back through
 * onItemClick and are passed to the BannerClickListener set with setListener. The adapter field is
 * shared between setItems and the page listener, so the listener works on whichever adapter was
 * built last. bannerType is stored for getBannerType and handed to each new adapter.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.NewCommunityBanner;
import com.belrelor.pet.presentation.adapter.BannerPagerAdapter2;
import com.belrelor.pet.presentation.component.InfiniteViewPager;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class BannerHolder extends SectionListAdapter.BindableViewHolder<String> implements OnItemPositionListener, OnItemClickListener<NewCommunityBanner> {

    /**
     * Values that callers pass as bannerType; the holder only stores the value and forwards it to
     * the adapter.
     */
    public static int BANNER_TYPE_TOP = 1;
    public static int BANNER_TYPE_BOTTOM = 2;

    private Context context;
    private int bannerType;
    private InfiniteViewPager bannerPager;
    private View controlView;
    private ImageView controlIcon;
    private TextView currentText;
    private TextView totalText;

    private BannerClickListener listener;

    private BannerPagerAdapter2 adapter;
    /**
     * Set after the first non-null setItems, so rebinding does not stack another page listener on
     * the pager.
     */
    private boolean pageListenerAdded;

    public BannerHolder(Context context, View convertView, RequestOptions options, int bannerType) {
        super(convertView);
        this.context = context;
        this.bannerType = bannerType;

        // The pager and counter views are looked up once here; the counter and toggle only react
        // after setItems has run.
        bannerPager = (InfiniteViewPager) convertView.findViewById(R.id.vp_more_banner);

        controlView = convertView.findViewById(R.id.v_control);
        currentText = convertView.findViewById(R.id.tv_current);
        totalText = convertView.findViewById(R.id.tv_total);
        controlIcon = convertView.findViewById(R.id.iv_control);
    }

    public int getBannerType() {
        return bannerType;
    }

    /**
     * A null list changes nothing. Each non-null call builds a new adapter; the page listener is
     * added once and always refreshes the current adapter.
     */
    public void setItems(List<NewCommunityBanner> items) {
        if(items != null) {
            adapter = new BannerPagerAdapter2(context, items, bannerType);
            adapter.setOnItemClickListener(this);

            bannerPager.setAdapter(adapter);
            if (!pageListenerAdded) bannerPager.addOnInfinitePageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Pager positions are 0-based, so page 0 shows as 1.
                    currentText.setText(String.valueOf(position + 1));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    adapter.notifyDataSetChanged();
                }
            });
            pageListenerAdded = true;
            adapter.notifyDataSetChanged();

            // The counter restarts at 1 of items.size(); for example, 5 banners show 1 and 5.
            currentText.setText(String.valueOf(1));
            totalText.setText(String.valueOf(items.size()));

            applyAutoScroll(true);
            // Each call replaces the previous click listener on controlView, so toggles never
            // stack.
            controlView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon's selected state is the source of truth for auto-scroll, where
                    // selected means scrolling, so a tap inverts it: true becomes false and
                    // auto-scroll stops.
                    boolean selected = !controlIcon.isSelected();
                    applyAutoScroll(selected);
                }
            });
        }
    }

    public void setListener(BannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemPosition(int position) {

    }

    @Override
    public void onItemClick(NewCommunityBanner item) {
        // Taps are dropped while no listener is set.
        if(listener != null) {
            listener.onBannerItemClick(item);
        }
    }

    /**
     * Keeps the icon state and the pager's auto-scroll flag equal, which the toggle in setItems
     * relies on.
     */
    private void applyAutoScroll(boolean selected) {
        controlIcon.setSelected(selected);
        bannerPager.setAutoScrollEnable(selected);
    }

    public interface BannerClickListener {
        void onBannerItemClick(NewCommunityBanner banner);
    }

}
