/*
 * Callback that receives a whole list of results of type T at once.
 */
package com.belrelor.pet.api.request;

import java.util.List;

public interface ListResultCallback<T> {
    void onResult(List<T> object);
}
