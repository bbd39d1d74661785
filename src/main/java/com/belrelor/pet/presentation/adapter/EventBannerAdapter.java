/*
 * Feeds event banners to a ViewPager, one page per Event. A page is inflated once and tagged with
 * a BannerViewHolder. When destroyed it goes into a pool of up to 10 views, so instantiateItem can
 * reuse it, and each reuse clears the previous Glide load before binding the new event. A page
 * click reads the position stored in its holder and reports it through the OnItemPositionListener.
 */
package com.belrelor.pet.presentation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.Event;
import com.belrelor.pet.util.Logs2.Logger2;
import com.belrelor.pet.util.recycler.OnItemPositionListener;

import java.util.List;

public class EventBannerAdapter extends PagerAdapter implements View.OnClickListener {
    private static final String TAG = EventBannerAdapter.class.getSimpleName();
    private List<Event> items;
    private final androidx.core.util.Pools.Pool<View> recycledViews = new androidx.core.util.Pools.SimplePool<>(10);
    private OnItemPositionListener onItemPositionListener;

    @Override
    public int getCount() {
        if (items == null) return 0;
        return items.size();
    }

    public List<Event> getItems() {
        return items;
    }

    public void setItems(List<Event> items) {
        this.items = items;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A pooled view already carries its holder tag; only a freshly inflated view needs one
        // created.
        View view = recycledViews.acquire();
        if (view == null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.event_banner_item, container, false);
            view.setTag(new BannerViewHolder(view));
        }

        BannerViewHolder vh = (BannerViewHolder) view.getTag();

        Event event = items.get(position);
        // Clearing first cancels any load still pending for a reused ImageView, so an earlier
        // event's image can't land on this page. An event without file info or a URL is left
        // blank.
        Glide.with(vh.image.getContext()).clear(vh.image);
        if (event.getFileInfo() != null) {
            String url = event.getFileInfo().getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                Glide.with(vh.image.getContext()).load(url).into(vh.image);
            }
        }
        vh.title.setText(event.getEventSubject());
        vh.date.setText(event.getEventPeriod());
        // Stored so that onClick can report which item this page shows. The adapter itself is the
        // click listener shared by all pages.
        vh.position = position;
        view.setOnClickListener(this);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // SimplePool.release returns false and keeps nothing when the pool already holds 10 views.
        // The view is removed from the container either way.
        recycledViews.release((View) object);
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        BannerViewHolder vh = (BannerViewHolder) v.getTag();
        if (vh == null) {
            Logger2.w(TAG, "banner position is invalid");
            return;
        }
        if (onItemPositionListener != null) {
            onItemPositionListener.onItemPosition(vh.position);
        }
    }

    private class BannerViewHolder {
        private ImageView image;
        private TextView title;
        private TextView date;
        private int position = -1;

        BannerViewHolder(View view) {
            image = view.findViewById(R.id.iv_image);
            title = view.findViewById(R.id.tv_title);
            date = view.findViewById(R.id.tv_date);
        }
    }

    public void setOnItemPositionListener(OnItemPositionListener listener) {
        this.onItemPositionListener = listener;
    }
}
