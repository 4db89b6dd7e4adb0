/*
 * Application class named in the manifest; it keeps the application context so that utilities
 * without an activity (toasts, preferences) can reach it through getContext().
 */
package com.bribevio.appgsqm;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
