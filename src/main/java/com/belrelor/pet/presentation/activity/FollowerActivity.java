/*
 * Shows a paged list of follow entries for one member, either followers or followings, and asks
 * for more pages as the user reaches the bottom. onCreate reads the member numbers and mode from
 * the launching intent, then builds the toolbar and the list, then requests page 1. The toolbar
 * branch and the adapter both depend on that mode. The fields page, loading and lastPageReached
 * are shared between the scroll listener and the request callback, which together decide when
 * another page is requested.
 */
package com.belrelor.pet.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.mobile.Analytics;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.FollowRequest;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.UserSession;
import com.belrelor.pet.domain.entity.response.FollowInfoResponse;
import com.belrelor.pet.presentation.adapter.FollowInfoAdapter;
import com.belrelor.pet.presentation.component.CommonToolbar;
import com.belrelor.pet.util.SingleEntryMaps;

public class FollowerActivity extends BaseActivity2 {
    public static final String FOLLOWER_MEMNO = "follower_memno";
    public static final String FOLLOWING_MEMNO = "following_memno";
    public static final String FOLLOW_HS_MEMNO = "follow_memno";
    public static final String FOLLOW_TYPE = "follow_type";
    public static final String FOLLOW_TYPE_FOLLOWER = "follow_type_follower";
    public static final String FOLLOW_TYPE_FOLLOWING = "follow_type_following";
    public static final String MY_HOME_TYPE = "my_home_type";
    private FollowInfoAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private CommonToolbar toolbar;

    private int page = 1;
    private boolean loading = false;
    private boolean lastPageReached = false;
    /**
     * These defaults are also the fallbacks passed to getIntExtra in onCreate, so a missing extra
     * leaves the matching field unchanged.
     */
    private int followingMemNo = -2;
    private int followerMemNo = -1;
    private int followMemNo = -3;
    private String followType = "";
    private String myHomeType = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follower_main);

        Intent intent = getIntent();
        if (intent != null) {
            followMemNo = intent.getIntExtra(FOLLOW_HS_MEMNO, -3);
            followingMemNo = intent.getIntExtra(FOLLOWING_MEMNO, -2);
            followerMemNo = intent.getIntExtra(FOLLOWER_MEMNO, -1);
            // getStringExtra returns null for an absent extra, so followType and myHomeType can be
            // null after this, and the "N" default is lost. initToolbar checks both for null.
            followType = intent.getStringExtra(FOLLOW_TYPE);
            myHomeType = intent.getStringExtra(MY_HOME_TYPE);
        }

        initToolbar();
        initView();
        // Called last because its callback writes into adapter, which initView creates.
        requestFollowInfoList();
    }

    private void initToolbar() {
        toolbar = (CommonToolbar) findViewById(R.id.common_toolbar);
        toolbar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Any non-null type other than FOLLOW_TYPE_FOLLOWER selects the following screen, and a
        // null type falls through to the follower screen. Both branches record a page view tagged
        // with the signed-in member's number.
        if (followType != null && FOLLOW_TYPE_FOLLOWER.equals(followType) == false) {
            Analytics.trackState("Pet|마이홈|팔로잉리스트", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
            toolbar.setTitle(getString(R.string.title_following));

            // The recommend button is blanked only when myHomeType is exactly "N". A null value
            // wires the click instead.
            if (myHomeType != null && "N".equals(myHomeType)) {
                toolbar.setRightText("");
            } else {
                toolbar.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(FollowerActivity.this, FollowRecommendActivity.class);
                        intent.putExtra(FOLLOW_HS_MEMNO, followMemNo);
                        // With FLAG_ACTIVITY_CLEAR_TOP, an existing FollowRecommendActivity in the
                        // task comes forward with the activities above it closed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
            }
        } else {
            Analytics.trackState("Pet|마이홈|팔로워리스트", SingleEntryMaps.getSingleMap("memNo", UserSession.getInstance().getMemNo()));
            toolbar.setTitle(getString(R.string.title_follower));
            toolbar.setRightText("");
        }
    }

    private void initView() {

        layoutManager = new LinearLayoutManager(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new FollowInfoAdapter(this, followType, followMemNo);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // This runs once the list settles while it cannot scroll further down and no page
                // is loading. The page number is raised before the request, so the request sends
                // the new number.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && !loading && !lastPageReached
                        && !recyclerView.canScrollVertically(1)) {
                    ++page;
                    requestFollowInfoList();
                }
            }
        });
    }

    public void requestFollowInfoList() {
        // loading stays true until the callback runs, which keeps the scroll listener from asking
        // for another page meanwhile.
        loading = true;
        new FollowRequest().requestFollowInfoList(page, followingMemNo, followerMemNo, followMemNo, new ResultCallback<FollowInfoResponse>() {
            @Override
            public void onResult(FollowInfoResponse resultObject) {
                loading = false;
                if (resultObject != null) {
                    // End of data is detected by comparing the item count before and after
                    // merging. For example, with 20 rows, if page 2 arrives and the count is still
                    // 20, lastPageReached becomes true and scrolling stops requesting. Page 1
                    // never sets it, and a null response leaves the list and the flag unchanged.
                    int countBefore = adapter.getItemCount();
                    adapter.setFollowItems(resultObject);
                    if (page > 1 && adapter.getItemCount() <= countBefore) {
                        lastPageReached = true;
                    }
                }
            }
        });

    }

}
