/*
 * Stores one sub-category item as a Realm object: its code, display name and the user chat text
 * tied to it. Each of the three fields holds a single String, not a collection. Plain
 * getters/setters and the realmGet$/realmSet$ pairs of FAQCateItemProxyInterface reach the same
 * fields on an unmanaged instance.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmObject;
import io.realm.FAQCateItemProxyInterface;

public class FAQCateItem extends RealmObject implements FAQCateItemProxyInterface {
    private String cateNmList; // 하위 카테고리명
    private String userChatList; // 하위 카테고리명에 대한 유저 챗
    private String cateCdList; // 하위 카테고리 코드
    
    /**
     * Public no-arg constructor Realm uses; all three fields start null.
     */
    public FAQCateItem() {
    }
    
    /**
     * Leaves userChatList null, so getUserChatList returns null for items built this way.
     */
    public FAQCateItem(String cateCdList, String cateNmList) {
        this.cateCdList = cateCdList;
        this.cateNmList = cateNmList;
    }
    
    public FAQCateItem(String cateCdList, String cateNmList, String userChatList) {
        this.cateCdList = cateCdList;
        this.cateNmList = cateNmList;
        this.userChatList = userChatList;
    }
    
    public String getCateCdList() {
        return cateCdList;
    }
    
    public void setCateCdList(String cateCdList) {
        this.cateCdList = cateCdList;
    }
    
    public String getCateNmList() {
        return cateNmList;
    }
    
    public void setCateNmList(String cateNmList) {
        this.cateNmList = cateNmList;
    }
    
    public String getUserChatList() {
        return userChatList;
    }
    
    public void setUserChatList(String userChatList) {
        this.userChatList = userChatList;
    }

    /**
     * On an unmanaged item, each proxy accessor reads or writes its field directly, matching the
     * plain getter or setter.
     */
    @Override
    public String realmGet$cateCdList() {
        return cateCdList;
    }

    @Override
    public void realmSet$cateCdList(String value) {
        this.cateCdList = value;
    }

    @Override
    public String realmGet$cateNmList() {
        return cateNmList;
    }

    @Override
    public void realmSet$cateNmList(String value) {
        this.cateNmList = value;
    }

    @Override
    public String realmGet$userChatList() {
        return userChatList;
    }

    @Override
    public void realmSet$userChatList(String value) {
        this.userChatList = value;
    }
}
