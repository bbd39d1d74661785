/*
 * All requests go through one WalkRequest. The two state calls, with or without an area code,
 * share the walkStateCallback field. The three picker levels send the same requestWalkArea and
 * differ only in which view setter gets the list, setCity, setTown or setArea, after areaItems
 * takes it out of the response.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.api.request.WalkRequest;
import com.belrelor.pet.domain.entity.WalkAreaItem;
import com.belrelor.pet.domain.entity.response.WalkAreaResponse;
import com.belrelor.pet.domain.entity.response.WalkStateResponse;
import com.belrelor.pet.view.WalkAreaView;

import java.util.List;

/**
 * Walk index of the member's area and the three-level area picker. The view gets the data on
 * success and null on any failure.
 */
public class WalkAreaPresenter extends BasePresenter<WalkAreaView> {

    private final WalkRequest walkRequest = new WalkRequest();

    public WalkAreaPresenter(WalkAreaView view) {
        super(view);
    }

    public void getWalkState() {
        // No area code here: the overload without one is used, for the member's own area.
        walkRequest.requestWalkState(walkStateCallback);
    }

    /** Stores the chosen area as the member's and answers with its walk state. */
    public void getWalkStateSelected(String areaCode) {
        walkRequest.requestWalkState(areaCode, walkStateCallback);
    }

    public void getWalkCity(String areaCode) {
        // Each call gets its own callback, so the city, town and area answers each reach only
        // their own setter.
        walkRequest.requestWalkArea(areaCode, new ResultCallback<WalkAreaResponse>() {
            @Override
            public void onResult(WalkAreaResponse result) {
                view.setCity(areaItems(result));
            }
        });
    }

    public void getWalkTown(String areaCode) {
        walkRequest.requestWalkArea(areaCode, new ResultCallback<WalkAreaResponse>() {
            @Override
            public void onResult(WalkAreaResponse result) {
                view.setTown(areaItems(result));
            }
        });
    }

    public void getWalkArea(String areaCode) {
        walkRequest.requestWalkArea(areaCode, new ResultCallback<WalkAreaResponse>() {
            @Override
            public void onResult(WalkAreaResponse result) {
                view.setArea(areaItems(result));
            }
        });
    }

    /**
     * Usable from every method, because this initializer runs after super(view) sets view and
     * before any method can be called.
     */
    private final ResultCallback<WalkStateResponse> walkStateCallback = new ResultCallback<WalkStateResponse>() {
        @Override
        public void onResult(WalkStateResponse result) {
            if (result == null || !result.isSuccess()) {
                view.setWalkState(null);
            } else {
                view.setWalkState(result.getData());
            }
        }
    };

    private static List<WalkAreaItem> areaItems(WalkAreaResponse result) {
        // Same test as walkStateCallback: data only for a non-null, successful result, and that
        // data may itself be null.
        return result == null || !result.isSuccess() ? null : result.getData();
    }
}
