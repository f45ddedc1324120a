/*
 * Keeps the running Application in a static field from onCreate on, so code without a Context can
 * reach it, and registers the activity tracker so it follows every screen's lifecycle. Config
 * reads and writes server values through Prefs, keyed by type.
 */
package com.renrazo.video.android.application;

import android.app.Application;
import android.content.Context;

import app.session.Prefs;
import app.swipeback.ActivityTracker;

/**
 * The app's Application: a static handle for code without a Context, and the server config store
 * (basic-data values such as "hot-search" and "contact-us") kept in the shared preferences.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    public final Config config = new Config();

    /**
     * Returns null until onCreate has run, since instance is only set there.
     */
    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered at startup so every activity created later reports to the tracker, which
        // BaseActivity's SwipeBack asks for the previous screen.
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Server config values by type. A type the server has not sent yet reads as "".
     */
    public static class Config {

        public String getValue(String type) {
            String value = Prefs.getString(type);
            return value == null ? "" : value;
        }

        public void put(String type, String value) {
            Prefs.putString(type, value);
        }
    }
}
