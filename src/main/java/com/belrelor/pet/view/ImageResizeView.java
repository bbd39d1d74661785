package com.belrelor.pet.view;

import com.belrelor.pet.domain.entity.response.AwsImageResizeResponse;

public interface ImageResizeView extends BaseView {
    // onSuccess 는 AwsImageResizeResponse response, int index
    public void onSuccess(AwsImageResizeResponse response, int index);
}
