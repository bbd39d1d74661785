/*
 * Callbacks that take a Q&A list with its count and total, either to replace it or to append to
 * it.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.Qna;

import java.util.List;

public interface QnaView extends BaseView {
    void setQNAList(int count, int ttl, List<Qna> list);
    void addQNAList(int count, int ttl, List<Qna> list);
}
