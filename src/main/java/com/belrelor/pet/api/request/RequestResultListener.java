/*
 * Declares callbacks for one request type's outcome: success, failure with a response code, and
 * two error cases with response text.
 */
package com.belrelor.pet.api.request;

public interface RequestResultListener {
    void OnRequestSuccess(int requestType);
    void OnRequestFail(int requestType, int responseCode);
    void OnRequestError(int requestType, String errorResponse);
    void OnRequestProcessError(int requestType, String errorResponse);
}
