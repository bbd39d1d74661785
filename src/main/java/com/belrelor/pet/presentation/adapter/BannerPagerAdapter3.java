/*
 * Supplies banner pages to a ViewPager, one image per FileInfo. Page views are recycled through a
 * pool: destroyItem returns a view to the pool, and instantiateItem reuses a pooled view before it
 * inflates a new one. Each view keeps a BannerHolder in its tag. Because a reused view has its
 * position rewritten on every bind, a tap on a page reports the position it was last bound to,
 * through the single shared onClick.
 */
package com.belrelor.pet.presentation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.util.recycler.OnItemPositionListener;
import com.belrelor.pet.util.Logs2.Logger2;

import java.util.List;

public class BannerPagerAdapter3 extends PagerAdapter implements View.OnClickListener {

    private static final String TAG = BannerPagerAdapter3.class.getSimpleName();

    private List<FileInfo> items;
    private OnItemPositionListener positionListener;
    /**
     * Holds detached page views for reuse. SimplePool keeps at most ten, and release does not keep
     * a view once the pool is full.
     */
    private final androidx.core.util.Pools.Pool<View> viewPool = new androidx.core.util.Pools.SimplePool<>(10);


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // The view goes back to the pool before it leaves the container, so the next
        // instantiateItem can take it and rebind it.
        viewPool.release(view);
        container.removeView(view);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return items == null ? 0 : items.size();
    }

    public List<FileInfo> getItems() {
        return items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = viewPool.acquire();
        if (view == null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.daily_mission_banner_item, container, false);
            // The holder is made once per inflated view and stays in the tag through pooling, so
            // findViewById runs only when a view is inflated.
            view.setTag(new BannerHolder(view));
        }

        FileInfo item = items.get(position);

        BannerHolder holder = (BannerHolder) view.getTag();

        String imageUrl = item.getImageUrl();
        // With no image URL no load starts, so any earlier load is cleared and the image emptied.
        if (!TextUtils.isEmpty(imageUrl)) {
            com.bumptech.glide.Glide.with(container.getContext()).load(imageUrl).into(holder.imageView);
        } else {
            com.bumptech.glide.Glide.with(container.getContext()).clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }

        // This is rewritten on every bind because pooled views move between positions, and onClick
        // reads it.
        holder.position = position;
        view.setOnClickListener(this);

        // The page must be attached before it is returned, because isViewFromObject matches pages
        // by identity with the returned object.
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void onClick(View view) {
        BannerHolder holder = (BannerHolder) view.getTag();
        // A view with no holder tag logs a warning and sends no callback.
        if (holder == null) {
            Logger2.w(TAG, "banner position is invalid");
        } else {
            if (positionListener != null) {
                positionListener.onItemPosition(holder.position);
            }
        }
    }


    /**
     * This only stores the reference. The pager sees a changed page count only after
     * notifyDataSetChanged is called on this adapter.
     */
    public void setItems(List<FileInfo> items) {
        this.items = items;
    }

    public void setOnItemPositionListener(OnItemPositionListener positionListener) {
        this.positionListener = positionListener;
    }

    private class BannerHolder {
        private ImageView imageView;
        /**
         * Stays -1 until the view's first bind in instantiateItem.
         */
        private int position = -1;

        BannerHolder(View view) {
            imageView = view.findViewById(R.id.iv_image);
        }
    }
}
