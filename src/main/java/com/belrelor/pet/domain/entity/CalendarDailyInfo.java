/*
 * Holds one daily calendar entry as a Serializable bean with getters and setters: a sequence id
 * kept as a string, a write type, a title, a memo, a link and a list of CalendarFileInfo images.
 */
package com.belrelor.pet.domain.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CalendarDailyInfo implements Serializable {

    private String seq; //DB IDX 값
    private String wrtType;
    private String title; //제목
    private String memo; //메모
    private String linkUrl; //링크
    /**
     * Package-private, unlike the other fields; serializing this object also serializes the list,
     * which works because ArrayList and CalendarFileInfo are both Serializable.
     */
    ArrayList<CalendarFileInfo> fileInfo; //이미지정보

    public ArrayList<CalendarFileInfo> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(ArrayList<CalendarFileInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getWrtType() {
        return wrtType;
    }

    public void setWrtType(String wrtType) {
        this.wrtType = wrtType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
