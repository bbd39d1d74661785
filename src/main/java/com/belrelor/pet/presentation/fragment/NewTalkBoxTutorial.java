/*
 * Runs a three-page swipeable tutorial: an inner PagerAdapter builds each page from one layout,
 * filling its tip, body text and image according to the page position. onCreate wires the pager to
 * the adapter and to an indicator view, then keeps currentPosition in step with the selected page
 * through a page-change listener. The single button reads that shared position to either advance
 * one page or close the screen on the last page, and its label switches to the start text once the
 * last page is selected.
 */
package com.belrelor.pet.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.IndicatorView;
import com.belrelor.pet.util.preference.AppPreferences;

public class NewTalkBoxTutorial extends AppCompatActivity {
    /**
     * Index of the selected page; starts at 0 to match the pager's first page and changes only in
     * onPageSelected, so the button handler always acts on the page the user sees.
     */
    private int currentPosition = 0;
    private ViewPager viewPager;
    private IndicatorView indicatorView;
    private Button startButton;

    private class TutorialPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count of 3 must agree with the three branches in instantiateItem and with
            // the index 2 treated as last in onPageSelected and the click handler.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough to match a view to its page.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroupContainer, int position) {
            // Inflated with attachToRoot false and added explicitly below, so the returned object
            // is the page view rather than the container.
            View pageView = LayoutInflater.from(viewGroupContainer.getContext()).inflate(R.layout.community_talkbox_tutorial, viewGroupContainer, false);
            TextView tipText = (TextView) pageView.findViewById(R.id.tv_community_tutorial_tip);
            TextView contentsText = (TextView) pageView.findViewById(R.id.tv_community_tutorial_contents);
            ImageView imageView = (ImageView) pageView.findViewById(R.id.tv_community_tutorial_img);
            if (position == 0) {
                tipText.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_tip1));
                contentsText.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_contents1));
                imageView.setBackgroundResource(R.drawable.info_image_01);
            } else if (position == 1) {
                tipText.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_tip2));
                contentsText.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_contents2));
                imageView.setBackgroundResource(R.drawable.info_image_02);
            } else {
                tipText.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_tip3));
                contentsText.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_contents3));
                imageView.setBackgroundResource(R.drawable.info_image_03);
            }
            viewGroupContainer.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup viewGroupContainer, int position, Object object) {
            // object is the view returned by instantiateItem, so removing it undoes the addView
            // above.
            viewGroupContainer.removeView((View) object);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.community_tutorial);
        // Called with true on every creation of this screen, before any pager setup.
        AppPreferences.setPreferenceTalkBox(true);
        this.viewPager = (ViewPager) findViewById(R.id.vp_community_tutorial);
        this.startButton = (Button) findViewById(R.id.btn_community_tutorial_start);
        this.indicatorView = (IndicatorView) findViewById(R.id.idv_community_indicatorview);
        this.viewPager.setAdapter(new TutorialPagerAdapter());
        // Runs after setAdapter so the indicator is linked to a pager that already has its three
        // pages.
        this.indicatorView.setupWithViewPager(this.viewPager);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NewTalkBoxTutorial.this.currentPosition = position;
                // Positions 0 and 1 both show the next label; only the last page, index 2, shows
                // the start label.
                if (position == 0) {
                    NewTalkBoxTutorial.this.startButton.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_next));
                } else if (position == 1) {
                    NewTalkBoxTutorial.this.startButton.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_next));
                } else {
                    NewTalkBoxTutorial.this.startButton.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_start));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        this.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the last page the button closes the screen; otherwise it moves one page on,
                // e.g. from 1 it calls setCurrentItem(2), which fires onPageSelected(2) to update
                // currentPosition and the label.
                if (NewTalkBoxTutorial.this.currentPosition == 2) {
                    NewTalkBoxTutorial.this.finish();
                } else {
                    NewTalkBoxTutorial.this.viewPager.setCurrentItem(NewTalkBoxTutorial.this.currentPosition + 1);
                }
            }
        });
    }
}
