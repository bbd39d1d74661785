/*
 * Holds a tag string, a menu code and two integer bounds through plain accessors; nothing checks
 * that start is at most end, and unset bounds stay 0.
 */
package com.belrelor.pet.domain.entity;

public class HashTag {
    private int start;
    private int end;
    private String tag;
    private String menuCode;

    public int getEnd() {
        return end;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public int getStart() {
        return start;
    }

    public String getTag() {
        return tag;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
