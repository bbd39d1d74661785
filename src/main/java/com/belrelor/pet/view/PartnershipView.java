/*
 * Callbacks that take a partnership request's response and the privacy policy text.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.response.ApiResponse;

public interface PartnershipView extends BaseView {
    void sendPartnerShip(ApiResponse data);
    void getPrivacyPolicy(String data);
}
