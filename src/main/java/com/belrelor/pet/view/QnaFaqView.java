/*
 * Callback that takes the Q&A FAQ list together with the result code of its request.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.response.QnaFaqListResponse;

import java.util.List;

public interface QnaFaqView extends BaseView {
    void setQnaFaqList(int resultCode, List<QnaFaqListResponse.QnaFaq> list);
}
