package com.belrelor.pet.domain.entity;

import java.util.List;

/**
 * The version screen's image (get-version-image); the screen shows the first file.
 */
public class VersionInfoItem {

    private List<FileInfo> fileInfo;

    public List<FileInfo> getFileInfo() {
        return fileInfo;
    }
}
