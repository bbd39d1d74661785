/*
 * Receives the result of a delivery send and the privacy policy as a string.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.response.ApiResponse;

public interface DeliveryView extends BaseView {
    void sendDelivery(ApiResponse response);
    void getPrivacyPolicy(String result);
}
