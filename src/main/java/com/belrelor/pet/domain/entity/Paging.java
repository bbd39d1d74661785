/*
 * Holds paging values that are each set and read independently through plain accessors. No field
 * is derived from another: nextPage, prePage, hasNextPage and hasPrePage are not checked against
 * pageNo or totallPages, so keeping them consistent falls to whoever fills the object. Unset
 * numbers stay 0, flags stay false and lists stay null.
 */
package com.belrelor.pet.domain.entity;

import java.util.List;

public class Paging {

    /** 이전 페이지 */
    private boolean hasPrePage;

    /** 다음페이지 */
    private boolean hasNextPage;

    /** 리스트 시작 번호 */
    private int rowNo;

    /** 시작 페이지 */
    private int firstPage;

    /** 끝 페이지*/
    private int lastPage;

    /** 다음 페이지 */
    private int nextPage;

    /**
     * Stored by reference through setSlider and null until set, so callers that iterate it must
     * handle null.
     */
    private List<Integer> slider;

    private int startRow;

    private int endRow;

    private int totalCnt;

    private int offset;

    private int pageNo;

    private int rows;

    /**
     * Nothing here computes this from totalCnt and rows; for example, with totalCnt 45 and rows 10
     * it still reads 0 until setTotallPages(5) is called.
     */
    private int totallPages;

    private int prePage;

    /**
     * Null until setDisable is called; the list is shared with the caller, not copied.
     */
    private List<Integer> disable;

    //Getter

    public List<Integer> getDisable() {
        return disable;
    }

    public int getPrePage() {
        return prePage;
    }

    public int getEndRow() {
        return endRow;
    }

    /** 시작 페이지 가져오기 */
    public int getFirstPage() {
        return firstPage;
    }

    /** 끝 페이지 가져오기 */
    public int getLastPage() {
        return lastPage;
    }

    /** 다음 페이지 가져오기 */
    public int getNextPage() {
        return nextPage;
    }

    public int getOffset() {
        return offset;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getRowNo() {
        return rowNo;
    }

    public int getRows() {
        return rows;
    }

    public List<Integer> getSlider() {
        return slider;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public int getTotallPages() {
        return totallPages;
    }

    /** 다음페이지 여부 */
    public boolean isHasNextPage() {
        // Returns only the stored flag; it does not compare pageNo with lastPage.
        return hasNextPage;
    }

    /** 이전페이지 여부 */
    public boolean isHasPrePage() {
        return hasPrePage;
    }

    //Setter
    public void setDisable(List<Integer> disable) {
        this.disable = disable;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    /** 끝 행 설정 */
    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    /** 시작 페이지 설정 */
    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    /** 다음페이지 여부 설정 */
    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /** 이전페이지 여부 설정 */
    public void setHasPrePage(boolean hasPrePage) {
        this.hasPrePage = hasPrePage;
    }

    /** 마지막 페이지 설정 */
    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /** 다음 페이지 설정 */
    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /** 리스트 시작 번호 설정 */
    public void setRowNo(int rowNo) {
        this.rowNo = rowNo;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    /** 페이지 리스트 숫자 설정 */
    public void setSlider(List<Integer> slider) {
        this.slider = slider;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    /**
     * Accepts any value, including zero or a negative number, without validation.
     */
    public void setTotallPages(int totallPages) {
        this.totallPages = totallPages;
    }

}
