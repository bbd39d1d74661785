/*
 * Holds six String values for a skin (btnOff, btnOn, mainBg, mainFt, mainIt and updateDt), set and
 * read through plain accessors with no parsing or validation.
 */
package com.belrelor.pet.domain.entity;

public class SkinInfo {

    private String btnOff;

    private String btnOn;

    private String mainBg;

    private String mainFt;

    private String mainIt;

    private String updateDt;

    // Getter Methods

    public String getBtnOff() {
        return btnOff;
    }

    public String getBtnOn() {
        return btnOn;
    }

    public String getMainBg() {
        return mainBg;
    }

    public String getMainFt() {
        return mainFt;
    }

    public String getMainIt() {
        return mainIt;
    }

    /**
     * updateDt is kept as text; nothing here converts it to a date, so comparing update times
     * needs parsing elsewhere.
     */
    public String getUpdateDt() {
        return updateDt;
    }

    // Setter Methods

    public void setBtnOff(String btnOff) {
        this.btnOff = btnOff;
    }

    public void setBtnOn(String btnOn) {
        this.btnOn = btnOn;
    }

    public void setMainBg(String mainBg) {
        this.mainBg = mainBg;
    }

    public void setMainFt(String mainFt) {
        this.mainFt = mainFt;
    }

    public void setMainIt(String mainIt) {
        this.mainIt = mainIt;
    }

    public void setUpdateDt(String updateDt) {
        this.updateDt = updateDt;
    }
}
