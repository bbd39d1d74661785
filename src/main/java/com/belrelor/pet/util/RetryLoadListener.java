/*
 * A Glide request listener that, when a load fails, schedules another attempt two seconds later
 * through RetryLoadRunnable. It carries the shared attempt counter, activity, view and model for
 * that attempt. Success is left to Glide's normal handling, which sets the image on the view.
 */
package com.belrelor.pet.util;

import android.app.Activity;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.atomic.AtomicInteger;

final class RetryLoadListener implements RequestListener {

        final AtomicInteger attempts;
        final Activity activity;
        final ImageView view;
        final Object model;

        RetryLoadListener(AtomicInteger attempts, Activity activity, ImageView view, Object model) {
            this.attempts = attempts;
            this.activity = activity;
            this.view = view;
            this.model = model;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            // new Handler() binds to the calling thread's Looper, so the delayed retry runs on
            // that thread.
            new Handler().postDelayed(new RetryLoadRunnable(this), 2000);
            // Returning true stops Glide from passing the failure on to the target.
            return  true;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource isFromMemoryCache, boolean isFirstResource) {
            // Returning false lets Glide deliver the resource to the target as usual.
            return  false;
        }
    }
