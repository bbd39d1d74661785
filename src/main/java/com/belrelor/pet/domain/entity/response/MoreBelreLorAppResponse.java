package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.BelreLorAppIconData;

import java.util.List;

/**
 * Payload is a list of the BelreLor type nested in BelreLorAppIconData, not of
 * BelreLorAppIconData itself.
 */
public class MoreBelreLorAppResponse extends ApiResponse
{
    private List<BelreLorAppIconData.BelreLor> data;

    public  List<BelreLorAppIconData.BelreLor> getData() {
        return data;
    }

    public void setData( List<BelreLorAppIconData.BelreLor> data) {
        this.data = data;
    }
}
