/*
 * One page of a "more" menu: an int type picks which of four item groups is shown, and each tapped
 * item opens another screen. newInstance stores the type in the arguments. onCreate reads it into
 * tabType, and onCreateView uses it to make one wrapper visible and registers this fragment as
 * click listener for all sixteen items. onClick routes by view id. My home, calendar, walk state
 * and coupon open GettingStartedPopupActivity when the user is not logged in. The two game entries
 * and the two player entries also report a screen state to Adobe Analytics, tagged with the member
 * number.
 */
package com.belrelor.pet.presentation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.feature.module.PlayerModule;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.clicker.listener.ClickerManager;
import com.belrelor.pet.player.manager.PlayerConfigManager;
import com.belrelor.pet.presentation.activity.BucketListActivity;
import com.belrelor.pet.presentation.activity.CalendarActivity;
import com.belrelor.pet.presentation.activity.DailyMissionActivity;
import com.belrelor.pet.presentation.activity.FAQActivity;
import com.belrelor.pet.presentation.activity.GettingStartedPopupActivity;
import com.belrelor.pet.presentation.activity.MyCouponActivity;
import com.belrelor.pet.presentation.activity.MyHomeRenewalActivity;
import com.belrelor.pet.presentation.activity.NewCommunityActivity;
import com.belrelor.pet.presentation.activity.QNAFaqActivity;
import com.belrelor.pet.presentation.activity.StrayActivity;
import com.belrelor.pet.presentation.activity.WalkStateActivity;
import com.belrelor.pet.util.SingleEntryMaps;
import com.belrelor.pet.util.Logs2.Logger2;
import app.core.CatSnapManager;

public class MoreTabFragment extends Fragment implements View.OnClickListener {
    /**
     * Simple class name, usable as a fragment or log tag.
     */
    public static final String TAG = MoreTabFragment.class.getSimpleName();

    /**
     * Stays -1 when no arguments are set, which onCreateView treats like any other unknown type
     * and shows ll_wrap1.
     */
    private int tabType = -1;

    /**
     * 더보기 컴포넌트를 생성하기 위한 함수
     *
     * @param type 더보기 종류별 값
     */
    public static MoreTabFragment newInstance(int type) {
        // onCreate reads the type back from the "extra_param" key, so both places must use the
        // same key.
        Bundle bundle = new Bundle();
        bundle.putInt("extra_param", type);
        MoreTabFragment fragment = new MoreTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 로그인유무
     */
    public boolean isLogin() {
        // Read on every tap, so a login or logout since the view was built is reflected at once.
        return UserSession.getInstance().checkLogin();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.mhi_my_home:
                // Login-gated entry: a logged-out tap opens the getting-started popup instead of
                // the target screen. The next three cases follow the same pattern.
                if (isLogin())
                    startActivity(new Intent(getContext(), MyHomeRenewalActivity.class));
                else
                    startActivity(new Intent(getActivity(), GettingStartedPopupActivity.class));
                break;
            case R.id.mhi_my_calender:
                if (isLogin())
                    startActivity(new Intent(getContext(), CalendarActivity.class));
                else
                    startActivity(new Intent(getActivity(), GettingStartedPopupActivity.class));
                break;
            case R.id.mhi_walkstate:
                if (isLogin())
                    startActivity(new Intent(getContext(), WalkStateActivity.class));
                else
                    startActivity(new Intent(getActivity(), GettingStartedPopupActivity.class));
                break;
            case R.id.mhi_my_coupon:
                if (isLogin())
                    startActivity(new Intent(getContext(), MyCouponActivity.class));
                else
                    startActivity(new Intent(getActivity(), GettingStartedPopupActivity.class));
                break;
            // This entry and the ones below open their screens without any login check here.
            case R.id.mhi_bucket_list:
                startActivity(new Intent(getContext(), BucketListActivity.class));
                break;
            case R.id.mhi_daily_mission:
                startActivity(new Intent(getContext(), DailyMissionActivity.class));
                break;
            case R.id.mhi_community_2:
                // The community screen gets its title and a type code as extras.
                Intent intent = new Intent(getContext(), NewCommunityActivity.class);
                intent.putExtra("communityTitle", getString(R.string.community_title_2));
                intent.putExtra("communityType", "J");
                startActivity(intent);
                break;
            case R.id.mhi_stray:
                startActivity(new Intent(getContext(), StrayActivity.class));
                break;
            case R.id.mhi_playdog:
                // Any exception from launching the game or from the analytics call is logged and
                // swallowed. If the launch throws, the analytics call is skipped and the tap has
                // no visible effect.
                try {
                    ClickerManager.getInstance().startMainActivity(getActivity());
                    Analytics.trackState("Pet|강아지게임", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
                } catch (Exception e) {
                    Logger2.e("Exception === > " + e.getMessage());
                }
                break;
            case R.id.mhi_selfie_cat:
                try {
                    CatSnapManager.getInstance().startCatSnap(getActivity());
                    Analytics.trackState("Pet|고양이게임", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
                } catch (Exception e) {
                    Logger2.e("Exception === > " + e.getMessage());
                }
                break;
            case R.id.mhi_music_box:
                // A new PlayerModule is created and initialised on every tap. Unlike the game
                // cases there is no try/catch, so a failure here propagates out of onClick.
                new PlayerModule().init(getActivity());  // PlayerModule.init 호출해야함
                PlayerConfigManager.getInstance().startPlayerMain(getActivity(),PlayerConfigManager.ENTER_TYPE_MUSICBOX);
                Analytics.trackState("Pet|뮤직박스", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
                break;
            case R.id.mhi_sound_box:
                new PlayerModule().init(getActivity());  // PlayerModule.init 호출해야함
                PlayerConfigManager.getInstance().startPlayerMain(getActivity(),PlayerConfigManager.ENTER_TYPE_SOUNDBOX);
                Analytics.trackState("Pet|사운드박스", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
                break;
            case R.id.mhi_disease_n_symptom:
                // The three FAQ entries differ only in the category code string passed to
                // FAQActivity.startActivity.
                FAQActivity.startActivity(getContext(), "2000000");
                break;
            case R.id.mhi_behavior_n_emotion:
                FAQActivity.startActivity(getContext(), "3000000");
                break;
            case R.id.mhi_nurture_n_common_sense:
                FAQActivity.startActivity(getContext(), "1000000");
                break;
            case R.id.mhi_consultation:
                startActivity(new Intent(getActivity(), QNAFaqActivity.class));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created without newInstance; tabType then keeps
        // -1.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, and 0 also falls to the default group.
            tabType = bundle.getInt("extra_param");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.more_tab_item, container, false);

        // Types 1, 2 and 3 show ll_wrap2, ll_wrap3 and ll_wrap4; every other value, such as 0 or
        // -1, shows ll_wrap1. Only the chosen wrapper is set visible, and the others keep the
        // visibility given in the layout.
        switch (tabType) {
            case 1:
                view.findViewById(R.id.ll_wrap2).setVisibility(View.VISIBLE);
                break;
            case 2:
                view.findViewById(R.id.ll_wrap3).setVisibility(View.VISIBLE);
                break;
            case 3:
                view.findViewById(R.id.ll_wrap4).setVisibility(View.VISIBLE);
                break;
            default:
                view.findViewById(R.id.ll_wrap1).setVisibility(View.VISIBLE);
                break;
        }
        // Listeners go on all items whether or not their wrapper is visible, so onClick must
        // handle every id.
        view.findViewById(R.id.mhi_my_home).setOnClickListener(this);
        view.findViewById(R.id.mhi_my_calender).setOnClickListener(this);
        view.findViewById(R.id.mhi_walkstate).setOnClickListener(this);
        view.findViewById(R.id.mhi_my_coupon).setOnClickListener(this);
        view.findViewById(R.id.mhi_bucket_list).setOnClickListener(this);
        view.findViewById(R.id.mhi_daily_mission).setOnClickListener(this);
        view.findViewById(R.id.mhi_community_2).setOnClickListener(this);
        view.findViewById(R.id.mhi_stray).setOnClickListener(this);
        view.findViewById(R.id.mhi_playdog).setOnClickListener(this);
        view.findViewById(R.id.mhi_selfie_cat).setOnClickListener(this);
        view.findViewById(R.id.mhi_music_box).setOnClickListener(this);
        view.findViewById(R.id.mhi_sound_box).setOnClickListener(this);
        view.findViewById(R.id.mhi_disease_n_symptom).setOnClickListener(this);
        view.findViewById(R.id.mhi_behavior_n_emotion).setOnClickListener(this);
        view.findViewById(R.id.mhi_nurture_n_common_sense).setOnClickListener(this);
        view.findViewById(R.id.mhi_consultation).setOnClickListener(this);

        return view;
    }
}
