/*
 * Receives a user's home info item, refreshes the name, email, logo and pet info, signals a
 * refresh failure, and receives a check result string.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.MyHomeUserInfoItem;
import com.belrelor.pet.domain.entity.PetInfo;

import java.util.List;

public interface UserInfoView extends BaseView {
    void setUserInfo(MyHomeUserInfoItem response);
    void refreshName(String name);
    void refreshEmail(String email);
    void refreshLogo();
    void refreshFail();
    void refreshMyPetInfo(List<PetInfo> list);
    void checkResult(String result);
}
