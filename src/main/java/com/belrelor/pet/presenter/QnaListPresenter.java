/*
 * Loads Q&A lists in two ways. Pass-through overloads send paging requests to QnaDataSource and
 * hand back the caller's callback result. The three-argument getNewQNAList caches the first page
 * per list key and reports it to QnaView. Each key's cached page and qnaType are kept together in
 * a ListState, created the first time that key is used.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.QnaDataSource;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.response.QNAListResponse;
import com.belrelor.pet.view.QnaView;

import java.util.HashMap;
import java.util.Map;

public class QnaListPresenter extends BasePresenter<QnaView> {

    private QnaDataSource qnaRepository = new QnaDataSource();
    /**
     * Holds one ListState per listKey; HashMap accepts a null key, so state is stored under null
     * while listKey keeps its initial value.
     */
    private Map<String, ListState> listCache = new HashMap<>();

    /**
     * listCache와 연관된 키
     */
    private String listKey;

    public QnaListPresenter(QnaView view) {
        super(view);
    }

    private ListState getListState() {
        // Creates the state on first use with qnaType "CUS001", so callers never get a null state.
        ListState state = listCache.get(listKey);
        if (state == null) {
            state = new ListState();
            state.qnaType = "CUS001";
            listCache.put(listKey, state);
        }
        return state;
    }

    public void getNewQNAList(String userId, String reqCd, String keyword, ResultCallback<QNAListResponse.Data> callback) {
        // Always requests page 1, with 20 items per page.
        qnaRepository.requestQNAList(userId, reqCd, keyword, 1, 20, callback);
    }

    public void getNewQNAList(final String userId, final String reqCd, String keyword, final int page, ResultCallback<QNAListResponse.Data> callback) {
        qnaRepository.requestQNAList(userId, reqCd, keyword, page, 20, callback);
    }

    /**
     * Passes 20 before page, while the other overloads pass page first.
     */
    public void getMyQNAList(final int petNo, final int page, ResultCallback<QNAListResponse.Data> callback) {
        qnaRepository.requestMyQNAList(petNo, 20, page, callback);
    }

    private int getCounselCount() {
        ListState state = getListState();
        if (state.data == null) return 0;
        return state.data.getCounselList() == null ? 0 : state.data.getCounselList().size();
    }

    public void clearList() {
        // Drops only the current key's cached page; its qnaType is kept.
        getListState().data = null;
    }

    /**
     * 캐시된 목록이 없을 때만 서버에 요청한다.
     *
     * @param userId
     * @param reqCd
     * @param keyword
     */
    public void getNewQNAList(String userId, String reqCd, String keyword) {
        // The state is captured before the request, so the reply fills the ListState that was
        // current when the call was made.
        final ListState state = getListState();
        if (state.data == null) {
            qnaRepository.requestQNAList(userId, reqCd, keyword, 1, 20, new ResultCallback<QNAListResponse.Data>() {
                @Override
                public void onResult(final QNAListResponse.Data result) {
                    // A null reply caches nothing and leaves the view uncalled, so the next call
                    // requests again.
                    if (result != null) {
                        state.data = new QNAListResponse.Data();
                        state.data.setPaginator(result.getPaginator());
                        state.data.setCounselList(result.getCounselList());
                        if (result.getCounselList() != null) {
                            state.data.setCounselList(result.getCounselList());
                        }
                        view.setQNAList(getCounselCount(), state.data.getPaginator().getTotalCnt(), state.data.getCounselList());
                    }
                }
            });
        } else {
            // On a cache hit the view is refilled from memory and no request is sent.
            view.setQNAList(getCounselCount(), state.data.getPaginator().getTotalCnt(), state.data.getCounselList());
        }
    }

    public String getQnaType() {
        return getListState().qnaType;
    }

    public void setQnaType(String qnaType) {
        getListState().qnaType = qnaType;
    }

    private class ListState {
        QNAListResponse.Data data;
        String qnaType;
    }
}
