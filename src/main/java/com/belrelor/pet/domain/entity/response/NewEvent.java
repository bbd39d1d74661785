/*
 * Plain holder of an int eventNo and a newYn string flag, with only getters and setters.
 */
package com.belrelor.pet.domain.entity.response;

public class NewEvent
{
    private int eventNo;
    private String newYn;

    public int getEventNo()
    {
        return eventNo;
    }

    public String getNewYn() {
        return newYn;
    }

    public void setEventNo(int eventNo) {
        this.eventNo = eventNo;
    }

    public void setNewYn(String newYn) {
        this.newYn = newYn;
    }
}
