/*
 * Wraps the private preference file "openset_sdk" for string values. Writes use apply, so
 * getString sees a new value at once while the disk write happens in the background.
 */
package ad.openset.util;

import android.content.Context;

import app.ui.util.PlayUrlParser;

/**
 * The ad SDK's own preferences: the networks' app keys under "<agency>_appkey".
 */
public final class SpUtil {

    private SpUtil() {
    }

    /** The stored value, or "" when there is none. */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences("openset_sdk", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("openset_sdk", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The device's id, the same one the app's server knows the device by. */
    public static String getDeviceId(Context context) {
        return PlayUrlParser.getDeviceId();
    }
}
