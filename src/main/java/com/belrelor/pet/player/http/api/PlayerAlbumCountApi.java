/*
 * Request for the album count at the music-box URL from ApiUrl, using method code 0 like its
 * sibling requests. parseContent maps the response text into an AlbumCountModel with a fresh Gson
 * instance.
 */
package com.belrelor.pet.player.http.api;

import android.content.Context;

import com.google.gson.Gson;
import com.belrelor.pet.player.http.ApiUrl;
import com.belrelor.pet.player.http.VolleyRequest;
import com.belrelor.pet.player.model.AlbumCountModel;

public class PlayerAlbumCountApi extends VolleyRequest {
    public PlayerAlbumCountApi(Context context) {
        this.context = context;
        this.method = 0;
        this.serviceUrl = ApiUrl.getInstance().getMusicBoxMainAlbumCountUrl();
    }

    @Override
    protected Object parseContent(String content) {
        Gson gson = new Gson();
        return gson.fromJson(content, AlbumCountModel.class);
    }
}
