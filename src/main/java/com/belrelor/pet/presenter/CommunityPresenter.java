/*
 * Loads pages of community posts, 10 per request, and passes them to the view. getCommunityList
 * fetches page 1 to set the list, and getCommunityPageing fetches a given page for the view to
 * append.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.CommunityApiClient;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.CreatedPostsListResponse;
import com.belrelor.pet.view.CommunityListView;

/**
 * 커뮤니티 게시판
 */
public class CommunityPresenter extends BasePresenter<CommunityListView> {

    private final CommunityApiClient communityApi = new CommunityApiClient();

    public CommunityPresenter(CommunityListView view) {
        super(view);
    }

    /**
     * A null or failed reply still calls setCommunityList, passing null.
     */
    public void getCommunityList(int sCategoryNo, String sVal, int s) {
        communityApi.requestCreatedPostsList(10, 1, sCategoryNo, sVal, s, new ResultCallback<CreatedPostsListResponse>() {
            @Override
            public void onResult(CreatedPostsListResponse result) {
                if (result != null && result.isSuccess()) {
                    view.setCommunityList(result.getData());
                } else {
                    view.setCommunityList(null);
                }
            }
        });
    }

    /**
     * Unlike getCommunityList, a null or failed reply calls nothing, so the view gets no signal
     * for that page.
     */
    public void getCommunityPageing(int pageNo, int ctgrNo, String petNo, int recomYn) {
        communityApi.requestCreatedPostsList(10, pageNo, ctgrNo, petNo, recomYn, new ResultCallback<CreatedPostsListResponse>() {
            @Override
            public void onResult(CreatedPostsListResponse result) {
                if (result != null && result.isSuccess()) {
                    view.setCommunityAddList(result.getData());
                }
            }
        });
    }
}
