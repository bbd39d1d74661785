/*
 * Callback contract reporting a request's outcome by requestCode: success, error message, coded
 * server error, or failure.
 */
package com.belrelor.pet.api.request;

public interface RequestResultCallback {

    void OnRequestSuccess(int requestCode);
    void OnRequestError(int requestCode, String resultMsg);
    void OnRequestMessageError(int requestCode,String resultCode, String resultMsg);
    void OnRequestFail(int requestCode ,int resultMsg);

}
