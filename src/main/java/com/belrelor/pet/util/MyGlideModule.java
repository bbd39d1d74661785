/*
 * Configures Glide for the whole app. It sets a fixed-size memory cache and loads GlideUrl models
 * over the network through an OkHttp client with fixed timeouts. Glide calls applyOptions while
 * building its instance and registerComponents after that.
 */
package com.belrelor.pet.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyGlideModule implements GlideModule {

    private final long maxMemory = Runtime.getRuntime().maxMemory() / 1024;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 26214400 bytes is 25 MiB, the same on every device whatever its memory.
        builder.setMemoryCache(new LruResourceCache(26214400));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Connect, read and write each time out after 30 seconds, and OkHttp does not retry a
        // failed connection on its own.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .writeTimeout(30, TimeUnit.SECONDS);
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(builder.build());
        glide.getRegistry().append(GlideUrl.class, InputStream.class, factory);
    }

}
