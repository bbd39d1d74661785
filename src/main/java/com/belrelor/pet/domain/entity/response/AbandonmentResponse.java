/*
 * Holds one page of Abandonment records together with paging counters and its own result code and
 * message. It does not extend ApiResponse, so it carries these result fields itself. Values arrive
 * either through the four-argument constructor or through the setters, and the getters return
 * whatever references were stored.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.Abandonment;

import java.util.List;

public class AbandonmentResponse {

    /**
     * The list reference is kept as given, with no copy, so later changes to the caller's list
     * show through getAbandonmentList.
     */
    private List<Abandonment> abandonmentList;
    private int pageNo;
    private int rows;
    private int totalCnt;

    private String resultCode;
    private String resultMsg;

    public AbandonmentResponse () {};

    public List<Abandonment> getAbandonmentList() {
        return abandonmentList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public int getRows() {
        return rows;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setAbandonmentList(List<Abandonment> abandonmentList) {
        this.abandonmentList = abandonmentList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    /**
     * Fills only the list and the three paging counters; resultCode and resultMsg stay null until
     * their setters run.
     */
    public AbandonmentResponse(int pageNo, int rows, int totalCnt,
                               List<Abandonment> abandonmentList) {
        super();
        this.pageNo = pageNo;
        this.rows = rows;
        this.totalCnt = totalCnt;
        this.abandonmentList = abandonmentList;
    }
}
