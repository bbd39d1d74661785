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

/**
 * Three-page tutorial activity. Opening it records the talk box tutorial preference. The
 * Next/Start button walks through the pages and closes the activity on the last one.
 */
public class NewTalkBoxTutorial extends AppCompatActivity {
    private int currentPosition = 0;
    private ViewPager viewPager;
    private IndicatorView indicatorView;
    private Button startButton;

    private class TutorialPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Must stay in step with the three branches in instantiateItem and with index 2, the
            // last page, used by onPageSelected and the button handler.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Each page's key object is its own inflated view, so an identity check is enough.
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroupContainer, int i) {
            // Inflated without attaching, so the page view itself is returned. It is then added to
            // the container exactly once, below.
            View viewInflate = LayoutInflater.from(viewGroupContainer.getContext()).inflate(R.layout.community_talkbox_tutorial, viewGroupContainer, false);
            TextView textView = (TextView) viewInflate.findViewById(R.id.tv_community_tutorial_tip);
            TextView textView2 = (TextView) viewInflate.findViewById(R.id.tv_community_tutorial_contents);
            ImageView imageView = (ImageView) viewInflate.findViewById(R.id.tv_community_tutorial_img);
            if (i == 0) {
                textView.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_tip1));
                textView2.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_contents1));
                imageView.setBackgroundResource(R.drawable.info_image_01);
            } else if (i == 1) {
                textView.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_tip2));
                textView2.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_contents2));
                imageView.setBackgroundResource(R.drawable.info_image_02);
            } else {
                textView.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_tip3));
                textView2.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_contents3));
                imageView.setBackgroundResource(R.drawable.info_image_03);
            }
            viewGroupContainer.addView(viewInflate);
            return viewInflate;
        }

        @Override
        public void destroyItem(ViewGroup viewGroupContainer, int i, Object obj) {
            // obj is the view returned by instantiateItem, so removing it undoes the addView
            // above.
            viewGroupContainer.removeView((View) obj);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.community_tutorial);
        // The preference is set on every creation, whether or not the user reaches the last page.
        AppPreferences.setPreferenceTalkBox(true);
        this.viewPager = (ViewPager) findViewById(R.id.vp_community_tutorial);
        this.startButton = (Button) findViewById(R.id.btn_community_tutorial_start);
        this.indicatorView = (IndicatorView) findViewById(R.id.idv_community_indicatorview);
        this.viewPager.setAdapter(new TutorialPagerAdapter());
        this.indicatorView.setupWithViewPager(this.viewPager);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // This is the only place currentPosition changes. Before any page is selected it
                // keeps its initial 0, which matches the first page.
                NewTalkBoxTutorial.this.currentPosition = i;
                if (i == 0) {
                    NewTalkBoxTutorial.this.startButton.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_next));
                } else if (i == 1) {
                    NewTalkBoxTutorial.this.startButton.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_next));
                } else {
                    NewTalkBoxTutorial.this.startButton.setText(NewTalkBoxTutorial.this.getString(R.string.new_community_tutorial_start));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        this.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On index 2 the button closes the tutorial. Otherwise it moves one page forward,
                // which fires onPageSelected again. For example, from 1 it goes to 2 and the label
                // becomes the start text.
                if (NewTalkBoxTutorial.this.currentPosition == 2) {
                    NewTalkBoxTutorial.this.finish();
                } else {
                    NewTalkBoxTutorial.this.viewPager.setCurrentItem(NewTalkBoxTutorial.this.currentPosition + 1);
                }
            }
        });
    }
}
