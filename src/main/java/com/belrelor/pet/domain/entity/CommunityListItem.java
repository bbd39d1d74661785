/*
 * Describes one community with its name, a single FileInfo, two counters, three string flags and
 * two nested lists. One list holds CommunityJoin entries and the other holds further
 * CommunityListItem objects of this same type. Unlike the post item types here, it implements
 * neither Parcelable nor Serializable and has only getters and setters, so it cannot be put into a
 * Bundle directly.
 */
package com.belrelor.pet.domain.entity;

import java.util.List;

public class CommunityListItem {    //커뮤니티 클래스

    private int comNo;
    private String comName;
    /**
     * A single FileInfo object, not a list as in the per-post item types.
     */
    private FileInfo fileInfo;
    private int contentsCnt;
    private String hotYn;
    private String newYn;
    private String likeYn;
    private int joinCnt;
    private List<CommunityJoin> communityJoin; //커뮤니티 게시판 List
    /**
     * Self-referencing list: each element is again a CommunityListItem that may carry its own
     * nested list, so code that walks it recursively can stop only where a list is null or empty.
     */
    private List<CommunityListItem> communityListItems; //커뮤니티 List

    public int getComNo() {
        return comNo;
    }

    public void setComNo(int comNo) {
        this.comNo = comNo;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getHotYn() {
        return hotYn;
    }

    public void setHotYn(String hotYn) {
        this.hotYn = hotYn;
    }

    public String getNewYn() {
        return newYn;
    }

    public void setNewYn(String newYn) {
        this.newYn = newYn;
    }

    public String getLikeYn() {
        return likeYn;
    }

    public void setLikeYn(String likeYn) {
        this.likeYn = likeYn;
    }

    public int getJoinCnt() {
        return joinCnt;
    }

    public void setJoinCnt(int joinCnt) {
        this.joinCnt = joinCnt;
    }

    public int getContentsCnt() {
        return contentsCnt;
    }

    public void setContentsCnt(int contentsCnt) {
        this.contentsCnt = contentsCnt;
    }

    public List<CommunityJoin> getCommunityJoin() {
        return communityJoin;
    }

    public void setCommunityJoin(List<CommunityJoin> communityJoin) {
        this.communityJoin = communityJoin;
    }

    public List<CommunityListItem> getCommunityListItems() {
        return communityListItems;
    }

    public void setCommunityListItems(List<CommunityListItem> communityListItems) {
        this.communityListItems = communityListItems;
    }
}
