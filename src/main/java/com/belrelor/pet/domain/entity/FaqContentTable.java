package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;

/**
 * Entry type used by both FAQ.contentTables and FAQ.quickButtons. There is only a no-argument
 * constructor, so every field is null until set.
 */
public class FaqContentTable extends RealmObject {
    
    private String title;
    private String type;
    private String postBack;
    private String link;
    
    public FaqContentTable() {
    }
    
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
