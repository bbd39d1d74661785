/*
 * Hosts a CommunityFragment for one community type, read from the extras that createIntent puts on
 * the intent. The toolbar shows the title, finishes on its left button and opens the search bar on
 * its right button. Search requests go to CommunityPresenter2's join search with page size 20,
 * type "B" and filter 0. Every CommunityView callback here is empty, so the presenter's replies
 * are not handled by this activity.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.belrelor.pet.R;
import com.belrelor.pet.domain.entity.CommunityFlwListItem;
import com.belrelor.pet.domain.entity.CommunityFreeStoryListItem;
import com.belrelor.pet.domain.entity.CommunityGiveListItem;
import com.belrelor.pet.domain.entity.CommunityInfo;
import com.belrelor.pet.domain.entity.CommunityJoinListItem;
import com.belrelor.pet.domain.entity.CommunityListItem;
import com.belrelor.pet.domain.entity.CommunityQuestionListItem;
import com.belrelor.pet.domain.entity.CommunityRecommendStoryListItem;
import com.belrelor.pet.domain.entity.CommunityTopIntellectListItem;
import com.belrelor.pet.domain.entity.MyCommunityListItem;
import com.belrelor.pet.domain.entity.NewCommunityBanner;
import com.belrelor.pet.domain.entity.response.CommunityJoinListResponse;
import com.belrelor.pet.presenter.CommunityPresenter2;
import com.belrelor.pet.view.CommunityView;
import com.belrelor.pet.presentation.component.CommonSearchbar;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.presentation.fragment.CommunityFragment;

import java.util.List;

public class CommunityFragmentActivity extends BaseActivity2 implements CommunityView {
    public static final String EXTRA_STR = "extraStr";
    private CommonToolbar toolbar;
    private ConstraintLayout searchLayer;
    /**
     * Set back to 1 on each new search; onSearchBlocked reuses the current value, and nothing in
     * this class increments it.
     */
    private int pageNumber = 1;
    private CommunityPresenter2 communityPresenter;
    /**
     * Neither joinSearchType nor searchFilter is changed in this class, so every search sends "B"
     * and 0.
     */
    private String joinSearchType = "B";
    private int searchFilter = 0;
    private CommunityFragment communityFragment;
    private FragmentManager fragmentManager;
    private CommonSearchbar searchBar;
    private String communityType;
    private String communityTitle;
    /**
     * The presenter is created in the constructor, before onCreate, with this activity as its
     * view.
     */
    public CommunityFragmentActivity(){
        super();
        communityPresenter = new CommunityPresenter2(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_fragmnet_main);

        // Order matters: initViews sets fragmentManager and reads the type and title extras, and
        // addCommunityFragment needs all three.
        initViews();
        addCommunityFragment();
    }
    /**
     * Type "C" gets community_title_1 and any other value gets community_title_2; a null type
     * throws on equals.
     */
    public static Intent createIntent(Context context, String type){
        Intent intent = new Intent(context, CommunityFragmentActivity.class);
        intent.putExtra("communityType", type);
        if(type.equals("C")){
            intent.putExtra("communityTitle", context.getString(R.string.community_title_1));
        } else {
            intent.putExtra("communityTitle", context.getString(R.string.community_title_2));
        }
        return intent;
    }
    private void addCommunityFragment(){
        communityFragment = new CommunityFragment();
        communityFragment.setCommunityData(communityTitle, communityType);
        // replace swaps out any fragment already in the container, so only one CommunityFragment
        // sits there.
        fragmentManager.beginTransaction().replace(R.id.community_body, communityFragment, "signUpStep1").commitAllowingStateLoss();
    }

    private void initViews() {
        fragmentManager = getSupportFragmentManager();
        if(getIntent() != null) {
            communityTitle = getIntent().getStringExtra("communityTitle");
            communityType = getIntent().getStringExtra("communityType");
        } else {
            onBackPressed();
        }
        searchLayer = findViewById(R.id.v_search);
        searchBar = findViewById(R.id.commonSearchBar);

        searchBar.setSearchLayer(searchLayer);
        searchBar.setSearchBarListener(new CommonSearchbar.OnSearchListener() {
            // A new keyword restarts at page 1 and asks for the first 20 matches.
            @Override
            public void onSearch(String keyWord) {
                showLoadingDialog(null);
                pageNumber = 1;
                communityPresenter.getCommunityJoinSearch(joinSearchType, keyWord, communityType, pageNumber, 20, searchFilter);

            }

            @Override
            public void onSearchWordClear() {
            }

            // Sends an empty keyword for the current page.
            @Override
            public void onSearchBlocked() {
                showLoadingDialog(null);
                communityPresenter.getCommunityJoinSearch(joinSearchType, "", communityType, pageNumber, 20, searchFilter);
            }
        });

        toolbar = findViewById(R.id.common_toolbar);

        toolbar.setTitle(communityTitle);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Reveals the search bar and moves input focus into it.
        toolbar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchBar.setVisibility(View.VISIBLE);
                searchBar.requestInputFocus();
            }
        });
    }
    @Override
    public void onDeleteJoinInfoFail(String message) {

    }

    @Override
    public void onDeleteJoinInfoSuccess(CommunityJoinListItem item) {

    }

    @Override
    public void setCommunityList(List<CommunityListItem> list) {

    }

    @Override
    public void setAllCommunityList(List<CommunityListItem> list) {

    }

    @Override
    public void onFlwJoinList(List<CommunityFlwListItem> list) {

    }

    @Override
    public void onMyCommunityWordList(List<MyCommunityListItem> list) {

    }

    @Override
    public void onMyCommunityWordListFail(String message) {

    }

    @Override
    public void onQuestionList(List<CommunityQuestionListItem> list) {

    }

    @Override
    public void onFreeStoryList(List<CommunityFreeStoryListItem> list) {

    }

    @Override
    public void onCommunityGiveList(List<CommunityGiveListItem> list) {

    }

    @Override
    public void onCommunityLatterlyList(List<CommunityGiveListItem> list) {

    }

    @Override
    public void setBannerList(List<NewCommunityBanner> list) {

    }

    @Override
    public void setBannerList_Bottom(List<NewCommunityBanner> list) {

    }

    @Override
    public void setPopularList(List<CommunityJoinListItem> list) {

    }

    @Override
    public void onFlwJoinListFail(String message) {

    }

    /**
     * Join search results arrive here and in addCommunitySearchList, and both are empty.
     */
    @Override
    public void setCommunityJoinSearchList(CommunityJoinListResponse.Data list) {

    }

    @Override
    public void addCommunitySearchList(CommunityJoinListResponse.Data list) {

    }

    @Override
    public void onLikeSuccess(CommunityInfo info) {

    }

    @Override
    public void onLikeFail(String message) {

    }

    @Override
    public void onReportSuccess(CommunityJoinListItem joinListItem) {

    }

    @Override
    public void onReportFail(String message) {

    }

    @Override
    public void onRecommendStoryList(List<CommunityRecommendStoryListItem> list) {

    }

    @Override
    public void onTopIntellectList(List<CommunityTopIntellectListItem> list) {

    }

    @Override
    public void onLikeJoinInfoSuccess(CommunityJoinListItem item) {

    }

    @Override
    public void onLikeJoinInfoFail(String message) {

    }
}
