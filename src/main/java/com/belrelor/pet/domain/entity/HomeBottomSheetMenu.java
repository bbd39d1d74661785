/*
 * Holds a bottom-sheet menu entry's title, description and thumbnail; the thumbnail can be a URL
 * string, an int resource id, or both, and the class leaves the choice to its reader.
 */
package com.belrelor.pet.domain.entity;

public class HomeBottomSheetMenu {
    private String thumbnailUrl;

    /**
     * Stays 0 when only a URL is set.
     */
    private int thumbnailResId;

    private String title;

    private String desc;

    public String getDesc() {
        return desc;
    }

    public int getThumbnailResId() {
        return thumbnailResId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setThumbnailResId(int resId) {
        this.thumbnailResId = resId;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
