/*
 * Shows the member's coupons in two tabs, usable and expired, each a MyCouponListFragment held by
 * CouponPagerAdapter, with a search bar that opens from the toolbar. The activity keeps the
 * current search word. A search stores the word and reloads every tab with it. Cancel or back
 * clears it and reloads every tab with an empty word, and onResume reloads the visible tab with
 * the stored word. Before a tab reloads it is given dialogListener if it has none, so its loading
 * drives this activity's loading dialog.
 */
package com.belrelor.pet.presentation.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.adobe.mobile.Analytics;
import com.google.android.material.tabs.TabLayout;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.component.CommonSearchbar;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.MyCouponListFragment;
import com.belrelor.pet.util.SingleEntryMaps;

public class MyCouponActivity extends BaseActivity2 {
    public final static String TAG = MyCouponActivity.class.getSimpleName();

    private CouponPagerAdapter pagerAdapter;
    private CommonSearchbar    searchBar;
    /**
     * Starts null, becomes the last searched text, and is reset to an empty string by clearSearch
     * and onDestroy.
     */
    private String             searchWord;

    /**
     * The tabs use this interface to show and hide this activity's loading dialog around their
     * data loads.
     */
    public interface CouponDialogListener {
        void showDialog();
        void dismissDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_main);

        Analytics.trackState("Pet|내쿠폰",
                SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        CommonToolbar toolbar = findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right toolbar button only reveals the search bar and focuses its input.
                // onBackPressed hides it again.
                searchBar.setVisibility(View.VISIBLE);
                searchBar.requestInputFocus();
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        searchBar = findViewById(R.id.commonSearchBar);
        searchBar.setHint("업체명 또는 내용을 입력해 주세요.");
        searchBar.setSearchBarListener(new CommonSearchbar.OnSearchListener() {
            @Override
            public void onSearch(String searchWord) {
                MyCouponActivity.this.searchWord = searchWord;
                // Reloads every tab, not just the visible one, so switching tabs shows results
                // already filtered. getItem returns the adapter's prebuilt array entries, so no
                // new fragments are created here.
                for (int i = 0 ; i < pagerAdapter.getCount() ; i++) {
                    MyCouponListFragment fragment = (MyCouponListFragment)pagerAdapter.getItem(i);
                    if (fragment.getActivityListener() == null)
                        fragment.setDialogListener(dialogListener);

                    fragment.getCouponData(MyCouponActivity.this.searchWord);
                }
            }

            @Override
            public void onSearchWordClear() { }

            @Override
            public void onSearchBlocked() {
                // A blocked search reloads only the visible tab, through the no-argument
                // getCouponData.
                pagerAdapter.getCurrFragment().getCouponData();
            }
        });
        searchBar.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearch();
            }
        });

        ViewPager viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        // With only two pages, a limit of 2 keeps both alive when they are off screen.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        // When the search bar is open, the first back press closes it and clears the search
        // instead of leaving the screen.
        if (searchBar.getVisibility() == View.VISIBLE) {
            searchBar.setVisibility(View.GONE);
            clearSearch();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchWord = "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks skip the reload before the adapter exists or before a primary page has
        // been set. Any exception thrown by the reload is swallowed.
        try {
            if(pagerAdapter != null && pagerAdapter.getCurrFragment() != null) {
                pagerAdapter.getCurrFragment().getCouponData(searchWord);
            }
        } catch (Exception ex) { }
    }

    /**
     * Empties the input and the stored word, then reloads every tab with an empty word, attaching
     * dialogListener where a tab has no listener.
     */
    private void clearSearch() {
        searchBar.clearSearchText();
        searchWord = "";
        for (int i = 0 ; i < pagerAdapter.getCount() ; i++) {
            MyCouponListFragment fragment = (MyCouponListFragment)pagerAdapter.getItem(i);
            if (fragment.getActivityListener() == null)
                fragment.setDialogListener(dialogListener);

            fragment.getCouponData(searchWord);
        }
    }

    /**
     * Shows the dialog with a null listener argument and hides it again, both through the base
     * activity.
     */
    CouponDialogListener dialogListener = new CouponDialogListener() {
        @Override
        public void showDialog() {
            showLoadingDialog(null);
        }

        @Override
        public void dismissDialog() {
            hideLoadingDialog();
        }
    };

    private class CouponPagerAdapter extends FragmentPagerAdapter {
        /**
         * Both fragments are built once, when the adapter is created. The array length of 2 gives
         * getCount, and positions 0 and 1 line up with the titles in getPageTitle.
         */
        private MyCouponListFragment[] couponFragments = new MyCouponListFragment[] {
                MyCouponListFragment.newInstance(MyCouponListFragment.CouponStatus.USABLE),
                MyCouponListFragment.newInstance(MyCouponListFragment.CouponStatus.EXPIRED)
        };

        private MyCouponListFragment currentFragment;

        public CouponPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.title_coupon_usable);

                case 1:
                    return getString(R.string.title_coupon_expired);

                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return couponFragments.length;
        }

        public MyCouponListFragment getCurrFragment() {
            return currentFragment;
        }

        @Override
        public Fragment getItem(int position) {
            return couponFragments[position];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (getCurrFragment() != object) {
                currentFragment = ((MyCouponListFragment) object);
            }

            super.setPrimaryItem(container, position, object);
        }
    }
}
