/*
 * Creates one Volley queue for the process on the first getInstance call, built from the
 * application context so it holds no activity; later calls ignore their context.
 */
package com.belrelor.pet.player.http;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The player's own request queue, made once for the process.
 */
public class VolleyRequestQueue {

    private static VolleyRequestQueue instance;
    private final RequestQueue requestQueue;

    private VolleyRequestQueue(Context context) {
        requestQueue = Volley.newRequestQueue(context);
    }

    /**
     * Synchronized so two first callers cannot create two queues.
     */
    public static synchronized VolleyRequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyRequestQueue(context.getApplicationContext());
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
