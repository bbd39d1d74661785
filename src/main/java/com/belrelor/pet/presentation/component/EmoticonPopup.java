/*
 * Shows a popup window with emoticon picking, grouped into three category tabs. Each tab fills a
 * ViewPager with grids of eight emoticons. The constructor loads the category metadata through
 * EmoticonLoader, then opens the category at index 2 and marks its tab as selected. Tab clicks
 * rebuild the pager for the chosen category and reset the page indicator. A tapped emoticon goes
 * from EmoticonViewHolder to the EmoticonPagerAdapter, which is its listener, and then on to the
 * popup listener. The listener receives the emoticon's asset path and the category name.
 */
package com.belrelor.pet.presentation.component;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.EmoticonLoader;
import com.belrelor.pet.domain.entity.EmoticonMeta;
import com.belrelor.pet.presentation.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

public class EmoticonPopup extends PopupWindow implements View.OnClickListener {

    public interface OnPopupEmoticonClickListener {

        void onClickEmoticon(String emoticon, String category);
    }

    private OnPopupEmoticonClickListener popupListener;

    /**
     * Width and height go straight to PopupWindow. The metadata list must hold at least three
     * entries, because indices 0, 1 and 2 are read for the three tabs.
     */
    public EmoticonPopup(BaseActivity2 activity, int width, int height) {
        super(width, height);
        String[] emPets = {
                "emo01.gif", "emo02.gif", "emo03.gif", "emo04.gif", "emo05.gif", "emo06.gif",
                "emo07.gif", "emo08.gif", "emo09.gif", "emo010.gif", "emo011.gif", "emo012.gif"
        };
        View popupView = activity.getLayoutInflater().inflate(R.layout.emoticon_popup, null);
        setContentView(popupView);

        model = new EmoticonLoader();
        emoticonMetaList = model.getEmoticonMetaList(activity, model.getEmoticonCategory(activity));

        LinearLayout categoryLayout = popupView.findViewById(R.id.vg_category);

        indicator = popupView.findViewById(R.id.indicator);
        indicator.setLampBuilder(new IndicatorLampBuilder());

        viewPager = popupView.findViewById(R.id.view_pager);

        // The popup opens on the category at index 2, which selectTab(2) below marks as selected.
        EmoticonPagerAdapter pagerAdapter = new EmoticonPagerAdapter(
                model.getEmoticonPath(emoticonMetaList.get(2)),
                emoticonMetaList.get(2).getName()
        );

        viewPager.setAdapter(pagerAdapter);
        // Binds the indicator to the pager so that the indicator lamps follow the pager's pages.
        indicator.setupWithViewPager(viewPager);

        kidsTab = popupView.findViewById(R.id.tab_emo_kids);
        petTab = popupView.findViewById(R.id.tab_emo_pet);
        mystoryTab = popupView.findViewById(R.id.tab_emo_mystory);

        petTab.setOnClickListener(this);
        kidsTab.setOnClickListener(this);
        mystoryTab.setOnClickListener(this);

        selectTab(2);
    }

    /**
     * None of these fields has an initializer, so their declaration after the constructor does not
     * overwrite the values the constructor assigns.
     */
    private EmoticonLoader model;
    private List<EmoticonMeta> emoticonMetaList;

    private IndicatorView indicator;
    private ViewPager     viewPager;

    private ImageView kidsTab;
    private ImageView petTab;
    private ImageView mystoryTab;

    public void setPopupListener(OnPopupEmoticonClickListener onPopupClick) {
        this.popupListener = onPopupClick;
    }

    /**
     * index 0 : kids, 1 : mystory, 2 : pet
     */
    private void selectTab(int index) {
        // Exactly one of the three tabs ends up selected. The selected state is also what onClick
        // checks to skip a repeat tap.
        petTab.findViewById(R.id.tab_emo_pet).setSelected(2 == index);
        kidsTab.findViewById(R.id.tab_emo_kids).setSelected(0 == index);
        mystoryTab.findViewById(R.id.tab_emo_mystory).setSelected(1 == index);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tab_emo_kids:
                // Tapping the tab that is already selected does nothing, so the current page
                // position is kept.
                if (!view.isSelected()) {
                    selectTab(0);
                    // Detaches the old adapter before the new one is attached, so the pager drops
                    // the old category's pages.
                    viewPager.setAdapter(null);
                    EmoticonPagerAdapter emoticonPagerAdapter = new EmoticonPagerAdapter(
                            model.getEmoticonPath(emoticonMetaList.get(0)),
                            emoticonMetaList.get(0).getName()
                    );
                    viewPager.setAdapter(emoticonPagerAdapter);
                    // Moves the indicator back to the first page, to match the new adapter, which
                    // starts at page 0.
                    indicator.selectPosition(0);
                }
                break;

            case R.id.tab_emo_pet:
                if (!view.isSelected()) {
                    selectTab(2);
                    viewPager.setAdapter(null);
                    EmoticonPagerAdapter emoticonPagerAdapter = new EmoticonPagerAdapter(
                            model.getEmoticonPath(emoticonMetaList.get(2)),
                            emoticonMetaList.get(2).getName()
                    );
                    viewPager.setAdapter(emoticonPagerAdapter);
                    indicator.selectPosition(0);
                }
                break;

            case R.id.tab_emo_mystory:
                if (!view.isSelected()) {
                    selectTab(1);
                    viewPager.setAdapter(null);
                    EmoticonPagerAdapter emoticonPagerAdapter = new EmoticonPagerAdapter(
                            model.getEmoticonPath(emoticonMetaList.get(1)),
                            emoticonMetaList.get(1).getName()
                    );
                    viewPager.setAdapter(emoticonPagerAdapter);
                    indicator.selectPosition(0);
                }
                break;
        }
    }

    public class EmoticonPagerAdapter extends PagerAdapter implements OnEmoticonClickListener {

        /**
         * One entry per pager page. Each entry holds up to eight emoticons.
         */
        private List<EmoticonPage> pages = new ArrayList<>();

        public EmoticonPagerAdapter(List<String> emoticonPaths, String category) {
            // A null or empty path list yields zero pages.
            if (emoticonPaths != null && emoticonPaths.size() > 0) {
                EmoticonPage emoticonPage = null;
                for (int i = 0; i < emoticonPaths.size(); i++) {
                    // A new page starts at every multiple of eight. For example, 20 paths give
                    // pages holding paths 0–7, 8–15 and 16–19.
                    if (i % 8 == 0) { // 미리보기 8개가 있는 그리드 레이아웃
                        emoticonPage = new EmoticonPage(category);
                    }
                    emoticonPage.addEmoticon(emoticonPaths.get(i));

                    // A page is added when it reaches eight entries or when the last path has been
                    // placed. In the 20-path example, this happens at i = 7, 15 and 19.
                    if ((i + 1) % 8 == 0 || i + 1 == emoticonPaths.size()) {
                        pages.add(emoticonPage);
                    }
                }
            }
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view itself as the page key, so identity
            // comparison is enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View v = LayoutInflater.from(container.getContext())
                                   .inflate(R.layout.emoticon_item_page, container, false);

            final EmoticonPage emoticonPage = pages.get(position);

            if (emoticonPage != null) {
                // A new holder is made for each instantiated page and is kept alive only through
                // the click listeners it sets on the cells.
                EmoticonViewHolder holder = new EmoticonViewHolder(container.getContext());
                holder.vFirst = v.findViewById(R.id.v_first);
                holder.vSecond = v.findViewById(R.id.v_second);
                holder.vThird = v.findViewById(R.id.v_third);
                holder.vFourth = v.findViewById(R.id.v_fourth);
                holder.vFifth = v.findViewById(R.id.v_fifth);
                holder.vSixth = v.findViewById(R.id.v_sixth);
                holder.vSeventh = v.findViewById(R.id.v_seventh);
                holder.vEightth = v.findViewById(R.id.v_eighth);
                holder.firstEmoticon = v.findViewById(R.id.first_emoticon);
                holder.secondEmoticon = v.findViewById(R.id.second_emoticon);
                holder.thirdEmoticon = v.findViewById(R.id.third_emoticon);
                holder.fourthEmoticon = v.findViewById(R.id.fourth_emoticon);
                holder.fifthEmoticon = v.findViewById(R.id.fifth_emoticon);
                holder.sixthEmoticon = v.findViewById(R.id.sixth_emoticon);
                holder.seventhEmoticon = v.findViewById(R.id.seventh_emoticon);
                holder.eightthEmoticon = v.findViewById(R.id.eighth_emoticon);
                // This adapter is the holder's listener, so cell taps go through onClickEmoticon
                // below.
                holder.setListener(this);
                holder.bind(emoticonPage);

                // Added to the container before it is returned. destroyItem later removes this
                // same view, which it receives back as the page key.
                container.addView(v);
            }

            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onClickEmoticon(String emoticon, String category) {
            // Taps are dropped when no popup listener has been set.
            if (popupListener != null) {
                popupListener.onClickEmoticon(emoticon, category);
            }
        }
    }

    /**
     * A plain object that holds the eight cell views and eight image views of one page. The
     * adapter assigns these fields directly before calling bind.
     */
    private class EmoticonViewHolder implements View.OnClickListener {

        private Context              context;
        private EmoticonPage         page;
        private OnEmoticonClickListener listener;

        public EmoticonViewHolder(Context context) {
            this.context = context;
        }

        public View         vFirst, vSecond, vThird, vFourth, vFifth, vSixth, vSeventh, vEightth;
        public ImageView firstEmoticon, secondEmoticon, thirdEmoticon, fourthEmoticon, fifthEmoticon, sixthEmoticon, seventhEmoticon, eightthEmoticon;

        /**
         * Only non-null slots load an image and get a click listener. On a partial last page, for
         * example one with four emoticons, cells five to eight stay blank and do not respond to
         * taps. Paths are relative to the app's assets folder.
         */
        private void loadEmoticons() {
            if (page.emoticons[0] != null) {
                Glide
                        .with(context)
                        .asBitmap()
                        .load(Uri.parse("file:///android_asset/" + page.emoticons[0]))
                        .into(firstEmoticon);
                // The tag carries the emoticon path that onClick reports, so one listener can
                // serve all eight cells.
                vFirst.setTag(page.emoticons[0]);
                vFirst.setOnClickListener(this);
            }

            if (page.emoticons[1] != null) {
                Glide
                        .with(context)
                        .asBitmap()
                        .load(Uri.parse("file:///android_asset/" + page.emoticons[1]))
                        .into(secondEmoticon);
                vSecond.setTag(page.emoticons[1]);
                vSecond.setOnClickListener(this);
            }

            if (page.emoticons[2] != null) {
                Glide
                        .with(context)
                        .asBitmap()
                        .load(Uri.parse("file:///android_asset/" + page.emoticons[2]))
                        .into(thirdEmoticon);
                vThird.setTag(page.emoticons[2]);
                vThird.setOnClickListener(this);
            }

            if (page.emoticons[3] != null) {
                Glide
                        .with(context)
                        .asBitmap()
                        .load(Uri.parse("file:///android_asset/" + page.emoticons[3]))
                        .into(fourthEmoticon);
                vFourth.setTag(page.emoticons[3]);
                vFourth.setOnClickListener(this);
            }

            if (page.emoticons[4] != null) {
                Glide
                        .with(context)
                        .asBitmap()
                        .load(Uri.parse("file:///android_asset/" + page.emoticons[4]))
                        .into(fifthEmoticon);
                vFifth.setTag(page.emoticons[4]);
                vFifth.setOnClickListener(this);
            }

            if (page.emoticons[5] != null) {
                Glide
                        .with(context)
                        .asBitmap()
                        .load(Uri.parse("file:///android_asset/" + page.emoticons[5]))
                        .into(sixthEmoticon);
                vSixth.setTag(page.emoticons[5]);
                vSixth.setOnClickListener(this);
            }

            if (page.emoticons[6] != null) {
                Glide
                        .with(context)
                        .asBitmap()
                        .load(Uri.parse("file:///android_asset/" + page.emoticons[6]))
                        .into(seventhEmoticon);
                vSeventh.setTag(page.emoticons[6]);
                vSeventh.setOnClickListener(this);
            }

            if (page.emoticons[7] != null) {
                Glide
                        .with(context)
                        .asBitmap()
                        .load(Uri.parse("file:///android_asset/" + page.emoticons[7]))
                        .into(eightthEmoticon);
                vEightth.setTag(page.emoticons[7]);
                vEightth.setOnClickListener(this);
            }
        }

        /**
         * A null page is ignored, and the holder keeps whatever it held before.
         */
        public void bind(EmoticonPage item) {
            if (item != null) {
                this.page = item;
                loadEmoticons();
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // String concatenation turns the tag object into the String passed on. Only cells
                // with a non-null slot have this listener, so the tag is set whenever this runs.
                listener.onClickEmoticon("" + view.getTag(), page.category);
            }
        }

        public void setListener(OnEmoticonClickListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Holds one grid page: the category name and up to eight asset paths in slot order.
     */
    public static class EmoticonPage {

        private String   category;
        /**
         * Eight slots, matching the eight cells in the page layout.
         */
        private String[] emoticons = new String[8];

        public EmoticonPage(String category) {
            this.category = category;
        }

        /**
         * Places the path in the first empty slot. When all eight slots are full, the path is
         * silently ignored.
         */
        public void addEmoticon(String path) {
            for (int i = 0; i < emoticons.length; i++) {
                if (emoticons[i] == null) {
                    emoticons[i] = path;
                    break;
                }
            }
        }
    }

    /**
     * Internal link from a page holder to its pager adapter, with the same signature as the
     * popup's public listener.
     */
    public interface OnEmoticonClickListener {

        void onClickEmoticon(String emoticon, String category);
    }
}
