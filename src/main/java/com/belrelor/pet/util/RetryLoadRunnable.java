/*
 * Performs one delayed retry for RetryLoadListener, reloading only while fewer than 10 attempts
 * have been counted.
 */
package com.belrelor.pet.util;

class RetryLoadRunnable implements Runnable {

        final RetryLoadListener listener;

        RetryLoadRunnable(RetryLoadListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {

            // At a count of 10 the chain stops. With loadImageWithRetry adding one per call, one
            // image gets ten requests at most.
            if (listener.attempts.get() < 10) {
                CommonUtil.loadImageWithRetry(listener.activity, listener.view, listener.model, listener.attempts);
            }
        }
    }
