package com.belrelor.pet.presentation.activity;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Test host fix: Robolectric's AssetManager.list(dir) returns every file below dir ("kids/emo01.png");
 * a device returns the entries directly in it ("kids"), which the app's EmoticonLoader reads as
 * its categories. This keeps the first path segment of each entry.
 */
@Implements(value = AssetManager.class, minSdk = 34, isInAndroidSdk = false)
public class ShadowAssetListing extends ShadowArscAssetManager14 {

    @Implementation(minSdk = 34)
    protected static String[] nativeList(long ptr, String path) throws IOException {
        Set<String> names = new LinkedHashSet<>();
        for (String entry : hostList(ptr, path)) {
            names.add(entry.contains("/") ? entry.substring(0, entry.indexOf('/')) : entry);
        }
        return names.toArray(new String[0]);
    }

    private static String[] hostList(long ptr, String path) throws IOException {
        try {
            Method list = ShadowArscAssetManager10.class.getDeclaredMethod("nativeList", long.class, String.class);
            list.setAccessible(true);
            return (String[]) list.invoke(null, ptr, path);
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
