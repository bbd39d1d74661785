/*
 * Callbacks for the outcome of setting a recommendation: success, error or failure, each of the
 * last two with a message.
 */
package com.belrelor.pet.view;

public interface RecommendSetView extends BaseView {
    void onResponseSetRecommendSuccess();
    void onResponseSetRecommendError(String message);
    void onResponseSetRecommendFail(String message);
}
