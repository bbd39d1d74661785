/*
 * Reloads the listener's URL into its PhotoItemView, then counts one retry on that view's shared
 * retryCount.
 */
package com.belrelor.pet.presentation.component;

class RetryLoadRunnable implements Runnable {

    final ThumbnailLoadListener listener;

    RetryLoadRunnable(ThumbnailLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.photoItemView.loadImage(listener.url);
        listener.photoItemView.retryCount++;
    }
}
