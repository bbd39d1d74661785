/*
 * Carries a set of String values, with a getter and setter for each and no logic connecting them.
 * It does not extend RealmObject, so it is only an in-memory holder. Every field is a String,
 * including stempVal, windspd and the pm10Day/pm25Day pair. Any numeric comparison or arithmetic
 * therefore needs the caller to parse the value and to handle null or non-numeric text.
 */
package com.belrelor.pet.domain.entity;

public class WalkStateItem {
    private String airCondiNm;
    private String aplymdy;
    /**
     * This field has the same name as the areaCode field in WalkAreaItem, but nothing in this
     * class links the two; any matching is done by callers.
     */
    private String areaCode;
    private String areaNm;
    private String co;
    private String day;
    private String message;
    private String no2;
    private String o3;
    private String pm10Day;
    private String pm25Day;
    /**
     * sky, skyCode and skyState are three separate strings. No setter derives one from another, so
     * each must be set on its own.
     */
    private String sky;
    private String skyCode;
    private String skyState;
    private String so2;
    /**
     * stemp and stempVal are also stored separately, with no conversion between them.
     */
    private String stemp;
    private String stempVal;
    private String walkindex;
    /**
     * All fields start as null, so a getter called before its setter returns null.
     */
    private String windspd;

    public String getAirCondiNm() {
        return airCondiNm;
    }

    public String getAplymdy() {
        return aplymdy;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaNm() {
        return areaNm;
    }

    public String getCo() {
        return co;
    }

    public String getDay() {
        return day;
    }

    public String getMessage() {
        return message;
    }

    public String getNo2() {
        return no2;
    }

    public String getO3() {
        return o3;
    }

    public String getPm10Day() {
        return pm10Day;
    }

    public String getPm25Day() {
        return pm25Day;
    }

    public String getSky() {
        return sky;
    }

    public String getSkyCode() {
        return skyCode;
    }

    public String getSkyState() {
        return skyState;
    }

    public String getSo2() {
        return so2;
    }

    public String getStemp() {
        return stemp;
    }

    public String getStempVal() {
        return stempVal;
    }

    public String getWalkindex() {
        return walkindex;
    }

    public String getWindspd() {
        return windspd;
    }

    public void setAirCondiNm(String airCondiNm) {
        this.airCondiNm = airCondiNm;
    }

    public void setAplymdy(String aplymdy) {
        this.aplymdy = aplymdy;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaNm(String areaNm) {
        this.areaNm = areaNm;
    }

    public void setCo(String co) {
        this.co = co;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNo2(String no2) {
        this.no2 = no2;
    }

    public void setO3(String o3) {
        this.o3 = o3;
    }

    public void setPm10Day(String pm10Day) {
        this.pm10Day = pm10Day;
    }

    public void setPm25Day(String pm25Day) {
        this.pm25Day = pm25Day;
    }

    public void setSky(String sky) {
        this.sky = sky;
    }

    public void setSkyCode(String skyCode) {
        this.skyCode = skyCode;
    }

    public void setSkyState(String skyState) {
        this.skyState = skyState;
    }

    public void setSo2(String so2) {
        this.so2 = so2;
    }

    public void setStemp(String stemp) {
        this.stemp = stemp;
    }

    public void setStempVal(String stempVal) {
        this.stempVal = stempVal;
    }

    /**
     * Like every setter here, this stores the argument unchanged, without trimming or validation.
     */
    public void setWalkindex(String walkindex) {
        this.walkindex = walkindex;
    }

    public void setWindspd(String windspd) {
        this.windspd = windspd;
    }
}
