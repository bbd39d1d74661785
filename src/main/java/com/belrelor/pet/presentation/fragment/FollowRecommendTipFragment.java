/*
 * Shows a tip panel that can be closed or reopened, above a list of recommended accounts to follow
 * that is fetched page by page through FollowRequest. onResume clears the list, resets paging and
 * fetches page 1. The scroll listener fetches the following page each time the list settles at its
 * bottom. Each response hides the loading dialog, converts the JSON array into
 * FollowRecommendListItem objects and hands them to the adapter. An empty array marks the last
 * page, and the host activity must be castable to both FollowRecommendActivity and BaseActivity2.
 */
package com.belrelor.pet.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.FollowRequest;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.FollowFileInfo;
import com.belrelor.pet.domain.entity.FollowRecommendListItem;
import com.belrelor.pet.domain.entity.response.FollowRecommendResponse;
import com.belrelor.pet.presentation.activity.BaseActivity2;
import com.belrelor.pet.presentation.activity.FollowRecommendActivity;
import com.belrelor.pet.presentation.adapter.FollowRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

public class FollowRecommendTipFragment extends Fragment implements View.OnClickListener {

	private ConstraintLayout followTipLayout;
	private View tailView;
	private View closeButton;
	private FrameLayout notiDropButton;
	private RecyclerView shelterList;
	private FollowRecommendAdapter adapter;
	private LinearLayoutManager layoutManager;
	/**
	 * Page number sent with each request, starting at 1; onResume sets it back to 1 and the scroll
	 * listener raises it by one per load.
	 */
	private int page = 1;
	/**
	 * Set once a response holds an empty list; stops scroll-triggered loads until onResume clears
	 * it.
	 */
	private boolean lastPageReached = false;
	/**
	 * Stays empty, since nothing here assigns it; it is only passed to the adapter constructor.
	 */
	private String keyword = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.follow_recommend_tip_item, container, false);
		followTipLayout = view.findViewById(R.id.vg_follow_tip);
		closeButton = view.findViewById(R.id.v_follow_tip_close);
		tailView = view.findViewById(R.id.v_follow_tip_tail);
		notiDropButton = view.findViewById(R.id.noti_drop_btn);

		closeButton.setOnClickListener(this);
		notiDropButton.setOnClickListener(this);

		layoutManager = new LinearLayoutManager(getActivity());
		shelterList = view.findViewById(R.id.rv_shelter);
		shelterList.setLayoutManager(layoutManager);

		// The activity is cast here and again in requestFollowRecommendList, so the fragment only
		// works inside FollowRecommendActivity.
		adapter = new FollowRecommendAdapter(getActivity(), keyword, ((FollowRecommendActivity)getActivity()).getHsMemNo());
		shelterList.setAdapter(adapter);

		// Loads the next page once the list can't scroll further down
		shelterList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				// Direction 1 means downward. When scrolling settles at the bottom and more data
				// remains, the page advances and the loading dialog is shown again.
				if (newState == RecyclerView.SCROLL_STATE_IDLE && !lastPageReached && !recyclerView.canScrollVertically(1)) {
					// Example: after onResume loads page 1, the first stop at the bottom requests
					// page 2, and the next one requests page 3.
					page++;
					((BaseActivity2)getActivity()).showLoadingDialog(null);
					requestFollowRecommendList();
				}
			}
		});

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Old rows are dropped before paging restarts at page 1, so each resume refetches the list
		// from the start.
		if(adapter.getItems() != null) {
			adapter.getItems().clear();
			adapter.notifyDataSetChanged();
		}
		page = 1;
		lastPageReached = false;
		((BaseActivity2)getActivity()).showLoadingDialog(null);
		requestFollowRecommendList();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.v_follow_tip_close:
				setTipVisible(true);
				break;
			case R.id.noti_drop_btn:
				setTipVisible(false);
				break;
		}
	}

	// Hides the tip and its tail when close is true, shows both otherwise
	private void setTipVisible(boolean close) {
		followTipLayout.setVisibility(close ? View.GONE : View.VISIBLE);
		tailView.setVisibility(close ? View.GONE : View.VISIBLE);
	}

	/**
	 * Requests the current page; both callers show the loading dialog first, and the callback
	 * below hides it.
	 */
	public void requestFollowRecommendList(){
		FollowRequest followRequest = new FollowRequest();
		followRequest.requestFollowRecommendList(page, ((FollowRecommendActivity) getActivity()).getHsMemNo(), new ResultCallback<FollowRecommendResponse>() {
			@Override
			public void onResult(FollowRecommendResponse result) {
				// The response can arrive after the fragment is detached, when getActivity returns
				// null.
				if(getActivity() != null)
					((BaseActivity2)getActivity()).hideLoadingDialog();
				if(result != null) {
					JsonObject responseData = result.getData();
					JsonArray rcmdFlwList = responseData.getAsJsonArray("rcmdFlwList");
					// A missing key returns early, so neither the adapter nor lastPageReached
					// changes.
					if (rcmdFlwList == null) return;
					// An empty page only sets the flag; the loop then builds nothing and the
					// adapter still receives an empty list.
					if (rcmdFlwList.size() == 0) lastPageReached = true;
					JsonObject followObject;
					List<FollowRecommendListItem> adapterItemList = new ArrayList<>();
					FollowRecommendListItem item;
					for(int i = 0; i < rcmdFlwList.size() ; i++) {
						followObject = rcmdFlwList.get(i).getAsJsonObject();
						item = new FollowRecommendListItem();
						// Each field is copied only when its key is present, so absent keys leave
						// the item's default value.
						if(followObject.get("memNo") != null)
						item.setFlwMemNo(followObject.get("memNo").getAsInt());
						if(followObject.get("nickName") != null)
						item.setFlwNickname(followObject.get("nickName").getAsString());
						JsonArray flwInfoArray = followObject.getAsJsonArray("flwInfo");
						JsonArray imgInfoArray = followObject.getAsJsonArray("userImage");
						// Only the first element of flwInfo is read; any others are ignored.
						if(flwInfoArray.size() > 0) {
							JsonObject flwInfoObject = flwInfoArray.get(0).getAsJsonObject();
							if(flwInfoObject.get("flwYn") != null)
							item.setFlwYn(flwInfoObject.get("flwYn").getAsString());
							if(flwInfoObject.get("bothFlwYn") != null)
							item.setBothFlwYn(flwInfoObject.get("bothFlwYn").getAsString());
							if(flwInfoObject.get("flwdYn") != null)
							item.setFlwdYn(flwInfoObject.get("flwdYn").getAsString());
						}
						// Only the first image is kept, wrapped in a one-element list as
						// setFollowFileInfo expects a list.
						if(imgInfoArray.size() > 0){
							FollowFileInfo fileInfo = new FollowFileInfo();
							List<FollowFileInfo> list = new ArrayList<>();
							JsonObject fileInfoObject = imgInfoArray.get(0).getAsJsonObject();
							if(fileInfoObject.get("filePath") != null)
							fileInfo.setFilePath(fileInfoObject.get("filePath").getAsString());
							if(fileInfoObject.get("fileNm") != null)
							fileInfo.setFileNm(fileInfoObject.get("fileNm").getAsString());
							list.add(fileInfo);
							item.setFollowFileInfo(list);
						}
						adapterItemList.add(item);
					}
					adapter.setFollowItems(adapterItemList);
				}
			}
		});
	}
}
