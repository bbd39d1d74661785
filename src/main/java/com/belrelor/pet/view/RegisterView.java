/*
 * Callbacks for a registration form: image attachment, the outcome of registering or updating,
 * whether submitting is enabled, and image resizing. The screen also answers with its own cache
 * path.
 */
package com.belrelor.pet.view;

import android.content.Intent;

public interface RegisterView extends BaseView {
    void refreshAttachArea(boolean isNewImage, String imagePath);
    void onRegisterSuccess();
    void onRegisterFail(String message);
    void onUpdateSuccess(Intent data);
    void onUpdateFail(String message);
    void enableRegisterState(boolean enable);
    void onCallResizeImage(String imagePath);
    /**
     * A query, not a callback: the screen must return a path where files can be cached.
     */
    String getCachePath();
}
