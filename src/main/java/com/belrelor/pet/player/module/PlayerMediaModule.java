/*
 * Wraps one Android MediaPlayer that streams a track from a URL and reports to an
 * OnAudioPlayerStateListener through numbered PLAY_STATE codes, a duration once prepared, and the
 * playback position every 50 ms. setData loads a track and reports PREPARE with the duration when
 * ready, after which setStart, setPause, setStop and setChangePosition drive playback, and release
 * ends it. The currentPosition field carries a pause point from setPause or setCurrentPosition to
 * the next setStart. Audio focus is requested on start and abandoned on stop, and any focus loss
 * pauses playback.
 */
package com.belrelor.pet.player.module;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import com.belrelor.pet.player.manager.PlayerControlManager;

import java.io.IOException;

public class PlayerMediaModule implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Codes run from 1 to 8 in declaration order (NONE 1, INIT 2, up to COMPLETE 8), and NONE is
     * never reported by these methods.
     */
    public static final int PLAY_STATE_NONE = 1;
    public static final int PLAY_STATE_INIT = PLAY_STATE_NONE + 1;
    public static final int PLAY_STATE_PREPARE = PLAY_STATE_INIT + 1;
    public static final int PLAY_STATE_START = PLAY_STATE_PREPARE + 1;
    public static final int PLAY_STATE_PAUSE = PLAY_STATE_START + 1;
    public static final int PLAY_STATE_STOP = PLAY_STATE_PAUSE + 1;
    public static final int PLAY_STATE_ERROR = PLAY_STATE_STOP + 1;
    public static final int PLAY_STATE_COMPLETE = PLAY_STATE_ERROR + 1;
    /**
     * Delay in ms between position reports, which gives about 20 reports per second while playing.
     */
    public static final int PLAY_CALLBACK_TIME = 50;

    /**
     * Read by the constructor's prepared callback to decide whether preparation starts playback at
     * once.
     */
    private boolean isPlaying = false;
    /**
     * Saved resume point in ms; 0 means none, because setStart seeks only when it is above 0 and
     * resets it to 0 after starting.
     */
    private int currentPosition = 0;

    /**
     * State-changing methods and media callbacks call the listener without a null check, so set it
     * before setData or setStart.
     */
    public interface OnAudioPlayerStateListener {
        void onPlayerState(int state);

        void onCheckDuration(long time);

        void getCurrentPosition(int position);

    }
    /**
     * Replaces the saved resume point only when the player is paused with a saved point above 0,
     * so the next setStart seeks to the new spot instead of the old pause point; the seek itself
     * is always issued.
     */
    public void setChangePosition(int position) {
        if(mMediaPlayer!=null && currentPosition >0 && !mMediaPlayer.isPlaying() )
            currentPosition = position;

        mMediaPlayer.seekTo(position);
    }

    private OnAudioPlayerStateListener mStateListener;

    public void setOnAudioPlayerStateListener(OnAudioPlayerStateListener listener) {
        mStateListener = listener;
    }

    private MediaPlayer mMediaPlayer;
    private Handler mHandler;
    private AudioManager mAudioManager;

    /**
     * The no-argument Handler binds to the calling thread's Looper, so construct this on a thread
     * that has one, such as the main thread.
     */
    public PlayerMediaModule(Context context) {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
        mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
        mMediaPlayer.setOnErrorListener(mOnErrorListener);

        mHandler = new Handler();

        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Returns -1 once release has cleared the player.
     */
    public int getSessionId() {
        if(mMediaPlayer != null){
            return mMediaPlayer.getAudioSessionId();
        }
        return -1;
    }

    public boolean isPlaying() {
        if (mMediaPlayer != null)
            return mMediaPlayer.isPlaying();
        else
            return false;
    }

    /**
     * A stopped player past 1 ms counts as paused: paused at 30000 ms gives true, and a freshly
     * reset player at 0 gives false.
     */
    public boolean isPause() {
        return mMediaPlayer!=null && !mMediaPlayer.isPlaying() && mMediaPlayer.getCurrentPosition()>1;
    }

    /**
     * Default prepared callback, which starts only when isPlaying is true and asks for transient
     * duckable focus; setData replaces it on its first call.
     */
    MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            mStateListener.onPlayerState(PLAY_STATE_PREPARE);
            if (mMediaPlayer != null && isPlaying) {
                mMediaPlayer.start();
                mAudioManager.requestAudioFocus(PlayerMediaModule.this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);

                mStateListener.onPlayerState(PLAY_STATE_START);
                mHandler.post(mPositionRunnable);
            }
        }
    };

    MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mStateListener.onPlayerState(PLAY_STATE_COMPLETE);
            mHandler.removeCallbacks(mPositionRunnable);
        }
    };

    /**
     * Returning false makes MediaPlayer also call the completion listener, so an ERROR report is
     * followed by COMPLETE.
     */
    MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            mStateListener.onPlayerState(PLAY_STATE_ERROR);
            mHandler.removeCallbacks(mPositionRunnable);
            return false;
        }
    };

    /**
     * Each kind of loss pauses and saves the position, and AUDIOFOCUS_GAIN is not handled, so
     * playback does not resume by itself when focus returns.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                // AudioFocus를 오랫동안 잃었을 때 발동
                setPause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // 전화 받을때처럼 잠깐 오디오포커스를 잃었을때 발동
                // MediaPlayer를 pause
                setPause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // 볼륨을 낮춰도 되는 경우에도 pause
                setPause();
                break;
        }
    }

    /**
     * Reposts itself only while the player is playing, so a pause or completion ends the chain at
     * the next tick.
     */
    Runnable mPositionRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mStateListener.getCurrentPosition(mMediaPlayer.getCurrentPosition());
                mHandler.postDelayed(mPositionRunnable, PLAY_CALLBACK_TIME);
            }
        }
    };

    /**
     * Only notifies the listener and leaves the player and polling running, unlike setStop.
     */
    public void onStop() {
        mStateListener.onPlayerState(PLAY_STATE_STOP);
    }

    /**
     * Returns false on a null player or on any loading exception; true means only that
     * asynchronous preparation began, not that the source can be played.
     */
    public boolean setData(String url) {
        try {
            if (mMediaPlayer != null) {
                // stop and reset return the player to the idle state, where setDataSource is
                // allowed.
                mMediaPlayer.stop();
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(url);
                // The stream type takes effect only if it is set before preparing.
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mStateListener.onPlayerState(PLAY_STATE_INIT);
                mMediaPlayer.prepareAsync();

                // Replaces the constructor's prepared callback for this load and all later ones,
                // so preparation now reports PREPARE and the duration in ms without starting
                // playback.
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mStateListener.onPlayerState(PLAY_STATE_PREPARE);
                        mStateListener.onCheckDuration(mMediaPlayer.getDuration());
                    }
                });
            } else {
                return false;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * currentPosition is left untouched, so a saved pause point survives a stop.
     */
    public boolean setStop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mStateListener.onPlayerState(PLAY_STATE_STOP);
            mHandler.removeCallbacks(mPositionRunnable);
            mAudioManager.abandonAudioFocus(this);
            return true;
        }
        return false;
    }

    /**
     * Returns false unless the player is actually playing; the saved position lets setStart seek
     * back, and polling stops on its own at the next tick.
     */
    public boolean setPause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            currentPosition = mMediaPlayer.getCurrentPosition();
            mStateListener.onPlayerState(PLAY_STATE_PAUSE);

            return true;
        }
        return false;
    }

    public boolean setStart() {
        if (mMediaPlayer != null) {
            // Seeks only when both the saved point and PlayerControlManager's current position are
            // above 0, e.g. a saved 42000 with a positive manager position resumes at 42000 ms.
            if(currentPosition > 0 && PlayerControlManager.getInstance().getCurrentPosition() > 0)
            {
                mMediaPlayer.seekTo(currentPosition);
            }
            mMediaPlayer.start();
            // Clearing the saved point keeps the next setStart from seeking back again.
            currentPosition =0;
            mStateListener.onPlayerState(PLAY_STATE_START);

            // Requests full focus, unlike the transient duckable request in the default prepared
            // callback.
            mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);

            mHandler.post(mPositionRunnable);
            return true;
        }
        return false;
    }

    /**
     * Sets the point the next setStart seeks to, and 0 or less means no seek.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    /**
     * Afterwards the player is null, so isPlaying returns false, getSessionId returns -1 and
     * setData returns false; only the constructor creates a player, so the instance cannot be
     * reused.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
