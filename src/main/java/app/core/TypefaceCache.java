/*
 * Process-wide cache that loads each font asset once and returns the same Typeface for later
 * requests with that asset path.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {

    private static final TypefaceCache INSTANCE = new TypefaceCache();

    private final Map<String, Typeface> typefaces = new HashMap<>();

    private TypefaceCache() {
    }

    public static TypefaceCache getInstance() {
        return INSTANCE;
    }

    public Typeface getTypeface(Context context, String fontName) {
        Typeface typeface = this.typefaces.get(fontName);
        // A failed load returns Typeface.DEFAULT without caching it, so the next call with that
        // name tries the asset again.
        if (typeface == null) {
            Context appContext = context.getApplicationContext();
            try {
                typeface = Typeface.createFromAsset(appContext.getAssets(), fontName);
                this.typefaces.put(fontName, typeface);
            } catch (Exception e) {
                typeface = Typeface.DEFAULT;
            }
        }
        return typeface;
    }
}
