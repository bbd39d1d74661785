/*
 * Holds one prize announcement article: a number, subject, contents and creation date, as plain
 * fields with getters and setters.
 */
package com.belrelor.pet.domain.entity;

public class EventPrizeDetail {

    private int artiNo;
    private String subject;
    /**
     * The contents are kept as a String exactly as set. No formatting or trimming happens here.
     */
    private String contents;
    private String cretDt;


    public int getArtiNo() {
        return artiNo;
    }

    public String getContents() {
        return contents;
    }

    public String getCretDt() {
        return cretDt;
    }

    public String getSubject() {
        return subject;
    }


    public void setArtiNo(int artiNo) {
        this.artiNo = artiNo;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCretDt(String cretDt) {
        this.cretDt = cretDt;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

}
