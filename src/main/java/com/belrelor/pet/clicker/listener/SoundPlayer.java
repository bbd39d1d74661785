/*
 * Plays raw sound resources through a MediaPlayer subclass. playResource resets the player, loads
 * the resource and prepares it asynchronously, and the prepared listener starts playback only if
 * stopResource has not been called in the meantime.
 */
package com.belrelor.pet.clicker.listener;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.belrelor.pet.resources.ToneIds;

public class SoundPlayer extends MediaPlayer {

    public static final int SOUND_CLICKER_DOWN = ToneIds.tick;
    public static final int SOUND_KHZ_8 = ToneIds.w_8k;
    public static final int SOUND_KHZ_10 = ToneIds.w_10k;
    public static final int SOUND_KHZ_12 = ToneIds.w_12k;
    public static final int SOUND_KHZ_14 = ToneIds.w_14k;
    public static final int SOUND_KHZ_16 = ToneIds.w_16k;

    /**
     * Preparation runs in the background, so stopResource may be called before this fires; the
     * stopped flag keeps a sound from starting after it was stopped.
     */
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        public void onPrepared(MediaPlayer player) {

            if (!stopped) {
                player.start();
                // Looping is applied once playback has started, using the value stored by the last
                // playResource call.
                setLooping(looping);
            }
        }
    };
    private Context context;
    private boolean looping;
    private boolean stopped;

    public SoundPlayer(Context context) {
        this.context = context;
        setOnPreparedListener(preparedListener);
    }

    public void playResource(int resId) {
        playResource(resId, false);
    }

    public void stopResource() {
        stopped = true;
        looping = false;

        if (isPlaying()) {
            stop();
        }
    }

    /**
     * stop and then reset bring the player back to idle, which setDataSource requires before it
     * will accept a new source.
     */
    public void playResource(int resId, boolean looping) {

        stopped = false;
        this.looping = looping;

        stop();
        reset();

        AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(resId);

        // A resource that cannot be opened as a descriptor makes the call return without playing.
        if (descriptor == null) return;

        try {

            setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The descriptor can be closed once setDataSource has returned; preparation then
            // continues in the background.
            descriptor.close();
            prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                descriptor.close();
            } catch (Exception closeError) {
                closeError.printStackTrace();
            }
        }
    }
}
