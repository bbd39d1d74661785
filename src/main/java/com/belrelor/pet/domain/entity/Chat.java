/*
 * Holds the state of one chat entry for display: its numeric type, whether it ends a branch
 * (isLeaf), attached FAQ and file data, message text, sender details and flags for hiding the
 * name, time and share parts. Plain getters and setters read and write each field. The static
 * getFormatTime turns epoch milliseconds into a display string and does not depend on any
 * instance.
 */
package com.belrelor.pet.domain.entity;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Chat  {
    /**
     * Leaves isLeaf false and leaves fileInfo, faqItem and every string null; callers fill in the
     * rest through setters.
     */
    public Chat(int type){
        this.type = type;
        isLeaf = false;
    }
    /**
     * Sets the three fields directly. The list is stored by reference, so later changes the caller
     * makes to it show up here.
     */
    public Chat(int type, boolean isLeaf, RealmList<FAQFileItem> fileInfo){
        this.type = type;
        this.isLeaf = isLeaf;
        this.fileInfo = fileInfo;
    }

    private boolean isLeaf;
    private RealmList<FAQFileItem> fileInfo;

    private FAQ faqItem;

    private String message;
    private String name;
    private String petType;
    private boolean isHideName = false;
    private boolean isHideTail = false;
    private boolean isHideShare = false;
    private String timestamp;
    private boolean isSatisfaction;
    private boolean isFile;
    private int type;

    public FAQ getFaqItem() {
        return faqItem;
    }

    public void setFaqItem(FAQ faqItem) {
        this.faqItem = faqItem;
    }


    public boolean isFile() {
        return isFile;
    }

    public void setIsFile(boolean isFile) {
        this.isFile = isFile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSatisfaction() {
        return isSatisfaction;
    }

    public void setSatisfaction(boolean satisfaction) {
        this.isSatisfaction = satisfaction;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPetType() {
        return petType;
    }

    public void setPetType(String petType) {
        this.petType = petType;
    }

    public boolean isHideName() {
        return isHideName;
    }

    public void setHideName(boolean hideName) {
        isHideName = hideName;
    }

    /**
     * Reads the isHideTail field, so the hidden-time flag and the tail flag are one value.
     * setHideTime and isHideTime are its only accessors.
     */
    public boolean isHideTime() {
        return isHideTail;
    }
    public void setHideTime(boolean hideTail) {
        isHideTail = hideTail;
    }
    public boolean isHideShare() {
        return isHideShare;
    }
    public void setHideShare(boolean hideShare) {
        isHideShare = hideShare;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isLeaf() {
        return isLeaf;
    }

    public void setLeaf(boolean leaf) {
        isLeaf = leaf;
    }

    public RealmList<FAQFileItem> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(RealmList<FAQFileItem> fileInfo) {
        this.fileInfo = fileInfo;
    }

    /**
     * With a null format, the pattern "a h:mm" is used and the English AM/PM markers are replaced
     * by 오전/오후. For example, 13:05 local time in an English locale gives "PM 1:05", which becomes
     * "오후 1:05". The time is in milliseconds and is formatted in the default time zone.
     */
    public static String getFormatTime(long time, String format){
        if(format == null) {
            return new SimpleDateFormat("a h:mm" ).format( new Date(time))
                    .replaceAll("PM", "오후")
                    .replaceAll("AM", "오전");
        }else return new SimpleDateFormat(format).format(new Date(time));
    }
}
