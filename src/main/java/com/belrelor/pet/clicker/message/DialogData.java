/*
 * Plain holder for a dialog's title, message and an int resource id, with no checks; resourceId
 * stays 0 until it is set.
 */
package com.belrelor.pet.clicker.message;

public class DialogData {

    private String title;
    private String message;
    private int resourceId;

    public String getMessage() {
        return message;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
