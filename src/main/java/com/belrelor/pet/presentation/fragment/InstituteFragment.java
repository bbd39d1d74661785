/*
 * Shows a full-screen dialog with three swipeable tabbed pages about the institute. onCreateView
 * records an analytics page view tagged with the session member number, sets the toolbar's left
 * button to close the dialog and its right button to return to the home screen, and binds a
 * ViewPager to a TabLayout. The nested adapter builds each page as a GuideTabFragment from a
 * layout resource and gives the matching tab title. It serves only positions 0 to 2.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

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

public class InstituteFragment extends BaseDialogFragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.institute_main, container);

        // The page view is tagged with the current member number so analytics can tell users
        // apart.
        Analytics.trackState("Pet|더보기|연구소소개", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));

        CommonToolbar toolbar = rootView.findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing HomeActivity
                // and brings that instance forward instead of stacking a new one.
                Intent intent = new Intent(getContext(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });


        // S:연구소 소개에 대한 탭 작업
        TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
        ViewPager viewPager = rootView.findViewById(R.id.viewPager);
        // The child fragment manager ties the pages to this dialog fragment's lifecycle rather
        // than to the host activity's.
        InstitutePagerAdapter adapter = new InstitutePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The tabs are built from the adapter's getCount and getPageTitle, so tab titles and page
        // order always follow the adapter.
        tabLayout.setupWithViewPager(viewPager);
        // E:연구소 소개에 대한 탭 작업
        return rootView;
    }

    /**
     * A state pager adapter may destroy pages that scroll out of view and keep only their saved
     * state, so each call to getItem must build a fresh fragment.
     */
    private class InstitutePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter{

        InstitutePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each position maps to its own tab layout, which GuideTabFragment.newInstance
            // receives as its argument.
            switch (position){
                case 0:
                    return GuideTabFragment.newInstance(R.layout.institute_tab_1);
                case 1:
                    return GuideTabFragment.newInstance(R.layout.institute_tab_2);
                case 2:
                    return GuideTabFragment.newInstance(R.layout.institute_tab_3);
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            // This count must match the cases in getItem and getPageTitle. A higher count without
            // new cases would reach the default branches that return null.
            return 3;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return "기획의도";
                case 1:
                    return "함께한 사람들";
                case 2:
                    return "함께한 동물들";
                default:
                    return null;
            }
        }
    }


    /**
     * Left empty, so this screen applies no window changes of its own.
     */
    @Override
    protected void configureWindow(Window window) {

    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme;
    }
}
