/*
 * Feeds a ViewPager with banner pages. Each page is taken from a small pool or inflated from
 * more_banner, gets its image URL loaded with Glide, and carries its list position in a
 * BannerViewHolder stored as the view's tag. Clicking the image reads that holder back through the
 * image's parent. It then sends an analytics action and a server click log, whose name depends on
 * whether the adapter was built for the top banner type, and passes the banner to the item click
 * listener.
 */
package com.belrelor.pet.presentation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.NewCommunityBanner;
import com.belrelor.pet.domain.entity.response.ApiResponse;
import com.belrelor.pet.presentation.activity.MoreActivity;
import com.belrelor.pet.presentation.adapter.holder.BannerHolder;
import com.belrelor.pet.api.request.PetApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.util.Logs2;
import com.belrelor.pet.util.recycler.OnItemClickListener;
import com.belrelor.pet.util.recycler.OnItemPositionListener;

import java.util.List;

public class BannerPagerAdapter2 extends PagerAdapter  implements View.OnClickListener {

        private final String logTag = MoreActivity.BannerPagerAdapter.class.getSimpleName();
        /**
         * Holds up to 10 page views. instantiateItem asks it first and inflates a new view only
         * when acquire returns null.
         */
        private final androidx.core.util.Pools.Pool<View> viewPool = new androidx.core.util.Pools.SimplePool<>(10);


        private List<NewCommunityBanner> banners;
        private OnItemClickListener<NewCommunityBanner> onItemClickListener;
        private int bannerType;
        private Context context;


    /**
     * The list is kept by reference, not copied. bannerType only decides which analytics action
     * name a click sends.
     */
    public BannerPagerAdapter2(Context context, List<NewCommunityBanner> banners, int bannerType) {

        this.banners = banners;
        this.context = context;
        this.bannerType = bannerType;
        notifyDataSetChanged();
    }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            container.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is represented by its own view, because instantiateItem returns the view
            // itself, so an identity check is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view = viewPool.acquire();
            if (view == null) {
                // A freshly inflated view gets its holder once, as its tag; a pooled view already
                // carries one.
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.more_banner, container, false);
                view.setTag(new BannerViewHolder(view));
            }

            // A position outside the list still gets a view added, so the pager has something to
            // show. That view is left unbound, with no image load and no click listener.
            if (position >= 0 && position < banners.size()) {
                BannerViewHolder vh = (BannerViewHolder) view.getTag();

                NewCommunityBanner item = banners.get(position);

                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().fitCenter();

                // Tablets apply fitCenter, while phones load with Glide's default options. A
                // missing file info or an empty URL skips the load and leaves whatever image the
                // view already showed.
                if (isTablet()) {
                    if(item.getFileInfo() != null) {
                        String url = item.getFileInfo().getImageUrl();
                        if (!TextUtils.isEmpty(url)) {
                            com.bumptech.glide.Glide.with(vh.imageView.getContext()).load(url).apply(options).into(vh.imageView);
                        }
                    }

                } else {
                    if(item.getFileInfo() != null) {
                        String url = item.getFileInfo().getImageUrl();
                        if (!TextUtils.isEmpty(url)) {
                            com.bumptech.glide.Glide.with(vh.imageView.getContext()).load(url).into(vh.imageView);
                        }
                    }
                }

                // Stored so onClick can tell which banner was tapped. The listener goes on
                // v_image, whose parent must be the tagged root view for the lookup to work.
                vh.position = position;
                view.findViewById(R.id.v_image).setOnClickListener(this);

                container.addView(view);

                return view;
            } else {
                container.addView(view);
                return view;
            }
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages rather than failing.
            return banners == null ? 0 : banners.size();
        }

        public List<NewCommunityBanner> getItems() {
            return banners;
        }

        /**
         * Swaps the list without calling notifyDataSetChanged, so the pager shows the new banners
         * only after the caller notifies it.
         */
        public void setItems(List<NewCommunityBanner> items) {
            this.banners = items;
        }

        @Override
        public void onClick(View v) {
            // the clicked view's parent carries the holder tag
            View parent = (View) v.getParent();
            BannerViewHolder vh = (BannerViewHolder) parent.getTag();
            // With no item click listener set, a tap does nothing at all: no analytics action, no
            // click log and no callback.
            if(vh == null)
                Logs2.Logger2.w(logTag, "banner position is invalid");
            else if (onItemClickListener != null) {
                PetApi api = new PetApi();
                if(bannerType == BannerHolder.BANNER_TYPE_TOP){
                    // The action name is 1-based, so a tap on position 0 sends
                    // pet_talkbox_topban1, and a bottom banner at position 2 sends
                    // pet_talkbox_bottomban3.
                    com.adobe.mobile.Analytics.trackAction("pet_talkbox_topban" + (vh.position + 1), null);
                    // The banner number is sent as a string, and the callback ignores the server's
                    // response.
                    api.sendClickLog(String.valueOf(banners.get(vh.position).getBannerNo()), "banner", new ResultCallback<ApiResponse>()
                    {
                        @Override
                        public void onResult(ApiResponse result)
                        {

                        }
                    });
                }
                else{
                    com.adobe.mobile.Analytics.trackAction("pet_talkbox_bottomban" + (vh.position + 1), null);
                    api.sendClickLog(String.valueOf(banners.get(vh.position).getBannerNo()), "banner", new ResultCallback<ApiResponse>()
                    {
                        @Override
                        public void onResult(ApiResponse result)
                        {

                        }
                    });
                }

                // The listener receives the banner only after both logging calls have been
                // started.
                onItemClickListener.onItemClick(banners.get(vh.position));
            }
        }

        public void setOnItemClickListener(OnItemClickListener<NewCommunityBanner> listener) {
            this.onItemClickListener = listener;
        }
        public void setOnItemPositionListener(OnItemPositionListener listener) {
        }

        /**
         * True when the smallest screen width is 600dp or more, so rotating the device does not
         * change the answer.
         */
        public boolean isTablet() {
            return (context.getResources().getConfiguration().smallestScreenWidthDp >= 600);
        }

        private class BannerViewHolder {
            private ImageView imageView;
            /**
             * Stays NO_POSITION until instantiateItem binds the view to a valid position.
             */
            private int position = RecyclerView.NO_POSITION;

            BannerViewHolder(View itemView) {

                imageView = itemView.findViewById(R.id.iv_image);
            }
        }
}
