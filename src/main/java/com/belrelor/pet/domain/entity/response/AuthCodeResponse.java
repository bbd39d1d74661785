/*
 * Adds one AuthCodeInfo payload to ApiResponse.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.AuthCodeInfo;

public class AuthCodeResponse extends ApiResponse{
    /**
     * Package-private, so classes in this package can also read or assign it directly.
     */
    AuthCodeInfo data;

    public AuthCodeInfo getData() {
        return data;
    }

    public void setData(AuthCodeInfo data) {
        this.data = data;
    }
}
