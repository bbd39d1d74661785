/*
 * Shows a three-tab pager of event lists (in progress, ended, winners), each tab a fresh
 * EventListFragment of the matching type, with toolbar buttons for back and for returning home. On
 * create it asks EventPopupPresenter for account info, and onLoadSuccess uses the private-collect
 * flag and a stored day stamp to decide whether to ask the presenter for the event popup. When
 * marketingNotice delivers popup data, the first entry's images and button become an AdDialog. Its
 * button opens the entry's call URL through the app's deep-link handling or, failing that, a plain
 * view intent.
 */
package com.belrelor.pet.presentation.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.domain.entity.MoreAccount;
import com.belrelor.pet.domain.entity.response.LoginPopupResponse;
import com.belrelor.pet.presenter.EventPopupPresenter;
import com.belrelor.pet.view.MoreNoticeView;
import com.belrelor.pet.presentation.component.AdDialog;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.EventListFragment;
import com.belrelor.pet.util.DateUtil2;
import com.belrelor.pet.util.DeepLinkHandler;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.preference.AppPreferences;

public class EventActivity extends BaseActivity2 implements MoreNoticeView{
    private EventPagerAdapter pagerAdapter;
    private EventPopupPresenter presenter;

    /**
     * Maps pager positions 0, 1 and 2 to the DOING, ENDED and PRIZE lists. As a state pager
     * adapter it may destroy and recreate pages, so getItem builds a new fragment on every call.
     */
    private class EventPagerAdapter extends FragmentStatePagerAdapter{

        public EventPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:
                    return EventListFragment.newInstance(EventListFragment.EventListType.DOING);
                case 1:
                    return EventListFragment.newInstance(EventListFragment.EventListType.ENDED);
                case 2:
                    return EventListFragment.newInstance(EventListFragment.EventListType.PRIZE);
            }

            // Any position outside 0 to 2 falls back to the DOING list, so getItem never returns
            // null.
            return EventListFragment.newInstance(EventListFragment.EventListType.DOING);

        }

        @Override
        public int getCount() {
            // Must match the three cases handled in getItem and getPageTitle.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            switch (position){
                case 0:
                    return  getString(R.string.event_doing);
                case 1:
                    return  getString(R.string.event_ended);
                case 2:
                    return  getString(R.string.event_winner);
            }


            // Positions without a case get no tab title.
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_main);

        // Records the screen view, tagged with the current session's member number.
        Analytics.trackState("Pet|이벤트", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));



        CommonToolbar commonToolbar = findViewById(R.id.common_toolbar);
        commonToolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventActivity.this.onBackPressed();
            }
        });
        commonToolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent homeActivity = new Intent(EventActivity.this, HomeActivity.class);
                // CLEAR_TOP brings an existing HomeActivity in the back stack forward and finishes
                // the activities above it, instead of stacking a second home screen.
                homeActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeActivity);
            }
        });


        TabLayout eventTabLayout = findViewById(R.id.tabLayout);

        pagerAdapter = new EventPagerAdapter(getSupportFragmentManager());

        ViewPager viewPager = findViewById(R.id.viewPager);
        // With three pages, a limit of 3 keeps every other page alive, so switching tabs does not
        // rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        // Builds one tab per adapter page, using getPageTitle for the labels.
        eventTabLayout.setupWithViewPager(viewPager);

        presenter = new EventPopupPresenter(this);
        // The result arrives through onLoadSuccess or onLoadFail; only onLoadSuccess leads on to
        // the popup check.
        presenter.requestMoreInfoData();
    }

    /**
     * Requests the popup at most once per calendar day. A stored millisecond stamp and the current
     * time are both formatted as yyyyMMdd, and the request is skipped only when the two strings
     * match, so a stamp from earlier today suppresses it and one from any previous day does not.
     */
    private void checkEventPopup(){
        long up_dayis = AppPreferences.getCallItADayEventPopup();
        // true : 저장된 값이 있을때
        if(up_dayis > 0) {
            String dayStr = DateUtil2.convert("yyyyMMdd", up_dayis);
            String endDayStr = DateUtil2.convert("yyyyMMdd", System.currentTimeMillis());
            // 비교해서 다를경우
            if (!endDayStr.equals(dayStr)) {
                presenter.requestEventPopupInfo();
            }
        }else{
            // A zero or negative stamp means nothing is stored, so the popup is always requested.
            presenter.requestEventPopupInfo();
        }
    }

    @Override
    public void onLoadFail(String s) {

    }

    @Override
    public void onLoadSuccess(MoreAccount moreAccount) {
        hideLoadingDialog();

        // The popup check runs only when the private-collect flag is exactly "N"; any other value
        // skips it.
        if(moreAccount.getPrivateCollectYn().equals("N")){
            checkEventPopup();
        }

    }

    @Override
    public void marketingNotice(final LoginPopupResponse response) {
        // The whole dialog setup sits inside this try, so a null anywhere in the response chain
        // ends the method without showing a dialog.
        try{
            // Only the first data entry is used; an empty list shows nothing.
            if (response.getData().size() > 0){

                String fileTypeT = "", fileTypeD = "";

                // Type T files give the title image and type D files the detail image, each as
                // path plus file name. A later file of the same type overwrites an earlier one,
                // and a missing type leaves an empty string.
                for (FileInfo fileinfo : response.getData().get(0).getFileInfo()){
                    if (fileinfo.getFileType().equals("T")){
                        fileTypeT = fileinfo.getFilePath()+fileinfo.getFileNm();
                    } else if (fileinfo.getFileType().equals("D")){
                        fileTypeD = fileinfo.getFilePath()+fileinfo.getFileNm();
                    }
                }

                AdDialog.AdDialogBuilder dialogBuilder = new AdDialog.AdDialogBuilder(this).setTitleImage(fileTypeT).setDetailImage(fileTypeD)
                        .setItemButton(response.getData().get(0).getBtnNm(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The URL is read when the button is tapped, from the response
                                // captured by the listener.
                                String callUrl = response.getData().get(0).getCallUrl();

                                if (callUrl != null && !callUrl.equals("")){
                                    // The deep-link handler gets the first chance; the URL goes to
                                    // the system as a view intent only when checkNativeScheme
                                    // returns false.
                                    if(!DeepLinkHandler.checkNativeScheme(EventActivity.this, callUrl)){
                                        try {
                                            // If no installed app can handle the URI, the
                                            // exception is caught and the tap has no effect.
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(callUrl));
                                            startActivity(intent);
                                        }catch(ActivityNotFoundException e){

                                        }
                                    }
                                }
                            }
                        });
                dialogBuilder.show();

            }

        }catch(NullPointerException e){

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume. The TabLayout linked by setupWithViewPager observes this adapter
        // and rebuilds its tabs from the page titles when notified.
        pagerAdapter.notifyDataSetChanged();
    }
}
