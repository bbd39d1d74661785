/*
 * Shows the player's albums for one pet type in a cover flow and opens the track screen for the
 * album the user taps. onCreate takes the entry type from the intent, stores it in the shared
 * PlayerConfigManager and sets the title, then wires the flow and the dog and cat tabs to
 * requestAlbums. Each request records its type in petType first, and an answer for a type the user
 * has since left is dropped, so only the latest tab fills the list. A loaded list replaces albums,
 * gets a new adapter and starts cover downloads into the LruCacheManager cache.
 */
package com.belrelor.pet.player.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrelor.pet.R;
import com.belrelor.pet.player.adapter.coverflow.PlayerCoverFlowAdapter;
import com.belrelor.pet.player.http.VolleyRequest;
import com.belrelor.pet.player.http.VolleyRequestHandler;
import com.belrelor.pet.player.http.api.PlayerAlbumListApi;
import com.belrelor.pet.player.manager.LruCacheManager;
import com.belrelor.pet.player.manager.PlayerConfigManager;
import com.belrelor.pet.player.model.AlbumModel;
import com.belrelor.pet.player.model.AlbumsResultModel;
import com.belrelor.pet.player.util.preference.PreferenceUtil;
import com.belrelor.pet.player.widget.coverflow.CoverFlowView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the music box / sound box: the albums for dogs or cats as a cover flow. Tapping the top
 * cover opens its tracks.
 */
public class PlayerMainActivity extends ToolbarActivity {

    /**
     * Shown in a toast when a request fails, and in place of a refusal that carries no message of
     * its own.
     */
    private static final String NETWORK_ERROR = "서버 접속이 원활하지 않습니다.\n잠시 후 다시 시도해주세요.";

    /**
     * Read from the "enter" extra, music box by default, and passed on to the album API and the
     * track screen.
     */
    private int enterType;
    /**
     * The tab asked for last; each answer is checked against it.
     */
    private String petType;
    /**
     * Replaced, never appended; the flow's listeners index into it by position, which matches the
     * adapter because both get the same list.
     */
    private List<AlbumModel> albums = new ArrayList<>();
    private CoverFlowView coverFlowView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pp_activity_main, TOOLBAR_BACK);

        enterType = getIntent().getIntExtra("enter", PlayerConfigManager.ENTER_TYPE_MUSICBOX);
        PlayerConfigManager.getInstance().setEnterType(enterType);
        // Any entry type other than the music box is titled as the sound box.
        setTitle(enterType == PlayerConfigManager.ENTER_TYPE_MUSICBOX ? "뮤직박스" : "사운드박스");

        coverFlowView = findViewById(R.id.coverFlowView);
        coverFlowView.setOnTopImageChangeListener(new CoverFlowView.OnTopImageChangeListener() {
            @Override
            public void onTopImageChange(int position) {
                showAlbumInfo(albums.get(position));
            }
        });
        coverFlowView.setOnTopImageClickListener(new CoverFlowView.OnTopImageClickListener() {
            @Override
            public void onTopImageClick(int position) {
                openAlbum(albums.get(position));
            }
        });
        findViewById(R.id.dogTab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAlbums("dog");
            }
        });
        findViewById(R.id.catTab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAlbums("cat");
            }
        });

        // the configured pet type ("C": cat) picks the first list
        requestAlbums("C".equals(PlayerConfigManager.getInstance().getConfiguration().getPetType()) ? "cat" : "dog");
    }

    private void requestAlbums(final String type) {
        // Set before the request goes out, so an answer to an earlier tab sees the mismatch.
        petType = type;
        // The tab selection changes at once, before any answer arrives.
        findViewById(R.id.dogTab).setSelected("dog".equals(type));
        findViewById(R.id.catTab).setSelected("cat".equals(type));

        // Each call makes a new request and earlier ones keep running, which is why answers
        // compare their type with petType.
        VolleyRequest request = new PlayerAlbumListApi(this, enterType);
        request.addParams("type", type);
        request.request(new VolleyRequestHandler() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResult(Object result) {
                AlbumsResultModel model = (AlbumsResultModel) result;
                // "0400": the server refused; its message (or the generic one) is shown
                if ("0400".equals(model.getResultCode())) {
                    String message = model.getMessage();
                    Toast.makeText(PlayerMainActivity.this, message != null && !message.isEmpty() ? message : NETWORK_ERROR, Toast.LENGTH_SHORT).show();
                    // The refusal is checked before the stale-type check, so even an outdated
                    // answer closes the screen.
                    finish();
                    return;
                }
                // E.g. the user taps cat and then dog: the cat answer arrives while petType is
                // "dog" and is dropped.
                if (!type.equals(petType)) {
                    return;
                }
                // A missing album list is shown as an empty flow.
                showAlbums(model.getAlbums() != null ? model.getAlbums() : new ArrayList<AlbumModel>());
            }

            @Override
            public void onFailure(Exception e) {
                if (!type.equals(petType)) {
                    return;
                }
                // A failure hides the flow and shows the error label; showAlbums undoes both.
                findViewById(R.id.networkErrorLabel).setVisibility(View.VISIBLE);
                coverFlowView.setVisibility(View.GONE);
                Toast.makeText(PlayerMainActivity.this, NETWORK_ERROR, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // This runs apart from the stale check, so a dropped answer still hides the
                // dialog.
                hideLoadingDialog();
            }
        });
    }

    private void showAlbums(List<AlbumModel> list) {
        albums = list;
        findViewById(R.id.networkErrorLabel).setVisibility(View.GONE);
        coverFlowView.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.albumNameLabel)).setText("");
        ((TextView) findViewById(R.id.albumInfoLabel)).setText("");
        coverFlowView.setAdapter(new PlayerCoverFlowAdapter(this, albums));
        // The adapter is set before the covers load; covers that arrive later show up through the
        // redraw in loadCovers.
        loadCovers();
    }

    /** Covers are fetched into the shared cache, which the cover flow and the player read. */
    private void loadCovers() {
        for (final AlbumModel album : albums) {
            // Skips albums with no cover URL and covers still in the cache, so going back to a tab
            // fetches only what was evicted.
            if (album.getAlbumCoverUrl() == null || LruCacheManager.getInstance().getBitmap(album.getAlbumCoverUrl()) != null) {
                continue;
            }
            Glide.with(this).asBitmap().load(album.getAlbumCoverUrl()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    LruCacheManager.getInstance().addBitmap(album.getAlbumCoverUrl(), resource);
                    // Redraws the flow so it picks up the newly cached bitmap.
                    coverFlowView.invalidate();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    private void showAlbumInfo(AlbumModel album) {
        ((TextView) findViewById(R.id.albumNameLabel)).setText(album.getAlbumName());
        ((TextView) findViewById(R.id.albumInfoLabel)).setText(album.getNumberOfMusic() + "곡");
    }

    /** Remembers the album (the track screen falls back to it) and opens its tracks. */
    private void openAlbum(AlbumModel album) {
        // The counts are stored as strings.
        PreferenceUtil.setPreferenceAlbumIId(album.getAlbumId());
        PreferenceUtil.setPreferenceAlbumName(album.getAlbumName());
        PreferenceUtil.setPreferenceAlbumCoverUrl(album.getAlbumCoverUrl());
        PreferenceUtil.setPreferenceLikeCount(String.valueOf(album.getLikeCount()));
        PreferenceUtil.setPreferenceNumberOfMusic(String.valueOf(album.getNumberOfMusic()));

        Intent intent = new Intent(this, PlayerMusicActivity.class);
        intent.putExtra("enter", enterType);
        // The album goes along as "model" and the entry type again as "enter".
        intent.putExtra("model", album);
        startActivity(intent);
    }
}
