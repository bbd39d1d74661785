/*
 * Shows free-story posts in a ViewPager, one page of posts at a time, with previous and next
 * buttons and an "n/total" page label. Each bind builds a new FreeStoryPagerAdapter for the pages
 * and swaps in a fresh page-change listener that updates the label. Detail taps from the adapter
 * come back through onMoveFreeTalkDetail and go on to FreeTalkListener, while a tap on the
 * container opens the list with the first post of the first page. The pages field is shared by
 * bind, the container click and the label listener.
 */
package com.belrelor.pet.presentation.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityFreeStoryListItem;
import com.belrelor.pet.domain.entity.CommunityFreeStoryListPageItem;
import com.belrelor.pet.presentation.adapter.FreeStoryPagerAdapter;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.recycler.SectionListAdapter;

import java.util.List;

public class FreeStoryPagerHolder extends SectionListAdapter.BindableViewHolder<List<CommunityFreeStoryListPageItem>> implements OnItemPositionListener, OnItemClickListener<CommunityFreeStoryListItem>, FreeStoryPagerAdapter.OnMoveFreeTalkDetailListener {

    private Context context;
    private RequestOptions imageOptions;

    private LinearLayout container;
    private ViewPager pager;
    private ImageButton prevButton;
    private ImageButton nextButton;
    private TextView pageNumber;

    private FreeStoryPagerAdapter pageAdapter;
    /**
     * Set by bind and read at tap time by the container click and the page listener.
     */
    private List<CommunityFreeStoryListPageItem> pages;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Callbacks to the host screen for opening the full list or a single post.
     */
    public interface FreeTalkListener {
        void onMoveFreeTalkList(CommunityFreeStoryListItem item);
        void onMoveFreeTalkDetail(CommunityFreeStoryListItem item);
    }

    private FreeTalkListener listener;

    public FreeStoryPagerHolder(Context context, View itemView, RequestOptions imageOptions) {
        super(itemView);
        this.context = context;
        this.imageOptions = imageOptions;

        container = itemView.findViewById(R.id.ll_community_free_story);
        pager = itemView.findViewById(R.id.vp_free_story_list);
        prevButton = itemView.findViewById(R.id.ib_community_free_story_prev);
        pageNumber = itemView.findViewById(R.id.tv_community_free_story_number);
        nextButton = itemView.findViewById(R.id.ib_community_free_story_next);

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the first post of the first page, so it needs an earlier bind with at
                // least one page that holds at least one post.
                if (listener != null) listener.onMoveFreeTalkList(pages.get(0).getData().get(0));
            }
        });
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewPager clamps the target to the adapter's range, so previous on the first
                // page and next on the last leave the page unchanged.
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });
    }

    @Override
    public void onMoveFreeTalkDetail(CommunityFreeStoryListItem item) {
        // Detail taps reported by the pager adapter are forwarded only when a listener is set.
        if(listener != null) listener.onMoveFreeTalkDetail(item);
    }

    @Override
    public void onItemPosition(int position) {

    }

    @Override
    public void onItemClick(CommunityFreeStoryListItem item) {

    }

    public void setListener(FreeTalkListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(List<CommunityFreeStoryListPageItem> items) {
        // A null list leaves the previous adapter and label in place.
        if(items != null) {
            super.bind(items);
            try {
                pages = items;
                // A new adapter on every bind resets the pager, which is why the label is built
                // from the current item only after setAdapter.
                pageAdapter = new FreeStoryPagerAdapter(context, imageOptions);
                pageAdapter.setItems(items);
                pager.setAdapter(pageAdapter);
                // With 4 pages and the first page current this shows "1/4"; an empty list shows an
                // empty label.
                pageNumber.setText(pages.size() > 0 ? (pager.getCurrentItem()+1) + "/" + pages.size() : "");
                pageAdapter.setListener(this);
                // The listener from the previous bind is removed first, so only one listener
                // updates the label instead of one more per bind.
                pager.removeOnPageChangeListener(pageChangeListener);
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Selecting index 2 of 4 pages shows "3/4"; pages is read when the
                        // callback runs, so it reflects the latest bind.
                        pageNumber.setText((position+1) + "/" + pages.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                pager.addOnPageChangeListener(pageChangeListener);
            }catch(Exception e){
                // Any exception while building the pager is logged, and the bind ends with
                // whatever state had been reached.
                Logs2.Logger2.e(""+e.getMessage());
            }
        }
    }
}
