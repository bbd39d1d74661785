/*
 * Three requests go through one AdoptShelterApi. getAdoptList and loadMoreAdoptList send the same
 * adoption-list request and differ only in the view method that receives the answer, setAdoptList
 * or addAdoptList. The caller supplies and keeps the page number.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.AdoptShelterApi;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.AdoptListResponse;
import com.belrelor.pet.domain.entity.response.ShelterListResponse;
import com.belrelor.pet.view.AdoptListView;

/**
 * Loads the adoption list (first page and further pages) and the shelter list. Results go to the
 * view unchecked, so the view handles null and failed responses.
 */
public class AdoptListPresenter extends BasePresenter<AdoptListView> {

    private AdoptShelterApi repository = new AdoptShelterApi();

    public AdoptListPresenter(AdoptListView view) {
        super(view);
    }

    public void getAdoptList(int pageNo, int rows, String adoptState) {
        // pageNo, rows and adoptState go to the request unchanged; no range or null check happens
        // here.
        repository.requestAdoptList(pageNo, rows, adoptState, new ResultCallback<AdoptListResponse>() {
            @Override
            public void onResult(AdoptListResponse result) {
                view.setAdoptList(result);
            }
        });
    }

    public void loadMoreAdoptList(int pageNo, int rows, String adoptState) {
        repository.requestAdoptList(pageNo, rows, adoptState, new ResultCallback<AdoptListResponse>() {
            @Override
            public void onResult(AdoptListResponse result) {
                view.addAdoptList(result);
            }
        });
    }

    /**
     * 보호소 리스트 조회
     */
    public void getShelterDetail(int rows, int pageNo) {
        // rows comes before pageNo here, the reverse of requestAdoptList, and this method's own
        // parameters follow the same order, so check the order when calling it.
        repository.requestShelterList(rows, pageNo, new ResultCallback<ShelterListResponse>() {
            @Override
            public void onResult(ShelterListResponse result) {
                view.setShelterList(result);
            }
        });
    }
}
