/*
 * Static helpers over one private preferences file named app_prefs, looked up through the
 * application context on every call; writes go through apply.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.renrazo.video.android.application.BaseApplication;

/**
 * The app's key-value store on SharedPreferences: play counters, server config and the session.
 */
public final class Prefs {

    private Prefs() {
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The stored value as it was put (an Integer for putInt), or null when the key is absent.
     */
    public static Object get(String key) {
        // getAll returns every entry, so the caller gets whatever type was stored under key.
        return prefs().getAll().get(key);
    }

    public static void putInt(String key, int value) {
        // apply updates memory at once and writes the file in the background.
        prefs().edit().putInt(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
