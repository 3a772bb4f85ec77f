/*
 * Keeps the running Application in a static field, set before super.onCreate runs, and a shared
 * static Handler that posts to the main looper.
 */
package com.dev.appbase;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDexApplication;

public class AppApplication extends MultiDexApplication {
    public static Application instance;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
