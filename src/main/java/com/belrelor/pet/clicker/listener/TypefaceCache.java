/*
 * Loads font files from the app's assets and caches each Typeface by its asset path in a single
 * shared map, so each font is read from disk only once per process.
 */
package com.belrelor.pet.clicker.listener;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {

    private static final TypefaceCache instance = new TypefaceCache();
    private final Map<String, Typeface> typefaces;

    private TypefaceCache() {
        typefaces = new HashMap<>();
    }

    public static TypefaceCache getInstance() {
        return instance;
    }

    public Typeface getTypeface(Context context, String path) {

        Typeface typeface = typefaces.get(path);
        if (typeface == null) {
            // The application context is used for the assets, so the cache holds no reference to
            // an activity.
            Context appContext = context.getApplicationContext();
            try {
                typeface = Typeface.createFromAsset(appContext.getAssets(), path);
                typefaces.put(path, typeface);
            } catch (Exception e) {
                // A failed load returns Typeface.DEFAULT without caching it, so the next call with
                // that path tries to load it again.
                typeface = Typeface.DEFAULT;
            }
        }
        return typeface;
    }
}
