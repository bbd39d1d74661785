package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;

/**
 * Holds only title and postBack. FAQ.quickButtons stores FaqContentTable elements, not this class.
 */
public class FaqQuickButton extends RealmObject {
    
    private String title;
    private String postBack;
    
    public FaqQuickButton() {
    }
    
    public String getPostBack() {
        return postBack;
    }
    
    public void setPostBack(String postBack) {
        this.postBack = postBack;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
}
