package com.belrelor.pet.domain.entity;

import java.util.List;

/**
 * One emoticon category, read from assets emoticons/<name>/meta.json: the folder name and the
 * image file names in it.
 */
public class EmoticonMeta {

    private String name;

    private List<String> images;

    public String getName() {
        return name;
    }

    public List<String> getImages() {
        return images;
    }
}
