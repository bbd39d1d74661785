/*
 * AnimationDrawable calls selectDrawable as it advances. The override posts a Runnable on a
 * main-thread Handler when a running one-shot animation reaches its last frame, so the listener
 * runs on the main thread, and stop removes that Runnable again.
 */
package com.belrelor.pet.util.animation;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;

/**
 * A frame animation (AnimationDrawable) that tells a listener when a one-shot run has shown its
 * last frame for that frame's duration.
 */
public class FrameAnimation extends AnimationDrawable {

    public interface OnAnimationFinishedListener {
        void onAnimationFinished();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnAnimationFinishedListener onAnimationFinished;

    private final Runnable finished = new Runnable() {
        @Override
        public void run() {
            if (onAnimationFinished != null) {
                onAnimationFinished.onAnimationFinished();
            }
        }
    };

    public void setOnAnimationFinished(OnAnimationFinishedListener listener) {
        this.onAnimationFinished = listener;
    }

    @Override
    public boolean selectDrawable(int index) {
        boolean changed = super.selectDrawable(index);
        // For example, five frames give last = 4; with no frames, last is -1, which no valid index
        // matches.
        int last = getNumberOfFrames() - 1;
        if (isOneShot() && index == last && isRunning()) {
            // Removed first, so selecting the last frame again reschedules the report rather than
            // posting it twice.
            handler.removeCallbacks(finished);
            handler.postDelayed(finished, getDuration(last));
        }
        return changed;
    }

    @Override
    public void stop() {
        // A stop before the delay ends cancels the report.
        handler.removeCallbacks(finished);
        super.stop();
    }
}
