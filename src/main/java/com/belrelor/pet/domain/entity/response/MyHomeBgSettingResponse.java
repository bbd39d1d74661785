/*
 * Serves two calls, a read and a change of the background, with one shape. data.bgFileInfo is the
 * image after either call.
 */
package com.belrelor.pet.domain.entity.response;

import com.belrelor.pet.domain.entity.ImgFileInfo;

/**
 * get-member-bg-file / mod-member-bg-file: the my-home background image.
 */
public class MyHomeBgSettingResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null until something sets it, so readers should check before using the image.
         */
        private ImgFileInfo bgFileInfo;

        public ImgFileInfo getBgFileInfo() {
            return bgFileInfo;
        }
    }
}
