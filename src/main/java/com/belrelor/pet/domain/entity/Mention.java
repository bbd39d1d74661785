package com.belrelor.pet.domain.entity;

/**
 * A mention in comment text: the name and where it stands, from startIndex (the '@') up to
 * endIndex (exclusive).
 */
public class Mention {

    private int startIndex;

    private int endIndex;

    private String name;

    public Mention(int startIndex, int endIndex, String name) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.name = name;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public String getName() {
        return name;
    }
}
