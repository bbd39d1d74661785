/*
 * Receives a single AppNotiInfo object for the screen to display.
 */
package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.AppNotiInfo;

public interface AppNotiView extends BaseView {
    public void setAppNotiInfo(AppNotiInfo res);
}
