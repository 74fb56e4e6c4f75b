package com.dorvobex.yingjizhushou.other;

import android.app.Application;
import android.content.Context;

import app.util2.ToastManager;

/**
 * The application: the context that toasts, preferences and helpers use through {@link #instance}.
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    public boolean initialized;

    @Override
    public void onCreate() {
        // Set before anything else: field and static initialisers elsewhere read it.
        instance = this;
        super.onCreate();
        // LauncherActivity calls init() only at the moment the user agrees, so a later start with
        // consent already stored (the " first_time" flag LauncherActivity writes) does it here.
        if (getSharedPreferences(" first_time", Context.MODE_PRIVATE).getBoolean(" first_time", false)) {
            init();
        }
    }

    /**
     * What may only run once the user has agreed to the privacy terms; runs once per process.
     */
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        // ToastManager only shows toasts once the application context is registered.
        ToastManager.getInstance().registerContext(this);
    }
}
