/*
 * Binds an album's tracks to list rows and passes row taps and like taps to one optional listener.
 * setModels swaps the whole list, and getView reads the model for the position on every bind, so a
 * reused row's click handlers always refer to the track it now shows. The like tap passes the
 * opposite of the bound like state; the adapter never changes a model itself, so a row changes
 * only when the caller updates the model and the list is bound again.
 */
package com.belrelor.pet.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrelor.pet.R;
import com.belrelor.pet.player.model.MusicModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Track rows of an album: name, composer, length, the like button with its count, and whether the
 * track is playing or paused.
 */
public class PlayerMusicAdapter extends BaseAdapter {

    public interface OnClickCell {
        /** likeYn: the like the user asks for (the opposite of the row's current one). */
        void onClickLike(MusicModel model, boolean likeYn);

        void onClickCell(MusicModel model, int position);
    }

    private final Context context;
    /**
     * Never null: setModels turns null into an empty list.
     */
    private List<MusicModel> models = new ArrayList<>();
    private OnClickCell listener;

    public PlayerMusicAdapter(Context context) {
        this.context = context;
    }

    public List<MusicModel> getModels() {
        // The live list, not a copy.
        return models;
    }

    public void setModels(List<MusicModel> models) {
        // Does not notify the list view; the caller refreshes it.
        this.models = models != null ? models : new ArrayList<MusicModel>();
    }

    public void setOnClickCellListener(OnClickCell listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public MusicModel getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A reused row is filled again in full below, so nothing from its previous track remains.
        View view = convertView != null ? convertView : View.inflate(context, R.layout.pp_cell_music, null);
        final MusicModel model = models.get(position);

        ((TextView) view.findViewById(R.id.musicNameLabel)).setText(model.getMusicName());
        ((TextView) view.findViewById(R.id.composerLabel)).setText(model.getComposerName());
        // playTime is in seconds
        ((TextView) view.findViewById(R.id.musicPlayTimeLabel)).setText(new SimpleDateFormat("mm:ss").format(new Date(model.getPlayTime() * 1000L)));
        ((TextView) view.findViewById(R.id.musicLikeCountLabel)).setText(String.valueOf(model.getLikeCount()));

        // Any value other than "Y", null included, counts as not liked.
        final boolean liked = "Y".equals(model.getLikeYn());
        View likeButton = view.findViewById(R.id.musicLikeButton);
        likeButton.setSelected(liked);
        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickLike(model, !liked);
                }
            }
        });

        TextView stateLabel = view.findViewById(R.id.musicStateLabel);
        stateLabel.setVisibility(model.isPlaying() ? View.VISIBLE : View.INVISIBLE);
        // The pause text is chosen even while the label is hidden.
        stateLabel.setText(model.isPause() ? R.string.pp_state_pause : R.string.pp_state_playing);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickCell(model, position);
                }
            }
        });
        return view;
    }
}
