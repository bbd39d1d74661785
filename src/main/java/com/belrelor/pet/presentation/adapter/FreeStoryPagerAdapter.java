/*
 * Pages free stories in a ViewPager. Each page inflates its own layout holding a RecyclerView,
 * laid out as a three-column grid and backed by a new CommunityFreeStoryAdapter filled with that
 * page's data. An item click on any page is forwarded to the OnMoveFreeTalkDetailListener when one
 * is set. setItems replaces the page list and notifies the pager.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityFreeStoryListItem;
import com.belrelor.pet.domain.entity.CommunityFreeStoryListPageItem;
import com.belrelor.pet.util.ViewUtil;
import com.belrelor.pet.util.recycler.OnItemClickListener;

import java.util.List;

public class FreeStoryPagerAdapter extends PagerAdapter {
    private Context context;
    private CommunityFreeStoryAdapter pageAdapter;
    private List<CommunityFreeStoryListPageItem> pages;
    /**
     * This field and pageAdapter are overwritten by every instantiateItem call, so they refer only
     * to the most recently created page.
     */
    private RecyclerView recyclerView;
    private RequestOptions requestOptions;
    private OnMoveFreeTalkDetailListener listener;

    public FreeStoryPagerAdapter(Context context, RequestOptions requestOptions) {
        this.context = context;
        this.requestOptions = requestOptions;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Reads pages directly, so setItems must run before the pager asks for its count. The
        // result always equals pages.size().
        return pages.size() > 0 ? pages.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = ViewUtil.inflateItemView(container, R.layout.community_freestory_pager_row);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_community_freestory_page);
        pageAdapter = new CommunityFreeStoryAdapter(context, requestOptions);
        // Three spans, orientation 1 (RecyclerView.VERTICAL), not reversed.
        GridLayoutManager manager = new GridLayoutManager(context, 3, 1, false);

        recyclerView.setAdapter(pageAdapter);
        recyclerView.setLayoutManager(manager);
        pageAdapter.setOnItemClickListener(new OnItemClickListener<CommunityFreeStoryListItem>() {
            @Override
            public void onItemClick(CommunityFreeStoryListItem item) {
                // The listener is read at click time, so setListener also applies to pages created
                // before it was called.
                if (listener != null) {
                    listener.onMoveFreeTalkDetail(item);
                }
            }
        });

        if (pages != null) {
            pageAdapter.setItems(pages.get(position).getData());
        }

        // The inflated view is both the page and its key. isViewFromObject compares by identity,
        // and destroyItem removes the same view.
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setItems(List<CommunityFreeStoryListPageItem> pages) {
        this.pages = pages;

        notifyDataSetChanged();
    }

    public void setListener(OnMoveFreeTalkDetailListener listener) {
        this.listener = listener;
    }

    public interface OnMoveFreeTalkDetailListener {
        void onMoveFreeTalkDetail(CommunityFreeStoryListItem item);
    }
}
