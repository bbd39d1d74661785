/*
 * Central playback controller shared through an eagerly built singleton. setData loads a playlist,
 * the navigation methods move currentIndex through a play-order copy, and every event is fanned
 * out to registered PlayerChangeListeners. setShuffle switches between the original order and a
 * shuffled order with the current track pinned first, while keeping that track selected. Playback
 * state and position arrive from outside through onStateChange and setChangePosition, which
 * isPlaying and getCurrentPosition report.
 */
package com.belrelor.pet.player.manager;

import android.content.Context;
import android.util.Log;

import com.belrelor.pet.player.model.AlbumModel;
import com.belrelor.pet.player.model.MusicModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerControlManager {

    private static PlayerControlManager sInstance = new PlayerControlManager();

    public final static String NOTIFICATION_PREV = "com.belrelor.pet.player.service.NOTIFICATION_PREV";
    public final static String NOTIFICATION_NEXT = "com.belrelor.pet.player.service.NOTIFICATION_NEXT";
    public final static String NOTIFICATION_STOP = "com.belrelor.pet.player.service.NOTIFICATION_STOP";

    public final static int REPEAT_TYPE_NONE = 1;
    public final static int REPEAT_TYPE_ALL = 2;
    public final static int REPEAT_TYPE_ONCE = 3;

    /**
     * Cleared by onStop, so getAlbumModel returns null once playback has stopped.
     */
    private AlbumModel albumModel;
    private int enterType;
    /**
     * Index into playMusicModels, not into the original list. shuffleList, setShuffle and onPlay
     * treat a negative value as no selection.
     */
    private int currentIndex;
    private long currentDuration;
    /**
     * REPEAT_TYPE_ONCE has no branch of its own in onNext or onPrev, so there it acts like
     * REPEAT_TYPE_NONE.
     */
    private int repeatType = REPEAT_TYPE_NONE;
    private boolean isShuffle;
    private int playerState; // last reported playback state
    private int playPosition; // current playback position

    /**
     * The caller's own list object, not a copy. It is used to restore the order when shuffle is
     * turned off.
     */
    private List<MusicModel> originMusicModels;
    /**
     * Always a separate ArrayList, so shuffling never reorders the caller's list.
     */
    private List<MusicModel> playMusicModels;

    private ArrayList<PlayerChangeListener> playerChangeListeners;
    private Context context;

    public static PlayerControlManager getInstance() {
        return sInstance;
    }

    /**
     * Resets index, repeat mode and position for a new playlist but keeps the shuffle flag. The
     * listener that copies state into playerState is added only while no context is stored.
     */
    public void setData(Context context,List<MusicModel> musicModels, AlbumModel album, int type) {
        enterType = type;
        albumModel = album;
        originMusicModels = musicModels;
        currentIndex = 0;
        repeatType = REPEAT_TYPE_NONE;
        playMusicModels = new ArrayList<>();
        playPosition = 0;
        for (MusicModel musicModel : originMusicModels) {
            playMusicModels.add(musicModel);
        }
        if (this.context == null) {
            addPlayerChangeListener(new PlayerChangeListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onChangeMusic(MusicModel m) {
                }

                @Override
                public void onChangePosition(int currentPosition) {
                }

                @Override
                public void onNext() {
                }

                @Override
                public void onPrev() {
                }

                @Override
                public void onStop() {
                }

                @Override
                public void onCheckDuration(String duration) {

                }

                @Override
                public void onStateChange(int playbackState) {
                    playerState = playbackState;
                }
            });
        }
        this.context = context;
    }

    /**
     * Needs the listener list, which exists only after addPlayerChangeListener or setData. This
     * holds for every notify method here.
     */
    public synchronized void setChangePosition(int value) {
        playPosition = value;
        for (PlayerChangeListener listener : playerChangeListeners) {
            listener.onChangePosition(value);
        }
    }

    /**
     * True when the order differs by music id at some index, or when there are at most two tracks.
     * With the current track pinned first, [A,B] with A current can only reshuffle to [A,B], so
     * setShuffle would loop forever without the size rule.
     */
    public boolean checkShuffle() {
        boolean nonShuffle = false;
        int i = 0;
        while (i < originMusicModels.size()) {
            if (!originMusicModels.get(i).getMusicId().equals(playMusicModels.get(i).getMusicId())) {
                nonShuffle = true;
                break;
            }
            i++;
        }
        if (originMusicModels.size() <= 2) {
            nonShuffle = true;
        }
        return nonShuffle;
    }

    public AlbumModel getAlbumModel() {
        return albumModel;
    }

    public int getEnterType() {
        return enterType;
    }

    public boolean isEnterType(int type) {
        return enterType == type;
    }

    /**
     * Returns null for an empty list. An out-of-range currentIndex is logged and also gives null.
     */
    public MusicModel getPlayMusicModel() {
        if (playMusicModels == null) {
            playMusicModels = new ArrayList<>();
        }
        try {
            if (playMusicModels.size() > 0) {
                return playMusicModels.get(currentIndex);
            }
        } catch (Exception e) {
            Log.e("LogPet", "" + e.getMessage());
            return null;
        }
        return null;
    }

    /**
     * Example: [A,B,C,D] at index 2 removes C, shuffles [A,B,D] into, say, [D,A,B], and ends as
     * [C,D,A,B] at index 0.
     */
    public void shuffleList() {
        if(currentIndex < 0){
            return;
        }
        MusicModel m = playMusicModels.get(currentIndex);
        playMusicModels.remove(currentIndex);
        Collections.shuffle(playMusicModels);
        playMusicModels.add(0, m);
        currentIndex = 0;
    }

    private boolean isNullPlaylist() {
        if (playMusicModels == null || playMusicModels.size() == 0) {
            return true;
        }
        return false;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(int type) {
        this.repeatType = type;
    }

    public boolean isShuffle() {
        return isShuffle;
    }

    public void setShuffle(boolean value) {
        isShuffle = value;
        if(!isShuffle){
            if(currentIndex < 0){
                return;
            }
            MusicModel model = playMusicModels.get(currentIndex);
            // Restores the original order and finds the current track with equals. If it is not
            // found, currentIndex keeps its old value.
            playMusicModels = new ArrayList<>(originMusicModels);
            for(int i=0; i<playMusicModels.size(); i++){
                if(model.equals(playMusicModels.get(i))){
                    currentIndex = i;
                    break;
                }
            }
        }else{
            // Repeats shuffleList until checkShuffle returns true. With three or more tracks, the
            // order then differs from the original at some index.
            while (true) {
                shuffleList();
                if (checkShuffle()) {
                    break;
                }
            }
        }
    }

    public boolean isPlaying() {
        // 4 is the playing state reported through onStateChange
        return playerState == 4;
    }

    public void onStart() {
        for (PlayerChangeListener listener : playerChangeListeners) {
            listener.onStart();
        }
    }

    public void onPause() {
        for (PlayerChangeListener listener : playerChangeListeners) {
            listener.onPause();
        }
    }

    /**
     * Try play current music
     */
    public void onPlay(){
        if (isNullPlaylist()) {
            return;
        }
        // Without a context from setData, listeners get onStop instead of a track change.
        if (context == null) {
            onStop();
            return;
        }
        if (currentIndex == -1) {
            currentIndex = 0;
        }
        // The duration is reset to "0" before the track is announced; setDuration later stores the
        // real value.
        playMusicModels.get(currentIndex).setDuration("0");
        onChangeMusic(playMusicModels.get(currentIndex));
    }

    public void onPrev() {
        if (isNullPlaylist()) {
            return;
        }
        // Example: with three tracks, index 0 wraps to 2, which then stops playback unless repeat
        // is REPEAT_TYPE_ALL. A one-track list always stops this way.
        if (currentIndex <= 0) {
            currentIndex = playMusicModels.size() - 1;
        } else {
            currentIndex--;
        }
        if (currentIndex == playMusicModels.size() - 1 && getRepeatType() != REPEAT_TYPE_ALL) {
            // wrapped to the last music without repeat
            currentIndex = 0;
            onStop();
        } else {
            onPlay();
        }
        for (PlayerChangeListener listener : playerChangeListeners) {
            listener.onPrev();
        }
    }

    public void onNext() {
        if (isNullPlaylist()) {
            return;
        }
        // Example: with three tracks, index 2 wraps to 0 and stops there unless repeat is
        // REPEAT_TYPE_ALL. A one-track list always lands on 0.
        if (playMusicModels.size() - 1 > currentIndex) {
            currentIndex++;
        } else {
            currentIndex = 0;
        }
        if (currentIndex == 0 && getRepeatType() != REPEAT_TYPE_ALL) {
            // end of list, so no repeat
            onStop();
        } else {
            onPlay();
        }
        for (PlayerChangeListener listener : playerChangeListeners) {
            listener.onNext();
        }
    }

    private void onChangeMusic(MusicModel m) {
        for (PlayerChangeListener listener : playerChangeListeners) {
            listener.onChangeMusic(m);
        }
    }

    public void onStop() {
        albumModel = null;
        for (PlayerChangeListener listener : playerChangeListeners) {
            listener.onStop();
        }
    }

    public void onStateChange(int playbackState) {
        for (PlayerChangeListener listener : playerChangeListeners) {
            listener.onStateChange(playbackState);
        }
    }

    public void onCheckDuration(String duration) {
        for (PlayerChangeListener listener : playerChangeListeners) {
            listener.onCheckDuration(duration);
        }
    }

    public synchronized int getCurrentPosition() {
        return playPosition;
    }

    public synchronized void setCurrentPosition(int position) {
        this.playPosition = position;
    }

    /**
     * Stores the value as a decimal string on the current track, for example 183000 becomes
     * "183000". That string is then passed to the onCheckDuration listeners.
     */
    public void setDuration(long duration){
        currentDuration = duration;
        playMusicModels.get(currentIndex).setDuration(String.valueOf(currentDuration));
        onCheckDuration(playMusicModels.get(currentIndex).getDuration());
    }

    /**
     * Takes the first id match. An unknown id leaves currentIndex unchanged.
     */
    public void setMusicIndex(String musicId){
        for(int i=0; i<playMusicModels.size(); i++){
            if(playMusicModels.get(i).getMusicId().equals(musicId)){
                currentIndex = i;
                break;
            }
        }
    }

    public interface PlayerChangeListener {
        void onStart();

        void onPause();

        void onChangeMusic(MusicModel model);

        void onChangePosition(int position);

        void onStateChange(int state);

        void onNext();

        void onPrev();

        void onStop();

        void onCheckDuration(String duration);
    }

    public synchronized void addPlayerChangeListener(PlayerChangeListener playerChangeListener) {
        if (playerChangeListeners == null) {
            playerChangeListeners = new ArrayList<>();
        }
        playerChangeListeners.add(playerChangeListener);
    }

    /**
     * Returns the live list, so edits made through it change who gets notified.
     */
    public synchronized List<PlayerChangeListener> getPlayerChangeListener() {
        return playerChangeListeners;
    }

    public synchronized void removePlayerChangeListener(PlayerChangeListener playerChangeListener) {
        if (playerChangeListeners == null) {
            return;
        }
        playerChangeListeners.remove(playerChangeListener);
    }

    /**
     * Drops all listeners, including the one setData added for playerState, and nulls the list.
     * The next addPlayerChangeListener creates a new list.
     */
    public synchronized void removePlayerChangeListener() {
        playerChangeListeners.clear();
        this.playerChangeListeners = null;
    }
}
