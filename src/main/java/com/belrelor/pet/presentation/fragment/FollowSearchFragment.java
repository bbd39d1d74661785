/*
 * Shows a paged list of members matching a keyword typed into the search bar, and loads further
 * pages as the user scrolls to the bottom. A search from the bar first calls setSearchWord to
 * reset the paging state. It then calls requestSearchList, which fetches the current page through
 * FollowRequest. The callback turns each ncknmList entry into a FollowSearchListItem and passes
 * the batch to the adapter. The search listener, the scroll listener and the callback all share
 * pageNo, isLoading, isLastPage and resetOnNextResult. The host activity is cast to both
 * FollowRecommendActivity and BaseActivity2, so it must be both.
 */
package com.belrelor.pet.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.belrelor.pet.R;
import com.belrelor.pet.api.request.FollowRequest;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.FollowFileInfo;
import com.belrelor.pet.domain.entity.FollowSearchListItem;
import com.belrelor.pet.domain.entity.response.FollowSearchResponse;
import com.belrelor.pet.presentation.activity.BaseActivity2;
import com.belrelor.pet.presentation.activity.FollowRecommendActivity;
import com.belrelor.pet.presentation.adapter.FollowSearchAdapter;
import com.belrelor.pet.presentation.component.FollowSearchbar;

import java.util.ArrayList;
import java.util.List;

public class FollowSearchFragment extends Fragment implements View.OnClickListener {

    /**
     * Empty until the first search, so the scroll listener's length check stops paging before any
     * keyword exists.
     */
    private String searchWord = "";
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private int pageNo = 1; //페이지 번호
    private FollowSearchAdapter adapter;
    private String initialKeyword = "";
    private boolean resetOnNextResult = false; //true 상태 일때 다음 결과에서 adapter.setItemClear() 호출
    /**
     * Set when a request starts and cleared in its callback, so that reaching the bottom again
     * while a page is in flight does not send a duplicate request.
     */
    private boolean isLoading = false;
    /**
     * Set once a response has a missing or empty ncknmList, which stops further scroll paging;
     * only setSearchWord clears it.
     */
    private boolean isLastPage = false;

    public FollowSearchbar commonSearchbar;

    public String getSearchWord() {
        return searchWord;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.follow_search_item, container, false);
        commonSearchbar = v.findViewById(R.id.common_searchbar);
        commonSearchbar.setSearchBarListener(new FollowSearchbar.SearchListener() {
            @Override
            public void onSearchWordClear() {

            }

            @Override
            public void onSearchBlocked() {

            }

            @Override
            public void onSearch(String keyword) {
                // An empty keyword does nothing: no loading dialog is shown and no request is
                // sent.
                if(keyword.length() > 0) {
                    ((BaseActivity2) getActivity()).showLoadingDialog(null);
                    // Must run before the request so that pageNo starts at 1 and the first result
                    // clears the previous keyword's items.
                    setSearchWord(keyword);
                    requestSearchList(keyword);
                }
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView = v.findViewById(R.id.rv_shelter);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the same member number from the host activity that requestSearchList
        // sends with each request.
        adapter = new FollowSearchAdapter(getActivity(), initialKeyword, ((FollowRecommendActivity)getActivity()).getHsMemNo());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false once the list is at its bottom. A scroll
                // state change there asks for one more page when none is loading and more remain.
                if (!recyclerView.canScrollVertically(1)) {
                    if(searchWord.length() > 0 && !isLoading && !isLastPage) {
                        // The page is advanced before the request. If the result is null, the
                        // callback steps it back.
                        pageNo += 1;
                        requestSearchList(getSearchWord());
                    }
                }
            }
        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Always requests the page in pageNo, not a page passed in, and overwrites searchWord with the
     * argument. Callers choose the page by calling setSearchWord (page 1) or by incrementing
     * pageNo first.
     */
    public void requestSearchList(String search_word) {
        this.searchWord = search_word;
        isLoading = true;
        FollowRequest request = new FollowRequest();
        request.requestSearchList(pageNo, ((FollowRecommendActivity)getActivity()).getHsMemNo(), search_word, new ResultCallback<FollowSearchResponse>() {
            @Override
            public void onResult(FollowSearchResponse result) {
                isLoading = false;
                // A null result counts as a failed fetch. For example, if a scroll raised pageNo
                // from 2 to 3 and the result is null, pageNo returns to 2 and the next bottom
                // scroll asks for 3 again. Page 1 is never lowered.
                if(result == null && pageNo > 1)
                    pageNo -= 1;
                // The fragment may be detached when the response arrives, so the dialog is hidden
                // only while an activity exists.
                if(getActivity() != null)
                    ((BaseActivity2) getActivity()).hideLoadingDialog();

                if(result != null) {
                    // The old list is cleared just once, on the first result after a new keyword.
                    // This happens before parsing, so a response with no ncknmList still leaves
                    // the list empty.
                    if(resetOnNextResult)
                        adapter.setItemClear();

                    // Gson's getAsJsonArray returns null when the key is absent, which the next
                    // two checks handle.
                    JsonArray ncknmArray = result.getData().getAsJsonArray("ncknmList");
                    // An empty array still reaches setFollowItems with an empty list; it only
                    // marks the end of paging.
                    if(ncknmArray == null || ncknmArray.size() == 0)
                        isLastPage = true;
                    if(ncknmArray == null)
                        return;

                    JsonObject jsonObject;
                    JsonArray flwInfoArray;
                    JsonObject flwInfoObject;
                    JsonArray userImageArray;
                    JsonObject userImageObject;
                    List<FollowSearchListItem> items = new ArrayList<>();
                    List<FollowFileInfo> fileinfoList;
                    for(int i=0; i<ncknmArray.size(); i++) {
                        jsonObject = ncknmArray.get(i).getAsJsonObject();
                        flwInfoArray = jsonObject.getAsJsonArray("flwInfo");
                        userImageArray = jsonObject.getAsJsonArray("userImage");
                        FollowSearchListItem item = new FollowSearchListItem();

                        // Only the first flwInfo element is read. Without one, the item gets
                        // nickname and member number only, and its three follow flags keep their
                        // defaults.
                        if(flwInfoArray.size() > 0) {
                            flwInfoObject = flwInfoArray.get(0).getAsJsonObject();
                            // Each key is null-checked, so an absent field leaves that property
                            // unset instead of failing.
                            if(jsonObject.get("nickName") != null)
                                item.setFlwNickname(jsonObject.get("nickName").getAsString());
                            if(jsonObject.get("memNo") != null)
                                item.setFlwMemNo(jsonObject.get("memNo").getAsInt());
                            if(flwInfoObject.get("flwYn") != null)
                                item.setFlwYn(flwInfoObject.get("flwYn").getAsString());
                            if(flwInfoObject.get("bothFlwYn") != null)
                                item.setBothFlwYn(flwInfoObject.get("bothFlwYn").getAsString());
                            if(flwInfoObject.get("flwdYn") != null)
                                item.setFlwdYn(flwInfoObject.get("flwdYn").getAsString());
                        } else {
                            if(jsonObject.get("nickName") != null)
                                item.setFlwNickname(jsonObject.get("nickName").getAsString());
                            if(jsonObject.get("memNo") != null)
                                item.setFlwMemNo(jsonObject.get("memNo").getAsInt());
                        }

                        // Only the first image is kept. It is wrapped in a one-element list,
                        // because the item stores a list of file infos.
                        if(userImageArray.size() > 0) {
                            FollowFileInfo followFileInfo = new FollowFileInfo();
                            fileinfoList = new ArrayList<>();
                            userImageObject = userImageArray.get(0).getAsJsonObject();
                            if(userImageObject.get("filePath") != null)
                                followFileInfo.setFilePath(userImageObject.get("filePath").getAsString());
                            if(userImageObject.get("fileNm") != null)
                                followFileInfo.setFileNm(userImageObject.get("fileNm").getAsString());
                            fileinfoList.add(followFileInfo);
                            item.setFollowFileInfo(fileinfoList);
                        }
                        items.add(item);
                    }
                    // Cleared only after a successful parse, so later pages of the same keyword do
                    // not call setItemClear.
                    resetOnNextResult = false;
                    adapter.setFollowItems(items);
                }

            }
        });
    }

    /**
     * Resets paging for a new keyword: page 1, paging re-enabled, and the list cleared on the next
     * result.
     */
    public void setSearchWord(String searchWord) {
        resetOnNextResult = true;
        isLastPage = false;
        pageNo = 1;
        this.searchWord = searchWord;
    }
}
