/*
 * Shows a two-page tab pager whose pages are a protection-status fragment and an adoption fragment
 * held in this activity's fields. The adapter gives those fields to the pager through getItem. Its
 * instantiateItem writes back whichever fragment the pager actually attached, so after a
 * re-creation the fields point at the restored instances rather than the unattached ones made in
 * onCreate. The page-change listener uses the same fields to tell the newly selected page to
 * resume and the previous one to pause, so both fragments have to implement FragmentLifecycle.
 */
package com.belrelor.pet.presentation.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.adobe.mobile.Analytics;
import com.google.android.material.tabs.TabLayout;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.AbandonmentApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.StrayMainFragment;
import com.belrelor.pet.presentation.fragment.StrayProtectFragment;
import com.belrelor.pet.util.SingleEntryMaps;

/**
 * Hosts two tabs, protection status and adoption, backed by fragments that are created in onCreate
 * or, after a re-creation, restored by the pager.
 */
public class StrayActivity extends BaseActivity2 {

  private StrayProtectFragment protectFragment; //유기동물 보호 현황 보기
  private StrayMainFragment adoptFragment; //유기동물 보호/입양 하기

  private CommonToolbar toolbar;
  private TabLayout tabLayout;
  private ViewPager viewPager;
  private StrayPagerAdapter pagerAdapter;
  AbandonmentApi sidoPresenter = new AbandonmentApi();
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.stray_main);

    Analytics.trackState("Pet|유기동물가족만들기",
        SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
    toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
    toolbar.setOnLeftClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });

    protectFragment = new StrayProtectFragment();
    adoptFragment = new StrayMainFragment();
    tabLayout = (TabLayout) findViewById(R.id.tl_stray);
    pagerAdapter = new StrayPagerAdapter(getSupportFragmentManager());
    viewPager = (ViewPager) findViewById(R.id.vp_stray_main);
    viewPager.setAdapter(pagerAdapter);
    viewPager.setOnPageChangeListener(pageChangeListener);
    tabLayout.setupWithViewPager(viewPager);
    sidoPresenter.requestSidoList(new ResultCallback() {
      @Override public void onResult(Object o) {

      }
    });
  }

  private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
    // Last position reported as selected. It starts at 0, the page a fresh pager shows first, so
    // the first switch pauses page 0.
    int selectedPage = 0;

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // Resumes the new page before pausing the old one. For a switch from 0 to 1, page 1 gets
    // onResumeFragment, page 0 gets onPauseFragment, and then selectedPage becomes 1. A fragment
    // that does not implement FragmentLifecycle makes the cast throw ClassCastException.
    @Override public void onPageSelected(int position) {
      ((FragmentLifecycle) pagerAdapter.getItem(position)).onResumeFragment();
      ((FragmentLifecycle) pagerAdapter.getItem(selectedPage)).onPauseFragment();

      selectedPage = position;
    }

    @Override public void onPageScrollStateChanged(int state) {

    }
  };

  private class StrayPagerAdapter extends FragmentStatePagerAdapter {

    StrayPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
      // The superclass returns the fragment the fragment manager already holds for this position
      // if there is one, and calls getItem only otherwise.
      Fragment fragment = (Fragment) super.instantiateItem(container, position);
      if (position == 0) {
        protectFragment = (StrayProtectFragment) fragment;
      } else if (position == 1) {
        adoptFragment = (StrayMainFragment) fragment;
      }
      return fragment;
    }

    /**
     * Returns the field for the position, so the result depends on instantiateItem having kept it
     * current. Positions past 1 yield null, which getCount keeps the pager from requesting.
     */
    @Override public Fragment getItem(int position) {
      switch (position) {
        case 0:
          return protectFragment;
        case 1:
          return adoptFragment;
        default:
          return null;
      }
    }

    @Override public CharSequence getPageTitle(int position) {
      switch (position) {
        case 0:
          return getString(R.string.stray_protect);
        case 1:
          return getString(R.string.stray_adopt);
        default:
          return null;
      }
    }

    /**
     * Fixed at two, so the pager only asks for positions 0 and 1.
     */
    @Override public int getCount() {
      return 2;
    }
  }

  public interface FragmentLifecycle {
    void onPauseFragment();

    void onResumeFragment();
  }
}
