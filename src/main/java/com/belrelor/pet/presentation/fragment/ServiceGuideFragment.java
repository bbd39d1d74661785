/*
 * Shows a full-screen guide of four tabs, each page a GuideTabFragment built from its own layout.
 * onCreateView reports the screen to Adobe Analytics and wires the toolbar's left button to close
 * the dialog and its right button to return home. It then binds a ViewPager to a TabLayout, so the
 * tab labels come from the adapter's getPageTitle.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.adobe.mobile.Analytics;
import com.google.android.material.tabs.TabLayout;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.presentation.activity.HomeActivity;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.SingleEntryMaps;

public class ServiceGuideFragment extends BaseDialogFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_guide_main, container);

        // Sent each time the view is created, with the member number read from UserSession at that
        // moment.
        Analytics.trackState("Pet|더보기|서비스가이드", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        CommonToolbar c_toolbar = view.findViewById(R.id.common_toolbar);
        c_toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        c_toolbar.setOnRightClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // The child fragment manager ties the pages to this dialog fragment's lifecycle rather
        // than the activity's.
        viewPager.setAdapter(new ServiceGuidePagerAdapter(getChildFragmentManager()));

        // setupWithViewPager creates one tab per page and takes each label from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme;
    }

    @Override
    protected void configureWindow(Window window) {
    }

    /**
     * A FragmentStatePagerAdapter can destroy pages away from the current one while saving their
     * state, and it rebuilds them through getItem when they are needed again.
     */
    private class ServiceGuidePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        ServiceGuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 3 map to the four tab layouts; the null after the switch is reached
            // only for positions outside that range.
            switch(position){
                case 0:
                    return GuideTabFragment.newInstance(R.layout.service_guide_tab_1);
                case 1:
                    return GuideTabFragment.newInstance(R.layout.service_guide_tab_2);
                case 2:
                    return GuideTabFragment.newInstance(R.layout.service_guide_tab_3);
                case 3:
                    return GuideTabFragment.newInstance(R.layout.service_guide_tab_4);
            }

            return null;
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle; raising it without adding cases
            // makes both return null for the new positions.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch(position){
                case 0:
                    // The first tab is labelled with the app name string.
                    return getString(R.string.app_name);
                case 1:
                    return getString(R.string.stick_together);
                case 2:
                    return getString(R.string.some_question);
                case 3:
                    return getString(R.string.play_with_me);
            }

            return null;
        }
    }

}
