package com.belrelor.pet.player.manager;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceManager {

    private static final TypefaceManager sInstance = new TypefaceManager();

    public static TypefaceManager getInstance() {
        return sInstance;
    }

    /**
     * Typefaces are cached by asset path, so each font file is loaded once.
     */
    private final Map<String, Typeface> mTypefaceMap = new HashMap<>();

    private TypefaceManager() {

    }

    /**
     * @param context application context or activity context
     * @param font    path of the font file in assets.
     * @return Typeface which created from font assets. If font is not exist, return  DEFAULT Typeface.
     */
    public Typeface getTypeface(Context context, String font) {
        Typeface tf = mTypefaceMap.get(font);
        if (tf == null) {
            // Assets are read through the application context whichever context is passed.
            Context appContext = context.getApplicationContext();
            try {
                tf = Typeface.createFromAsset(appContext.getAssets(), font);
                mTypefaceMap.put(font, tf);
            } catch (Exception e) {
                // The fallback is not cached, so a missing font is tried again on every call.
                tf = Typeface.DEFAULT;
            }
        }
        return tf;
    }

}
