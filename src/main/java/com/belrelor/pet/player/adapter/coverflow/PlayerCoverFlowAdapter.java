/*
 * Supplies cover images for a cover-flow widget from a list of albums. It prefers a bitmap already
 * held in the shared LRU cache under the album's cover URL, and otherwise decodes a bundled
 * default card picture.
 */
package com.belrelor.pet.player.adapter.coverflow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belrelor.pet.R;
import com.belrelor.pet.player.manager.LruCacheManager;
import com.belrelor.pet.player.model.AlbumModel;
import com.belrelor.pet.player.widget.coverflow.CoverFlowAdapter;

import java.util.List;

public class PlayerCoverFlowAdapter extends CoverFlowAdapter {

    private List<AlbumModel> albums;
    private Context context;

    public PlayerCoverFlowAdapter(Context context, List<AlbumModel> albums){
        super();
        this.context = context;
        this.albums = albums;
    }
    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Bitmap getImage(int position) {
        // A null or empty list, or a position past the end, yields the dog default instead of an
        // exception.
        if(albums == null || albums.size() == 0 || albums.size() <= position){

            return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.pp_img_card_dog_default);
        }
        Bitmap bitmap = LruCacheManager.getInstance().getBitmap(albums.get(position).getAlbumCoverUrl());
        if(bitmap != null){
            return bitmap;
        }
        // On a cache miss the album ID picks the default: an ID such as "cat_01" gives the cat
        // card, while a null ID or one without "cat" gives the dog card.
        return BitmapFactory.decodeResource(this.context.getResources(), (this.albums.get(position).getAlbumId() != null && this.albums.get(position).getAlbumId().contains("cat")) ? R.drawable.pp_img_card_cat_default : R.drawable.pp_img_card_dog_default);
    }
}
