/*
 * Describes one vaccine: a name, a type, and two CalendarFileInfo images labelled normal and
 * selected. It implements Serializable, so it can be put into a Bundle or Intent. Default
 * serialization also writes both CalendarFileInfo fields, so that class must be Serializable too,
 * or writing throws NotSerializableException.
 */
package com.belrelor.pet.domain.entity;

import java.io.Serializable;

public class DiaryVaccInfo implements Serializable {
    private CalendarFileInfo normalFile;
    private CalendarFileInfo selectFile;
    private String vacNm;
    private String vacType;

    public CalendarFileInfo getNormalFile() {
        return normalFile;
    }

    public CalendarFileInfo getSelectFile() {
        return selectFile;
    }

    public String getVacNm() {
        return vacNm;
    }

    public void setVacNm(String vacNm) {
        this.vacNm = vacNm;
    }

    public String getVacType() {
        return vacType;
    }

    public void setVacType(String vacType) {
        this.vacType = vacType;
    }

    public void setNormalFile(CalendarFileInfo normalFile) {
        this.normalFile = normalFile;
    }

    public void setSelectFile(CalendarFileInfo selectFile) {
        this.selectFile = selectFile;
    }
}
