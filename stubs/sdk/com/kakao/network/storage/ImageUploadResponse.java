// Stand-in for the Kakao SDK v1 (com.kakao.network.storage.ImageUploadResponse): where a shared
// image is hosted.
package com.kakao.network.storage;

public class ImageUploadResponse {

    private final ImageInfo original;

    public ImageUploadResponse(String url) {
        this.original = new ImageInfo(url);
    }

    public ImageInfo getOriginal() {
        return original;
    }

    public static class ImageInfo {

        private final String url;

        public ImageInfo(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
