/*
 * Shows adoption stories in two tabs, pending approval and completed, by binding a ViewPager and
 * TabLayout to an adapter that returns two fragments created in onCreate. Tab titles come from the
 * adapter's getPageTitle once setupWithViewPager links the tab strip to the pager.
 */
package com.belrelor.pet.presentation.activity;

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
import com.belrelor.pet.presentation.fragment.AdoptListFragment;
import com.belrelor.pet.presentation.fragment.StrayAdoptWaitFragment;
import com.belrelor.pet.util.SingleEntryMaps;

public class StrayAdoptListActivity extends BaseActivity2 {

  private CommonToolbar toolbar;
  private TabLayout tabLayout;
  private ViewPager viewPager;
  private StrayAdoptWaitFragment waitListFragment; //승인 대기중 리스트
  private AdoptListFragment completeListFragment; //완료 리스트

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.stray_adopt_list_main);

    Analytics.trackState("Pet|유기동물가족만들기|유기동물사연보기|목록",
        SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
    toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
    toolbar.setOnLeftClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });

    // Created before the adapter is attached, because getItem returns these fields and would
    // otherwise hand the pager null.
    waitListFragment = new StrayAdoptWaitFragment();
    completeListFragment = new AdoptListFragment();

    tabLayout = (TabLayout) findViewById(R.id.tl_stray);
    viewPager = (ViewPager) findViewById(R.id.vp_stray_main);
    viewPager.setAdapter(new StrayAdoptListActivity.StrayAdoptPagerAdapter(getSupportFragmentManager()));
    // Runs after setAdapter so the tabs are built from the adapter's count and titles.
    tabLayout.setupWithViewPager(viewPager);

  }

  private class StrayAdoptPagerAdapter extends FragmentStatePagerAdapter {

    StrayAdoptPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    /**
     * Position 0 is the waiting list and position 1 the completed list. getCount limits positions
     * to these two, so the pager does not reach the null branch.
     */
    @Override public Fragment getItem(int position) {
      switch (position) {
        case 0:
          return waitListFragment;
        case 1:
          return completeListFragment;
        default:
          return null;
      }
    }

    @Override public CharSequence getPageTitle(int position) {
      switch (position) {
        case 0:
          return getString(R.string.stray_adopt_wait);
        case 1:
          return getString(R.string.stray_adopt_complete);
        default:
          return null;
      }
    }

    @Override public int getCount() {
      return 2;
    }
  }

}
