/*
 * Carries the same four String fields as FaqContentTable (title, type, postBack and link) as an
 * ordinary Java object. It has no RealmObject base, so Realm does not manage it, and it has only
 * the default constructor.
 */
package com.belrelor.pet.domain.entity;

public class FaqContentTableOrigin {
    
    private String title;
    private String type;
    private String postBack;
    private String link;
    
    public String getLink() {
        return link;
    }
    
    public void setLink(String link) {
        this.link = link;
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
    
    public String getType() {
        return type;
    }
    
    public void setType(String type) {
        this.type = type;
    }
}
