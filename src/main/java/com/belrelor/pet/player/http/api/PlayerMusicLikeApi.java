/*
 * Request for music-like data from the music box or the sound box, chosen by enter type.
 * parseContent maps the response text into a MusicLikeModel with a fresh Gson instance.
 */
package com.belrelor.pet.player.http.api;

import android.content.Context;

import com.google.gson.Gson;
import com.belrelor.pet.player.http.ApiUrl;
import com.belrelor.pet.player.http.VolleyRequest;
import com.belrelor.pet.player.manager.PlayerConfigManager;
import com.belrelor.pet.player.model.MusicLikeModel;

public class PlayerMusicLikeApi extends VolleyRequest {
    public PlayerMusicLikeApi(Context context, int type) {
        this.context = context;
        this.method = 0;
        // Any type other than ENTER_TYPE_MUSICBOX, including invalid values, selects the sound-box
        // like URL, so a wrong type silently queries the sound box.
        this.serviceUrl = type == PlayerConfigManager.ENTER_TYPE_MUSICBOX ? ApiUrl.getInstance().getMusicBoxMusicLikeUrl() : ApiUrl.getInstance().getSoundBoxMusicLikeUrl();
    }

    @Override
    protected Object parseContent(String content) {
        Gson gson = new Gson();
        return gson.fromJson(content, MusicLikeModel.class);
    }
}
