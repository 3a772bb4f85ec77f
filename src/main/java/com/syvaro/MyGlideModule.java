/*
 * Configures Glide's network layer so image requests keyed by GlideUrl go through an OkHttp client
 * with 30-second read, write and connect timeouts. Other Glide options stay at their defaults.
 */
package com.syvaro;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyGlideModule extends OkHttpGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        okBuilder.readTimeout(30, TimeUnit.SECONDS);
        okBuilder.writeTimeout(30, TimeUnit.SECONDS);
        okBuilder.connectTimeout(30, TimeUnit.SECONDS);

        // replace drops any loader already registered for the GlideUrl to InputStream pair, so
        // this client serves every URL load, including the grid thumbnails.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okBuilder.build()));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {}
}
