/*
 * Groups a category title and status with up to two previews, each a title-and-date pair held by
 * the inner CommunityPreview class.
 */
package com.belrelor.pet.domain.entity;

public class CommunityItem {

    private String cateTitle;
    private String cateStatus;

    /**
     * Assigned only by the four-argument constructor; the two-argument one leaves both null, and
     * this class offers no getter for them.
     */
    private CommunityPreview firstPreview, secondPreview;


    public CommunityItem(String title, String status) {
        this.cateTitle = title;
        this.cateStatus = status;
    }

    public String getCateStatus() {
        return cateStatus;
    }

    public String getCateTitle() {
        return cateTitle;
    }

    public void setCateStatus(String cateStatus) {
        this.cateStatus = cateStatus;
    }

    public void setCateTitle(String cateTitle) {
        this.cateTitle = cateTitle;
    }

    public CommunityItem(String title, String status, CommunityPreview fir, CommunityPreview sec) {
        this.cateTitle = title;
        this.cateStatus = status;
        firstPreview = fir;
        secondPreview = sec;
    }

    /**
     * This is an inner, non-static class, so each instance needs an enclosing CommunityItem, as in
     * item.new CommunityPreview(title, date).
     */
    public class CommunityPreview {
        String title,date;
        public CommunityPreview(String title, String date){
            this.title = title;
            this.date = date;
        }

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
