/*
 * Callbacks for the main menu. It receives an app icon list, banners, pet info and a new-coupon
 * badge. Its refresh methods update the name, email and logo, and refreshFail carries no detail.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.Banner;
import com.belrelor.pet.domain.entity.MoreEventCoupon;
import com.belrelor.pet.domain.entity.PetInfo;
import com.belrelor.pet.domain.entity.BelreLorAppIconData;

import java.util.List;

public interface MainMenuView extends BaseView {
    void setBelreLorAppList(List<BelreLorAppIconData.BelreLor> list);
    void refreshName(String name);
    void refreshEmail(String email);
    void refreshLogo();
    void refreshFail();
    void refreshMyPetInfo(List<PetInfo> list);

    void setBannerList(List<Banner> list);
    void updateNewBadge(MoreEventCoupon newCoupon);

}
