package com.belrelor.pet.player.manager;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Album covers in memory, by cover URL, within an eighth of the heap.
 */
public class LruCacheManager {

    private static final LruCacheManager instance = new LruCacheManager();

    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount() / 1024;
        }
    };

    public static LruCacheManager getInstance() {
        return instance;
    }

    public void addBitmap(String url, Bitmap bitmap) {
        if (url != null && bitmap != null) {
            cache.put(url, bitmap);
        }
    }

    /** The cached cover, or null (also for a null URL). */
    public Bitmap getBitmap(String url) {
        return url == null ? null : cache.get(url);
    }

    public void clear() {
        cache.evictAll();
    }
}
