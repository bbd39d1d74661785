/*
 * Pages the user's coupons from CouponApi2, 100 per page, keeping the current page in pageNo and
 * the search word that goes with each request. getCouponData starts over at page 1; addCouponData
 * asks for the next page and takes back the increment if that request fails. Changing the search
 * word through setSrchWord resets paging.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.CouponApi2;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.MyCouponResponse;
import com.belrelor.pet.view.MyCouponListView;

public class CouponListPresenter extends BasePresenter<MyCouponListView> {

    /**
     * 1-based page last requested, or last reported by the server; addCouponData increments it
     * before asking.
     */
    private int pageNo;
    private int pageSize;
    private String searchWord;
    private CouponApi2 couponRepository;

    public CouponListPresenter(MyCouponListView view) {
        super(view);
        couponRepository = new CouponApi2();
        pageNo = 1;
        pageSize = 100;
        searchWord = "";
    }

    /**
     * Requests page 1, whose answer replaces the list, and pageNo restarts from the page the server
     * reports. A null or failed response reaches the view as a null list with total 0.
     */
    public void getCouponData(String statYn) {
        couponRepository.requestEventCoupon(searchWord, 1, pageSize, statYn, new ResultCallback<MyCouponResponse>() {
            @Override
            public void onResult(MyCouponResponse result) {
                if (result == null || !result.isSuccess()) {
                    view.setMyCouponList(null, 0);
                } else {
                    MyCouponResponse.Data data = result.getData();
                    pageNo = data.getPaginator().getPageNo();
                    view.setMyCouponList(data.getMycouponList(), data.getPaginator().getTotalCnt());
                }
            }
        });
    }

    public void addCouponData(String statYn) {
        pageNo++;
        // Saved so that a failed answer rolls pageNo back only if nothing else has changed it in
        // the meantime; from page 2 the request asks for 3, and on failure pageNo returns to 2, so
        // the next call asks for 3 again.
        final int requestedPage = pageNo;
        couponRepository.requestEventCouponAdd(searchWord, pageNo, pageSize, statYn, new ResultCallback<MyCouponResponse>() {
            @Override
            public void onResult(MyCouponResponse result) {
                if (result == null || !result.isSuccess()) {
                    if (pageNo == requestedPage) {
                        pageNo--;
                    }
                    view.addMyCouponList(null);
                } else {
                    // New coupons are appended; the total count is not updated here.
                    view.addMyCouponList(result.getData().getMycouponList());
                }
            }
        });
    }

    public void setSrchWord(String srchWord) {
        // A different word restarts paging at page 1, while the same word keeps the current page.
        if (!this.searchWord.equals(srchWord)) {
            pageNo = 1;
        }
        this.searchWord = srchWord;
    }

    public String getSrchWord() {
        return searchWord;
    }

    public void clearSrchWord() {
        // Unlike setSrchWord, clearing the word leaves pageNo unchanged.
        searchWord = "";
    }
}
