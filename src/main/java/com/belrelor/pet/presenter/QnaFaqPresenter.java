/*
 * Loads the QnA FAQ list for QnaFaqView and caches the result in memory per pet type. The
 * constructor takes the pet type from the representative pet info through HomeRequests, defaulting
 * to "D" when none exists. getQnaFaqList requests only when the current pet type's holder is
 * empty. Later calls reuse the cache and ignore cateCd.
 */
package com.belrelor.pet.presenter;

import com.belrelor.pet.api.request.HomeRequests;
import com.belrelor.pet.api.request.QnaDataSource;
import com.belrelor.pet.api.request.ResultCallback;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.response.QnaFaqListResponse;
import com.belrelor.pet.view.QnaFaqView;
import com.belrelor.pet.util.Logs2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QnaFaqPresenter extends BasePresenter<QnaFaqView> {
    private static final String TAG = QnaFaqPresenter.class.getSimpleName();

    private String petType;

    private final QnaDataSource qnaFaqRepository;

    /**
     * Maps pet type to its cached response. holderForPetType fills it lazily.
     */
    private Map<String, QnaFaqHolder> holdersByPetType;

    //결과싱글톤으로
    private class QnaFaqHolder {
        QnaFaqListResponse response;
    }

    public QnaFaqPresenter(QnaFaqView view) {
        super(view);
        this.qnaFaqRepository = new QnaDataSource();
        this.holdersByPetType = new HashMap<String, QnaFaqHolder>();
        HomeRequests homeRepo = new HomeRequests();
        PetInfo petInfo = homeRepo.getRepPetInfo();
        String petType = "D";
        if(petInfo != null) {
            petType = petInfo.getPetType();
        }
        setPetType(petType);
        Logs2.d(TAG, "repPetInfo. getPetType : "+petType);
    }

    public String getPetType() {
        return this.petType;
    }
    public void setPetType(String petType) {
        this.petType = petType;
    }

    public void getQnaFaqList(String cateCd) {
        final QnaFaqHolder holder = holderForPetType();

        // A failed request (null list) leaves holder.response null, so the next call retries.
        if (holder.response == null) {
            qnaFaqRepository.requestQNAFaqList(cateCd, new ResultCallback<List<QnaFaqListResponse.QnaFaq>>() {
                @Override
                public void onResult(List<QnaFaqListResponse.QnaFaq> qnaFaqList) {
                    // 싱글톤
                    if (qnaFaqList != null) {
                        holder.response = new QnaFaqListResponse();
                        if (qnaFaqList!= null) {
                            holder.response.setData(qnaFaqList);
                        }
                        view.setQnaFaqList(holder.response.getData() != null ? holder.response.getData().size() : 0, holder.response.getData());
                    } else {
                        // 실패
                        view.setQnaFaqList(0, null);
                    }
                }
            });
        } else {
            // 싱글톤 이미 만들어졌을시 일로빠짐
            view.setQnaFaqList(countQnaFaqs(), holder.response.getData());
        }
    }

    /**
     * Creates and stores an empty holder on the first lookup for the current pet type. HashMap
     * also accepts a null petType as key.
     */
    private QnaFaqHolder holderForPetType() {
        QnaFaqHolder qnaFaqHolder = this.holdersByPetType.get(petType);

        if(qnaFaqHolder == null) {
            qnaFaqHolder = new QnaFaqHolder();
            this.holdersByPetType.put(this.petType, qnaFaqHolder);
        }

        return qnaFaqHolder;
    }

    /**
     * Returns 0 when nothing is cached or the cached data is null, otherwise the list size.
     */
    private int countQnaFaqs() {
        QnaFaqHolder response = holderForPetType();

        if (response.response == null)
            return 0;
        else
            return response.response.getData() != null ? response.response.getData().size() : 0;
    }
}
