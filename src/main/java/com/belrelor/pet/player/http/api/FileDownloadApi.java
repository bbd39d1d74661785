/*
 * Request for a file at a caller-given URL. parseContent returns null because
 * PlayerDownloadManager takes the raw bytes through requestDownload instead.
 */
package com.belrelor.pet.player.http.api;

import android.content.Context;

import com.belrelor.pet.player.http.VolleyRequest;

public class FileDownloadApi extends VolleyRequest {
    public FileDownloadApi(Context context, String url) {
        this.context = context;
        this.method = 0;
        this.serviceUrl = url;
    }

    @Override
    protected Object parseContent(String content) {
        return null;
    }

}
