package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.VersionInfoItem;

/**
 * This is a single callback carrying a VersionInfoItem. Implementers also provide all of BaseView.
 */
public interface VersionInfoView extends BaseView {
    void setVersionImage(VersionInfoItem data);
}
