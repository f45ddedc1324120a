/*
 * Gates android Log calls by the static level: debug needs level 2 or less, info 3 or less, warn 4
 * or less; the default 3 drops only debug.
 */
package app.util;

import android.util.Log;

public class Logger {
    public static int level = 3;
    public static void debug(String key, String value){
        if (level <= 2) {
            Log.d(key,value);
        }
    }

    public static void info(String key, String value){
        if (level <= 3) {
            Log.i(key,value);
        }
    }

    public static void warn(String key, String value){
        if (level <= 4) {
            Log.w(key,value);
        }
    }
}
