/*
 * Hosts two tabs, recommendations and search. Each tab is a fragment created once in onCreate and
 * returned by the pager adapter whenever it asks for that page. The member number passed in as
 * follow_memno is stored and exposed through getHsMemNo; it stays -3 when the extra is absent or
 * there is no intent.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.adobe.mobile.Analytics;
import com.google.android.material.tabs.TabLayout;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.FollowRecommendTipFragment;
import com.belrelor.pet.presentation.fragment.FollowSearchFragment;
import com.belrelor.pet.util.SingleEntryMaps;

public class FollowRecommendActivity extends BaseActivity2 {

    /**
     * -3 means no member number was given; the same default is used when reading the extra.
     */
    private int hsMemNo = -3;
    private CommonToolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private FollowRecommendTipFragment recommendFragment;
    private FollowSearchFragment searchFragment;

    private FollowRecommendPagerAdapter pagerAdapter;

    /**
     * Returns the member number read from follow_memno, or -3 when none was given.
     */
    public int getHsMemNo() {
        return hsMemNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_recommend_main);
        Analytics.trackState("Pet|마이홈|팔로잉추가", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));


        Intent intent = getIntent();
        if(intent != null){
            hsMemNo = intent.getIntExtra("follow_memno", -3);
        }

        toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FollowRecommendActivity.this.onBackPressed();
            }
        });

        // Both fragments exist before the adapter is attached, because getItem hands out these
        // same instances rather than building new ones.
        recommendFragment = new FollowRecommendTipFragment();
        searchFragment = new FollowSearchFragment();

        tabLayout = (TabLayout) findViewById(R.id.tl_invite);
        pagerAdapter = new FollowRecommendPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.vp_invite_main);
        viewPager.setAdapter(pagerAdapter);
        // Builds one tab per adapter page, using getPageTitle for the labels.
        tabLayout.setupWithViewPager(viewPager);
    }

    private class FollowRecommendPagerAdapter extends FragmentStatePagerAdapter {

        FollowRecommendPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return recommendFragment;

                case 1:
                    return searchFragment;

                default:
                    // Positions past 1 give no fragment; getCount keeps the pager within positions
                    // 0 and 1.
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return getString(R.string.follow_recommend);

                case 1:
                    return getString(R.string.follow_search);

                default:
                    // Positions without a case get no tab title.
                    return null;
            }
        }

        @Override
        public int getCount() {
            // Must match the two cases handled in getItem and getPageTitle.
            return 2;
        }
    }

}
