package com.belrelor.pet.util.command;

import android.content.Context;
import android.os.Handler;

/**
 * Runs commands on the main thread of the given context after a delay.
 */
public class CommandSender {
    private final Handler handler;

    public CommandSender(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void sendCommandDelayed(final Command command, long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                command.execute();
            }
        }, delayMillis);
    }
}
