/*
 * Pairs a splashUseYn string with an AosInfo object holding three strings: fileName, fileFullPath
 * and filePath. getAos returns null until setAos has been called.
 */
package com.belrelor.pet.domain.entity;

public class ConstructInfo {

    private String splashUseYn;
    private AosInfo aos;

    public String getSplashUseYn() {
        return splashUseYn;
    }

    public void setSplashUseYn(String splashUseYn) {
        this.splashUseYn = splashUseYn;
    }

    public AosInfo getAos() {
        return aos;
    }

    public void setAos(AosInfo aos) {
        this.aos = aos;
    }

    /**
     * An inner, non-static class, so every AosInfo instance is bound to an enclosing
     * ConstructInfo, and code outside must create it through an instance as outer.new AosInfo().
     */
    public class AosInfo {
        private String fileName;
        private String fileFullPath;
        private String filePath;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileFullPath() {
            return fileFullPath;
        }

        public void setFileFullPath(String fileFullPath) {
            this.fileFullPath = fileFullPath;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
