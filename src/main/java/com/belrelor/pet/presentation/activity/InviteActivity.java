/*
 * Hosts two tabs, one sending an invite and one entering a recommendation code, in a ViewPager
 * whose tab titles come from the TabLayout bound to it. onCreate creates both fragments once and
 * the pager adapter hands back those same instances by position. The toolbar's left button acts as
 * back, and its right button returns to HomeActivity.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belrelor.pet.R;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.InviteFragment;
import com.belrelor.pet.presentation.fragment.RecommendCodeFragment;

/**
 * 초대하기/추천인 코드 입력
 *
 */

public class InviteActivity extends BaseActivity2 {
    private CommonToolbar toolbar;

    private InviteFragment sendFragment;
    private RecommendCodeFragment inputFragment;


    private TabLayout tabLayout;
    private ViewPager viewPager;
    private InvitePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_recommend_main);

        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InviteActivity.this, HomeActivity.class);
                // CLEAR_TOP finishes the activities above an existing HomeActivity in the task,
                // this one included, instead of stacking another home screen on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

        sendFragment = new InviteFragment();
        inputFragment = new RecommendCodeFragment();

        tabLayout = (TabLayout) findViewById(R.id.tl_invite);

        pagerAdapter = new InvitePagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.vp_invite_main);
        viewPager.setAdapter(pagerAdapter);

        // Binding after the adapter is set lets the TabLayout build one tab per page, titled by
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Position 0 is the send tab and position 1 the code tab; getCount fixes the count at 2, so
     * the pager never asks for the null defaults below.
     */
    private class InvitePagerAdapter extends FragmentStatePagerAdapter {
        InvitePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Returns the fragments created in onCreate rather than new ones, so both
                    // pages use those two instances.
                    return sendFragment;

                case 1:
                    return inputFragment;


                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {

                case 0:
                    return getString(R.string.invite_code_send);
                case 1:
                    return getString(R.string.invite_code_input);

                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }


}
