package com.belrelor.pet.domain.entity;

/**
 * One row of a selector wheel: the name shown and the code sent for it.
 */
public class SelectorViewObject {

    private String name;

    private String value;

    public SelectorViewObject() {
    }

    public SelectorViewObject(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
