/*
 * init stores the application context and drops any existing instance; getInstance then lazily
 * opens the private "spUtils" preferences with it, so init must run first. Writes go through
 * apply, and reads give fixed defaults for absent keys.
 */
package com.weldevel.mvvmsmart.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store: one SharedPreferences file behind getInstance().
 */
public class SPUtils {
    private static Context sContext;
    private static SPUtils sInstance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    /** Called once by the Application. */
    public static void init(Context context) {
        // The application context is kept so the static field does not hold an activity.
        sContext = context.getApplicationContext();
        sInstance = null;
    }

    public static synchronized SPUtils getInstance() {
        if (sInstance == null) {
            // Before init, sContext is null and opening the preferences throws.
            sInstance = new SPUtils(sContext);
        }
        return sInstance;
    }

    public void put(String key, String value) {
        // apply updates memory at once and disk in the background, so a following get already sees
        // the value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        // An absent key reads as false.
        return sp.getBoolean(key, false);
    }

    public int getInt(String key) {
        // An absent key reads as -1.
        return sp.getInt(key, -1);
    }
}
